package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalrara.jyb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CelebrityDetailActivityTest {

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void xUtilsInjectsTheLayoutAndBindsTheNumberedEvents() throws Exception {
        CelebrityDetailActivity activity = Robolectric.buildActivity(CelebrityDetailActivity.class).setup().get();
        TextView open = activity.findViewById(R.id.tv_celebrity_open);
        assertNotNull(open);
        assertSame(open, field(activity, "tv_celebrity_open"));
        assertSame(activity.findViewById(R.id.rl_celebrity_intro), field(activity, "rl_celebrity_intro"));
        assertSame(activity.findViewById(R.id.id_header_back), field(activity, "id_header_back"));
        assertSame(activity.findViewById(R.id.viewpager), field(activity, "mViewPager"));

        // The @Event literals are the ids of these views.
        assertEquals(2131363847, R.id.tv_list_title);
        activity.findViewById(R.id.rl_celebrity_intro).performClick();
        assertEquals("收起", open.getText().toString());
        Thread.sleep(400); // xUtils drops a click that comes within 300 ms of the last one
        activity.findViewById(R.id.ll_fans).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAttentionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("attention_type", 0));
        Thread.sleep(400);
        activity.findViewById(R.id.ll_follows).performClick();
        assertEquals(1001, shadowOf(activity).getNextStartedActivity().getIntExtra("attention_type", 0));
    }
}
