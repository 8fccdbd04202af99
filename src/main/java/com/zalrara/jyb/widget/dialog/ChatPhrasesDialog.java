/*
 * Shows a list of chat phrases in a dialog 80% of the screen wide, lets the user pick one, and
 * either sends it through a callback or opens the phrase editor. The constructor inflates the
 * layout, sets it as content, looks up views, builds the adapter and attaches click handlers, in
 * that order, because each step uses views found by the step before. The adapter's tap callback
 * keeps the last tapped phrase in phrasesBean. The send click reads that field, passes it on only
 * when a phrase was picked, and then closes the dialog.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ChatPhrasesAdapter;
import com.zalrara.jyb.model.ChatPhrasesBean;
import com.zalrara.jyb.view.EditChatPhrasesActivity;

import java.util.List;

public class ChatPhrasesDialog extends Dialog implements View.OnClickListener {
    private View mView;
    private Activity mContext;
    private RelativeLayout mRl;
    private RecyclerView rvPhrases;
    private TextView tvSend;
    private ImageView ivEdit;
    private ChatPhrasesAdapter phrasesAdapter;
    /**
     * Last phrase tapped in the list; it stays null until the adapter reports a tap, and then send
     * closes the dialog without calling back.
     */
    private ChatPhrasesBean phrasesBean;
    private OnCommonClickListener onCommonClickListener;
    private List<ChatPhrasesBean> phrasesList;

    /**
     * The listener is assigned only after the delegated constructor has built the views; it is
     * read only inside click handling, so setting it this late still works.
     */
    public ChatPhrasesDialog(Activity context, List<ChatPhrasesBean> phrasesList, OnCommonClickListener onCommonClickListener) {
        this(context, 0, phrasesList);
        this.onCommonClickListener = onCommonClickListener;
    }

    /**
     * A theme id of 0 picks the common dialog style; any other value is used as given.
     */
    public ChatPhrasesDialog(Activity context, int themeResId, List<ChatPhrasesBean> phrasesList) {
        super(context, themeResId == 0 ? R.style.Common_Dialog : themeResId);
        this.mContext = context;
        this.phrasesList = phrasesList;
        // mView is always null at this point in construction, so each dialog inflates its own
        // layout once.
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_chat_phrases, null);
        }
        init();
        initView();
        initData();
        initListener();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = mView.findViewById(R.id.ll);
        ivEdit = mView.findViewById(R.id.dlg_edit);
        rvPhrases = mView.findViewById(R.id.rv_chat_phrase);
        tvSend = mView.findViewById(R.id.dialog_tv_send);
    }

    private void initListener() {
        mView.findViewById(R.id.dlg_edit).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_send).setOnClickListener(this);
    }

    private void initData() {
        // Width is 80% of the display width in pixels, truncated to an int: 1080 * 0.8 gives 864.
        // Height wraps the content.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) ((double) ChatPhrasesDialog.getMobileWidth(mContext) * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        phrasesAdapter = new ChatPhrasesAdapter(getContext(), phrasesList, new ChatPhrasesAdapter.CheckListener() {
            @Override
            public void onClick(ChatPhrasesBean item) {
                phrasesBean = item;
                // Refreshes every row rather than one item, because the callback hands over the
                // item but no position.
                phrasesAdapter.notifyDataSetChanged();
            }
        });
        rvPhrases.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPhrases.setAdapter(phrasesAdapter);
    }

    /**
     * Reads the default display's width in pixels; the argument is cast to Activity, so any other
     * Context type throws ClassCastException.
     */
    public static int getMobileWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dlg_edit: {
                // Starts the phrase editor from the dialog's context, then closes the dialog.
                getContext().startActivity(new Intent(getContext(), EditChatPhrasesActivity.class));
                dismiss();
            }
            break;
            case R.id.dialog_tv_send: {
                // Tapping send with no phrase picked only closes the dialog.
                if (phrasesBean != null) {
                    onCommonClickListener.commonClickListener(phrasesBean);
                }
                dismiss();
            }
            break;
        }
    }

    /**
     * Receives the picked phrase when send is tapped.
     */
    public interface OnCommonClickListener {
        public void commonClickListener(ChatPhrasesBean bean);
    }
}
