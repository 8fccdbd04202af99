/*
 * Edits the financial support terms of one tax type and saves them. init loads the award exchange
 * period options first and then the saved detail, because the detail's period keys are turned into
 * positions in that option list (detailIndexSet). The VAT input-requirement and collection-type
 * option lists are loaded on request, and setVatIndex and setApprovedIndex turn a chosen position
 * back into a key. checkInput validates the screen's values and calls save, which sends keys
 * resolved from the loaded options and reports the result through saveSuccess and toasts.
 */
package com.zalrara.jyb.vm.park;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.FinancialDetailInfo;
import com.zalrara.jyb.model.FinancialIntervalInfo;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FinancialDetailViewModel extends BaseViewModel {
    private MutableLiveData<FinancialDetailInfo> detailInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    private MutableLiveData<List<String>> exchangeList = new MutableLiveData<>();
    /**
     * The server option objects in the same order as the strings in exchangeList, so an index
     * chosen on screen maps to a key here. Entries are appended on each successful load.
     */
    private List<HomeProjectQuickInfo> exchangeInfo = new ArrayList<>();
    /**
     * Positions in exchangeInfo whose keys appear in the saved detail's award exchange periods.
     * Filled by requestDetail and read by the screen to preselect items.
     */
    private Set<Integer> detailIndexSet = new HashSet<>();

    private MutableLiveData<List<String>> vatList = new MutableLiveData<>();
    private List<HomeProjectQuickInfo> vatInfo = new ArrayList<>();
    private MutableLiveData<List<String>> approvedList = new MutableLiveData<>();
    private List<HomeProjectQuickInfo> approvedInfo = new ArrayList<>();
    /**
     * Record id of the saved terms. When it is 0, save leaves "id" out of the request, while
     * requestDetail sends it regardless.
     */
    private int taxId;
    private int taxType;
    /**
     * Key from vatInfo, set either by setVatIndex or from the loaded detail; checkInput requires
     * it for the VAT tax name.
     */
    private String inputRequest;
    /**
     * Key from approvedInfo, set either by setApprovedIndex or from the loaded detail; checkInput
     * requires it for the personal and corporate income tax names.
     */
    private String supportCollectionType;

    @Override
    public void init() {
        super.init();
        // requestDetail matches its keys against exchangeInfo, so it is sent once this list is in.
        requestExchange();
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. If detailInfo holds no
     * value, nothing is done.
     */
    public void checkInput(String taxName, List<FinancialIntervalInfo> list, List<Integer> detailIndexList) {
        if (detailInfo.getValue() == null) {
            return;
        }
        // The three ratio fields are read from the detailInfo object the screen has been editing,
        // not from parameters.
        if (StringUtil.isEmpty(Objects.requireNonNull(detailInfo.getValue()).getLocalRetentionMax())) {
            CenterToastUtils.getInstance().show("请输入地方留存比例");
            return;
        } else if (StringUtil.isEmpty(detailInfo.getValue().getFinancialSupportMin()) || StringUtil.isEmpty(detailInfo.getValue().getFinancialSupportMax())) {
            CenterToastUtils.getInstance().show("请输入财政扶持比例");
            return;
        } else if (Utils.isListNotEmpty(list)) {
            for (int i = 0, size = list.size(); i < size; i++) {
                String min = list.get(i).getYearTaxMin();
                String max = list.get(i).getYearTaxMax();
                String ratio = list.get(i).getRatio();
                // A row must be either fully empty or fully filled. For example, min "10", max "",
                // ratio "5" stops here, while an all-empty row passes and is later dropped by
                // save.
                if ((StringUtil.isNotEmpty(min) || StringUtil.isNotEmpty(max) || StringUtil.isNotEmpty(ratio)) &&
                        (StringUtil.isEmpty(min) || StringUtil.isEmpty(max) || StringUtil.isEmpty(ratio))) {
                    CenterToastUtils.getInstance().show("请完善信息，如无需设置，请删除年纳税信息再保存");
                    return;
                } else if (StringUtil.isNotEmpty(min) && StringUtil.isNotEmpty(max) && StringUtil.isNotEmpty(ratio)
                        && Integer.parseInt(min) > Integer.parseInt(max)) {
                    CenterToastUtils.getInstance().show("请输入正确的数字");
                    return;
                }
            }
        }
        LogUtils.d(list);
        // At least one award exchange period must be chosen; missing it shows a toast and skips
        // save.
        if (!Utils.isListNotEmpty(detailIndexList)) {
            CenterToastUtils.getInstance().show("请选择奖励兑现周期");
        } else {
            // Only the extra choice that belongs to the tax name is required. Other tax names go
            // straight to save.
            if ("增值税".equals(taxName)) {
                if (StringUtil.isEmpty(inputRequest)) {
                    CenterToastUtils.getInstance().show("请选择是否有增值税进项要求");
                    return;
                }
            } else if ("个人所得税".equals(taxName) || "企业所得税".equals(taxName)) {
                if (StringUtil.isEmpty(supportCollectionType)) {
                    CenterToastUtils.getInstance().show("请选择是否支持核定征收");
                    return;
                }
            }
            save(detailInfo.getValue().getLocalRetentionMax(), detailInfo.getValue().getFinancialSupportMin(), detailInfo.getValue().getFinancialSupportMax(),
                    list, detailIndexList);
        }
    }

    private void save(String localRetentionMax, String financialSupportMin, String financialSupportMax, List<FinancialIntervalInfo> list, List<Integer> detailIndexList) {
        Map<String, Object> params = new HashMap<>(16);

        params.put("localRetentionMax", localRetentionMax); //地方留存
        params.put("financialSupportMin", financialSupportMin); //财政扶持起始
        params.put("financialSupportMax", financialSupportMax); //财政扶持最高
        List<String> exchange = new ArrayList<>();
        for (int i = 0; i < detailIndexList.size(); i++) { //奖励兑现周期
            // Each selected index is looked up in exchangeInfo, so indices must come from the list
            // loaded in requestExchange.
            exchange.add(exchangeInfo.get(detailIndexList.get(i)).getKey());
        }
        params.put("awardExchangePeriodArray", exchange);
        params.put("inputRequest", inputRequest); //增值税
        params.put("supportCollectionType", supportCollectionType); // 核定征收
        params.put("financialSupportNote", Objects.requireNonNull(detailInfo.getValue()).getFinancialSupportNote()); // 备注

        if (taxId != 0) {
            params.put("id", taxId); //修改需要
        }
        params.put("taxType", taxType);

        // Works on the caller's own list: incomplete rows are removed from it, and complete rows
        // get consecutive range codes starting at 1001. For example, the rows [complete, empty,
        // complete] become two rows coded 1001 and 1002. The index and size are stepped back after
        // each removal so the element that shifts into slot i is still checked.
        if (Utils.isListNotEmpty(list)) {
            int position = 1001;
            for (int i = 0, size = list.size(); i < size; i++) {
                String min = list.get(i).getYearTaxMin();
                String max = list.get(i).getYearTaxMax();
                String ratio = list.get(i).getRatio();
                if (!StringUtil.isEmpty(min) && !StringUtil.isEmpty(max) && !StringUtil.isEmpty(ratio)) {
                    list.get(i).setRangeCode(position);
                    position++;
                } else {
                    list.remove(i);
                    i--;
                    size--;
                }
            }
        }
        LogUtils.d("last list : " + list);
        // If no complete row is left, taxIncomeRanges is left out of the request altogether.
        if (Utils.isListNotEmpty(list)) {
            params.put("taxIncomeRanges", list);
        }

        new ApiCall().postCall(URLConstants.API_FINANCIAL_SAVE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String infoDtoJson) {
                // The success payload is a message string, which is shown as is.
                CenterToastUtils.getInstance().show(infoDtoJson);
                saveSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                saveSuccess.postValue(false);
            }
        });
    }

    public void requestDetail() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("id", taxId);
        params.put("taxType", taxType);

        new ApiCall().postCall(URLConstants.API_FINANCIAL_DETAIL, params, new ApiCallback<FinancialDetailInfo>() {

            @Override
            public void onSuccess(FinancialDetailInfo info) {
                // Nested scan: every exchangeInfo position whose key equals any saved period key
                // goes into detailIndexSet. If the option list failed to load, exchangeInfo is
                // empty and nothing is marked.
                if (Utils.isListNotEmpty(info.getAwardExchangePeriodArray()) && Utils.isListNotEmpty(exchangeInfo)) {
                    for (int i = 0; i < exchangeInfo.size(); i++) {
                        for (int j = 0; j < info.getAwardExchangePeriodArray().size(); j++) {
                            if (info.getAwardExchangePeriodArray().get(j).equals(exchangeInfo.get(i).getKey())) {
                                detailIndexSet.add(i);
                            }
                        }
                    }
                    LogUtils.i("奖励兑现周期选中的项:" + detailIndexSet.toString());
                }
                // The saved values are used only when their display string is present, so an unset
                // field stays null and checkInput keeps asking for a choice.
                if (StringUtil.isNotEmpty(info.getInputRequestStr())) {
                    inputRequest = String.valueOf(info.getInputRequest());
                }
                if (StringUtil.isNotEmpty(info.getSupportCollectionTypeStr())) {
                    supportCollectionType = String.valueOf(info.getSupportCollectionType());
                }
                // Posted after the index set and keys are filled, so observers reacting to
                // detailInfo already see the preselection.
                detailInfo.postValue(info);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void requestExchange() {
        HashMap<String, Object> paramsMap = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBAwardExchangePeriod", paramsMap, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> list) {
                // An empty or null response posts nothing, but the detail is still requested.
                if (Utils.isListNotEmpty(list)) {
                    exchangeInfo.addAll(list);
                    List<String> value = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        value.add(list.get(i).getValue());
                    }
                    exchangeList.postValue(value);
                }
                requestDetail();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The detail is requested on failure too, so the form still loads without period
                // preselection.
                requestDetail();
            }
        });
    }

    /**
     * Loads the VAT input-requirement options; the posted strings and vatInfo share the same order
     * so setVatIndex can map a position back to a key.
     */
    public void requestVatClaim() {
        HashMap<String, Object> paramsMap = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBRequestType", paramsMap, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> list) {
                if (Utils.isListNotEmpty(list)) {
                    vatInfo.addAll(list);
                    List<String> value = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        value.add(list.get(i).getValue());
                    }
                    vatList.postValue(value);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Same pattern as requestVatClaim, for the collection-type options that back setApprovedIndex.
     */
    public void requestApproved() {
        HashMap<String, Object> paramsMap = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBSupportType", paramsMap, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> list) {
                if (Utils.isListNotEmpty(list)) {
                    approvedInfo.addAll(list);
                    List<String> value = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        value.add(list.get(i).getValue());
                    }
                    approvedList.postValue(value);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * The index must be a position in the list from requestVatClaim; it is stored as that option's
     * key.
     */
    public void setVatIndex(int index) {
        inputRequest = vatInfo.get(index).getKey();
        LogUtils.i("inputRequest : " + inputRequest);
    }

    /**
     * The index must be a position in the list from requestApproved.
     */
    public void setApprovedIndex(int index) {
        supportCollectionType = approvedInfo.get(index).getKey();
        LogUtils.i("supportCollectionType : " + supportCollectionType);
    }

    public MutableLiveData<List<String>> getExchangeList() {
        return exchangeList;
    }

    public MutableLiveData<List<String>> getVatList() {
        return vatList;
    }

    public MutableLiveData<List<String>> getApprovedList() {
        return approvedList;
    }

    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public MutableLiveData<FinancialDetailInfo> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public Set<Integer> getDetailIndexSet() {
        return detailIndexSet;
    }
}
