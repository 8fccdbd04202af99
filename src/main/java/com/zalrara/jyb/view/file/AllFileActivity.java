/*
 * Shows the user's stored files as a paged, pull-to-refresh list, with swipe-to-delete on each row
 * and two ways to upload. requestList fetches pages of ten. pageNum, loadedPageNum and fileList
 * are shared by the refresh, load-more and delete handlers, and finishRefresh closes whichever
 * gesture is running. Uploading from the phone opens the document picker and passes the resolved
 * path to UploadFileActivity. When that screen returns result code 1, the list refreshes itself so
 * the new file appears. Uploading from a computer opens a web page instead.
 */
package com.zalrara.jyb.view.file;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.AllFileAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.FileListInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.file.FileUtils;
import com.zalrara.jyb.utils.file.PickUtils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.UploadFileDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.activity_all_file)
public class AllFileActivity extends BaseActivity {

    @ViewInject(value = R.id.header)
    private Header header;
    @ViewInject(value = R.id.file_rv)
    private SwipeRecyclerView fileRv;
    @ViewInject(value = R.id.refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(value = R.id.bottom_layout)
    private LinearLayout bottomLayout;
    @ViewInject(value = R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    private AllFileAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and each change is
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<FileListInfo.RecordsBean> fileList;
    /**
     * pageNum is the page being requested. loadedPageNum is the last page that actually arrived
     * and is what pageNum rolls back to when a request fails.
     */
    private int pageNum = 1;
    private int loadedPageNum = 0;

    @Override
    protected void initView() {
        super.initView();
        initHeader();
        initFileList();
    }

    private void initHeader() {
        if (RoleUtils.isParkRole()) {
            header.setTitle("园区资料夹");
        } else {
            header.setTitle("我的资料夹");
        }
        header.setLeftClickListener(view -> onBackPressed());
    }

    private void initFileList() {
        JsonRefreshHeader header = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(header);
        // A refresh starts over at page 1. The list is cleared when page 1 arrives so it
        // replaces the old rows instead of being appended. setNoMoreData(false) undoes the
        // end-of-list state set in finishRefresh.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            smartRefreshLayout.setNoMoreData(false);
            pageNum = 1;
            requestList();
        });
        // Load-more asks for the next page; if that request fails, onFailure in requestList
        // restores pageNum.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNum++;
            requestList();
        });

        fileRv.setSwipeMenuCreator(swipeMenuCreator);

        // position indexes fileList directly, since the adapter shows that list in order.
        fileRv.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            showDeleteAlert(position);
        });

        fileList = new ArrayList<>();
        adapter = new AllFileAdapter(this, fileList);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        fileRv.setAdapter(adapter);

        // These adapter callbacks lead to the same two upload routes as the upload button's
        // dialog.
        adapter.setUploadInterface(new AllFileAdapter.UploadInterface() {
            @Override
            public void uploadPc() {
                Intent intent = new Intent(AllFileActivity.this, WebViewActivity.class);
                intent.putExtra("title", "电脑上传");
                intent.putExtra("open_url", URLConstants.H5_UPLODA_PC);
                startActivity(intent);
            }

            @Override
            public void uploadMobile() {
                uploadFile();
            }
        });

        // The first load requests page 1 without a pull gesture.
        requestList();
    }

    private void showDeleteAlert(int position) {
        new JYBAlertDialog(this)
                .setTitleShow(false)
                .setContentTv("确认删除所选文件吗？")
                .setLeftBtnShow(true)
                .setLeftBtnTv("取消")
                .setRightBtnTv("确认")
                .setOnRightClickListener(() -> deleteFile(position))
                .show();
    }

    private void deleteFile(int position) {
        Map<String, Object> params = new HashMap<>(16);
        // The item is captured now and later removed by identity, so the row removed is the one
        // the user picked even if positions shift while the request runs.
        FileListInfo.RecordsBean item = fileList.get(position);
        params.put("id", item.getId());
        new ApiCall().postCall(URLConstants.API_FILE_DELETE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                fileList.remove(item);
                adapter.notifyDataSetChanged();
                // Deleting the last file hides the footer, just as an empty first page does.
                if (fileList.size() == 0) {
                    bottomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String errString) {
                if (StringUtil.isEmpty(errString)) {
                    Toast.makeText(AllFileActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiCall().postCall(URLConstants.API_FILE_LIST, params, new ApiCallback<FileListInfo>() {
            @Override
            public void onSuccess(FileListInfo result) {
                if (result != null) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    // A full page of 10 means more may exist. For example, with 23 files, pages 1
                    // and 2 return 10 each and keep load-more open, while page 3 returns 3 and
                    // marks no more data.
                    if (result.getRecords() != null && result.getRecords().size() == 10) {
                        finishRefresh(false, true);
                        bottomTipTv.setText(getResources().getString(R.string.loading));
                    } else {
                        finishRefresh(true, true);
                        // The footer text switches to the end-of-list message after a delay of
                        // 1000 ms.
                        Handler handler = new Handler();
                        Runnable r = () -> bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                        handler.postDelayed(r, 1000);
                    }
                    // Page 1 replaces the list, as after a pull-to-refresh; later pages append to
                    // it.
                    if (pageNum == 1) {
                        fileList.clear();
                    }
                    loadedPageNum = pageNum;
                    if (result.getRecords() != null) {
                        fileList.addAll(result.getRecords());
                    }
                    adapter.notifyDataSetChanged();
                    // An empty first page means there are no files at all, so the footer is
                    // hidden.
                    if (pageNum == 1 && !Utils.isListNotEmpty(result.getRecords())) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    // Swiping is enabled only when there are rows to delete.
                    if (Utils.isListNotEmpty(fileList)) {
                        fileRv.setSwipeItemMenuEnabled(true);
                    } else {
                        fileRv.setSwipeItemMenuEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errString) {
                // Rolling back keeps retries on the same page. For example, with page 2 loaded,
                // load-more raises pageNum to 3; if that fails, pageNum returns to 2 and the next
                // pull asks for 3 again. A failed refresh likewise leaves the old rows and page
                // number intact.
                pageNum = loadedPageNum;
                finishRefresh(false, false);
            }
        });
    }

    /**
     * Refresh and load-more both end here. The state checks make sure only the gesture actually
     * running is finished. noMoreData blocks further load-more until a refresh calls
     * setNoMoreData(false).
     */
    public void finishRefresh(boolean noMoreData, boolean success) {
        if (noMoreData) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(success);
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(success);
        }
    }

    private void uploadFile() {
        FileUtils.openDocument(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked document is turned into a file path and handed to the upload screen; if no path
        // can be resolved, nothing happens.
        if (requestCode == FileUtils.REQUEST_CODE_OPEN_DOCUMENT && resultCode == RESULT_OK) {
            // Get the Uri of the selected file
            Uri uri = data.getData();
            LogUtils.i("File Uri: " + uri.toString());
            String path = PickUtils.getPath(this, uri);
            LogUtils.i("File Path: " + path);
            if (StringUtil.isNotEmpty(path)) {
                UploadFileActivity.start(this, path);
            }
        } else if (resultCode == 1) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Event(value = R.id.upload_button)
    private void uploadFile(View view) {
        UploadFileDialog dialog = new UploadFileDialog(this);
        dialog.setUploadInterface(new UploadFileDialog.UploadInterface() {
            @Override
            public void uploadPc() {
                Intent intent = new Intent(AllFileActivity.this, WebViewActivity.class);
                intent.putExtra("title", "电脑上传");
                intent.putExtra("open_url", URLConstants.H5_UPLODA_PC);
                startActivity(intent);
            }

            @Override
            public void uploadMobile() {
                uploadFile();
            }
        });
        dialog.show();
    }

    /**
     * Every row gets one red delete item on its right side; a height of -1 is the MATCH_PARENT
     * value.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#FF3B30"))
                .setWidth(DensityUtil.dp2px(54.0F))
                .setHeight(-1)
                .setText("删除")
                .setTextColor(Color.parseColor("#FFFFFF"))
                .setTextSize(14);
        rightMenu.addMenuItem(deleteItem);
    };

}
