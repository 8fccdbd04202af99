/*
 * Holds the progress entries of one task for a list screen. init() seeds an empty list, and
 * requestList replaces it with the server's entries for the given taskId.
 */
package com.zalrara.jyb.vm.project;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.TaskProgressInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskProgressViewModel extends BaseViewModel {

    public MutableLiveData<List<TaskProgressInfo>> listMutableLiveData = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        // Gives observers an empty list to render before any response arrives.
        listMutableLiveData.setValue(new ArrayList<>());
    }

    public void requestList(int taskId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("taskId", taskId);
        new ApiCall().postCall(URLConstants.API_TASK_PROCESS, map, new ApiCallback<List<TaskProgressInfo>>(TaskProgressInfo.class) {
            @Override
            public void onSuccess(List<TaskProgressInfo> list) {
                // Uses setValue, which LiveData allows only on the main thread. A failure leaves
                // the previous list in place.
                listMutableLiveData.setValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
