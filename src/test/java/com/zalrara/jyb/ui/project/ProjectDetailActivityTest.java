/*
 * Exercises the project detail page for project 101 and supplies the open helpers that the
 * chat-now test also uses. project() builds and sets up the activity from the two list-row extras.
 * open() reads the page's binding, waits for the title and, when logged in, dismisses the check-in
 * dialog, so later dialog lookups see only what a tap opens. The tests then drive the bottom bar
 * (follow, ask a question, not interested) and the related-project lists, checking each request
 * body and the screen or toast that follows. StandIn.login is called partway through some tests,
 * so later taps in the same test run under the new role.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivitiyProjectDetailBinding;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.dialog.ExploreProjectDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The project detail screen, follow, question and not-interested. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    /** Project 101 as a list row opens it. */
    static ActivityController<ProjectDetailActivity> project() {
        return Robolectric.buildActivity(ProjectDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("project_detail_id", "101").putExtra("project_detail_name", "新能源电池材料生产基地")).setup();
    }

    /** Opens project 101 and waits for its top part (and, logged in, closes the day's check-in dialog). */
    static ActivitiyProjectDetailBinding open(ActivityController<ProjectDetailActivity> project) throws Exception {
        // mBinding is read by name through StandIn.field, and its views are used directly by the
        // tests.
        ActivitiyProjectDetailBinding b = StandIn.field(project.get(), "mBinding");
        // A non-empty title shows that the detail answer has been bound to the page.
        StandIn.idleUntil(() -> b.title.tvDetailTitle.getText().length() > 0);
        // If the check-in dialog were left open, ShadowDialog.getLatestDialog in later steps could
        // return it instead of the dialog a tap opens.
        if (Utils.isLoginWithOutStart(project.get())) {
            StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ExploreProjectDialog);
            ShadowDialog.getLatestDialog().dismiss();
        }
        return b;
    }

    static ActivitiyProjectDetailBinding open() throws Exception {
        return open(project());
    }

    static Activity activity(ActivitiyProjectDetailBinding b) {
        // The root's context is cast to Activity, which holds for a binding inflated by the
        // activity itself.
        return (Activity) b.getRoot().getContext();
    }

    @Test
    public void detailShowsEachPartFromItsEndpointAndOpensRelatedProjects() throws Exception {
        StandIn.serve();
        ActivitiyProjectDetailBinding b = open();
        assertEquals("新能源电池材料生产基地", b.title.tvDetailTitle.getText().toString());
        assertEquals("12人感兴趣，3个园区对接中", b.header.projectTvHint.getText().toString());
        assertEquals(View.VISIBLE, b.header.projectSimpleMarqueeView.getVisibility());
        // Each section comes from its own request and fills in at its own time, so all of them are
        // awaited before any is read.
        StandIn.idleUntil(() -> b.detail.sameIndustryRv.getAdapter() != null && b.detail.userQuestionRv.getAdapter() != null
                && b.detail.sameAreaRv.getAdapter() != null && b.detail.specialMattersTv.getText().length() > 0
                && b.header.projectEnterpriseName.getText().length() > 0);
        assertEquals("华东招商咨询有限公司", b.header.projectEnterpriseName.getText().toString());
        assertEquals("环评、能耗", b.detail.specialMattersTv.getText().toString());
        assertTrue(b.detail.overviewTv.getText().toString().contains("年产一万吨电池正极材料"));
        // The hoped-for addresses fill in separately, so they get their own wait.
        StandIn.idleUntil(() -> b.detail.hopeAddressTv.getText().length() > 0);
        assertEquals("江苏省苏州市、浙江省杭州市", b.detail.hopeAddressTv.getText().toString());
        assertEquals(2, b.detail.hopePolicyRv.getAdapter().getItemCount());
        assertEquals(2, b.detail.problemRv.getAdapter().getItemCount());
        assertEquals(2, b.detail.userQuestionRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.detail.sameIndustryLayout.getVisibility());
        assertEquals(2, b.detail.sameIndustryRv.getAdapter().getItemCount());
        assertEquals("101", StandIn.request(URLConstants.API_PROJECT_DETAIL_INFO).getString("projectId"));
        assertEquals("101", StandIn.request(URLConstants.API_PROJECT_DETAIL_QUESTION).getString("projectId"));
        JSONObject share = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        assertEquals("101", share.getString("channelId"));
        assertEquals(1003, share.getInt("type"));
        Activity detail = activity(b);
        // The page stores the share answer's address under enterprise_h5_url, and polling the
        // preference shows it was saved.
        StandIn.idleUntil(() -> "https://m.prod.example/park/101".equals(SharedPrefsUtil.getStringPrefs(detail, "enterprise_h5_url")));

        // Row 1 of the same-area list opens project 105 in a new detail page.
        StandIn.row(b.detail.sameAreaRv, 1).performClick();
        Intent other = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("105", other.getStringExtra("project_detail_id"));

        // "More" of the same area opens the list on the first landing area, which the list's drawer chooses.
        b.detail.sameAreaMoreLayout.performClick();
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals("320000", more.getStringExtra("hopeAddressCode"));
        // Opening the list screen from the captured intent checks that the area code reaches the
        // list request as cityId.
        StandIn.open(more);
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_PROJECT_ALL_LIST).isEmpty());
        assertEquals("320000", StandIn.request(URLConstants.API_PROJECT_ALL_LIST).getString("cityId"));
    }

    @Test
    public void followNeedsLoginThenFollowsAndUnfollows() throws Exception {
        StandIn.serve();
        ActivitiyProjectDetailBinding b = open();
        b.bottom.tvFollow.performClick();
        // Logged out, follow starts code login with a page type and id instead of sending a follow
        // request.
        Intent login = shadowOf(activity(b)).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1002, login.getIntExtra("pageType", 0));
        assertEquals("101", login.getStringExtra("pageId"));

        StandIn.login("1003");
        b.bottom.tvFollow.performClick();
        JSONObject follow = StandIn.request(URLConstants.API_FOLLOW_CBOEOPM);
        assertEquals("101", follow.getString("serviceId"));
        assertEquals(1002, follow.getInt("followType"));
        StandIn.idleUntil(() -> "关注成功".equals(StandIn.toast()));
        // Following also posts a sticky EventMessage with code 5001, which stays available to
        // subscribers that register afterwards.
        EventMessage<?> event = EventBus.getDefault().getStickyEvent(EventMessage.class);
        assertEquals(5001, event.getCode());

        // Followed: the bar asks before unfollowing.
        b.bottom.tvFollow.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cancel_follow_tv).performClick();
        // The unfollow goes to the same endpoint, so the second request sent there is the
        // unfollow.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_FOLLOW_CBOEOPM).size() == 2);
        StandIn.idleUntil(() -> "取消关注".equals(StandIn.toast()));
    }

    @Test
    public void questionSendsTheTypedTextAndAnEmptyOneNothing() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = open();
        // The question button is taken as the bottom bar's third child, so reordering the bar
        // breaks this lookup.
        View ask = ((android.view.ViewGroup) b.bottom.getRoot()).getChildAt(2);
        ask.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With empty text, confirm keeps the dialog open and sends nothing.
        dialog.findViewById(R.id.dialog_tv_confirm).performClick();
        StandIn.idle();
        assertTrue(dialog.isShowing());
        assertTrue(StandIn.sent(URLConstants.API_PQ_SUBMIT).isEmpty());

        ((EditText) dialog.findViewById(R.id.dialog_project_content)).setText("用地指标是多少？");
        dialog.findViewById(R.id.dialog_tv_confirm).performClick();
        JSONObject sent = StandIn.request(URLConstants.API_PQ_SUBMIT);
        assertEquals("用地指标是多少？", sent.getString("questionTitle"));
        assertEquals("101", sent.getString("projectId"));
        // submitUser comes from the logged-in user, not from anything typed in the dialog.
        assertEquals("1", sent.getString("submitUser"));
        StandIn.idleUntil(() -> !dialog.isShowing());
    }

    @Test
    public void parkWithPreferenceMarksNotInterestedAndUndoes() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = open();
        b.bottom.tvNoLike.performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PROJECT_NOT_LIKE).getString("projectId"));
        // The top compound drawable is checked by the resource it was created from; it switches to
        // the selected icon once the not-like request answers.
        StandIn.idleUntil(() -> shadowOf(b.bottom.tvNoLike.getCompoundDrawables()[1]).getCreatedFromResId()
                == R.mipmap.ic_project_not_like_select);
        // A second tap while marked sends the cancel request instead.
        b.bottom.tvNoLike.performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PROJECT_NOT_LIKE_CANCEL).getString("projectId"));
    }

    @Test
    public void notInterestedWithoutPreferenceOpensTheCardAndForOtherRolesThanks() throws Exception {
        // With this preference-check answer, not-interested opens the preference card and sends no
        // not-like request.
        StandIn.serve("api/epp/check", "1002");
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = open();
        b.bottom.tvNoLike.performClick();
        Activity detail = activity(b);
        StandIn.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(LikeCardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StandIn.sent(URLConstants.API_PROJECT_NOT_LIKE).isEmpty());

        // After the role changes, the same tap only thanks the user and starts no screen.
        StandIn.login("1003");
        b.bottom.tvNoLike.performClick();
        assertEquals("感谢反馈", StandIn.toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // At most one preference check is sent across both taps, so the second role does not reach
        // the check.
        assertFalse(StandIn.sent(URLConstants.API_PROJECT_CHECK_PREFERENCE).size() > 1);
    }
}
