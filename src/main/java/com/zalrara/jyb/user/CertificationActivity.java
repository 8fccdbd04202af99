/*
 * Runs one form screen for three kinds of certification, chosen once from the "type" intent extra:
 * "author" asks for a real name, an ID card number and an ID photo; "instructions" and every other
 * value show a name field plus real name, phone and email. For the name field, each edit sends a
 * signed JSON query (only when type is "instructions" or exactly "park") and fills a shared
 * suggestion list shown in a ListPopupWindow. Picking an entry sets auth_id, and a name-based
 * submit is refused while auth_id is -1. The author photo path runs from a hint dialog to a source
 * chooser, then gallery or camera, a square crop, a JPEG re-save and an upload whose reply sets
 * uploadImgBean and isIdCard. updateCommitState recomputes isCommit and the button background
 * after each watched edit, and the submit posts to a URL picked by type, then opens
 * CommitStateActivity.
 */
package com.zalrara.jyb.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.CertificationAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.AuthenticationBean;
import com.zalrara.jyb.model.CertificationBean;
import com.zalrara.jyb.model.EditAccountBean;
import com.zalrara.jyb.model.InstitutionBean;
import com.zalrara.jyb.model.UploadImgBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.CommitStateActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.crop.Crop;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 园区认证   机构认证   作者认证
 */
@ContentView(R.layout.activity_certification)
public class CertificationActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.header)
    private Header header;
    //园区名称
    @ViewInject(R.id.act_cer_name)
    private EditText actCerName;
    //真实名称
    @ViewInject(R.id.et_real_name)
    private EditText etRealName;
    //身份证
    @ViewInject(R.id.et_cer_idcard)
    private EditText etIDCard;
    //电子邮箱
    @ViewInject(R.id.et_mail_content)
    private EditText etMail;
    //身份证照片
    @ViewInject(R.id.iv_certification_photo)
    private ImageView ivCerPhoto;
    //电话号码
    @ViewInject(R.id.tv_tel_num)
    private TextView tvTel;
    //提交
    @ViewInject(R.id.tv_certification_commit)
    private TextView tvCerCommit;
    // 园区
    @ViewInject(R.id.tv_cer_name)
    private TextView tvCerName;
    //身份证的布局
    @ViewInject(R.id.rl_cer_card)
    private RelativeLayout rlCerCard;
    //实名认证布局
    @ViewInject(R.id.rl_real_name)
    private RelativeLayout rlCerRealName;
    //名称提示布局
    @ViewInject(R.id.rl_name_tip)
    private RelativeLayout rlNameTip;
    //电话布局
    @ViewInject(R.id.rl_cer_tel)
    private RelativeLayout rlCerTel;
    //邮箱布局
    @ViewInject(R.id.rl_cer_mail)
    private RelativeLayout rlCerMail;
    //机构布局
    @ViewInject(R.id.rl_cer_name)
    private RelativeLayout rlCerName;
    //身份证提示布局
    @ViewInject(R.id.rl_card_tip)
    private RelativeLayout rlCardTip;

    private LoadingDialog mLoadingDlg = null;
    private String tel;
    /**
     * Written only by updateCommitState and by the editCertification reply; setArtucleCommit
     * returns at once while it is false, so this flag is the gate for every submit.
     */
    private boolean isCommit=false;//判断输入框输入的内容是否正确
    /**
     * idcardDlg is the hint sheet shown first; its commit button opens avatarDlg, the photo source
     * chooser, on top of it, so both may be showing at once.
     */
    private Dialog idcardDlg,avatarDlg;//上传身份证弹窗dialog
    /**
     * Shared by certificationCommit and editCertification; each request's finish callback
     * dismisses it and sets it back to null.
     */
    private LoadingDialog loadingDlg;
    private View idcardView,avatarView;
    /**
     * Read once in initHeader; "author", "instructions" and "park" are compared literally, and any
     * other value gets the park layout and park submit URL but no name suggestions.
     */
    private String type;//判断是作者认证还是园区认证类型

    /**
     * Required for an author submit; set true by a successful upload with a non-empty picture URL,
     * or by editCertification when the server already holds an identity image URL.
     */
    private boolean isIdCard=false;//判断可否身份证照片上传成功；

    private List<InstitutionBean> cerList;//机构名称搜索结果
    /**
     * Backs mAdapter; both suggestion callbacks clear and refill it, and onItemClick reads from it
     * by position, so it must keep the order the adapter shows.
     */
    private List<AuthenticationBean> nameList=new ArrayList<>();
    private ListPopupWindow mListPopupWindow;
    private CertificationAdapter mAdapter;
    /**
     * Set true by every keystroke in the name field and false right after a pick, so a suggestion
     * reply that arrives after a pick does not reopen the popup.
     */
    private boolean showList=true;
    /**
     * -1 means the current name text matches no picked entry; any non-empty edit resets it to -1,
     * and a pick or retyping the picked name restores the id.
     */
    private int auth_id=-1;
    /**
     * existName and existId keep the last pick so that typing the same text again restores auth_id
     * without reopening the list.
     */
    private String existName;//选中的名称
    private int existId;//选中的名称ID
    private UploadImgBean uploadImgBean;
    /**
     * mLevel and mLocation come only from park suggestions and are sent only in the park submit.
     */
    private String mLevel;//园区选中的等级
    private String mLocation;//园区选中的地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initHeader must run first because it sets type, which initData's watchers and
        // updateCommitState branch on.
        initHeader();
        initData();
    }

    private void initHeader() {
        // The left header button closes this screen through MainApp's removeAndFinish, the same
        // call used after a successful submit.
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(CertificationActivity.class);
            }
        });
        // A missing extra leaves type null, which matches none of the literal checks and so falls
        // to the park layout.
        type = getIntent().getStringExtra("type");
        if("author".equals(type)){
            header.setTitle("作者认证");
            rlCerName.setVisibility(View.GONE);
            rlCerTel.setVisibility(View.GONE);
            rlCerMail.setVisibility(View.GONE);
            String str=getIntent().getStringExtra("source");
            // With source "modification" the author form is pre-filled from the server before the
            // user edits it.
            if("modification".equals(str)){
                editCertification(URLConstants.API_EDIT_ARTICLE);
            }

        }else if("instructions".equals(type)){
            header.setTitle("机构认证");
            actCerName.setHint("请输入机构名称");
            rlNameTip.setVisibility(View.GONE);
            rlCerCard.setVisibility(View.GONE);
            rlCardTip.setVisibility(View.GONE);
        }else{
            header.setTitle("园区认证");
            tvCerName.setText("园区名称");
            actCerName.setHint("请输入园区名称");
            rlNameTip.setVisibility(View.GONE);
            rlCerCard.setVisibility(View.GONE);
            rlCardTip.setVisibility(View.GONE);
        }
        header.setRightTextVisibility(View.INVISIBLE);
    }

    private void initData() {
        // Must run before the watcher below is added, since afterTextChanged uses mAdapter and
        // mListPopupWindow.
        showListPopulWindow();
        actCerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showList = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old suggestions are dropped before each new query so the popup never shows
                // entries for earlier text.
                nameList.clear();
                mAdapter.notifyDataSetChanged();
                XLog.e("selectName--->" + s);
                // For the author type neither query runs, but auth_id is still reset; that value
                // is only checked for the other types.
                if (s.length() >= 1) {
                    if("park".equals(type)){
                        selectEpmName(s.toString());//获取园区的名字输入提示
                    }else if ("instructions".equals(type)){
                        selectInstruName(s.toString());//获取机构的名字输入提示
                    }
                    auth_id = -1;
                } else {
                    mListPopupWindow.dismiss();
                }
                // Example: pick "A" with id 7, type "AB" (auth_id becomes -1), delete back to "A"
                // and auth_id returns to 7; this test runs after the reset above, so it wins.
                if(s.toString().equals(existName)){
                    auth_id=existId;
                }
            }
        });

        // The phone number is taken from stored prefs, shown read-only and sent as "tel" in the
        // name-based submits.
        tel = SharedPrefsUtil.getStringPrefs(this, "user_tel");
        tvTel.setText(tel);
        //过滤器
        new EmojiFilterUtil(this, etRealName, "名字不能输入特殊字符", 20);
        // Any text already in the real-name field puts the cursor at its end.
        String realName=etRealName.getText().toString();// 获得EditText里的内容
        if(!TextUtils.isEmpty(realName)){
            int lenth=realName.length();// 获取字符长度
            etRealName.setSelection(lenth);
        }
        // These fields re-run updateCommitState on edit.
        etRealName.addTextChangedListener(mTextWatcher);
        etIDCard.addTextChangedListener(mTextWatcher);
        etMail.addTextChangedListener(mTextWatcher);
        actCerName.addTextChangedListener(mTextWatcher);
        // Sets the starting button state; with empty fields (and isIdCard false for author) the
        // button starts gray and isCommit false.
        updateCommitState();

    }

    private void showListPopulWindow() {
        mListPopupWindow = new ListPopupWindow(this);
        mAdapter = new CertificationAdapter(this, nameList);
        mListPopupWindow.setAdapter(mAdapter);// 设置适配器
        mListPopupWindow.setAnchorView(actCerName);// 对其方位的View
        // Kept non-modal so the anchor field keeps taking keyboard input while the suggestions are
        // showing.
        mListPopupWindow.setModal(false);
        // nameList is still empty when this runs, so the size test below is false and the popup
        // height is set once to 190 dp.
        int height = DisplayUtils.dip2px(this, 190);
        if (nameList.size() > 5) {
            height = DisplayUtils.dip2px(this, 40) * nameList.size();
        }
        mListPopupWindow.setHeight(height);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used as an index into nameList, matching the order the adapter
                // was given.
                AuthenticationBean bean = nameList.get(position);
                existName = bean.getAuthName();
                existId = bean.getAuthId();

                // setText fires both watchers: showList turns true, the list is cleared and a new
                // query is sent, so showList is set false afterwards to keep that reply from
                // showing the popup.
                actCerName.setText(bean.getAuthName());
                actCerName.setSelection(bean.getAuthName().length());
                // Set again after setText, because the watcher run by setText first resets auth_id
                // to -1 before restoring it from existName.
                auth_id = bean.getAuthId();
                mLevel = bean.getLevel();
                mLocation = bean.getLocation();
                showList = false;
                mListPopupWindow.dismiss();
            }
        });
    }

    // 获取机构的名字输入提示
    private void selectInstruName(String institutionName) {
        // All requests here share the same signed header fields: device id, the current time, a
        // sign derived from that time, the stored user id and access token.
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
            object.put("institutionName", institutionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in getData; cancel, networkErr and finish do nothing, so a failed
        // query just leaves the list as it was cleared.
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_SELECT_INSTITUTION, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Drops stale replies: if "ab" was sent and the field now reads "abc", the "ab"
                // result is ignored and only the newest query can fill the list.
                if (!institutionName.equals(actCerName.getText().toString())) {
                    return;
                }
                nameList.clear();
                // Institution results carry only an id and a name, so level and location stay
                // unset on these entries.
                cerList = DataFactory.jsonToArrayList(result, InstitutionBean.class);
                for (int i = 0; i < cerList.size(); i++) {
                    AuthenticationBean bean = new AuthenticationBean();
                    InstitutionBean listBean = cerList.get(i);
                    bean.setAuthId(listBean.getInstitutionId());
                    bean.setAuthName(listBean.getInstitutionName());
                    nameList.add(bean);
                    mAdapter.notifyDataSetChanged();
                }
                // The popup opens only when there are results and the user has not just picked
                // one; an empty result closes it.
                if (nameList.size() != 0 && showList == true) {
                    mListPopupWindow.show();
                } else {
                    mListPopupWindow.dismiss();
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int errorCode) {
            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 判断提交是否可以点击
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Attached to the real name, ID card, email and name fields, so any edit in one of
            // them recomputes whether the button is enabled.
            updateCommitState();
        }
    };

    //判断是否能够提交
    private void updateCommitState() {

        // For author, the button needs a non-empty name and ID number, an uploaded photo and an ID
        // length of exactly 15 or 18; a 17-character number leaves it gray.
        if ("author".equals(type)) {
            String realName = etRealName.getText().toString().trim();
            String idCard = etIDCard.getText().toString().trim();
            if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard) && isIdCard) {
                if(idCard.length()==15 || idCard.length()==18){
                    tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit);
                    isCommit=true;
                }else{
                    tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit_gray);
                    isCommit = false;
                }

            } else {
                tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit_gray);
                isCommit = false;
            }

        } else {
            String name = actCerName.getText().toString().trim();
            String realName = etRealName.getText().toString().trim();
            String email = etMail.getText().toString().trim();

            // For park and institution only non-emptiness is checked here. The email format and
            // the picked id are checked when the button is clicked.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(email)) {
                tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit);
                isCommit = true;
            } else {
                tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit_gray);
                isCommit = false;
            }
        }
    }

    @Event(R.id.tv_certification_commit)
    private void setArtucleCommit(View view) {
        // Checks run in order: the isCommit gate, then for non-author types the email format, then
        // that a suggestion was picked.
        if(!isCommit) return;
        if(!"author".equals(type) && !Utils.emailMatches(etMail.getText().toString().trim())){
            ToastUtils.showShort(this,"请输入正确的邮箱");
            return;
        }
        // auth_id is -1 when the name was typed rather than picked, or edited after a pick, so the
        // user is asked to choose again.
        if(!"author".equals(type) && auth_id == -1){
            if("park".equals(type)){
                ToastUtils.showShort(this,"请重新选择园区名称");
            }else if("instructions".equals(type)){
                ToastUtils.showShort(this,"请重新选择机构名称");
            }
            return;
        }
            // Each type posts to its own endpoint; any type other than author and instructions
            // uses the park endpoint.
            if ("author".equals(type)) {
                certificationCommit(URLConstants.API_SUBMIT_ACCOUNT);
            }else if ("instructions".equals(type)){
                certificationCommit(URLConstants.API_AUTHENTIC_INSTITUTION);
            } else {
                certificationCommit(URLConstants.API_AUTHENTIC_EPMINFO);
            }
    }

    private void certificationCommit(String URL) {
        // Shown before the request; only the finish callback below closes it.
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "提交中...",
                false, false);
        loadingDlg.show();
        String  userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
            if("author".equals(type)){
                object.put("realName", etRealName.getText().toString().trim());
                object.put("identityCard", etIDCard.getText().toString().trim());
                // uploadImgBean is only set by an upload in this session, so an author form
                // pre-filled by editCertification sends no file fields unless a new photo was
                // uploaded.
                if(uploadImgBean!=null){
                    object.put("fileName", uploadImgBean.getFileName());
                    object.put("fileFormat", uploadImgBean.getFileFormat());
                    object.put("fileSize", uploadImgBean.getFileSize());
                    object.put("fileKey", uploadImgBean.getFileId());
                }
            }else{
                // The name fields are sent under different keys per type, and only the park form
                // adds location and level from the picked entry.
                if("instructions".equals(type)){
                    object.put("institutionName", actCerName.getText().toString().trim());
                    object.put("institutionId", auth_id);
                }else{
                    object.put("epName",actCerName.getText().toString().trim());
                    object.put("epId",auth_id);
                    object.put("location",mLocation);
                    object.put("level",mLevel);
                }
                object.put("realName", etRealName.getText().toString().trim());
                object.put("tel", tel);
                object.put("email", etMail.getText().toString().trim());
                if(uploadImgBean!=null){
                    object.put("identificationUrl", uploadImgBean.getUserPict());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any reply that reaches getData counts as success; the result text is passed on but not
        // inspected.
        HttpUtils.getInstance(this).httpRequest(object, URL, new IHttpInterface() {
            @Override
            public void getData(String result) {
                resolveAccountInfo(result);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void finish() {
                // Runs after the request ends, so the dialog is closed whether the reply arrived
                // or not.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        });
    }
    //编辑作者认证的信息
    private void editCertification(String URL) {
        // Loads the saved author data; the same loadingDlg field as certificationCommit is used,
        // so the two must not run together.
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "加载中...",
                false, false);
        loadingDlg.show();
        String  userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(object, URL, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // A null bean, such as from an unparseable reply, leaves the form as it was.
                EditAccountBean bean = GsonUtils.changeGsonToBean(result, EditAccountBean.class);
                if(bean!=null){
                    String nickName = bean.getRealName();
                    etRealName.setText(nickName);

                    String idcard = bean.getIdentityCard();
                    etIDCard.setText(idcard);

                    // The stored image URL is shown with the upload icon as placeholder.
                    ImageLoadUtils.load(bean.getIdentityUrl(), R.mipmap.icon_up_idcard, ivCerPhoto);
                    // The setText calls above re-run updateCommitState through mTextWatcher while
                    // isIdCard may still be false, so the button is enabled explicitly after them.
                    tvCerCommit.setBackgroundResource(R.drawable.bg_article_commit);
                    isCommit = true;
                    // An empty saved URL leaves isIdCard false, so a later edit that reruns
                    // updateCommitState would gray the button until a photo is uploaded.
                    if(!TextUtils.isEmpty(bean.getIdentityUrl())){
                      isIdCard=true;
                    }
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int errorCode) {
            }

            @Override
            public void finish() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        });
    }

    // 获取园区的名字输入提示
    private void selectEpmName(String epName) {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
            object.put("epName", epName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same flow as selectInstruName, but park results also carry level and location into each
        // entry.
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_SELECT_EPMNAME, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Drops a reply whose query text no longer matches the field, so only the latest
                // query fills the list.
                if (!epName.equals(actCerName.getText().toString())) {
                    return;
                }
                nameList.clear();
                List<CertificationBean> epmNameLists = DataFactory.jsonToArrayList(result, CertificationBean.class);
                for (int i = 0; i < epmNameLists.size(); i++) {
                    AuthenticationBean bean = new AuthenticationBean();
                    CertificationBean listBean = epmNameLists.get(i);
                    bean.setAuthId(listBean.getEpId());
                    bean.setAuthName(listBean.getEpName());
                    // Level and location are copied here so onItemClick can store them in mLevel
                    // and mLocation for the park submit.
                    bean.setLevel(listBean.getLevel());
                    bean.setLocation(listBean.getLocation());
                    nameList.add(bean);
                    mAdapter.notifyDataSetChanged();
                }
                if (nameList.size() != 0 && showList == true) {
                    mListPopupWindow.show();
                } else {
                    mListPopupWindow.dismiss();
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int errorCode) {
            }

            @Override
            public void finish() {

            }
        });
    }
    //成功之后跳转到申请成功界面
    private void resolveAccountInfo(String result) {
        // Opens the result screen with check_state 1006; the server reply itself is not read.
        Intent intent = new Intent(this, CommitStateActivity.class);
        intent.putExtra("check_state", 1006);
        startActivity(intent);
        MainApp.getInstance().removeAndFinish(CertificationActivity.class);
    }

    /**
     * 上传身份证
     */
    @Event(R.id.rl_cer_card)
    private void setUploadIdcard(View view) {
        // The upload flow starts from this hint dialog; its commit button leads to showDialog
        // through onClick.
        showIdCradHint();

    }
    private void showIdCradHint() {
        // A new dialog and view are built on each tap, and idcardDlg always points at the newest
        // one.
        idcardDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        idcardView = LayoutInflater.from(this).inflate(R.layout.dialog_idcrad, null);
        TextView tvTittle=(TextView)idcardView.findViewById(R.id.tv_didlog_hint);
        tvTittle.setText(Html.fromHtml(getString(R.string.text_article_idcard)));
        idcardView.findViewById(R.id.tv_article_idcard_commit).setOnClickListener(this);
        idcardDlg.setContentView(idcardView);
        //获取当前Activity所在的窗体
        Window dialogWindow = idcardDlg.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        //获取屏幕宽、高用
        int width = 0, height = 0;
        WindowManager wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth(); // 屏幕宽度
        height = wm.getDefaultDisplay().getHeight(); // 屏幕高度
        WindowManager.LayoutParams p = idcardDlg.getWindow().getAttributes();  //获取对话框当前的参数值
        idcardDlg.getWindow().setAttributes(p);
        //宽度为屏幕宽度
        lp.width = width;
        double a=0.75;
        //高度占屏幕百分比
        lp.height = (int) (height * a); // 高度设置为屏幕的0.75
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        idcardDlg.show();

    }
    private void showDialog() {
        // Built fresh on each call; the three buttons route through this activity's onClick.
        avatarDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        avatarView = LayoutInflater.from(this).inflate(R.layout.dlg_avatar_choose, null);
        avatarView.findViewById(R.id.choose_from_phone).setOnClickListener(this);
        avatarView.findViewById(R.id.take_picture).setOnClickListener(this);
        avatarView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        avatarDlg.setContentView(avatarView);
        //获取当前Activity所在的窗体
        Window dialogWindow = avatarDlg.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        //获取屏幕宽、高用
        int width = 0, height = 0;
        WindowManager wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth(); // 屏幕宽度
        height = wm.getDefaultDisplay().getHeight(); // 屏幕高度
        WindowManager.LayoutParams p = avatarDlg.getWindow().getAttributes();  //获取对话框当前的参数值
        avatarDlg.getWindow().setAttributes(p);     //设置生效
        //宽度为屏幕宽度减去边距
        lp.width = width - Utils.dp2px(this,20);
        lp.height = Utils.dp2px(this,178);// 高度固定
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        avatarDlg.show();
    }
    /**
     * Holds the camera output Uri between takePhote and onActivityResult, since the capture result
     * is read from this Uri, not from the returned intent.
     */
    private Uri imageUri;
    private String mPicturePath;
    /**
     * Request codes TAKE_PHOTO, IMAGE_REQUEST_CODE and Crop.REQUEST_CROP must differ, since
     * onActivityResult tells the flows apart by them alone.
     */
    private static final int TAKE_PHOTO = 1001;


    private void takePhote() {
        // The file is deleted and recreated empty on each call so the camera writes into a fresh
        // file at a fixed path.
        File outputImage = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/upload.jpg");
        try{
            outputImage.getParentFile().mkdirs();
            if(outputImage.exists()){
                outputImage.delete();
            }
            outputImage.createNewFile();
        }catch (IOException e){
            e.printStackTrace();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            imageUri = FileProvider.getUriForFile(this,"com.zalrara.jyb.fileprovider",outputImage);
        }else{
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(intent,TAKE_PHOTO);
    }
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.choose_from_phone:
                // Both sheets are closed because the chooser sits on top of the hint dialog.
                avatarDlg.dismiss();
                idcardDlg.dismiss();
                Intent intent_01 = new Intent(Intent.ACTION_GET_CONTENT);
                intent_01.setType("image/*");
                startActivityForResult(intent_01, IMAGE_REQUEST_CODE);// 直接获取相册图片
                break;
            case R.id.take_picture:
                avatarDlg.dismiss();
                idcardDlg.dismiss();
                // If either storage or camera permission is missing, both are requested and
                // takePhote is not called on this tap.
                if(!PermissionUtils.instance().hasPermission(CertificationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    PermissionUtils.instance().applyPermissions(CertificationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
                }else if(!PermissionUtils.instance().hasPermission(CertificationActivity.this, Manifest.permission.CAMERA)){
                    PermissionUtils.instance().applyPermissions(CertificationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
                }else{
                // 从相机获取图片
                takePhote();
                }
                break;
           // Only the chooser closes; the hint dialog under it stays open.
           case R.id.cancel_tv:
                if (avatarDlg != null && avatarDlg.isShowing()) {
                    avatarDlg.dismiss();
                    avatarDlg = null;
                }
                break;
            case R.id.tv_article_idcard_commit:
                showDialog();
                break;
        }

    }
    private void beginCrop(Uri source) {
        // The crop writes to a fixed file in the app cache, and asSquare forces a 1:1 result that
        // returns with Crop.REQUEST_CROP.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // converUri re-saves the crop as external /jieyuanbao/crop_img.jpg, the same path
            // uploadFile reads, so these two paths must stay in step.
            converUri(Crop.getOutput(result),"/crop_img.jpg");
            uploadFile();
        } else if (resultCode == Crop.RESULT_ERROR) {// 裁剪出错
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //保存裁剪后的图片
    private Uri converUri(Uri uri,String url) {
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            // The whole image is decoded into one Bitmap before being re-encoded.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return saveBitmap(bitmap,url);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the Uri cannot be opened; nothing is saved then.
        return null;
    }
    private Uri saveBitmap(Bitmap bmp,String url) {
        File appDir = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir.getAbsolutePath()+url);
        // An older file at the same path is removed so the new JPEG replaces it.
        if(file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Re-encoded as JPEG at quality 85, which sets the size checked in uploadFile.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            fos.close();
            return Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    private void uploadFile() {
        File file = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/crop_img.jpg");
        float fileM = getFileSize(file);
        // The size is in bytes, so the limit is 10 × 1024 × 1024 = 10,485,760 bytes; a larger file
        // is refused with a toast.
        if(fileM> 1024*1024*10){
            ToastUtils.showShort(this,"图片过大不能上传");
            return;
        }
        // getFileSize returns 0 for a missing file, so this also stops an upload when nothing was
        // saved.
        if(getFileSize(file) == 0){
            return;
        }
        mLoadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在上传...",
                true, false);
        mLoadingDlg.show();
        String  userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        if(file.exists()){

            ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG, userId, file,accessToken,
                    MD5Utils.getSignKey(this,sendTime), sendTime, Utils.getDeviceID(this), new IHttpInterface() {
                        @Override
                        public void getData(String result) {
                            Gson gson=new Gson();
                            // The reply is parsed with a plain Gson and kept in uploadImgBean,
                            // which later supplies the file fields of the submit.
                            uploadImgBean=gson.fromJson(result,UploadImgBean.class);
                            if(!TextUtils.isEmpty(uploadImgBean.getUserPict())){
                                RequestOptions mOptions = new RequestOptions()
                                        .placeholder(R.mipmap.icon_up_idcard).error(R.mipmap.icon_up_idcard)
                                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA);
                                Glide.with(CertificationActivity.this).load(uploadImgBean.getUserPict())
                                        .apply(mOptions).into(ivCerPhoto);
                                // A non-empty picture URL marks the photo as uploaded;
                                // updateCommitState then decides whether the author button turns
                                // active.
                                isIdCard = true;
                            }else{
                                isIdCard=false;
                            }
                            updateCommitState();
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void networkErr(int errorCode) {
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                                isIdCard=false;
                            }

                        }

                        @Override
                        public void cancel() {
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }


                        }

                        @Override
                        public void finish() {
                            // Closes the dialog if getData or an error callback has not already
                            // done so.
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }
                    });
        }
    }
    //获取文件的大小
    public static float getFileSize(File file) {
        FileInputStream fis = null;
        long size = 0;
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                // For a local file, available() gives the bytes left to read, which here is the
                // whole file size.
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else {
            Log.e("file_size", "File does not exist");
        }
        return size;
    }
    /**
     * Request code for the gallery pick.
     */
    private static final int IMAGE_REQUEST_CODE = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == IMAGE_REQUEST_CODE){
            // A cancelled pick returns before the crop step.
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            // The picked image's content Uri is passed straight to the crop.
            beginCrop(data.getData());
        }else if (requestCode == Crop.REQUEST_CROP) {// 裁剪返回
            handleCrop(resultCode, data);
        }else if(requestCode == TAKE_PHOTO && resultCode == RESULT_OK){
            beginCrop(imageUri);
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
