/*
 * Lets the signed-in user view and edit their profile: name, sex, birthday, area, title,
 * introduction, email and avatar. getData fetches the profile from the server, fills the views and
 * caches it in shared preferences. Each editor writes its choice into a view and then calls
 * save(). save() posts every field read from the views, then calls getData again so the screen
 * shows what the server stored. City lists are parsed from a local file on a worker thread and
 * flagged ready through a main-thread Handler. The area picker refuses to open until that flag is
 * set.
 */
package com.zalrara.jyb.user;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.CityBean;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.UploadImgBean;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Avatar;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.crop.Crop;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 编辑个人信息页面
 */
@ContentView(R.layout.activity_edit_info)
public class EditInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound by view injection. onCreate calls header right after super.onCreate, so binding must
     * be finished by then.
     */
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.avatar)
    private Avatar avatar;    //用户头像
    @ViewInject(R.id.sex_tv)
    private TextView sexTv;   //性别
    @ViewInject(R.id.age_tv)
    private TextView ageTv; //出生日期
    @ViewInject(R.id.area_tv)
    private TextView areaTv;  //地区
    /**
     * Despite its name this is a TextView. Tapping it opens EditNameActivity instead of accepting
     * typed text.
     */
    @ViewInject(R.id.name_et)
    private TextView nameEt;  //姓名
    @ViewInject(R.id.title_name_tv)
    private TextView titleTv; //职位
    @ViewInject(R.id.intro_name_tv)
    private TextView introTv;  //介绍

    /**
     * Rebuilt on every showDialog call. onClick dismisses it for all three of its buttons.
     */
    private Dialog avatarDlg;   //头像编辑对话框
    private Dialog sexDlg;  //性别编辑对话框
    private View avatarView; //上传图片View
    /**
     * onActivityResult tells the gallery, camera, crop and edit-screen results apart only by these
     * request codes.
     */
    private static final int IMAGE_REQUEST_CODE = 11;
    private static final int TAKE_PHOTO = 1001;
    /**
     * Set by takePhote and read back for TAKE_PHOTO. The camera writes into this file instead of
     * returning the image in the result Intent.
     */
    private Uri imageUri;
    /**
     * Belongs to the avatar upload only. The save request uses loadingDlg instead.
     */
    private LoadingDialog mLoadingDlg = null;   //加载页
    /**
     * Set after an upload returns. From then on, every save() call resends these file fields, even
     * when a different field was edited.
     */
    private UploadImgBean uploadImgBean; //用于保存上传后返回的数据

    /**
     * One code covers all four text editors. The returned edit_type extra (1001 to 1004) selects
     * which view and which UserInfo field get the result.
     */
    private static final int EDIT_NAME_CODE = 10011;
    @ViewInject(R.id.email_tv)
    private TextView mTvEmail;  //邮箱

    //----------------------修改地址 start-----------------------
    public static final String CITY_JSON = "district3.json";
    /**
     * Flipped only on the main thread, when MSG_PARSE_SUCC arrives. showCityPicker checks it
     * before it touches the city lists.
     */
    private boolean isJsonReady = false;    //城市json数据准备好
    private static final int MSG_PARSE_SUCC = 1002;
    private static final int MSG_PARSE_FAILED = 1003;
    private static final int MSG_START_PARSE = 1001;
    /**
     * Guards MSG_START_PARSE, so at most one parse thread starts per activity instance.
     */
    private Thread thread = null;
    private Handler mHandler;
    /**
     * cityOpt1 holds provinces. cityOpt2.get(p) holds the cities of province p, and
     * cityOpt3.get(p).get(c) holds the districts of city c. All three must stay index-aligned for
     * the picker.
     */
    private List<CityBean> cityOpt1;
    private List<ArrayList<CityBean>> cityOpt2;
    private List<ArrayList<ArrayList<CityBean>>> cityOpt3;

    /**
     * Replaced by every getData response. Picker and edit results also write into it, so later
     * pickers default to the latest choice.
     */
    private UserInfo userInfo = null;
    private TimePickerView timePickerView;
    private LoadingDialog loadingDlg;   //加载页
    private View sexDlgView;
    private String headPic; //头像
    /**
     * Set only by the area picker. save() sends each adcode that is non-null, so after one area
     * pick the area is resent on every later save.
     */
    private CityBean provinceBean = null;
    private CityBean cityBean = null;
    private CityBean districtBean = null;

    /**
     * Index 0 is the male label and index 1 the female label. The picker index is used as the list
     * index directly.
     */
    private List<String> sexList = new ArrayList<>();    //性别数据
    /**
     * Must be computed in order P, C, D: getSelectedCity reads defaultP, and getSelectedDistrict
     * reads both defaultP and defaultC.
     */
    private int defaultP = 0;   //默认的地址信息
    private int defaultC = 0;   //默认的地址信息
    private int defaultD = 0;   //默认的地址信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackData();
            }
        });

        header.setTitle("资料编辑");

        // With the permission, the app directory is created now. Without it, only a request is
        // made here.
        if (PermissionUtils.instance().hasPermission(EditInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Utils.createDir();
        } else {
            PermissionUtils.instance().applyPermission(EditInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // These two lists are created here rather than in the parse thread. formatSubCityData only
        // appends to them.
        cityOpt2 = new ArrayList<>();
        cityOpt3 = new ArrayList<>();

        //初始化性别数据
        initSexData();

        //初始化城市数据
        initCityData();

        //获取数据
        getData();
        initOffice();
    }

    /**
     * Only the two roles that pick a title from a server list load that list. For every other
     * role, officeList stays null.
     */
    private void initOffice() {
        if (RoleUtils.isParkRole() || RoleUtils.isProjectRole()) {
            officeList = new ArrayList<>();
            requestOffice();
        }
    }

    @Event(R.id.name_et)
    private void editName(View view) {
        // Edit type 1001 is the name. The current value is passed so the editor starts with it, or
        // with an empty string before the profile loads.
        Intent intent = new Intent(this, EditNameActivity.class);
        intent.putExtra("edit_type", 1001);
        intent.putExtra("name_info", userInfo != null ? userInfo.getName() : "");
        startActivityForResult(intent, EDIT_NAME_CODE);
    }

    @Event(R.id.title_name_tv)
    private void editTitle(View view) {
        // For these roles the title is a choice from officeList. For all others it is free text
        // edited as type 1002.
        if (RoleUtils.isParkRole() || RoleUtils.isProjectRole()) {
            showOfficePicker();
        } else {
            Intent intent = new Intent(this, EditNameActivity.class);
            intent.putExtra("edit_type", 1002);
            intent.putExtra("name_info", userInfo != null ? userInfo.getTitle() : "");
            startActivityForResult(intent, EDIT_NAME_CODE);
        }
    }

    @Event(R.id.intro_name_tv)
    private void editIntro(View view) {
        Intent intent = new Intent(this, EditNameActivity.class);
        intent.putExtra("edit_type", 1003);
        intent.putExtra("name_info", userInfo != null ? userInfo.getRecommend() : "");
        startActivityForResult(intent, EDIT_NAME_CODE);
    }

    @Event(R.id.email_tv)
    private void editEmail(View view) {
        Intent intent = new Intent(this, EditNameActivity.class);
        intent.putExtra("edit_type", 1004);
        intent.putExtra("name_info", userInfo != null ? userInfo.getEmail() : "");
        startActivityForResult(intent, EDIT_NAME_CODE);
    }

    /**
     * Reports RESULT_OK whether or not anything was saved. Both the header back button and the
     * system back key go through here.
     */
    private void setBackData() {
        setResult(RESULT_OK);
        MainApp.getInstance().removeAndFinish(EditInfoActivity.class);
    }

    //获取用户信息
    private void getData() {
        // The same sendTime goes into the sendTime field and into the sign computation, so the two
        // values agree.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userId);
            jsonObject.put("codeFlag", 3);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_GET_USER_INFO, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                // An empty body only shows a toast. finish() still runs, so the time picker is
                // still built, from the old userInfo or the 1990 default.
                if (TextUtils.isEmpty(jsonStr)) {
                    Toast.makeText(EditInfoActivity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                //保存用户信息
                saveUserInfo(jsonStr);

                Gson gson = new Gson();
                userInfo = gson.fromJson(jsonStr, UserInfo.class);

                if (userInfo != null) {
                    nameEt.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
                    sexTv.setText(TextUtils.isEmpty(userInfo.getSexStr()) ? "" : userInfo.getSexStr());
                    ageTv.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? "" : userInfo.getBirthday());

                    // Joins the three names with single spaces. For example, province A, city B
                    // and district C give "A B C". With only a province, the result is "A " with a
                    // trailing space.
                    String address = TextUtils.isEmpty(userInfo.getProvinceIdStr()) ? "" : userInfo.getProvinceIdStr() + " ";
                    address = address + (TextUtils.isEmpty(userInfo.getCityIdStr()) ? "" : userInfo.getCityIdStr() + " ");
                    address = address + (TextUtils.isEmpty(userInfo.getDistrictIdStr()) ? "" : userInfo.getDistrictIdStr());

                    areaTv.setText(TextUtils.isEmpty(address) ? "" : address);

                    headPic = userInfo.getUserPict();

                    avatar.setImage(userInfo.getUserPict());

                    titleTv.setText(TextUtils.isEmpty(userInfo.getTitle()) ? "" : userInfo.getTitle());
                    introTv.setText(TextUtils.isEmpty(userInfo.getRecommend()) ? "" : userInfo.getRecommend());//个人介绍
                    String email = TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail();
                    mTvEmail.setText(email);//邮箱
                }
            }

            @Override
            public void networkErr(int errorCode) {
                Toast.makeText(EditInfoActivity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show();
            }

            // Runs after both success and network error. It closes a save dialog left open,
            // rebuilds the time picker so its default follows the birthday just loaded, and closes
            // the fetch dialog.
            @Override
            public void finish() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                }
                loadingDlg = null;
                initTimePicker();
                dimissLoadingDialog();
            }

            @Override
            public void cancel() {

            }
        });
    }



    /**
     * 头像编辑
     *
     * @param view
     */
    @Event(R.id.avatar)
    private void changeAvatar(View view) {
        showDialog();
    }

    /**
     * 性别编辑
     *
     * @param view
     */
    @Event(R.id.sex_tv)
    private void sexChoose(View view) {
        showSexPicker();
    }

    /**
     * 出生日期编辑
     *
     * @param view
     */
    @Event(R.id.age_tv)
    private void timePicker(View view) {
        // timePickerView is first built in the finish callback of the first profile request, so it
        // exists only after that request completes.
        timePickerView.show(view);
    }

    /**
     * 地区编辑
     *
     * @param view
     */
    @Event(R.id.area_tv)
    private void cityPicker(View view) {
        showCityPicker();
    }


    /**
     * 初始化性别数据
     */
    private void initSexData() {
        sexList.add("男");
        sexList.add("女");
    }

    /**
     * 显示性别编辑弹框
     */
    private void showSexPicker() {
        // A new picker is built on each tap. Confirming writes the label and saves at once.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                sexTv.setText(sexList.get(options1));
                save();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pickerView.setPicker(sexList);//条件选择器

        // Any text other than the exact male label preselects index 1, including an empty field
        // before the profile loads.
        boolean isMale = "男".equals(sexTv.getText().toString().trim());
        pickerView.setSelectOptions(isMale ? 0 : 1);//默认选中项
        pickerView.show();
    }

    /**
     * 初始化年龄的数据
     */
    private void initTimePicker() {

        /**
         * 时间默认值设置
         */
        Calendar calendar = Calendar.getInstance();
        // Falls back to 1 January 1990 when there is no profile or no birthday.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getBirthday())) {
            calendar.set(1990, 0, 1);
        } else {
            String birthDay = userInfo.getBirthday();
            // Expects the yyyy-MM-dd form that getTime produces. For example, "1985-07-20" gives
            // year 1985, month 6 (Calendar months start at 0) and day 20. Other part counts fall
            // back to the default, and a non-numeric part makes Integer.valueOf throw
            // NumberFormatException.
            String[] time = birthDay.split("-");
            if (time.length == 3) {
                calendar.set(Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));
            } else {
                calendar.set(1990, 0, 1);
            }
        }

        //时间选择器初始化
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                ageTv.setText(getTime(date));
                save();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//默认设置false，内部实现将DecorView 作为它的父控件
                .setDate(calendar)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();

        // In dialog mode the picker sits in a container that is stretched to full width and pinned
        // to the bottom. Its window slides in from the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    /**
     * Uses the same yyyy-MM-dd pattern that initTimePicker splits on, so a saved birthday reads
     * back as the same picker date.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showCityPicker() {
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Builds the label from up to three names. A province with cities gives "P  C"
                // plus a district name when one exists. A province with no cities gives "P"
                // followed by four spaces.
                String tx = cityOpt1.get(options1).getPickerViewText() + "  "
                        + (cityOpt2.get(options1).size() > 0 ? cityOpt2.get(options1).get(options2).getPickerViewText()
                        : "  ") + (cityOpt2.get(options1).size() > 0 &&
                        cityOpt3.get(options1).get(options2).size() > 0 ?
                        cityOpt3.get(options1).get(options2).get(options3).getPickerViewText()
                        : "");

                areaTv.setText(tx);
                // The province name is always updated. City and district names change only in the
                // branch below.
                if (userInfo != null) {
                    userInfo.setProvinceIdStr(cityOpt1.get(options1).getPickerViewText());
                }
                // City and district are only taken when both levels have entries. Otherwise
                // cityBean and districtBean are cleared, so save() sends neither.
                if (cityOpt2.get(options1).size() > 0 && cityOpt3.get(options1).get(options2).size() > 0) {
                    if (userInfo != null) {
                        userInfo.setCityIdStr(cityOpt2.get(options1).get(options2).getPickerViewText());
                        userInfo.setDistrictIdStr(cityOpt3.get(options1).get(options2).get(options3).getPickerViewText());
                    }

                    cityBean = cityOpt2.get(options1).get(options2);
                    districtBean = cityOpt3.get(options1).get(options2).get(options3);
                } else {
                    cityBean = null;
                    districtBean = null;
                }
                // Set after the city and district branch, so all three beans reflect this pick
                // before save() reads them.
                provinceBean = cityOpt1.get(options1);
                save();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .isCenterLabel(true)
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        // cityOpt2 and cityOpt3 are created in onCreate. In practice this check waits for
        // isJsonReady, which is set on the main thread only after the background parse has built
        // all three lists. If address.txt is empty, it stays false for the whole session.
        if (isJsonReady && cityOpt1 != null && cityOpt2 != null && cityOpt3 != null) {
            pickerView.setPicker(cityOpt1, cityOpt2, cityOpt3);
        } else {
            Toast.makeText(this, "数据准备中", Toast.LENGTH_SHORT).show();
            return;
        }

        //设置默认值
        defaultP = getSelectedProvince(userInfo != null ? userInfo.getProvinceIdStr() : null);
        defaultC = getSelectedCity(userInfo != null ? userInfo.getCityIdStr() : null);
        defaultD = getSelectedDistrict(userInfo != null ? userInfo.getDistrictIdStr() : null);
        pickerView.setSelectOptions(defaultP, defaultC, defaultD);
        pickerView.show();
    }


    /**
     * 初始化城市数据
     * 通过异步加载数据
     */
    private void initCityData() {
        // Created on the main thread in onCreate, so handleMessage runs there. A message posted
        // from the worker thread therefore updates isJsonReady on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_START_PARSE:
                        if (thread == null) {
                            thread = new Thread(() -> {
                                // Reads a fixed file under FileUtil.EXTER_DIR. An empty read posts
                                // no message, so isJsonReady stays false.
                                String address_json = FileUtil.readFile(FileUtil.EXTER_DIR + "address.txt");
                                if (!TextUtils.isEmpty(address_json)) {
                                    // cityOpt1 is assigned on the worker thread. The picker reads
                                    // it only after MSG_PARSE_SUCC has been handled.
                                    cityOpt1 = DataFactory.jsonToArrayList(address_json, CityBean.class);
                                    Logger.d("address_json: " + address_json);
                                    formatSubCityData();
                                    mHandler.sendEmptyMessage(MSG_PARSE_SUCC);
                                }
                            });
                            thread.start();
                        }
                        break;
                    case MSG_PARSE_SUCC:
                        isJsonReady = true;
                        break;
                    case MSG_PARSE_FAILED:
                }
                super.handleMessage(msg);
            }
        };
        // Posting to itself instead of starting the thread directly means parsing begins only
        // after the current main-thread work, including the rest of onCreate, returns.
        Message mMsg = Message.obtain();
        mMsg.what = MSG_START_PARSE;
        mHandler.sendMessage(mMsg);
    }

    /**
     * Linear scan for the first province whose name equals the argument. For example, a match at
     * index 4 returns 4. A null argument or no match returns 0.
     */
    private int getSelectedProvince(String province) {
        int position = 0;
        for (int index = 0; index < cityOpt1.size(); index++) {
            if (cityOpt1.get(index).getName().equals(province)) {
                position = index;
                break;
            }
        }
        return position;
    }


    /**
     * Searches only the cities of province defaultP, so defaultP must already hold the province
     * index.
     */
    private int getSelectedCity(String city) {
        int position = 0;
        if (cityOpt2.get(defaultP) != null) {
            for (int index = 0; index < cityOpt2.get(defaultP).size(); index++) {
                if (cityOpt2.get(defaultP).get(index).getName().equals(city)) {
                    position = index;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * An empty name returns 0 at once. Entries with empty names are skipped, such as the
     * placeholder CityBean that formatSubCityData adds.
     */
    private int getSelectedDistrict(String district) {
        if (TextUtils.isEmpty(district)) {
            return 0;
        }
        int position = 0;
        if (cityOpt3.get(defaultP) != null && cityOpt3.get(defaultP).get(defaultC) != null) {
            for (int index = 0; index < cityOpt3.get(defaultP).get(defaultC).size(); index++) {
                if (!TextUtils.isEmpty(cityOpt3.get(defaultP).get(defaultC).get(index).getName())) {
                    if (cityOpt3.get(defaultP).get(defaultC).get(index).getName().equals(district)) {
                        position = index;
                        break;
                    }
                }

            }
        }
        return position;
    }


    /**
     * Removes at most one province, the first whose name matches the literal below, then builds
     * the two nested lists aligned with cityOpt1.
     */
    private void formatSubCityData() {
        //省级别列表数据处理
        for (int index = 0; index < cityOpt1.size(); index++) {
            if ("台湾省".equals(cityOpt1.get(index).getName())) {
                cityOpt1.remove(index);
                break;
            }
        }

        for (int i = 0; i < cityOpt1.size(); i++) {
            ArrayList<CityBean> opt2Data_temp = new ArrayList<>();
            ArrayList<ArrayList<CityBean>> opt3Data_temp = new ArrayList<>();
            // Assumes each province has a non-null district list. For example, a province with
            // cities X (3 districts) and Y (none) yields cityOpt2 entry [X, Y] and cityOpt3 entry
            // [[d0, d1, d2], [placeholder]].
            for (int j = 0; j < cityOpt1.get(i).getDistricts().size(); j++) {//该省的所有城市列表
                opt2Data_temp.add(cityOpt1.get(i).getDistricts().get(j));
                ArrayList<CityBean> opt3Data_temp_temp = new ArrayList<>();

                if (cityOpt1.get(i).getDistricts().get(j).getDistricts() != null && cityOpt1.get(i).getDistricts().get(j).getDistricts().size() != 0) {//该城市的所有地区列表
                    opt3Data_temp_temp.addAll(cityOpt1.get(i).getDistricts().get(j).getDistricts());
                } else {
                    // A city without districts gets one empty CityBean, so the third picker column
                    // never gets an empty list for a listed city.
                    opt3Data_temp_temp.add(new CityBean());
                }
                opt3Data_temp.add(opt3Data_temp_temp);
            }
            cityOpt2.add(opt2Data_temp);
            cityOpt3.add(opt3Data_temp);
        }
    }

    /**
     * Bottom sheet with the gallery, camera and cancel actions. All three buttons route to
     * onClick. Its width is the screen width minus 20dp, and its height is fixed at 186dp.
     */
    private void showDialog() {
        avatarDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        avatarView = LayoutInflater.from(this).inflate(R.layout.dlg_avatar_choose, null);

        avatarView.findViewById(R.id.choose_from_phone).setOnClickListener(this);
        avatarView.findViewById(R.id.take_picture).setOnClickListener(this);
        avatarView.findViewById(R.id.cancel_tv).setOnClickListener(this);

        avatarDlg.setContentView(avatarView);
        Window dialogWindow = avatarDlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = avatarDlg.getWindow().getAttributes();  //获取对话框当前的参数值
        avatarDlg.getWindow().setAttributes(p);     //设置生效
        lp.width = d.getWidth() - Utils.dp2px(this, 20);
        lp.height = Utils.dp2px(this, 186);
        dialogWindow.setAttributes(lp);
        avatarDlg.show();
    }

    /**
     * Full-width sheet, 80dp tall, with the male and female buttons. Both route to onClick, which
     * sets sexTv without calling save().
     */
    private void showSexDialog() {
        sexDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        sexDlgView = LayoutInflater.from(this).inflate(R.layout.dlg_sex, null);

        sexDlgView.findViewById(R.id.male_tv).setOnClickListener(this);
        sexDlgView.findViewById(R.id.female_tv).setOnClickListener(this);

        sexDlg.setContentView(sexDlgView);
        Window dialogWindow = sexDlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = sexDlg.getWindow().getAttributes();  //获取对话框当前的参数值
        sexDlg.getWindow().setAttributes(p);     //设置生效
        lp.width = d.getWidth();
        lp.height = Utils.dp2px(this, 80);
        dialogWindow.setAttributes(lp);
        sexDlg.show();

    }

    @Override
    public void onClick(View view) {
        // One handler serves the buttons of both the avatar sheet and the sex sheet, told apart by
        // view id.
        switch (view.getId()) {
            case R.id.choose_from_phone:
                avatarDlg.dismiss();
                // 从系统相册中选取  注册启动指定的可以接收并处理该intent的Activity程序
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                break;
            case R.id.take_picture:    // 拍照
                avatarDlg.dismiss();
                // If either permission is missing, both are requested and the camera is not
                // started. takePhote runs only when storage and camera are both already granted.
                if (!PermissionUtils.instance().hasPermission(EditInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.instance().applyPermissions(EditInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else if (!PermissionUtils.instance().hasPermission(EditInfoActivity.this, Manifest.permission.CAMERA)) {
                    PermissionUtils.instance().applyPermissions(EditInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else {
                    takePhote();
                }

                break;
            case R.id.cancel_tv:
                if (avatarDlg != null && avatarDlg.isShowing()) {
                    avatarDlg.dismiss();
                    avatarDlg = null;
                }
                break;
            case R.id.male_tv:
                sexDlg.dismiss();
                sexTv.setText("男");
                break;
            case R.id.female_tv:
                sexDlg.dismiss();
                sexTv.setText("女");
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePhote() {
        // The camera target is recreated empty at a fixed path. A failure to create it is only
        // logged, and the capture still starts.
        File outPutImgFile = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/crop_img.jpg");
        try {
            outPutImgFile.getParentFile().mkdirs();
            if (outPutImgFile.exists()) {
                outPutImgFile.delete();
            }
            outPutImgFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // From API 24 on, the file is exposed through the FileProvider authority as a content URI.
        // Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(EditInfoActivity.this, "com.zalrara.jyb.fileprovider", outPutImgFile);
        } else {
            imageUri = Uri.fromFile(outPutImgFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_REQUEST_CODE) {
            // Only RESULT_CANCELED returns early. Any other result code reads the picked image
            // from data.
            if (resultCode == RESULT_CANCELED) {
                return;
            } else {
                Uri uri = data.getData();
                beginCrop(uri);
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        } else if (requestCode == TAKE_PHOTO) {
            // The camera returns no image data. On success the file behind imageUri is cropped.
            if (resultCode == RESULT_OK) {
                beginCrop(imageUri);
            }
        } else if (requestCode == EDIT_NAME_CODE) {
            if (data != null) {
                String name_info = data.getStringExtra("name_info");
                // A missing edit_type is treated as 1001, so the value lands in the name field.
                int editType = data.getIntExtra("edit_type", 1001);
                if (editType == 1001) {
                    nameEt.setText(name_info);
                    if (userInfo != null) userInfo.setName(name_info);
                } else if (editType == 1002) {
                    titleTv.setText(name_info);
                    if (userInfo != null) userInfo.setTitle(name_info);
                } else if (editType == 1003) {
                    introTv.setText(name_info);
                    if (userInfo != null) userInfo.setRecommend(name_info);
                } else if (editType == 1004) {
                    mTvEmail.setText(name_info);
                    if (userInfo != null) userInfo.setEmail(name_info);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 引入裁剪框架
     *
     * @param source
     */
    private void beginCrop(Uri source) {
        // The crop library writes a square crop into a cache file named "cropped". The result
        // comes back under Crop.REQUEST_CROP.
        Uri output = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, output).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // Re-encodes the crop into the same fixed external file that takePhote uses.
            // uploadFile reads that path directly and ignores the URI returned here.
            converUri(Crop.getOutput(result), "/crop_img.jpg");
            uploadFile();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Decodes the cropped image through the content resolver and saves it as a JPEG. Returns null
     * when opening or writing fails.
     */
    private Uri converUri(Uri cropUri, String fileName) {
        Uri uri = null;
        try {
            ContentResolver cr = this.getContentResolver();
            Uri imgUri = cropUri;
            InputStream is = cr.openInputStream(imgUri);
            Bitmap bmp = BitmapFactory.decodeStream(is);
            is.close();
            uri = saveBitmap(bmp, fileName);
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Replaces any existing file of that name, then writes the bitmap as JPEG at quality 85. The
     * file URI is returned only if writing completes.
     */
    private Uri saveBitmap(Bitmap bitmap, String fileName) {
        String fileDir = Environment.getExternalStorageDirectory() + "/jieyuanbao";
        Uri fileUri = null;
        File file = new File(fileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File imgFile = new File(file.getAbsolutePath() + fileName);
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            fos.close();
            fileUri = Uri.fromFile(imgFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileUri;
    }


    /**
     * Shows the upload dialog, then uploads the fixed crop file with the stored user id, token and
     * a sign built from sendTime. If the file is missing, the dialog closes at once and nothing is
     * sent.
     */
    private void uploadFile() {
        mLoadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在上传...", true, false);
        mLoadingDlg.show();

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        File outPutImgFile = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/crop_img.jpg");

        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        if (outPutImgFile.exists()) {
            ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG, userId, outPutImgFile, accessToken,
                    MD5Utils.getSignKey(this, sendTime), sendTime, Utils.getDeviceID(this), new IHttpInterface() {
                        @Override
                        public void getData(String json) {
                            Gson gson = new Gson();
                            uploadImgBean = gson.fromJson(json, UploadImgBean.class);
                            // Only a non-empty picture value updates the avatar and calls save().
                            // That save sends the file fields, because uploadImgBean is now set.
                            if (!TextUtils.isEmpty(uploadImgBean.getUserPict())) {
                                headPic = uploadImgBean.getUserPict();
                                avatar.setImage(uploadImgBean.getUserPict());
                                save();
                            }

                            // Each callback checks for null and clears the field, so whichever
                            // callback runs first closes the dialog and the others do nothing.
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
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }
                    });
        } else {
            mLoadingDlg.dismiss();
            mLoadingDlg = null;
        }
    }

    /**
     * 上传信息保存
     */
    private void save() {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "保存中...", false, false);
        loadingDlg.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("recommend", introTv.getText());
            jsonObject.put("birthday", ageTv.getText().toString());
            // The male label maps to 1 and any other non-empty text to 0. An empty field leaves
            // sex out of the request.
            String sex = sexTv.getText().toString();
            if (!TextUtils.isEmpty(sex)) {
                if ("男".equals(sex)) {
                    jsonObject.put("sex", 1);
                } else {
                    jsonObject.put("sex", 0);
                }
            }
            jsonObject.put("name", nameEt.getText().toString().trim());//姓名
            if (uploadImgBean != null) {
                jsonObject.put("fileFormat", uploadImgBean.getFileFormat());
                jsonObject.put("headFileKey", uploadImgBean.getFileId());//头像文件
                jsonObject.put("fileName", uploadImgBean.getFileName());
                jsonObject.put("fileSize", uploadImgBean.getFileSize());
            }

            if (provinceBean != null) {
                jsonObject.put("provinceId", provinceBean.getAdcode());
            }
            if (cityBean != null) {
                jsonObject.put("cityId", cityBean.getAdcode());
            }
            if (districtBean != null) {
                jsonObject.put("districtId", districtBean.getAdcode());
            }
            // For the two picker roles, title carries the selected office key, and only once one
            // has been picked. For other roles it carries the visible text.
            if (RoleUtils.isParkRole() || RoleUtils.isProjectRole()) {
                if (StringUtil.isNotEmpty(officeId)) {
                    jsonObject.put("title", officeId);
                }
            } else {
                jsonObject.put("title", titleTv.getText());
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // On success, isSaved is set before the profile is reloaded. On a network error the
        // profile is also reloaded, so edited views revert to the server's values.
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_EDIT_INFO, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                isSaved = true;
                EditInfoActivity.this.getData();
            }

            @Override
            public void networkErr(int errorCode) {
                Toast.makeText(EditInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                EditInfoActivity.this.getData();
            }

            // Copies the new avatar into the preference cache only after a successful save, then
            // clears the flag for the next save.
            @Override
            public void finish() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
                if (isSaved) {
                    saveInfo();
                }
                isSaved = false;
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Caches selected profile fields in shared preferences, including the raw JSON. The user id is
     * stored as String.valueOf of the parsed value.
     */
    private void saveUserInfo(String jsonStr) {
        Gson gson = new Gson();
        UserInfo info = gson.fromJson(jsonStr, UserInfo.class);
        XLog.e("info.getName: " + info.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_id", String.valueOf(info.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_type", info.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_tel", info.getTel());
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_pic", info.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_name", info.getName());
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_info_json", jsonStr);
        SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_title", info.getTitle());

        XLog.e("Sp name: " + SharedPrefsUtil.getStringPrefs(this, "user_pic"));
    }

    /**
     * True only between a successful save response and that request's finish callback.
     */
    private boolean isSaved = false;

    /**
     * Overwrites the cached user_pic only when an upload has produced a non-empty picture value.
     */
    private void saveInfo() {
        if (uploadImgBean != null && !TextUtils.isEmpty(uploadImgBean.getUserPict())) {
            SharedPrefsUtil.setStringSharedPrefs(EditInfoActivity.this, "user_pic", uploadImgBean.getUserPict());
        }
    }

    @Override
    public void onBackPressed() {
        setBackData();
    }


    /**
     * Stays null for roles outside the two picker roles. For those roles it is filled
     * asynchronously by requestOffice.
     */
    private List<CommonCodeInfo> officeList;
    private String officeId;

    //机构数据
    private void requestOffice() {
        // Posts an empty parameter map. The role only changes the groupKey query parameter on the
        // URL.
        HashMap params = new HashMap(16);
        String city = null;
        if (RoleUtils.isParkRole()) {
            city = URLConstants.API_PARK_LEVEL + "?groupKey=JYB_EPM_USER_PP_POSITION";
        } else if (RoleUtils.isProjectRole()) {
            city = URLConstants.API_PARK_LEVEL + "?groupKey=JYB_CBO_USER_PP_POSITION";
        }

        new ApiCall().postCall(city, params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> parkLevelInfos) {
                // Appends the result. requestOffice runs once per onCreate, so the list is not
                // duplicated.
                officeList.addAll(parkLevelInfos);
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }


    //显示级别选择器
    private void showOfficePicker() {
        // Does nothing until the office list has arrived and is non-empty.
        if (!Utils.isListNotEmpty(officeList)) {
            return;
        }
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            titleTv.setText(officeList.get(options1).getValue());
            officeId = officeList.get(options1).getKey();
            save();
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pickerView.setPicker(officeList);//条件选择器
        pickerView.show();
    }

}
