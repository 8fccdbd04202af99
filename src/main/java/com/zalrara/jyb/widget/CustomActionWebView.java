package com.zalrara.jyb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.webkit.JavascriptInterface;

import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.ActionSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView whose text-selection menu shows the app's own actions. Choosing one reads the selected
 * text from the page and reports the action title with it. linkJSInterface must be called for the
 * page to hand the text back.
 */
public class CustomActionWebView extends BaseWebView {

    private static final String JS_NAME = "ActionSelectJS";

    private final List<String> actionList = new ArrayList<>();
    private ActionSelectListener actionSelectListener;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionList(List<String> list) {
        actionList.clear();
        actionList.addAll(list);
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    public void linkJSInterface() {
        addJavascriptInterface(new ActionSelectInterface(), JS_NAME);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    /** Replaces the system items with the action list. */
    private ActionMode resolveActionMode(ActionMode actionMode) {
        if (actionMode != null && !actionList.isEmpty()) {
            Menu menu = actionMode.getMenu();
            menu.clear();
            for (int i = 0; i < actionList.size(); i++) {
                final int index = i;
                menu.add(actionList.get(i)).setOnMenuItemClickListener(item -> {
                    // The page passes the selection back with the action's index.
                    evaluateJavascript("(function(){" + JS_NAME + ".callback(window.getSelection().toString(), "
                            + index + ");})()", null);
                    actionMode.finish();
                    return true;
                });
            }
        }
        return actionMode;
    }

    private class ActionSelectInterface {

        /** Called by the page on a background thread; the listener is called on the main thread. */
        @JavascriptInterface
        public void callback(String selectText, int index) {
            post(() -> {
                if (actionSelectListener != null && index >= 0 && index < actionList.size()) {
                    actionSelectListener.onClick(actionList.get(index), selectText);
                }
            });
        }
    }
}
