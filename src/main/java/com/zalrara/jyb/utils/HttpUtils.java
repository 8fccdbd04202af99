/*
 * Sends the app's HTTP requests through xUtils and turns each server reply into calls on a
 * caller-supplied callback interface. Most JSON replies are read as an envelope of an integer
 * state, a resultInfo string and an optional msg. State 0 hands resultInfo to getData, state 99
 * clears the stored user_id and in most methods opens CodeLoginActivity, and other states go to
 * networkErr. Several methods add signed request fields (deviceId, sendTime, sign, and userId and
 * accessToken when a user is stored), and getBaseParams builds the same fields for methods that
 * post a caller-built JSONObject. Every request's cancel handle is stored under its URL in one
 * shared map, which cancelReq and cancelAllReq work from.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.QrInterface;
import com.zalrara.jyb.ui.user.CodeLoginActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Created lazily by getInstance; the Context given on that first call is kept for the life of
     * the process, and later Context arguments are ignored.
     */
    private static HttpUtils mInstance;
    /**
     * Used inside the response callbacks for the styled success toasts, for starting
     * CodeLoginActivity, and for writing the cleared user_id preference.
     */
    private Context mContext;
    /**
     * Keyed by request URL, so a second request to the same URL replaces the first handle and only
     * the newest can be cancelled by tag. Entries leave the map only through cancelReq or
     * cancelAllReq, not when a request completes.
     */
    private Map<String, Callback.Cancelable> requestMap;

    /**
     * Public, so an instance can also be built outside getInstance; such an instance has its own
     * empty request map and its own Context.
     */
    public HttpUtils(Context mContext) {
        this.mContext = mContext;
        requestMap = new HashMap<>();
    }

    /**
     * The class lock keeps two threads calling this at once from both seeing null and each
     * building an instance.
     */
    public static HttpUtils getInstance(Context context) {
        synchronized (HttpUtils.class) {
            if (mInstance == null) {
                mInstance = new HttpUtils(context);
            }
            return mInstance;
        }
    }

    /**
     * The tag is the URL string a request method was called with. An unknown tag, or one already
     * cancelled and removed, does nothing.
     */
    public void cancelReq(String tag) {
        Callback.Cancelable cancelable = requestMap.get(tag);
        if (cancelable != null) {
            cancelable.cancel();
            requestMap.remove(tag);
        }
    }

    /**
     * Cancels every stored handle, including ones whose requests have already ended, then empties
     * the map so later cancelReq calls find nothing.
     */
    public void cancelAllReq() {
        for (Map.Entry<String, Callback.Cancelable> entry : requestMap.entrySet()) {
            Callback.Cancelable cancelable = entry.getValue();
            cancelable.cancel();
        }
        requestMap.clear();
    }


    /**
     * Posts params exactly as the caller built them; nothing is added here, so the signing fields
     * reach the server only if params already holds them, for example from getBaseParams.
     */
    public void httpRequest(JSONObject params, final String url, final IHttpInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        // Makes xUtils send the body string as JSON content rather than as form fields.
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        XLog.i("url: " + url + "  params: " + params.toString());
        // The callbacks below run when the reply arrives; the handle returned here is stored after
        // post has been started.
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // getInt throws when state is missing or not numeric, and that lands in the
                    // catch below as networkErr(1). A reply such as {"state":0,"resultInfo":"[]"}
                    // passes "[]" to getData.
                    int state = object.getInt("state");
                    if (state == 0) {
                        // getString throws when resultInfo is absent, so a state 0 reply without
                        // it never reaches getData and is reported as networkErr(1).
                        String resultInfo = object.getString("resultInfo");
                        // getData runs before msg is read, so data is delivered even when the
                        // reply has no msg key. That missing key reads as empty and shows no
                        // toast.
                        inter.getData(resultInfo);
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            // Only these three endpoints show the success message; for every other
                            // URL a msg on a state 0 reply is read and dropped.
                            if (url.equals(URLConstants.API_CHECK_SHARE)
                                    || url.equals(URLConstants.API_ADD_COMMENT)
                                    || url.equals(URLConstants.API_SUB_ARTICLE)) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    // The styling works on the default view that makeText builds:
                                    // its root is cast to LinearLayout, padded and given toast_bg,
                                    // and its android.R.id.message TextView is recoloured and set
                                    // to 13sp.
                                    LinearLayout toastView = (LinearLayout) toast.getView();
                                    // Padding is 15dp left and right and 5dp top and bottom, each
                                    // converted to pixels for the current screen density by
                                    // dip2px.
                                    toastView.setPadding(DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5),
                                            DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5));
                                    toastView.setBackgroundResource(R.drawable.toast_bg);
                                    TextView toastMsg = (TextView) toast.getView().findViewById(android.R.id.message);
                                    toastMsg.setTextColor(Color.parseColor("#ff4547"));
                                    toastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    toast.show();
                            }

                        }
                    } else {
                        // msg is read before the state 99 check. A failed reply without a msg key
                        // reads it as empty and shows no toast.
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if(!url.equals(URLConstants.API_EXCHARGE)) {
                                // The failure toast uses the application object rather than
                                // mContext, and the API_EXCHARGE endpoint never shows one.
                                Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        // For state 99 networkErr is not called, so the caller gets no error
                        // callback; the login screen opens and user_id is reset to an empty string
                        // instead.
                        if (state == 99) {
                            //未登录
                            Intent intent = new Intent(mContext, CodeLoginActivity.class);
                            mContext.startActivity(intent);
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            // A failure on the delete-article endpoint always reports 10 whatever
                            // the server sent; any other URL passes the server's state through, so
                            // state 3 becomes networkErr(3).
                            if (url.equals(URLConstants.API_DELETE_ARTICLE)) {
                                    inter.networkErr(10);
                            } else {
                                    inter.networkErr(state);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or that lacks state or resultInfo, is reported
                    // with 1, the same code onError uses for transport failures.
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any failure xUtils reports, whether no connection, timeout or an error status,
                // collapses to networkErr(1); the message is only logged.
                XLog.i("error" + url + " -- " + ex.getMessage());
                inter.networkErr(1);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Reached when the stored handle is cancelled through cancelReq or cancelAllReq.
                inter.cancel();
            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
                // xUtils calls this once the request ends, whichever of the other callbacks ran,
                // so finish() is the one place a caller can do end-of-request work.
                inter.finish();
            }
        });
        // Stored under the URL, replacing any earlier handle for the same URL.
        requestMap.put(url, cancelable);
    }


    /**
     * Posts the caller's JSON like httpRequest but takes the reply as raw bytes; there is no
     * envelope or state check, so whatever body xUtils delivers as a success goes straight to
     * getData.
     */
    public void httpRequestForQr(JSONObject params, final String url, final QrInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        XLog.i("url: " + url + "  params: " + params.toString());
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                // Concatenating a byte array logs the array object's default text, not its
                // contents.
                XLog.i(url + " -- QR result: " + result);
                inter.getData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                // Transport failures use the same code 1 as the other request methods.
                inter.networkErr(1);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                inter.cancel();
            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
                inter.finish();
            }
        });
        requestMap.put(url, cancelable);
    }


    /**
     * Builds a signed JSON body: deviceId, sendTime and sign first, then userId and accessToken
     * only when a user_id is stored, then the caller's entries. JSONObject.put replaces existing
     * keys, so a caller entry named sign or userId overwrites the computed one.
     */
    public void httpRequestPost(HashMap<String, String> params, final String url, final CommonHttpInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        // One timestamp feeds both sendTime and getSignKey so the sign matches the time sent with
        // it.
        long timeStamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
            object.put("sendTime", timeStamp);
            object.put("sign", MD5Utils.getSignKey(MainApp.getContext(), timeStamp));
            // An empty or absent user_id leaves out both user fields, so a logged-out request
            // carries only the device and signing fields.
            if (!TextUtils.isEmpty(userId)) {
                object.put("userId", userId);
                object.put("accessToken", accessToken);
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setBodyContent(object.toString());
        // Only the URL is logged here, not the body, unlike the methods that post a caller-built
        // JSONObject.
        XLog.i("url: " + url);
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
                    if (state == 0) {
                        String resultInfo = object.getString("resultInfo");
                        inter.getData(resultInfo);
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            // The styled success toast here covers two endpoints; API_SUB_ARTICLE,
                            // which httpRequest also covers, is not in this list.
                            if (url.equals(URLConstants.API_CHECK_SHARE)
                                    || url.equals(URLConstants.API_ADD_COMMENT)) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    LinearLayout toastView = (LinearLayout) toast.getView();
                                    toastView.setPadding(DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5),
                                            DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5));
                                    toastView.setBackgroundResource(R.drawable.toast_bg);
                                    TextView toastMsg = (TextView) toast.getView().findViewById(android.R.id.message);
                                    toastMsg.setTextColor(Color.parseColor("#ff4547"));
                                    toastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    toast.show();
                            }

                        }
                    } else {
                        // A failed reply without a msg key reads as empty and shows no toast.
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if(!url.equals(URLConstants.API_EXCHARGE)) {
                                Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (state == 99) {
                            //未登录
                            Intent intent = new Intent(mContext, CodeLoginActivity.class);
                            mContext.startActivity(intent);
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            // The loading dialog is closed before networkErr so the caller's error
                            // handling runs with it already gone; onFinished closes it again for
                            // every outcome, including state 99.
                            Utils.dismissLoadDialog();
                            if (url.equals(URLConstants.API_DELETE_ARTICLE)) {
                                    inter.networkErr(10);
                            } else {
                                    inter.networkErr(state);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                // The error is reported before the dialog is dismissed; onFinished then dismisses
                // it once more.
                inter.networkErr(1);
                Utils.dismissLoadDialog();
                ex.printStackTrace();
            }

            // CommonHttpInterface gets no cancel or finish call from this method; cancelling only
            // closes the loading dialog.
            @Override
            public void onCancelled(CancelledException cex) {
                Utils.dismissLoadDialog();
            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
                Utils.dismissLoadDialog();
            }
        });
        requestMap.put(url, cancelable);
    }

    /**
     * Same signed body as httpRequestPost, but values are Objects put into the JSONObject as they
     * are, so numbers, booleans and nested JSONObject or JSONArray values keep their JSON type;
     * params.put("page", 2) sends 2, not "2". No loading dialog is touched here.
     */
    public void httpRequestPostA(HashMap<String, Object> params, final String url, final CommonHttpInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        long timeStamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
            object.put("sendTime", timeStamp);
            object.put("sign", MD5Utils.getSignKey(MainApp.getContext(), timeStamp));
            if (!TextUtils.isEmpty(userId)) {
                object.put("userId", userId);
                object.put("accessToken", accessToken);
            }
            // With JSONObject.put, a null value removes the key instead of adding it, so a null
            // entry also deletes a base field of the same name.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setBodyContent(object.toString());
        XLog.i("url: " + url);
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
                    if (state == 0) {
                        String resultInfo = object.getString("resultInfo");
                        inter.getData(resultInfo);
                        // As in the other methods, getData has already run before msg is read.
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if (url.equals(URLConstants.API_CHECK_SHARE)
                                    || url.equals(URLConstants.API_ADD_COMMENT)) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    LinearLayout toastView = (LinearLayout) toast.getView();
                                    toastView.setPadding(DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5),
                                            DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5));
                                    toastView.setBackgroundResource(R.drawable.toast_bg);
                                    TextView toastMsg = (TextView) toast.getView().findViewById(android.R.id.message);
                                    toastMsg.setTextColor(Color.parseColor("#ff4547"));
                                    toastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    toast.show();
                            }

                        }
                    } else {
                        // A failed reply without a msg key reads as empty and shows no toast.
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if(!url.equals(URLConstants.API_EXCHARGE)) {
                                Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (state == 99) {
                            //未登录
                            Intent intent = new Intent(mContext, CodeLoginActivity.class);
                            mContext.startActivity(intent);
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            if (url.equals(URLConstants.API_DELETE_ARTICLE)) {
                                    inter.networkErr(10);
                            } else {
                                    inter.networkErr(state);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                inter.networkErr(1);
                ex.printStackTrace();
            }

            // Cancelling gives the caller no callback at all from this method.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Only logs; CommonHttpInterface has no finish hook in this method.
                XLog.i("result-finish" + url + " -- ");
            }
        });
        requestMap.put(url, cancelable);
    }


    /**
     * Sends the same signed fields as the JSON methods, but as query-string parameters on the URL
     * of a POST with no body set here, and reports through IHttpInterface with cancel and finish
     * callbacks.
     */
    public void httpFormPost(HashMap<String, String> params, final String url, final IHttpInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        long timeStamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");

        requestParams.addQueryStringParameter("deviceId", Utils.getDeviceID(MainApp.getContext()));
        // Appending an empty string turns the millisecond timestamp into its decimal text, the
        // only form a query parameter takes.
        requestParams.addQueryStringParameter("sendTime", timeStamp +"");
        requestParams.addQueryStringParameter("sign", MD5Utils.getSignKey(MainApp.getContext(), timeStamp));
        if (!TextUtils.isEmpty(userId)) {
            requestParams.addQueryStringParameter("userId", userId);
            requestParams.addQueryStringParameter("accessToken", accessToken);
        }
        // Caller entries are added after the base fields, so a repeated name such as sign appears
        // twice in the query string rather than replacing the first.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
        }

        XLog.i("url: " + url);
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
                    // The reply is read as the same state/resultInfo/msg envelope as the JSON
                    // methods.
                    if (state == 0) {
                        String resultInfo = object.getString("resultInfo");
                        inter.getData(resultInfo);
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if (url.equals(URLConstants.API_CHECK_SHARE)
                                    || url.equals(URLConstants.API_ADD_COMMENT)) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    LinearLayout toastView = (LinearLayout) toast.getView();
                                    toastView.setPadding(DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5),
                                            DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5));
                                    toastView.setBackgroundResource(R.drawable.toast_bg);
                                    TextView toastMsg = (TextView) toast.getView().findViewById(android.R.id.message);
                                    toastMsg.setTextColor(Color.parseColor("#ff4547"));
                                    toastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    toast.show();
                            }

                        }
                    } else {
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if(!url.equals(URLConstants.API_EXCHARGE)) {
                                Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (state == 99) {
                            //未登录
                            Intent intent = new Intent(mContext, CodeLoginActivity.class);
                            mContext.startActivity(intent);
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            // Same 10-for-delete-article rule as in httpRequest.
                            if (url.equals(URLConstants.API_DELETE_ARTICLE)) {
                                    inter.networkErr(10);
                            } else {
                                    inter.networkErr(state);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                inter.networkErr(1);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // IHttpInterface callers get cancel and finish here, as with httpRequest.
                inter.cancel();
            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
                inter.finish();
            }
        });
        requestMap.put(url, cancelable);
    }

    /**
     * 不弹出错误提示的POST请求，失败时统一回调networkErr(1)
     */
    public void httpReqWithNoToast(JSONObject params, final String url, final IHttpInterface inter) {
        // The caller must build params fully, as with httpRequest; no signing fields are added.
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        XLog.i("url: " + url + "  params: " + params.toString());
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
                    // A state 0 reply calls only getData; any msg it carries is never read.
                    if (state == 0) {
                        String resultInfo = object.getString("resultInfo");
                        inter.getData(resultInfo);
                    } else {
                        // State 99 only clears the stored user_id: no login screen opens and no
                        // callback fires, so the caller hears of it only through finish.
                        if (state == 99) {
                            //未登录
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            // Every other non-zero state collapses to 1, so the caller cannot tell
                            // the server's code from a transport or parse failure.
                            inter.networkErr(1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                inter.networkErr(1);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                inter.cancel();
            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
                inter.finish();
            }
        });
        requestMap.put(url, cancelable);
    }

    /**
     * Sends a GET with the signed fields and caller entries as query parameters, and reports
     * through CommonHttpInterface without touching the loading dialog.
     */
    public void httpRequestGet(HashMap<String, String> params, final String url, final CommonHttpInterface inter) {
        RequestParams requestParams = new RequestParams(url);
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        long timeStamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        requestParams.addQueryStringParameter("deviceId", Utils.getDeviceID(MainApp.getContext()));
        // Same timestamp for sendTime and sign, as in the POST methods.
        requestParams.addQueryStringParameter("sendTime", timeStamp+"");
        requestParams.addQueryStringParameter("sign", MD5Utils.getSignKey(MainApp.getContext(), timeStamp));
        if (!TextUtils.isEmpty(userId)) {
            requestParams.addQueryStringParameter("userId", userId);
            requestParams.addQueryStringParameter("accessToken",accessToken);
        }
        // Caller entries come last and are added beside, not over, any base parameter of the same
        // name.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        XLog.i("url: " + url);
        // Unlike the other methods this uses x.http().get, so the parameters travel only in the
        // URL.
        Callback.Cancelable cancelable = x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
                    if (state == 0) {
                        String resultInfo = object.getString("resultInfo");
                        inter.getData(resultInfo);
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if (url.equals(URLConstants.API_CHECK_SHARE)
                                    || url.equals(URLConstants.API_ADD_COMMENT)) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    LinearLayout toastView = (LinearLayout) toast.getView();
                                    toastView.setPadding(DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5),
                                            DisplayUtils.dip2px(mContext,15),
                                            DisplayUtils.dip2px(mContext,5));
                                    toastView.setBackgroundResource(R.drawable.toast_bg);
                                    TextView toastMsg = (TextView) toast.getView().findViewById(android.R.id.message);
                                    toastMsg.setTextColor(Color.parseColor("#ff4547"));
                                    toastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    toast.show();
                            }

                        }
                    } else {
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            if(!url.equals(URLConstants.API_EXCHARGE)) {
                                Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (state == 99) {
                            //未登录
                            Intent intent = new Intent(mContext, CodeLoginActivity.class);
                            mContext.startActivity(intent);
                            SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                        } else {
                            // Same 10-for-delete-article rule as the other envelope handlers.
                            if (url.equals(URLConstants.API_DELETE_ARTICLE)) {
                                    inter.networkErr(10);
                            } else {
                                    inter.networkErr(state);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inter.networkErr(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.i("error" + url + " -- " + ex.getMessage());
                inter.networkErr(1);
                ex.printStackTrace();
            }

            // Cancelling produces no callback to the caller from this method.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                XLog.i("result-finish" + url + " -- ");
            }
        });
        requestMap.put(url, cancelable);
    }

    /**
     * 验证码发送调用方法，返回的state一律交给networkErr
     */
    public void httpRequestForCode(JSONObject params, final String url, final IHttpInterface inter) {
        // params is posted unchanged; the signing fields are not added here.
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        XLog.i("url: " + url + "  params: " + params.toString());
        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                XLog.i(url + " -- result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int state = object.getInt("state");
					// Every parsed state, success included, goes to networkErr and getData is
					// never called, so {"state":0} reaches the caller as networkErr(0).
					inter.networkErr(state);
                    if (state == 99) {
                        // Unlike the other methods, state 99 here also clears the rest of the
                        // stored user info through removeUserInfo before opening the login screen.
                        Utils.removeUserInfo(mContext);
                        Intent intent = new Intent(mContext, CodeLoginActivity.class);
                        mContext.startActivity(intent);
                        SharedPrefsUtil.setStringSharedPrefs(mContext,"user_id","");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Here a parse failure and a transport failure use -1 instead of 1, which
                    // keeps them apart from any state the server could send.
                    inter.networkErr(-1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Logs through android.util.Log with the tag httpRequest instead of XLog.
                Log.i("httpRequest", "error" + url + " -- " + ex.getMessage());
				inter.networkErr(-1);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                inter.cancel();
            }

            @Override
            public void onFinished() {
                Log.i("httpRequest", "result-finish" + url + " -- ");
                inter.finish();
            }
        });
        requestMap.put(url, cancelable);
    }


    /**
     * Builds the signing fields for methods that post a caller-built JSONObject; the caller adds
     * its own keys to the returned object before sending. With userParams true the user fields are
     * added even when nobody is logged in.
     */
    public static JSONObject getBaseParams(Context context, boolean userParams) {

        JSONObject object = new JSONObject();
        try {
            long timeStamp = System.currentTimeMillis();
            String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
            if (userParams) {
                // userId is read with getIntPrefs and defaults to 0, so it is written as a JSON
                // number here, while the other methods read user_id as a string.
                object.put("userId", SharedPrefsUtil.getIntPrefs(context, "user_id", 0));
                object.put("accessToken", accessToken);
            }
            object.put("sendTime", timeStamp);
            object.put("deviceId", Utils.getDeviceID(context));
            // sendTime and sign share one timestamp, matching the signed request methods above.
            object.put("sign", MD5Utils.getSignKey(context, timeStamp));
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            // null comes back only when a put throws; the posting methods call params.toString(),
            // so they need a non-null object.
            return null;
        }
    }

    /**
     * Turns a JSON array text into a list of clazz beans, for example "[{...},{...}]" gives a
     * two-element list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String resultInfo, Class<T> clazz) {
        //解析json
        Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();

        // Parses in two steps: the array text becomes a list of generic JsonObject trees, then
        // each tree is mapped to clazz. Gson returns null for an empty string, and the loop below
        // needs a non-null list, so resultInfo must be a JSON array text; "[]" gives an empty
        // list.
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(resultInfo, jsonType);

        ArrayList<T> list = new ArrayList<>();

        // Each element must be a JSON object; an array such as [1,2] fails already in the first
        // parse because a number cannot become a JsonObject.
        for (JsonObject jsonObject : jsonObjects) {
            // Fields of the JSON object without a matching field in clazz are skipped by Gson, and
            // fields missing from the JSON keep the bean's default values.
            T bean = new Gson().fromJson(jsonObject, clazz);
            list.add(bean);
        }
        // The returned list keeps the order of the JSON array.
        return list;
    }
}
