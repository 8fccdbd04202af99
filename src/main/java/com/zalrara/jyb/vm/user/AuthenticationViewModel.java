/*
 * Backs an identity-verification form: it builds a fixed list of three identity options, loads a
 * three-level city tree from a file in the background, looks up organisation names for
 * autocomplete, and posts the completed form. The screen first sets identityType, addressList,
 * nameAppend, pageId, pageType, dataType, serviceId and both callbacks through the setters. It
 * then calls checkSubmit, which reads all of them. init must run first so the identity list exists
 * and the city parse is scheduled, and the city getters return null or empty lists until the
 * background thread sets cityReady. Results from both name-search methods land in the same
 * nameList LiveData.
 */
package com.zalrara.jyb.vm.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AuthenticationBean;
import com.zalrara.jyb.model.CityBean;
import com.zalrara.jyb.model.CityValueInfo;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.InstitutionBean;
import com.zalrara.jyb.model.SelectEpNameInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationViewModel extends BaseViewModel {

    /**
     * What value of the message that starts city parsing; the handler ignores any other what
     * value.
     */
    private static final int MSG_START_PARSE = 1001;

    /*数据*/
    private List<CityBean> cityOpt1;
    /**
     * Index-aligned picker data: cityOpt2[i] holds the cities of province cityOpt1[i], and
     * cityOpt3[i][c] holds the districts of city c in that province.
     */
    private List<ArrayList<CityBean>> cityOpt2;
    private List<ArrayList<ArrayList<CityBean>>> cityOpt3;
    /**
     * Filled once by initIdentityData with three key/value entries; the keys are what checkSubmit
     * later sends as userType.
     */
    private List<CommonCodeInfo> identityList;

    /*外部传入数据*/
    private String identityType;//身份
    private String pageId;//页面id
    private int pageType;//当前页面
    private String nameAppend;//拼在姓名后的字样
    /**
     * Sent as dataType only when non-zero, the same way as pageType.
     */
    private int dataType;
    /**
     * Starts empty, so checkSubmit rejects the form until a non-empty list is set through
     * setAddressList.
     */
    private List<CityValueInfo> addressList = new ArrayList<>();//地址
    private int serviceId = 0;//为 0 时不上传

    /*线程辅助数据*/
    private Thread thread = null;
    /**
     * Written last by the parsing thread, after both sub-lists are built; because it is volatile,
     * a reader that sees true also sees the finished lists.
     */
    private volatile boolean cityReady = false;

    /*接口辅助*/
    private AuthenticationSubmitInterface submitInterface;

    @Override
    public void init() {
        super.init();

        // Identity options are built right away, but city data is only scheduled here, so it is
        // not ready when init returns.
        initIdentityData();
        initCityData();
    }

    /**
     * True only when the chosen identity is key 1001, the first option built in initIdentityData;
     * false while no identity is chosen.
     */
    public boolean isPark() {
        return "1001".equals(identityType);
    }

    /**
     * Shared output of selectEpmName and selectCompanyName; each successful lookup replaces the
     * whole list.
     */
    private MutableLiveData<List<AuthenticationBean>> nameList = new MutableLiveData<>();

    /**
     * Called only after the submit request succeeds; validation failures go to submitInterface
     * instead, and request failures only show a toast.
     */
    private BaseViewModelCallBack submitCallBack;

    /**
     * @param name          名称
     * @param companyName   公司名称
     * @param contributions 留言
     */
    public void checkSubmit(String name, String companyName, String contributions) {
        LogUtils.i("userType:" + identityType + "\nname:" + name + "\nserviceId:" + serviceId + "\nmessage:" + contributions);
        // Checks run in this order and stop at the first miss, so each call reports one message
        // and sends no request; for example, an empty name with no address reports only the name
        // prompt.
        if (StringUtil.isEmpty(identityType)) {
            submitInterface.onFailed("请选择身份");
            return;
        }
        if (StringUtil.isEmpty(name)) {
            submitInterface.onFailed("请输入姓或姓名");
            return;
        }
        if (!Utils.isListNotEmpty(addressList)) {
            submitInterface.onFailed("请选择所在城市");
            return;
        }
        if (StringUtil.isEmpty(companyName)) {
            submitInterface.onFailed("请输入单位/公司");
            return;
        }

        // Optional keys are added only when set: contentId needs a non-empty pageId, and pageType,
        // dataType and serviceId are left out while zero, so a form with serviceId 0 sends no
        // serviceId key.
        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("address", addressList);
        if (StringUtil.isNotEmpty(pageId)) {
            paramMap.put("contentId", pageId);
        }
        if (pageType != 0)
            paramMap.put("pageType", pageType);

        if (dataType != 0)
            paramMap.put("dataType", dataType);

        // cluesSource is always the fixed value 1005, whatever page opened the form.
        paramMap.put("cluesSource", 1005);
        paramMap.put("message", contributions);
        if (serviceId != 0)
            paramMap.put("serviceId", serviceId);
        paramMap.put("unitName", companyName);
        // The suffix is joined with no separator, so name "Li" with suffix "(x)" is sent as
        // "Li(x)".
        paramMap.put("userName", name + nameAppend);
        paramMap.put("userType", identityType);

        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_AUTHENTICATION_SUBMIT, paramMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                submitCallBack.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Server errors are shown as a centered toast, and submitCallBack is not called.
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    private void initIdentityData() {
        identityList = new ArrayList<>();
        CommonCodeInfo p = new CommonCodeInfo();
        p.setKey("1001");
        p.setValue("政府招商部门、园区、园区代理公司");
        CommonCodeInfo c = new CommonCodeInfo();
        c.setKey("1002");
        c.setValue("企业");
        CommonCodeInfo u = new CommonCodeInfo();
        u.setKey("1004");
        u.setValue("企业服务机构");
        identityList.add(p);
        identityList.add(c);
        identityList.add(u);
    }

    private void initCityData() {
        cityOpt2 = new ArrayList<>();
        cityOpt3 = new ArrayList<>();
        // The handler is bound to the looper of the thread running init, so parsing starts only
        // after init returns and that looper handles the queued message.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_START_PARSE) {
                    // The null check stops a repeated start message from launching a second
                    // parsing thread.
                    if (thread == null) {
                        thread = new Thread(() -> {
                            String s = FileUtil.readFile(FileUtil.EXTER_DIR + "address.txt");
                            // A missing or empty file ends the thread without setting cityReady,
                            // so the city getters keep returning null and empty lists.
                            if (TextUtils.isEmpty(s))
                                return;
                            cityOpt1 = DataFactory.jsonToArrayList(s, CityBean.class);
                            // Sub-lists are built before cityReady is set, so readers never see a
                            // half-filled cityOpt2 or cityOpt3.
                            formatSubCityData();
                            cityReady = true;
                        });
                        thread.start();
                    }
                }
            }
        };
        Message msg = Message.obtain();
        msg.what = MSG_START_PARSE;
        handler.sendMessage(msg);
    }

    private void formatSubCityData() {
        // Removes only the first province whose name equals this literal; the break also prevents
        // the loop from reading shifted indexes after the removal.
        for (int i = 0; i < cityOpt1.size(); i++) {
            if ("台湾省".equals(cityOpt1.get(i).getName())) {
                cityOpt1.remove(i);
                break;
            }
        }
        for (int i = 0; i < cityOpt1.size(); i++) {
            ArrayList<CityBean> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<CityBean>> options3Items_01 = new ArrayList<>();
            for (int c = 0; c < cityOpt1.get(i).getDistricts().size(); c++) {
                options2Items_01.add(cityOpt1.get(i).getDistricts().get(c));
                ArrayList<CityBean> options3Items_01_01 = new ArrayList<>();
                // A city with no districts gets one blank CityBean, so every city has a non-empty
                // third-level list; for example, a province with cities A (three districts) and B
                // (none) gives cityOpt2[i] = [A, B] and cityOpt3[i] = [[d1, d2, d3], [blank]].
                if (cityOpt1.get(i).getDistricts().get(c).getDistricts() == null || cityOpt1.get(i).getDistricts().get(c).getDistricts().size() == 0) {
                    options3Items_01_01.add(new CityBean());
                } else {
                    options3Items_01_01.addAll(cityOpt1.get(i).getDistricts().get(c).getDistricts());
                }
                options3Items_01.add(options3Items_01_01);
            }
            cityOpt2.add(options2Items_01);
            cityOpt3.add(options3Items_01);
        }
    }

    /**
     * Searches organisations by epName and turns each SelectEpNameInfo into an AuthenticationBean,
     * with epId as authId and epName as authName, keeping the server's order; failures leave
     * nameList unchanged.
     */
    public void selectEpmName(String epName) {
        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("epName", epName);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_SELECT_PARK_NAME, paramMap, new ApiCallback<List<SelectEpNameInfo>>(SelectEpNameInfo.class) {
            @Override
            public void onSuccess(List<SelectEpNameInfo> result) {
                List<AuthenticationBean> result1 = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    AuthenticationBean authenticationBean = new AuthenticationBean();
                    SelectEpNameInfo selectEpNameInfo = result.get(i);
                    authenticationBean.setAuthId(selectEpNameInfo.getEpId());
                    authenticationBean.setAuthName(selectEpNameInfo.getEpName());
                    result1.add(authenticationBean);
                }
                nameList.postValue(result1);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Same flow as selectEpmName against the institution endpoint, sending the text as keyword and
     * mapping companyId and companyName; both methods post to nameList, so the last response to
     * arrive wins.
     */
    public void selectCompanyName(String epName) {
        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("keyword", epName);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_SELECT_INSTITUTION_NEW, paramMap, new ApiCallback<List<InstitutionBean>>(InstitutionBean.class) {
            @Override
            public void onSuccess(List<InstitutionBean> result) {
                List<AuthenticationBean> result1 = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    AuthenticationBean authenticationBean = new AuthenticationBean();
                    InstitutionBean selectEpNameInfo = result.get(i);
                    authenticationBean.setAuthId(selectEpNameInfo.getCompanyId());
                    authenticationBean.setAuthName(selectEpNameInfo.getCompanyName());
                    result1.add(authenticationBean);
                }
                nameList.postValue(result1);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Returns null until parsing finishes, while the other two city getters return new empty lists
     * instead, so callers must handle both cases.
     */
    public List<CityBean> getCityOpt1() {
        return cityReady ? cityOpt1 : null;
    }

    public List<ArrayList<CityBean>> getCityOpt2() {
        return cityReady ? cityOpt2 : new ArrayList<ArrayList<CityBean>>();
    }

    public List<ArrayList<ArrayList<CityBean>>> getCityOpt3() {
        return cityReady ? cityOpt3 : new ArrayList<ArrayList<ArrayList<CityBean>>>();
    }

    public List<CommonCodeInfo> getIdentityList() {
        return identityList;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityType() {
        return identityType;
    }

    public MutableLiveData<List<AuthenticationBean>> getNameList() {
        return nameList;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setNameAppend(String nameAppend) {
        this.nameAppend = nameAppend;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setAddressList(List<CityValueInfo> addressList) {
        this.addressList = addressList;
    }

    public void setSubmitInterface(AuthenticationSubmitInterface submitInterface) {
        this.submitInterface = submitInterface;
    }

    public void setSubmitCallBack(BaseViewModelCallBack submitCallBack) {
        this.submitCallBack = submitCallBack;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Receives the user-facing message from checkSubmit when a required field is missing.
     */
    public interface AuthenticationSubmitInterface {
        void onFailed(String message);
    }
}
