package com.zalrara.jyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Test helpers: the stand-in server with its data, the main looper, and the screens the app opens. */
public final class StandIn {

    private StandIn() {
    }

    /**
     * Starts the stand-in server (once per JVM) on its default data, or on a data folder made of
     * (path, json) pairs, e.g. "api/appVersion/updateAppVer", "{\"haveNewVersion\":1}".
     */
    public static void serve(String... pathAndJson) throws Exception {
        StandInServer.start(Paths.get(System.getProperty("standin.keystore")));
        StandInServer.clearRequests();
        Path dir = Files.createTempDirectory("standin");
        for (Path p : new Path[]{Paths.get("stubs/server/data")}) {
            try (var files = Files.walk(p)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path to = dir.resolve(p.relativize(f).toString());
                    if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
                }
            }
        }
        for (int i = 0; i < pathAndJson.length; i += 2) {
            Path f = dir.resolve(pathAndJson[i] + ".json");
            Files.createDirectories(f.getParent());
            Files.writeString(f, pathAndJson[i + 1]);
        }
        System.setProperty("standin.data", dir.toString());
        // HttpUtils keeps the first caller's context for the life of the process: each test starts anew.
        java.lang.reflect.Field instance = HttpUtils.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // So do the AndroidViewModel factory, which hands its first application to every view model,
        // and the chat message manager, whose LiveData a test's end can leave with a post undelivered.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field manager = com.zalrara.jyb.manager.EaseMessageManager.class.getDeclaredField("mInstance");
        manager.setAccessible(true);
        manager.set(null, null);
        // The chat stand-in keeps its session for the process: each test starts logged out of chat.
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        // And Utils' loading dialog, which an earlier test's screen may have left showing.
        java.lang.reflect.Field loading = com.zalrara.jyb.utils.Utils.class.getDeclaredField("loadingDialog");
        loading.setAccessible(true);
        loading.set(null, null);
    }

    /** Logs a user in as the login job saves one (CodeLoginActivity): id 1, with the given user_role. */
    public static void login(String role) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsUtil.setStringSharedPrefs(app, "user_id", "1");
        SharedPrefsUtil.setStringSharedPrefs(app, "access_token", "token1");
        SharedPrefsUtil.setStringSharedPrefs(app, "user_role", role);
        SharedPrefsUtil.setStringSharedPrefs(app, "user_name", "张三");
        SharedPrefsUtil.setStringSharedPrefs(app, "user_tel", "13800000000");
        SharedPrefsUtil.setBooleanSharedPrefs(app, "login_in", true);
    }

    /** The bodies of the requests the app sent to a URL (URLConstants') or a path ending it, oldest first. */
    public static List<String> sent(String url) {
        String path = url.replaceFirst("^https?://[^/]+", "").replaceFirst("\\?.*", "").replaceAll("/{2,}", "/");
        List<String> out = new ArrayList<>();
        for (StandInServer.Request r : StandInServer.requests()) {
            if (r.path.endsWith(path)) {
                out.add(r.body);
            }
        }
        return out;
    }

    /** Waits for a request to a URL or path (as sent) and gives the last one's body as JSON. */
    public static JSONObject request(String url) throws Exception {
        idleUntil(() -> !sent(url).isEmpty());
        List<String> bodies = sent(url);
        return new JSONObject(bodies.get(bodies.size() - 1));
    }

    /** Runs the main looper for a moment of its clock (posted work, layout). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper, moving its clock on, until cond holds (network answers come from other threads). */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the activity to start another screen, then opens it as the system would. */
    public static Activity next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the text views shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The text of the latest toast: a plain one, or the first text of one with its own view. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        View v = toast.getView();
        while (v instanceof ViewGroup && !(v instanceof TextView)) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return ((TextView) v).getText().toString();
    }

    /** Taps a view that xUtils' @Event wires, which drops a tap that follows another within 300 ms. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
    }

    /** Puts WeChat on the device: its package, with the signature and pay entry the served SDK looks for. */
    public static void weChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** Sends WeChat's answer to the app's wxapi activity as WeChat does (the served SDK's channel) and opens it. */
    public static Activity fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The view of a list's row once the list has laid it out. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The items of the shown picker's first wheel (none for a wheel of numbers); then confirms its choice with the button of that text. */
    public static List<String> pick(String submit) {
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] shown = find(root, android.widget.NumberPicker.class).get(0).getDisplayedValues();
        List<String> items = shown == null ? new ArrayList<>() : new ArrayList<>(List.of(shown));
        for (TextView button : find(root, TextView.class)) {
            if (submit.equals(button.getText().toString())) {
                button.performClick();
            }
        }
        return items;
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Turns the shown picker's wheels to the given rows, as a swipe does, then confirms with the button of that text. */
    public static void pick(String submit, int... rows) throws Exception {
        List<android.widget.NumberPicker> wheels = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.NumberPicker.class);
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < rows.length; i++) {
            turn.invoke(wheels.get(i), rows[i], true);
        }
        pick(submit);
    }

    /** Calls a method of the bridge a web screen adds to its WebView (PAATESSAYJS), as the page's script would. */
    public static void js(android.webkit.WebView web, String method, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("PAATESSAYJS");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    /** Waits for the activity to hand a request to WeChat (the served SDK starts WeChat's activity) and gives its intent. */
    public static Intent toWeChat(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && "com.tencent.mm".equals(started[0].getComponent().getPackageName()));
        return started[0];
    }

    /** A chat user writes to a group from their own app (logged in to chat as them): the chat stand-in keeps it. */
    public static void say(String user, String group, String text) {
        com.hyphenate.chat.EMClient.getInstance().login(user, "", new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        com.hyphenate.chat.EMMessage message = com.hyphenate.chat.EMMessage.createTxtSendMessage(text, group);
        message.setChatType(com.hyphenate.chat.EMMessage.ChatType.GroupChat);
        com.hyphenate.chat.EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** A field of an object, declared in its class or a superclass (e.g. a screen's mBinding). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** MainActivity with a tab of its bottom bar chosen, as the user taps it (e.g. R.id.navigation_person). */
    public static Activity tab(int item) {
        Activity main = Robolectric.buildActivity(com.zalrara.jyb.ui.main.MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(item);
        idle();
        return main;
    }

    /** The message the served WeChat SDK hands to WeChat (put on by weChat()): the extras of the activity it starts there. */
    public static Bundle sharedToWeChat() throws InterruptedException {
        Intent[] to = new Intent[1];
        idleUntil(() -> (to[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && to[0].getComponent() != null && "com.tencent.mm".equals(to[0].getComponent().getPackageName()));
        return to[0].getExtras();
    }

    /**
     * Bitmap.compress writing a PNG deflated, as a device's encoder does (Robolectric's legacy
     * bitmaps write it uncompressed, past the SDK's 128 KB limit for a mini-program's thumbnail).
     * For a test class run with {@code @Config(shadows = StandIn.DevicePng.class)}.
     */
    @org.robolectric.annotation.Implements(value = android.graphics.Bitmap.class, isInAndroidSdk = false)
    public static class DevicePng extends org.robolectric.shadows.ShadowLegacyBitmap {
        @org.robolectric.annotation.Implementation
        protected boolean compress(android.graphics.Bitmap.CompressFormat format, int quality, java.io.OutputStream stream) {
            if (format != android.graphics.Bitmap.CompressFormat.PNG) {
                return super.compress(format, quality, stream);
            }
            int w = realBitmap.getWidth(), h = realBitmap.getHeight();
            int[] pixels = new int[w * h];
            realBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            try {
                return javax.imageio.ImageIO.write(image, "png", stream);
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }
}
