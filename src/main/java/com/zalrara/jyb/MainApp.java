/*
 * Sets up the application process and keeps a list of live activities that other screens use to
 * look up, finish or drop activities. onCreate stores the static instance and application context
 * first, then starts crash handling, activity lifecycle tracking, analytics, xUtils, Weibo,
 * logging, toasts, networking and the chat SDK in turn. The activity list holds activities in the
 * order they were added, so the last element counts as the top screen for pollCurAty and
 * removeAty.
 */
package com.zalrara.jyb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.hyphenate.easeui.EaseUI;
import com.meituan.android.walle.WalleChannelReader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.zalrara.jyb.basic.UmengUtil;
import com.zalrara.jyb.http.RetrofitManager;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.crash.MyCrashHandler;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

import java.util.LinkedList;

import org.xutils.x;

public class MainApp extends Application {

  /**
   * Set in onCreate to the object the system created, so calls made after startup get the running
   * application.
   */
  private static MainApp instance;
  /**
   * 消息总数
   */
  private int msgCount = 0;

  /**
   * Before onCreate has run, this builds a plain new MainApp with no base context, and later calls
   * return that object until onCreate replaces it.
   */
  public static synchronized MainApp getInstance() {
    if (null == instance) {
      instance = new MainApp();
    }
    return instance;
  }

  /**
   * Holds the application context and is filled in onCreate. It stays null if it is read before
   * then.
   */
  private static Context context;
  public static Context getContext() {
    return context;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The instance and context are stored before any other startup step runs, so getInstance and
    // getContext already return the live application while those steps execute.
    instance = this;
    context = getApplicationContext();
    MyCrashHandler.getInstance().init();
    if (mActivityStack == null) {
      mActivityStack = new LinkedList<>();
    }
    // The same ActivityManager singleton is registered here and unregistered in onTerminate. Both
    // calls must pass the same object for unregistering to take effect.
    registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    String channel = WalleChannelReader.getChannel(this);
    // The flag defaults to true when it is missing, so on a fresh install Umeng is only
    // pre-initialised. Full initUmeng runs only after something has stored false under
    // "first_use_show_service".
    boolean isOpeningApp = SharedPrefsUtil
        .getBooleanPrefs(this, "first_use_show_service", true);
    if (!isOpeningApp) {
      UmengUtil.getInstance().initUmeng(this, channel);
    } else {
      UmengUtil.getInstance().preInitUmeng(this, channel);
    }

    //初始化xUtils
    x.Ext.init(this);
    //是否输出debug日志，开启debug会影响性能
    x.Ext.setDebug(BuildConfig.DEBUG);
    //初始化微博
    initWeibo();

    Logger.addLogAdapter(new AndroidLogAdapter(
        PrettyFormatStrategy.newBuilder()
            .tag("JYB_TAG")  // (Optional) Global tag for every log.
            .build()) {
      // Overriding this to return true logs every priority in all build types, whatever
      // BuildConfig.DEBUG says.
      @Override
      public boolean isLoggable(int priority, String tag) {
        return true;
      }
    });
    CenterToastUtils.getInstance().init(this);
    //初始化网络请求
    RetrofitManager.getInstance().initRetrofitManager();
    //初始化环信SDK
    EaseUI.getInstance().init(this, null);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    unregisterActivityLifecycleCallbacks(ActivityManager.getInstance());
  }

  private void initWeibo() {
    //初始化微博
    AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
    WbSdk.install(this, authInfo);
  }

  /**
   * 获取包名
   */
  public static String getPackageName(Context context) {
    // A null context or package name gives an empty string instead of an exception.
    if (context != null && context.getPackageName() != null) {
      return context.getPackageName();
    } else {
      return "";
    }
  }

  /**
   * 重置消息数
   */
  public void reSetMsgCount() {
    // Only the count kept by UmengUtil is reset to 0. The msgCount field on this class is left as
    // it is.
    UmengUtil.getInstance().setMsgCount(0);
  }

  /**
   * 用于存放所有启动的Activity的集合
   */
  private LinkedList<Activity> mActivityStack;

  /**
   * 把一个activity压入栈中
   */
  public void addActivity(Activity actvity) {
    if (mActivityStack == null) {
      mActivityStack = new LinkedList<Activity>();
    }
    // Appending at the end makes the newest activity the last element, and pollCurAty treats the
    // last element as the top screen.
    mActivityStack.addLast(actvity);
  }

  /**
   * 得到当前正在显示的（最上层的）Activity
   */
  public Activity pollCurAty() {
    // Despite the name, this only reads the last activity and does not remove it. It returns null
    // when the list is null or empty.
    Activity aty = null;
    if (mActivityStack != null && mActivityStack.size() > 0) {
      aty = mActivityStack.getLast();
    }
    return aty;
  }

  public Activity getActivityByClass(Class aClass) {
    // Matching uses exact class equality, so a subclass of aClass does not match. The first match
    // in insertion order is returned.
    for (Activity activity : mActivityStack) {
      if (activity.getClass().equals(aClass)) {
        return activity;
      }
    }
    return null;
  }

  public void finishNonClassActivity(Class keepCls, Class cls) {
    // The size is read once before the loop. Activities are finished but stay in the list, so
    // indexes remain valid while the loop runs.
    int stackSize = mActivityStack.size();
    for (int i = 0; i < stackSize; i++) {
      Activity aty = mActivityStack.get(i);
      if (aty != null && !keepCls.equals(aty.getClass()) && !cls.equals(aty
          .getClass())) {
        mActivityStack.get(i).finish();
      }
    }
  }

  public void finishNonClassActivity(Class keepCls) {
    // Same pattern as the two-class variant: every activity whose class is not keepCls is finished
    // but not removed from the list.
    int stackSize = mActivityStack.size();
    for (int i = 0; i < stackSize; i++) {
      Activity aty = mActivityStack.get(i);
      if (aty != null && !keepCls.equals(aty.getClass())) {
        mActivityStack.get(i).finish();
      }
    }
  }

  public LinkedList<Activity> getAllAtys() {
    return mActivityStack;
  }

  /**
   * 根据类名删除并结束Activity
   */
  public void removeAndFinish(Class... cls) {
    // Each class removes and finishes at most one activity, the earliest of that class. If two
    // instances of one class are open, the second stays.
    for (int i = 0; i < cls.length; i++) {
      Activity actvity = getActivityByClass(cls[i]);
      if (actvity != null) {
        mActivityStack.remove(actvity);
        actvity.finish();
      }
    }
  }

  /**
   * 移除一个activity
   */
  public boolean removeAty(Activity actvity) {
    boolean result = false;
    // The activity is removed only when it is the current last element. For any other activity the
    // list is unchanged and false is returned.
    if (pollCurAty() != null && pollCurAty().equals(actvity)) {
      result = true;
      mActivityStack.remove(actvity);
    }
    return result;
  }

  public void finishAllActivity() {
    int stackSize = mActivityStack.size();
    for (int i = 0; i < stackSize; i++) {
      if (mActivityStack.get(i) != null) {
        mActivityStack.get(i).finish();
      }
    }
    // The list is cleared only after every entry has been finished, so the loop indexes are not
    // disturbed by removals.
    mActivityStack.clear();
  }

  public void AppExit(Context context) {
    try {
      // Activities are finished first, then the package restart is requested and the process
      // exits. Any exception along the way is printed and the method returns normally.
      finishAllActivity();
      android.app.ActivityManager activityMgr = (android.app.ActivityManager) context
          .getSystemService(android.content.Context.ACTIVITY_SERVICE);
      activityMgr.restartPackage(context.getPackageName());
      System.exit(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
