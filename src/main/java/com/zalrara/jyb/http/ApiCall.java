/*
 * Sends POST and GET requests through the Retrofit service and turns each reply into callback
 * results. postCall and getCall wrap the work. handleRequest adds device, time, signature and
 * login fields to the request map, the request runs on the io scheduler, and the reply is handled
 * on the Android main thread. The reply is read as an ApiResponse: state 0 is decoded into an
 * object, a list or a message for the ApiCallback, and any other state goes to onFailure, with
 * state 99 also clearing the user and opening the login screen. Thrown errors and stream errors
 * are both turned into a toast by dealException.
 */
package com.zalrara.jyb.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.EOFException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApiCall {

    //成功码
    private static final int CODE_SUCCESS = 0;

    //无效登录码
    private static final int LOGOUT = 99;

    /**
     * Shared by all parsing and by obj2String, which turns objects back into JSON text.
     */
    private Gson gson = new Gson();


    /***************************post请求***************************/
    public <Q, P> void postCall(String url, Q request, ApiCallback<P> callback) {
        try {
            // Exceptions thrown while building or subscribing, such as a ClassCastException when
            // request is not a Map, are caught here and shown as a toast; the callback is not told
            // about them.
            postExecute(url, request, callback);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.i("error:" + e.toString());
            dealException(e);
        }
    }

    /***************************get请求***************************/
    public <Q, P> void getCall(String url, Q request, ApiCallback<P> callback) {
        try {
            getExecute(url, request, callback);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.i("error:" + e.toString());
            dealException(e);
        }
    }

    /**
     * @param url      api
     * @param request  请求参数
     * @param callback 回调
     */
    private <Q, P> void postExecute(String url, Q request, ApiCallback callback) {

        // The request is cast to a Map without a check, so it must be a Map with String keys;
        // handleRequest then writes extra fields into that same map.
        RetrofitManager.getApiService()
                .postCall(url, handleRequest((Map<String, Object>) request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onStart() {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object resultObj) {
                        if (callback != null) {
                            // The Retrofit result is serialized back to JSON and parsed again as
                            // an ApiResponse, so only the fields that class declares are read.
                            ApiResponse apiResponse = gson.fromJson(obj2String(resultObj), ApiResponse.class);
                            int state = apiResponse.getState();
                            String msg = apiResponse.getMsg() == null ? "" : apiResponse.getMsg();
                            if (state == CODE_SUCCESS) {
                                // resultInfo is serialized again to JSON text: a missing value
                                // becomes "null", an empty string becomes "\"\"" (two quote
                                // characters), and an object becomes its JSON.
                                String resultStr = obj2String(apiResponse.getResultInfo());
                                Object resultInfo = resultStr;
                                if (StringUtil.isNotEmpty(resultStr)) {
                                    // An empty result that comes with a message hands the message
                                    // string itself to onSuccess.
                                    if (StringUtil.isNotEmpty(msg) && ("\"\"").equals(resultInfo)) {
                                        callback.onSuccess(msg);
                                        return;
                                    }
                                    // A non-null entity class from the callback means the result
                                    // is read as a JSON array of that class in the else branch;
                                    // otherwise the type is taken from the callback's generic
                                    // superclass.
                                    Class<?> entityClass = callback.getEntityClass();
                                    if (entityClass == null) {
                                        // This finds a type only when the callback's class
                                        // directly extends a parameterized type whose first
                                        // argument is a plain class; otherwise it gets null and
                                        // onSuccess receives null.
                                        entityClass = getActualTypeArgument(callback.getClass());
                                        if (entityClass == null) {
                                            resultInfo = null;
                                        } else {
                                            // For String no parsing is done, and resultInfo keeps
                                            // the JSON text produced by obj2String.
                                            if (entityClass != String.class) {
                                                if (!("\"\"").equals(resultInfo)) {
                                                    resultInfo = gson.fromJson(resultStr, (Type) entityClass);
                                                } else {
                                                    resultInfo = null;
                                                }
                                            }
                                        }
                                        callback.onSuccess(resultInfo);
                                    } else {
                                        List records = new ArrayList();
                                        // A null or empty-string result gives an empty list; any
                                        // other text must be a JSON array for getAsJsonArray to
                                        // accept it.
                                        JsonArray jsonArray = "null".equals(resultStr) || ("\"\"").equals(resultStr) ? new JsonArray() : new JsonParser().parse(resultStr).getAsJsonArray();
                                        for (JsonElement rec : jsonArray) {
                                            // Each element is decoded separately into entityClass,
                                            // so the list keeps the order of the array.
                                            records.add(gson.fromJson(rec, (Type) entityClass));
                                        }
                                        callback.onSuccess(records);
                                    }
                                } else {
                                    callback.onSuccess(null);
                                }
                            } else {
                                // The callback hears about the failure first; the logout and toast
                                // steps follow whatever the callback does.
                                callback.onFailure(state, msg);
                                // State 99 means the login is no longer valid: the stored user
                                // data is removed and the login screen is opened.
                                if (state == LOGOUT) {
                                    LogUtils.i("登录信息失效");
                                    startLogin();
                                }
                                if (StringUtil.isNotEmpty(msg)) {
                                    // Any server message is also shown as a centered toast, even
                                    // when the callback handles the failure itself.
                                    CenterToastUtils.getInstance().show(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        LogUtils.i("api onException:" + e.toString());
                        // Stream errors such as network failures only produce the toast from
                        // dealException; callback.onFailure is not called for them.
                        dealException(e);
                    }
                });
    }

    /**
     * @param url      api
     * @param request  请求参数
     * @param callback 回调
     */
    private <Q, P> void getExecute(String url, Q request, ApiCallback callback) {

        // Follows the same flow as postExecute, but sends the signed map as query parameters of a
        // GET.
        RetrofitManager.getApiService()
                .getCall(url, handleRequest((Map<String, Object>) request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onStart() {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object resultObj) {
                        if (callback != null) {
                            // The parsing and state handling below match postExecute step for
                            // step.
                            ApiResponse apiResponse = gson.fromJson(obj2String(resultObj), ApiResponse.class);
                            int state = apiResponse.getState();
                            String msg = apiResponse.getMsg() == null ? "" : apiResponse.getMsg();
                            if (state == CODE_SUCCESS) {
                                String resultStr = obj2String(apiResponse.getResultInfo());
                                Object resultInfo = resultStr;
                                if (StringUtil.isNotEmpty(resultStr)) {
                                    if (StringUtil.isNotEmpty(msg) && ("\"\"").equals(resultInfo)) {
                                        callback.onSuccess(msg);
                                        return;
                                    }
                                    Class<?> entityClass = callback.getEntityClass();
                                    if (entityClass == null) {
                                        entityClass = getActualTypeArgument(callback.getClass());
                                        if (entityClass == null) {
                                            resultInfo = null;
                                        } else {
                                            if (entityClass != String.class) {
                                                if (!("\"\"").equals(resultInfo)) {
                                                    resultInfo = gson.fromJson(resultStr, (Type) entityClass);
                                                } else {
                                                    resultInfo = null;
                                                }
                                            }
                                        }
                                        callback.onSuccess(resultInfo);
                                    } else {
                                        List records = new ArrayList();
                                        JsonArray jsonArray = "null".equals(resultStr) || ("\"\"").equals(resultStr) ? new JsonArray() : new JsonParser().parse(resultStr).getAsJsonArray();
                                        for (JsonElement rec : jsonArray) {
                                            records.add(gson.fromJson(rec, (Type) entityClass));
                                        }
                                        callback.onSuccess(records);
                                    }
                                } else {
                                    callback.onSuccess(null);
                                }
                            } else {
                                callback.onFailure(state, msg);
                                if (state == LOGOUT) {
                                    LogUtils.i("登录信息失效");
                                    startLogin();
                                }
                                if (StringUtil.isNotEmpty(msg)) {
                                    CenterToastUtils.getInstance().show(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        LogUtils.i("api onException:" + e.toString());
                        dealException(e);
                    }
                });
    }


    /**
     * 异常处理
     *
     * @param e
     */
    private void dealException(Throwable e) {
        // The checks run in order, so ConnectException, a subclass of SocketException, is caught
        // by its own branch first; any type not listed gets the generic error toast.
        if (e instanceof JsonSyntaxException) {
            CenterToastUtils.getInstance().show("数据异常");
        } else if (e instanceof EOFException) {
            CenterToastUtils.getInstance().show("服务器连接异常");
        } else if (e instanceof ConnectException) {
            CenterToastUtils.getInstance().show("服务器连接异常");
        } else if (e instanceof SocketException) {
            CenterToastUtils.getInstance().show("服务器连接异常");
        } else if (e instanceof SocketTimeoutException) {
            CenterToastUtils.getInstance().show("服务器连接超时");
        } else if (e instanceof UnknownHostException) {
            CenterToastUtils.getInstance().show("网络连接异常");
        } else {
            CenterToastUtils.getInstance().show("异常错误");
        }
    }



    /**
     * 通过反射获取 类类型
     *
     * @param clazz
     * @return
     */
    private Class<?> getActualTypeArgument(Class<?> clazz) {
        Class<?> entitiClass = null;
        try {
            // Reads the first type argument of the direct generic superclass. An argument that is
            // itself parameterized, such as List<Foo>, fails the cast to Class, which is caught
            // here and gives null.
            Type mySuperClass = clazz.getGenericSuperclass();
            if (mySuperClass instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) mySuperClass).getActualTypeArguments();
                if (types.length > 0) {
                    entitiClass = (Class<?>) types[0];
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return entitiClass;
    }


    private Map<String, Object> handleRequest(Map<String, Object> params) {
        // Values are read from shared preferences on every call, so a new login applies from the
        // next request.
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        long currentTimeMillis = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        params.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
        // sendTime and sign come from the same timestamp, so the signature is built for exactly
        // the time that is sent.
        params.put("sendTime", "" + currentTimeMillis);
        params.put("sign", MD5Utils.getSignKey(MainApp.getContext(), currentTimeMillis));
        // userId and accessToken are added only when a user id is stored; requests without one
        // carry only the device, time and sign fields.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
            params.put("accessToken", accessToken);
        }
        return params;
    }

    /**
     * obj --> String
     *
     * @param obj
     * @return
     */
    private String obj2String(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * String --> map
     *
     * @param json
     * @return
     */
    private Map str2Map(String json) {
        return gson.fromJson(json, Map.class);
    }

    /**
     * 失效登录
     */
    private void startLogin() {
        // The activity currently tracked by ActivityManager is used both to clear the stored user
        // data and to start CodeLoginActivity; the from_logout flag is saved before that activity
        // starts.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Utils.removeUserInfo(activity);
        SharedPrefsUtil.setBooleanSharedPrefs(activity, "from_logout", true);
        Intent intent = new Intent(activity, CodeLoginActivity.class);
        activity.startActivity(intent);
    }

}
