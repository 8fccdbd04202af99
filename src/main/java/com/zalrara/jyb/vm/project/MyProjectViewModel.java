/*
 * Loads the current user's projects ten per page and publishes each page with a flag telling
 * whether another page may exist. init fetches the first page at once. refresh restarts at page 1,
 * and loadMore advances pageNum before the same request is sent.
 */
package com.zalrara.jyb.vm.project;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class MyProjectViewModel extends BaseViewModel {
    private MutableLiveData<AllProjectListInfo> allProjectInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();

    private int pageNum = 1;

    @Override
    public void init() {
        super.init();
        requestList();
    }

    public void refresh() {
        pageNum = 1;
        requestList();
    }

    public void loadMore() {
        pageNum++;
        requestList();
    }

    private void requestList() {
        HashMap map = new HashMap(16);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new ApiCall().postCall(URLConstants.API_MINE_PROJECT, map,
                new ApiCallback<AllProjectListInfo>() {
                    @Override
                    public void onSuccess(AllProjectListInfo result) {
                        allProjectInfo.postValue(result);
                        // Exactly 10 records leaves paging open; fewer records, or a null list,
                        // closes it.
                        if (result.getRecords() != null && result.getRecords().size() == 10) {
                            haveMore.postValue(true);
                        } else {
                            haveMore.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {
                        // A failed later page keeps the earlier flag and steps pageNum back. For
                        // example, failing on page 2 returns it to 1, and the next loadMore asks
                        // for page 2 again. A failed first page reports no more pages.
                        haveMore.postValue(pageNum > 1 && Boolean.TRUE.equals(haveMore.getValue()));
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }


    public MutableLiveData<AllProjectListInfo> getAllProjectInfo() {
        return allProjectInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }
}
