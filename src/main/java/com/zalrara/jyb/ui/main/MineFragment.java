/*
 * Builds the profile tab: it fills the header from user fields cached in shared preferences, shows
 * or hides menu entries by role, and sends three POST requests for counts, red-point data and
 * authentication status. initView runs one refresh and wires the click listeners and the
 * park-state observer once. onHiddenChanged repeats the refresh each time the tab is shown again.
 * Network callbacks write into fields that the click handlers read later: mBean feeds the park
 * entry and isGoldMedal feeds the rights screen. A refresh does nothing until a user_id is stored.
 */
package com.zalrara.jyb.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentMineBinding;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.MineRedPointBean;
import com.zalrara.jyb.model.MyCountBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.park.rights.ParkRightsActivity;
import com.zalrara.jyb.ui.project.MyProjectActivity;
import com.zalrara.jyb.ui.user.AuthenticationActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.user.AttentionActivity;
import com.zalrara.jyb.user.EditInfoActivity;
import com.zalrara.jyb.user.MineParkAlertsActivity;
import com.zalrara.jyb.user.MyWalletActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ChatParkActivity;
import com.zalrara.jyb.view.FeedbackActivity;
import com.zalrara.jyb.view.InviteActivity;
import com.zalrara.jyb.view.SettingsActivity;
import com.zalrara.jyb.view.file.AllFileActivity;
import com.zalrara.jyb.view.mine.MyCardActivity;
import com.zalrara.jyb.vm.main.MineViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@CreateViewModel(viewModel = MineViewModel.class)
public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {

    /**
     * Set only by getTaskData's success callback, so it stays null until the counts request
     * succeeds; the park entry handler checks for that.
     */
    private MyCountBean mBean;
    /**
     * Mirrors the last park-state value from the view model and stays false until the first one
     * arrives; both header views pass it to ParkRightsActivity.
     */
    private boolean isGoldMedal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getBrId() {
        return 38;
    }

    private int parkType = 2;


    @Override
    public void initView() {
        // Listeners and the observer are attached once here, while refreshMineData also runs on
        // every later re-show.
        refreshMineData();
        initListener();
        initSubscribe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This callback fires only on show/hide changes, so the first display relies on initView.
        // Writing 0 clears the id that the collect entry stores before opening AttentionActivity.
        if (!hidden) {
            refreshMineData();
            SharedPrefsUtil.setIntSharedPrefs(mActivity, "attention_custom_id", 0);
        }
    }

    private void initSubscribe() {
        // The gold branch shows dark text on the fbe8d1 gradient with tvHeaderRight, and the other
        // branch shows white text on the 6da5fa gradient with llHeaderRight. That way only one of
        // the two header views is visible and clickable at a time. Both branches make tvParkType
        // visible again.
        mViewModel.getParkState().observe(this, isGoldMedal -> {
            this.isGoldMedal = isGoldMedal;
            //金牌园区
            if (isGoldMedal) {
                mBinding.tvParkType.setText("金牌园区");
                mBinding.tvParkType.setTextColor(Color.parseColor("#343942"));
                mBinding.tvParkType.setBackground(getResources().getDrawable(R.drawable.bg_gradient_fbe8d1));
                mBinding.llHeaderRight.setVisibility(View.GONE);
                mBinding.tvHeaderRight.setVisibility(View.VISIBLE);
                mBinding.tvParkType.setVisibility(View.VISIBLE);
            }
            //非金牌园区
            else {
                mBinding.tvParkType.setText("认证园区");
                mBinding.tvParkType.setTextColor(Color.parseColor("#ffffff"));
                mBinding.tvParkType.setBackground(getResources().getDrawable(R.drawable.bg_gradient_6da5fa));
                mBinding.llHeaderRight.setVisibility(View.VISIBLE);
                mBinding.tvHeaderRight.setVisibility(View.GONE);
                mBinding.tvParkType.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initShow() {

        // Park role is tested before project role, so a user matching both gets the park layout.
        // The file entry's label changes only for these two roles, and the third branch hides that
        // entry.
        if (RoleUtils.isParkRole()) {
            mBinding.mineParkLl.setVisibility(View.VISIBLE);
            mBinding.mineParkNewsLl.setVisibility(View.VISIBLE);
            mBinding.mineProjectLl.setVisibility(View.VISIBLE);
            mBinding.mineChatLl.setVisibility(View.GONE);
            mBinding.mineWalletLl.setVisibility(View.VISIBLE);
            mBinding.mineFileLl.setVisibility(View.VISIBLE);
            mBinding.mineFriendsLl.setVisibility(View.VISIBLE);
            mBinding.mineSettingLl.setVisibility(View.VISIBLE);
            mBinding.mineFileLl.setText("园区资料夹");

            mBinding.tvLikeCard.setVisibility(View.VISIBLE);

        } else if (RoleUtils.isProjectRole()) {
            mBinding.mineParkLl.setVisibility(View.GONE);
            mBinding.mineParkNewsLl.setVisibility(View.GONE);
            mBinding.mineProjectLl.setVisibility(View.VISIBLE);
            mBinding.mineChatLl.setVisibility(View.VISIBLE);
            mBinding.mineWalletLl.setVisibility(View.VISIBLE);
            mBinding.mineFileLl.setVisibility(View.VISIBLE);
            mBinding.mineFriendsLl.setVisibility(View.VISIBLE);
            mBinding.mineSettingLl.setVisibility(View.VISIBLE);
            mBinding.mineFileLl.setText("我的资料夹");

            mBinding.tvLikeCard.setVisibility(View.GONE);

        } else {
            mBinding.mineParkLl.setVisibility(View.GONE);
            mBinding.mineParkNewsLl.setVisibility(View.GONE);
            mBinding.mineProjectLl.setVisibility(View.GONE);
            mBinding.mineChatLl.setVisibility(View.GONE);
            mBinding.mineWalletLl.setVisibility(View.VISIBLE);
            mBinding.mineFileLl.setVisibility(View.GONE);
            mBinding.mineFriendsLl.setVisibility(View.VISIBLE);
            mBinding.mineSettingLl.setVisibility(View.VISIBLE);

            mBinding.tvLikeCard.setVisibility(View.GONE);

        }


        // A second role chain sets the identity icon. Only the park role hides it and asks the
        // view model for park state, whose answer reaches the observer in initSubscribe. Other
        // roles hide the badge and both header views directly.
        if (RoleUtils.isParkRole()) {
            mBinding.ivCertification.setVisibility(View.GONE);
            mBinding.ivCertification.setImageResource(R.mipmap.ic_identity_park);

            mViewModel.checkParkState();

        } else if (RoleUtils.isProjectRole()) {
            mBinding.ivCertification.setVisibility(View.VISIBLE);
            mBinding.ivCertification.setImageResource(R.mipmap.ic_identity_project);

            mBinding.tvParkType.setVisibility(View.GONE);
            mBinding.llHeaderRight.setVisibility(View.GONE);
            mBinding.tvHeaderRight.setVisibility(View.GONE);
        } else {
            mBinding.ivCertification.setVisibility(View.VISIBLE);
            mBinding.ivCertification.setImageResource(R.mipmap.ic_identity_normal);

            mBinding.tvParkType.setVisibility(View.GONE);
            mBinding.llHeaderRight.setVisibility(View.GONE);
            mBinding.tvHeaderRight.setVisibility(View.GONE);
        }

    }

    private void refreshMineData() {
        // With no stored user_id the refresh stops here, so no views change and none of the three
        // requests is sent.
        if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(MainApp.getInstance(), "user_id"))) {
            return;
        }
        // The whole refresh, including role layout and the requests, is skipped when the binding
        // has no mineName view.
        if (mBinding.mineName != null) {
            String user_name = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_name");
            String user_title = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_title");

            // An empty cached name leaves the current text in place, while an empty title or
            // avatar falls back to placeholder text or the bundled head image.
            if (!TextUtils.isEmpty(user_name)) {
                mBinding.mineName.setText(user_name);
            }

            if (!TextUtils.isEmpty(user_title)) {
                mBinding.userTitleTv.setText(user_title);
            } else {
                mBinding.userTitleTv.setText("职称信息未填写");
            }

            String user_pic = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_pic");

            if (!TextUtils.isEmpty(user_pic)) {
                mBinding.mineAvatar.setImage(user_pic);
            } else {
                mBinding.mineAvatar.setImage(R.mipmap.ic_mine_head);
            }

            //我的角色切换显示
            initShow();

            //获取我的数据统计
            getTaskData();
            //请求红点
            loadRedPoint();

            // The authentication status request is sent last, and its answer decides whether the
            // identity icon accepts clicks.
            initState();
        }

    }


    private void initListener() {
        //我的名片
        mBinding.mineCardLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MyCardActivity.class));
        });
        //专属入驻园区
        mBinding.mineParkLl.setOnClickListener(view -> {
            // If the counts request has not yet succeeded, the handler shows a network-error toast
            // instead of opening the detail screen. The park id is sent as a string, so epId 57
            // becomes "57".
            if (mBean == null) {
                CenterToastUtils.getInstance().show("网络异常");
                return;
            }
            Intent intent = new Intent(mActivity, ParkDetailActivity.class);
            intent.putExtra("channel_id", "" + mBean.getEpId());
            intent.putExtra("park_detail_enter", 1);
            startActivity(intent);
        });
        //园区消息
        mBinding.mineParkNewsLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MineParkAlertsActivity.class));
        });
        //我的项目
        mBinding.mineProjectLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MyProjectActivity.class));
        });
        //园区聊天
        mBinding.mineChatLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, ChatParkActivity.class));
        });

        //我的收藏
        mBinding.mineCollectLl.setOnClickListener(view -> {
            // user_id must hold a decimal integer, since Integer.parseInt throws
            // NumberFormatException otherwise. The stored id stays until the tab is shown again,
            // when onHiddenChanged resets it to 0.
            SharedPrefsUtil.setBooleanSharedPrefs(mActivity, "attention_state_list", false);
            String userId = SharedPrefsUtil.getStringPrefs(mActivity, "user_id");
            SharedPrefsUtil.setIntSharedPrefs(mActivity, "attention_custom_id", Integer.parseInt(userId));
            Intent intent = new Intent(mActivity, AttentionActivity.class);
            intent.putExtra("attention_type", 1001);
            startActivity(intent);
        });
        //我的钱包
        mBinding.mineWalletLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MyWalletActivity.class));
        });

        //我的资料夹
        mBinding.mineFileLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AllFileActivity.class));
        });
        //我的好友
        mBinding.mineFriendsLl.setOnClickListener(view -> {
            //点击获取红点
            mViewModel.clickRedPoint();

            // The dot is hidden locally at once, without waiting for any result from
            // clickRedPoint.
            mBinding.friendsPoint.setVisibility(View.GONE);
            Intent intent = new Intent(mActivity, InviteActivity.class);
            //来源为  我的页面
            intent.putExtra("sourceType", 1001);
            startActivity(intent);
        });
        //反馈与建议
        mBinding.mineFeedbackLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, FeedbackActivity.class));
        });
        //系统设置
        mBinding.mineSettingLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, SettingsActivity.class));
        });
        //编辑信息
        mBinding.mineInfoLayout.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, EditInfoActivity.class));
        });

        //认证身份
        mBinding.ivCertification.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AuthenticationActivity.class));
        });

        // This handler and the one on llHeaderRight open the same screen with the current
        // isGoldMedal value.
        mBinding.tvHeaderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, ParkRightsActivity.class);
                intent.putExtra("isGoldMedal", isGoldMedal);
                startActivity(intent);
            }
        });

        mBinding.llHeaderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, ParkRightsActivity.class);
                intent.putExtra("isGoldMedal", isGoldMedal);
                startActivity(intent);
            }
        });

        mBinding.tvLikeCard.setOnClickListener(view ->
                LikeCardActivity.start(getActivity(), true)
        );
    }

    private void loadRedPoint() {
        // The request sends an empty parameter map, with initial capacity 16, so it carries no
        // fields of its own.
        HashMap<String, String> params = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_SELECTNUM_POINT, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // Only entries with buttonType 1002 matter. A num of 1 or more hides the friends
                // dot, and 0 or less shows it: num 3 gives GONE, num 0 gives VISIBLE. If several
                // such entries arrive, the last one decides.
                ArrayList<MineRedPointBean> beans = DataFactory.jsonToArrayList(result, MineRedPointBean.class);
                for (int i = 0; i < beans.size(); i++) {
                    MineRedPointBean bean = beans.get(i);

                    //好友类型
                    if (bean.getButtonType() == 1002) {
                        if (bean.getNum() >= 1) {
                            mBinding.friendsPoint.setVisibility(View.GONE);
                        }else {
                            mBinding.friendsPoint.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }

            // Failures here and in the other two requests leave the views and fields as they were.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void getTaskData() {
        HashMap<String, String> params = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_MY_DATA_COUNT, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The whole response body is parsed as one MyCountBean. Its epId is then cached as
                // text under login_park_id, so epId 57 is stored as "57".
                mBean = gson.fromJson(result, MyCountBean.class);
                SharedPrefsUtil.setStringSharedPrefs(mActivity, "login_park_id", mBean.getEpId() + "");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void initState() {
        HashMap<String, String> params = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_AUTHENTIC_STATUS_NEW, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);

                    // getInt throws JSONException when authState is missing or not numeric. The
                    // catch below then only prints the trace, and the icon keeps its current
                    // clickability.
                    int mState = jsonObject.getInt("authState");
                    LogUtils.i("authState:" + mState);

                    // Only authState 1000 leaves the identity icon clickable. Any other value
                    // blocks its listener, so AuthenticationActivity cannot be opened from this
                    // tab.
                    if (mState == 1000) {
                        mBinding.ivCertification.setClickable(true);
                    } else {
                        mBinding.ivCertification.setClickable(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
