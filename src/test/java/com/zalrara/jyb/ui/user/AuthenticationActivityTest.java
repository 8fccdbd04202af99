package com.zalrara.jyb.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivityAuthenticationBinding;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Identity authentication, as a login whose cardFlag is 1002 opens it. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    /** The screen the login opens, once MainActivity has saved the address list its city picker reads. */
    private static AuthenticationActivity open(String... pathAndJson) throws Exception {
        StandIn.serve(pathAndJson);
        StandIn.login("1001");
        File address = new File(FileUtil.EXTER_DIR + "address.txt");
        MainActivity main = CodeLoginActivityTest.main().get();
        StandIn.idleUntil(address::exists);
        AuthenticationActivity.start(main, "7", 3);
        AuthenticationActivity auth = (AuthenticationActivity) StandIn.next(main);
        StandIn.idleUntil(() -> auth.mViewModel.getCityOpt1() != null && !StandIn.<Thread>field(auth.mViewModel, "thread").isAlive());
        return auth;
    }

    /** Types into the organisation field and waits for the list of names found. */
    private static List<String> find(ActivityAuthenticationBinding form, String name) throws Exception {
        form.companyEdit.setText(name);
        StandIn.idleUntil(() -> form.companyListLayout.getVisibility() == View.VISIBLE);
        StandIn.idle();
        return StandIn.texts(form.companyRv);
    }

    // A park member picks the identity, finds the park by typing, gives name, sex, city and
    // a message, and applies; without an identity the form says so
    @Test
    public void parkMemberApplies() throws Exception {
        AuthenticationActivity auth = open();
        ActivityAuthenticationBinding form = auth.mBinding;
        form.submitBtn.performClick();
        assertEquals("请选择身份", form.tipsTv.getText().toString());

        form.identityEdit.performClick();
        StandIn.pick("完成", 0);
        assertEquals("政府招商部门、园区、园区代理公司", form.identityEdit.getText().toString());
        assertEquals(List.of("苏州工业园区", "苏州高新技术产业开发区"), find(form, "苏州"));
        assertEquals("苏州", StandIn.request(URLConstants.API_SELECT_PARK_NAME).getString("epName"));
        StandIn.row(form.companyRv, 1).performClick();
        assertEquals(View.GONE, form.companyListLayout.getVisibility());
        form.nameEdit.setText("李");
        form.radioWomen.performClick();
        form.cityEdit.performClick();
        StandIn.pick("确定", 1, 0, 1);
        assertEquals("浙江省  杭州市 滨江区", form.cityEdit.getText().toString());
        form.messageEdit.setText("想了解入驻政策");
        form.submitBtn.performClick();

        JSONObject sent = StandIn.request(URLConstants.API_AUTHENTICATION_SUBMIT);
        assertEquals(1005, sent.getInt("cluesSource"));
        assertEquals("1001", sent.getString("userType"));
        assertEquals("李女士", sent.getString("userName"));
        assertEquals("苏州高新技术产业开发区", sent.getString("unitName"));
        assertEquals(12, sent.getInt("serviceId"));
        assertEquals("想了解入驻政策", sent.getString("message"));
        assertEquals("7", sent.getString("contentId"));
        assertEquals(3, sent.getInt("pageType"));
        assertEquals("330108", sent.getJSONArray("address").getJSONObject(2).getString("adcode"));
        StandIn.idleUntil(auth::isFinishing);
        assertEquals("申请成功，我们将在3-5个工作日内联系你确认", StandIn.toast());
    }

    // An institution member's organisation is looked up among institutions; a name typed rather
    // than picked goes without an id, and a refused application stays open with the server's word
    @Test
    public void institutionLookupAndRefusal() throws Exception {
        AuthenticationActivity auth = open("api/cluesSum/add", "{\"state\":1,\"msg\":\"已提交过申请\",\"resultInfo\":\"\"}");
        ActivityAuthenticationBinding form = auth.mBinding;
        form.identityEdit.performClick();
        StandIn.pick("完成", 2);
        assertEquals(List.of("苏州科创服务有限公司", "苏州知识产权代理有限公司"), find(form, "苏州"));
        assertEquals("苏州", StandIn.request(URLConstants.API_SELECT_INSTITUTION_NEW).getString("keyword"));
        assertTrue(StandIn.sent(URLConstants.API_SELECT_PARK_NAME).isEmpty());
        form.nameEdit.setText("王");
        form.cityEdit.performClick();
        StandIn.pick("确定");
        form.submitBtn.performClick();

        JSONObject sent = StandIn.request(URLConstants.API_AUTHENTICATION_SUBMIT);
        assertEquals("1004", sent.getString("userType"));
        assertEquals("王先生", sent.getString("userName"));
        assertEquals("苏州", sent.getString("unitName"));
        assertFalse(sent.has("serviceId"));
        StandIn.idleUntil(() -> "已提交过申请".equals(StandIn.toast()));
        assertFalse(auth.isFinishing());
    }

    // A province with no cities is picked alone: the city field shows its name and the address
    // sent holds that one level
    @Test
    public void provinceWithoutCities() throws Exception {
        AuthenticationActivity auth = open("api/com/getAddress", "[{\"adcode\":\"320000\",\"name\":\"江苏省\",\"districts\":"
                + "[{\"adcode\":\"320500\",\"name\":\"苏州市\",\"districts\":[{\"adcode\":\"320505\",\"name\":\"虎丘区\"}]}]},"
                + "{\"adcode\":\"810000\",\"name\":\"香港特别行政区\",\"districts\":[]}]");
        ActivityAuthenticationBinding form = auth.mBinding;
        form.identityEdit.performClick();
        StandIn.pick("完成", 1);
        form.companyEdit.setText("星河新能源有限公司");
        form.nameEdit.setText("赵");
        form.cityEdit.performClick();
        StandIn.pick("确定", 1);
        assertEquals("香港特别行政区", form.cityEdit.getText().toString().trim());
        form.submitBtn.performClick();

        JSONArray address = StandIn.request(URLConstants.API_AUTHENTICATION_SUBMIT).getJSONArray("address");
        assertEquals(1, address.length());
        assertEquals("810000", address.getJSONObject(0).getString("adcode"));
    }

    // The Mine tab's identity icon opens the form while the state says no application is under
    // way (authState 1000), and ignores taps otherwise
    @Test
    public void mineIdentityIconFollowsTheState() throws Exception {
        StandIn.serve("api/authentic/viewStatus", "{\"authState\":1001}");
        StandIn.login("1001");
        MainActivity main = CodeLoginActivityTest.main().get();
        BottomNavigationView tabs = main.findViewById(R.id.home_navigation_view);
        tabs.setSelectedItemId(R.id.navigation_person);
        StandIn.idle();
        View icon = main.findViewById(R.id.iv_certification);
        StandIn.request(URLConstants.API_AUTHENTIC_STATUS_NEW);
        StandIn.idleUntil(() -> !icon.isClickable());

        StandIn.serve();
        tabs.setSelectedItemId(R.id.navigation_home);
        tabs.setSelectedItemId(R.id.navigation_person);
        StandIn.request(URLConstants.API_AUTHENTIC_STATUS_NEW);
        StandIn.idleUntil(icon::isClickable);
        icon.performClick();
        assertEquals(AuthenticationActivity.class, StandIn.next(main).getClass());
    }
}
