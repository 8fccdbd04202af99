/*
 * Shows short toasts centered on screen with a custom layout, through one lazily created shared
 * instance. init must be called with a non-null context first; until then show only logs a hint.
 * Each show cancels the previous toast so at most one from this helper is visible, and the int
 * overload looks up a string resource first.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.jyb.R;

public class CenterToastUtils {

   private static CenterToastUtils instance = null;

   private CenterToastUtils() {
   }

   public static CenterToastUtils getInstance() {
      if (instance == null) {
         // Double-checked creation under a lock on ToastUtils.class, so concurrent first calls
         // build one instance.
         synchronized (ToastUtils.class) {
               if (instance == null) {
                  instance = new CenterToastUtils();
               }
         }
      }
      return instance;
   }

   private Context context = null;

   private Toast mToast = null;

   private boolean initialized = false;

   public void init(Context context) {
      if (context != null) {
         initialized = true;
         this.context = context;
      }
   }

   public void show(String content) {
      if (!initialized) {
         LogUtils.i("请先在Application中初始化ToastUtils");
         return;
      }
      // Empty or null text is ignored without cancelling the toast already on screen.
      if (TextUtils.isEmpty(content)) {
         return;
      }
      cancel();
      try {
         mToast = new Toast(context);
         mToast.setDuration(Toast.LENGTH_SHORT);
         mToast.setGravity(Gravity.CENTER, 0, 0);
         View layout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
         TextView mToastTxt = layout.findViewById(R.id.toast_tv);
         mToastTxt.setText(content);
         mToast.setView(layout);
         mToast.show();
      } catch (Exception e){
         e.printStackTrace();
      }
   }

   public void show(int id) {
      String content = null;
      try {
         content = context.getResources().getString(id);
      } catch (Resources.NotFoundException e) {
         e.printStackTrace();
         // An id that is not a string resource is shown as its own digits.
         content = String.valueOf(id);
      }
      this.show(content);
   }

   private void cancel() {
      if (mToast != null) {
         try {
               mToast.cancel();
         } catch (Exception e) {
               e.printStackTrace();
         }
         // Cleared so a later cancel without a new toast does nothing.
         mToast = null;
      }
   }
}
