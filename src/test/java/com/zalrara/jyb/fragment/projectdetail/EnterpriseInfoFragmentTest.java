package com.zalrara.jyb.fragment.projectdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.EnterpriseDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MainApp compiles once its gaps are filled
public class EnterpriseInfoFragmentTest {

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void xUtilsInflatesTheLayoutAndInjectsItsViews() throws Exception {
        EnterpriseDetailBean bean = new EnterpriseDetailBean();
        bean.setCompanyType("民营企业");
        bean.setInstitutionIntroduce("一家做园区服务的机构");
        Bundle args = new Bundle();
        args.putSerializable("enterprise_detail_info", bean);
        EnterpriseInfoFragment fragment = new EnterpriseInfoFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        TextView type = root.findViewById(R.id.enterprise_tv_type);
        assertSame(type, field(fragment, "mTvType"));
        assertSame(root.findViewById(R.id.enterprise_tv_country), field(fragment, "mTvCountry"));
        assertSame(root.findViewById(R.id.enterprise_intro_title), field(fragment, "mTvIntroTitle"));
        assertSame(root.findViewById(R.id.enterprise_tv_intro), field(fragment, "mTvIntro"));
        // The layout's label is kept in front of the value; an empty field stays hidden.
        assertEquals(View.VISIBLE, type.getVisibility());
        assertEquals("企业类型：民营企业", type.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.enterprise_tv_country).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.enterprise_intro_title).getVisibility());
        assertEquals("一家做园区服务的机构", ((TextView) root.findViewById(R.id.enterprise_tv_intro)).getText().toString());
    }
}
