/*
 * Loads the paged list of followed parks and gathers records from every page into one list that
 * the UI observes, alongside an integer state for the list footer. init starts a refresh. refresh
 * resets to page 1 and empties the gathered list before requesting, while loadMore advances the
 * page and appends. Both paths end in requestParkList, whose callback updates the shared list, the
 * page state and both LiveData values.
 */
package com.zalrara.jyb.vm.follow;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowParkViewModel extends BaseViewModel {

    /**
     * Holds every page loaded since the last refresh. The same instance is posted to parkList each
     * time, so observers see one growing list.
     */
    private List<AllParkInfo.RecordsBean> dataList = new ArrayList<>();
    private MutableLiveData<Integer> dataState = new MutableLiveData<>();
    private MutableLiveData<List<AllParkInfo.RecordsBean>> parkList = new MutableLiveData<>();
    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    public void init() {
        super.init();
        refresh();
    }

    public void refresh() {
        pageNum = 1;
        dataList.clear();
        requestParkList();
    }

    public void loadMore() {
        pageNum++;
        requestParkList();
    }

    public void requestParkList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        new ApiCall().postCall(URLConstants.API_EPM_LIST, params, new ApiCallback<AllParkInfo>() {
            @Override
            public void onSuccess(AllParkInfo allParkInfo) {
                if (allParkInfo.getRecords() != null && allParkInfo.getRecords().size() > 0) {
                    dataList.addAll(allParkInfo.getRecords());
                    // 1: more pages available, 2: all loaded, 0: empty
                    if (dataList.size() < allParkInfo.getTotal()) {
                        dataState.postValue(1);
                    } else {
                        dataState.postValue(2);
                    }
                    parkList.postValue(dataList);
                } else {
                    // A loadMore past the last page posts 0 here while dataList still keeps the
                    // records loaded earlier.
                    dataState.postValue(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                dataState.postValue(0);
            }
        });
    }

    public MutableLiveData<List<AllParkInfo.RecordsBean>> getParkList() {
        return parkList;
    }

    public MutableLiveData<Integer> getDataState() {
        return dataState;
    }
}
