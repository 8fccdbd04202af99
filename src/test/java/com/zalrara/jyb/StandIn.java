package com.zalrara.jyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        String path = url.replaceFirst("^https?://[^/]+", "").replaceFirst("\\?.*", "");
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

    /**
     * WeChat as installed, signed with the certificate the served SDK checks (the SDK's one long hex
     * constant), so its share calls reach WeChat's entry activity.
     */
    public static void weChatInstalled() throws Exception {
        String sdk = new String(com.tencent.mm.opensdk.openapi.IWXAPI.class
                .getResourceAsStream("WXApiImplComm.class").readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher cert = java.util.regex.Pattern.compile("[0-9a-f]{1000,}").matcher(sdk);
        cert.find();
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(cert.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
