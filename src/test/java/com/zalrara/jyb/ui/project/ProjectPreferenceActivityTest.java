/*
 * Fills in the park's preference form and checks what saving sends and what follows. fill() logs
 * in, opens the form, and waits for three demand rows and both code lists. It then works through
 * validation: each submit made with a choice missing shows its own toast, and each choice is made
 * by picker, by the industry screen's result, or by a demand row before the final submit. The
 * tests read the save request and, when the save answers 1002, the dialog that leads to editing
 * the park.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.view.park.LeaderIndustryActivity;
import com.zalrara.jyb.vm.project.ProjectPreferenceViewModel;
import com.zalrara.jyb.widget.dialog.ProjectPreferenceDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The park's project preferences, a screen that its intent starts (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class ProjectPreferenceActivityTest {

    /** Opens the screen and fills in the four required choices and the free text. */
    private static Activity fill() throws Exception {
        StandIn.login("1005");
        Activity form = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ProjectPreferenceActivity.class));
        RecyclerView demands = form.findViewById(R.id.demand_rv);
        ProjectPreferenceViewModel lists = ((ProjectPreferenceActivity) form).mViewModel;
        // Picking before the lists load would find nothing to choose, so the wait needs the demand
        // rows and both view-model lists.
        StandIn.idleUntil(() -> demands.getChildCount() == 3 && lists.getOfficeList().getValue() != null
                && lists.getRegisterList().getValue() != null);
        assertEquals("我的招商偏好", StandIn.texts(form.findViewById(R.id.header)).get(0));
        assertEquals("* 我的职位：", ((TextView) form.findViewById(R.id.title_tv1)).getText().toString());

        form.findViewById(R.id.submit_tv).performClick();
        assertEquals("请选择职位", StandIn.toast());
        form.findViewById(R.id.office_tv).performClick();
        // Picks are made by position in the loaded list; the codes saved for them, asserted in the
        // first test, come from that list.
        StandIn.pick("完成", 1); // 招商专员
        StandIn.idle();
        form.findViewById(R.id.register_tv).performClick();
        StandIn.pick("完成", 2); // 均可
        StandIn.idle();
        assertEquals("均可", ((TextView) form.findViewById(R.id.register_tv)).getText().toString());
        form.findViewById(R.id.industry_tv).performClick();
        Intent industries = shadowOf(form).getNextStartedActivity();
        assertEquals(LeaderIndustryActivity.class.getName(), industries.getComponent().getClassName());
        assertTrue(industries.getBooleanExtra("isFromPreference", false));
        // The industry screen answers as it does in preference mode (see the preference card's test).
        shadowOf(form).receiveResult(industries, 1, new Intent().putExtra("secondId", "11,21").putExtra("secondName", "汽车制造,软件开发"));
        assertEquals("汽车制造,软件开发", ((TextView) form.findViewById(R.id.industry_tv)).getText().toString());
        form.findViewById(R.id.submit_tv).performClick();
        assertEquals("请选择期望项目类型", StandIn.toast());
        // The third demand row is ticked by tapping its title.
        demands.getChildAt(2).findViewById(R.id.title_tv).performClick();
        ((EditText) form.findViewById(R.id.other_edit)).setText("需要研发楼");
        // The counter shows the typed length out of 100; the text typed here has five characters.
        assertEquals("5/100", ((TextView) form.findViewById(R.id.count_tv)).getText().toString());
        form.findViewById(R.id.submit_tv).performClick();
        return form;
    }

    @Test
    public void choicesFromTheCodeListsAreSaved() throws Exception {
        StandIn.serve();
        Activity form = fill();
        JSONObject saved = StandIn.request(URLConstants.API_PARK_PREFERENCE_SAVE);
        assertEquals("1002", saved.getString("position"));
        assertEquals("1003", saved.getString("expectRegisteredForm"));
        assertEquals("11,21", saved.getString("expectIndustryType"));
        assertEquals("1003", saved.getString("expectProjectDemandType"));
        assertEquals("需要研发楼", saved.getString("otherDemand"));
        StandIn.idleUntil(form::isFinishing);
        // After a plain save the form finishes with result code 1.
        assertEquals(1, shadowOf(form).getResultCode());
    }

    @Test
    public void savedWithoutFiscalRewardsTheDialogOffersToEditThePark() throws Exception {
        // With this save answer a ProjectPreferenceDialog follows the save.
        StandIn.serve("api/epp/save", "1002");
        // The id that the edit screen receives as channel_id comes from login_park_id in
        // preferences.
        SharedPrefsUtil.setStringSharedPrefs(RuntimeEnvironment.getApplication(), "login_park_id", "201");
        Activity form = fill();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProjectPreferenceDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.set_tv).performClick();
        Intent edit = shadowOf(form).getNextStartedActivity();
        assertEquals(EditParkActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("201", edit.getStringExtra("channel_id"));
        // Tapping set both opens the edit screen and finishes the form.
        assertTrue(form.isFinishing());
    }
}
