/*
 * Reaches FeedbackActivity through the Mine tab row as a project user and checks the submit rules.
 * Blank text leaves submit unclickable, and text under seven characters gives a toast and sends
 * nothing. Longer text is posted with its two sources and the user id, after which the box and the
 * counter are reset.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MineFragmentTest;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback from Mine → 意见反馈. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    // Empty or short text sends nothing (the short one gives the code's toast); typed feedback is sent and cleared
    @Test
    public void sendsFeedback() throws Exception {
        StandIn.serve();
        FeedbackActivity feedback = (FeedbackActivity) MineFragmentTest.fromRow("1003", R.id.mine_feedback_ll);
        EditText text = feedback.findViewById(R.id.feedback_et);
        TextView submit = feedback.findViewById(R.id.feedback_submit_tv);
        TextView count = feedback.findViewById(R.id.count_tv);

        text.setText("   ");
        // Spaces alone count as empty: submit is not clickable, so the tap below must send
        // nothing.
        assertFalse(submit.isClickable());
        StandIn.tap(submit);
        text.setText("加快审核");
        // The counter shows the characters typed out of 200; four characters are below the seven
        // required.
        assertEquals("4/200", count.getText().toString());
        StandIn.tap(submit);
        assertEquals("意见反馈不得少于7个字！", StandIn.toast());
        // Neither of the two taps so far may have reached the feedback path.
        assertTrue(StandIn.sent(URLConstants.API_FEEDBACK).isEmpty());

        text.setText("希望增加园区政策的解读");
        assertTrue(submit.isClickable());
        StandIn.tap(submit);
        JSONObject sent = StandIn.request(URLConstants.API_FEEDBACK);
        assertEquals("希望增加园区政策的解读", sent.getString("content"));
        assertEquals(1001, sent.getInt("pageSource"));
        assertEquals(1001, sent.getInt("platformSource"));
        assertEquals("1", sent.getString("userId"));
        StandIn.idleUntil(() -> "意见提交成功".equals(StandIn.toast()));
        // On success the text is cleared, and that clearing brings the counter back to 0/200.
        assertEquals("", text.getText().toString());
        assertEquals("0/200", count.getText().toString());
    }
}
