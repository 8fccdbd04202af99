/*
 * Runs a group chat screen on top of the Hyphenate EaseUI chat fragment, as either a project chat
 * (type 1001) or a park chat (type 1002) taken from the fragment arguments. setUpView sets up the
 * title bar, a header card, the input-menu callbacks, pull-to-refresh and a two-page guide. It
 * then loads the header through getChatInfo, whose success stores chatInfoBean and projectId and
 * chains requestFindTask. Custom messages with the events businesscard, bbr, ebr, file and word
 * are built by sendCustomMsg and handled again in onMessageBubbleClick. Most server calls build
 * the same signed JSON envelope and update shared fields that later clicks read, such as the
 * cached report URLs, labelsBean and taskId.
 */
package com.zalrara.jyb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.hyphenate.easeui.model.SpecialReportInfo;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.zalrara.jyb.R;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ChatInfoBean;
import com.zalrara.jyb.model.ChatPhrasesBean;
import com.zalrara.jyb.model.EvaLabelsBean;
import com.zalrara.jyb.model.FileListInfo;
import com.zalrara.jyb.model.FindTaskInfo;
import com.zalrara.jyb.model.SheetIntenBean;
import com.zalrara.jyb.ui.chat.MemberListActivity;
import com.zalrara.jyb.ui.factory.InvestmentFactory;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.project.TaskProgressActivity;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.utils.file.FileUtils;
import com.zalrara.jyb.view.ChatHistoryActivity;
import com.zalrara.jyb.view.file.AllFileActivity;
import com.zalrara.jyb.view.mine.MyCardActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.dialog.ChatPhrasesDialog;
import com.zalrara.jyb.widget.dialog.IMEvaluationDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.zalrara.jyb.widget.dialog.NoReportDialog;
import com.zalrara.jyb.widget.dialog.ProjectOverDialog;
import com.zalrara.jyb.widget.dialog.SendCardsDialog;
import com.zalrara.jyb.widget.dialog.SendReportDialog;
import com.zalrara.jyb.widget.popup.SendFilePopup;
import com.zlylib.fileselectorlib.bean.EssFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天主页面
 * hyphenate
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Group id of this conversation, read from the "conversationId" argument. It is sent as
     * groupId or conversationId in most server requests and passed to the task and investment
     * screens.
     */
    private String conversationId;//conversationId(chatGroupId)
    /**
     * Chat kind from the "type" argument: 1001 shows the project header and 1002 the park header.
     * Any other value loads no chat info and sets neither header's visibility.
     */
    private int type;//类型
    private ImageView ivPark;
    private TextView tvParkState;
    private TextView tvParkName;
    private TextView tvParkChatTip;
    private TextView tvReceiveTip;
    private RelativeLayout rlProject;
    private RelativeLayout rlPark;
    private boolean isEva = false;
    /**
     * Group cached by updateTitle, taken first from the local group manager and then replaced by
     * the server copy on a background thread.
     */
    private EMGroup group;
    private TextView tvChatHistory;
    /**
     * Latest response of getChatInfo. It is null until the first load succeeds, and the header
     * card clicks and the evaluate branch return early while it is null.
     */
    private ChatInfoBean chatInfoBean;
    /**
     * Project id as a string, reset after each chat info load. It is used as serviceId for project
     * cards, as the extra for the card settings screen and for the investment screen.
     */
    private String projectId;
    /**
     * Cached URL of the basic report. It is filled by clickReport or requestNormalReport, or built
     * from the park id when a bbr bubble is clicked and no URL is cached yet.
     */
    private String normalReportUrl;
    /**
     * Cached URL of the full report, set by requestSpecialUrl; while it is empty, each ebr bubble
     * click requests it again.
     */
    private String specialReportUrl;
    private TextView tvSeeReport;
    /**
     * Task id from requestFindTask, also stored in shared preferences. It is passed to
     * TaskProgressActivity from the title bar and from task bubbles, so it stays 0 until that
     * request succeeds.
     */
    private int taskId;
    private TextView tvProjectName;
    private TextView tvProjectPreCast;
    private TextView tvProjectTax;
    /**
     * Ids picked for @ mentions. onActivityResult appends to this list and passes it to
     * setToUserId, and onSendMessage clears it.
     */
    private List<String> toUserId = new ArrayList<>();
    /**
     * Request code that identifies the member-picker result in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 1111;

    /**
     * Ids of the extend-menu entries. registerExtendMenuItem registers only picture and file,
     * while onExtendMenuItemClick also routes the card, quick phrase, report and call ids.
     */
    static final int ITEM_PICTURE = 2;//图片
    static final int ITEM_CARD = 4;//名片
    static final int ITEM_QUICK = 5;//快捷语
    static final int ITEM_REPORT = 6;//报告
    static final int ITEM_CALL = 7;//电话
    static final int ITEM_FILE = 8;//文件
    private TextView projectAlertTv;
    private TextView parkLevelTv;
    private TextView parkInfoPercentTv;
    private TextView dockingProjectTv;
    /**
     * Project shown in the docking row of the park header, copied from chatInfoBean on park chat
     * loads and opened by dockingProjectTv.
     */
    private int dockingProjectId;
    private String dockingProjectName;
    /**
     * Evaluation data from getLabels: either the check result when its score is non-zero, or the
     * label list. The evaluate bubble does nothing while this is null.
     */
    private EvaLabelsBean labelsBean;
    /**
     * Single static provider that setUpView installs on the EaseUI singleton; it maps an identity
     * code to an emoji of the YB group.
     */
    private static final EaseUI.EaseEmojiconInfoProvider YB_EMOJICON_INFO_PROVIDER = new EaseUI.EaseEmojiconInfoProvider() {
        @Override
        public EaseEmojicon getEmojiconInfo(String emojiconIdentityCode) {
            XLog.e("emojiconIdentityCode-->" + emojiconIdentityCode);
            // Linear search of the YB group: the first entry whose identity code equals the
            // argument is returned, and an unknown code yields null.
            List<EaseEmojicon> data = EaseDefaultEmojiconDatas.getYBData().getEmojiconList();
            for (EaseEmojicon easeEmojicon : data) {
                if (easeEmojicon.getIdentityCode().equals(emojiconIdentityCode)) {
                    return easeEmojicon;
                }
            }
            return null;
        }

        @Override
        public Map<String, Object> getTextEmojiconMapping() {
            // No text-to-emoji mapping is supplied.
            return null;
        }
    };

    /**
     * Empty public constructor, which fragments need so the system can recreate them.
     */
    public ChatFragment() {
    }

    /**
     * Handles the two results this fragment asks for, a picked document and a picked @ member;
     * nothing happens unless the result code is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //文件选择返回
            if (requestCode == FileUtils.REQUEST_CODE_OPEN_DOCUMENT) {
                // Only the first selected file is sent even if several were picked; a null or
                // empty list sends nothing.
                ArrayList<EssFile> dataList = data.getParcelableArrayListExtra("extra_result_selection");
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        sendFileMessage(dataList.get(0).getAbsolutePath());
                    }
                }
            } else if (requestCode == REQUEST_CODE_SELECT_AT_USER) {
                // A result without a username is ignored. A single toUserId is added once, and
                // picking the same member again does not add it twice. A toArrayId extra instead
                // adds "all". In every case the name is then passed to inputAtUsername.
                if (StringUtil.isNotEmpty(data.getStringExtra("username"))) {
                    if (StringUtil.isNotEmpty(data.getStringExtra("toUserId"))) {
                        if (!toUserId.contains(data.getStringExtra("toUserId"))) {
                            toUserId.add(data.getStringExtra("toUserId"));
                            setToUserId(toUserId);
                        }
                    } else {
                        if (data.getStringArrayExtra("toArrayId") != null) {
                            toUserId.add("all");
                            LogUtils.e("toUserId ===============>" + new Gson().toJson(toUserId));
                            setToUserId(toUserId);
                        }
                    }
                    inputAtUsername(data.getStringExtra("username"), false);
                }
            }
        }
    }

    /**
     * Guide built at the end of setUpView and kept as a field so the skip button on its first page
     * can remove it.
     */
    Controller controller;

    /**
     * Runs after the base setup, so titleBar, inputMenu, listView and swipeRefreshLayout already
     * exist. The fragment needs arguments holding type and conversationId.
     */
    @Override
    protected void setUpView() {
        super.setUpView();
        LogUtils.i("isLoggedInBefore:" + EMClient.getInstance().isLoggedInBefore());
        LogUtils.i("isConnected:" + EMClient.getInstance().isConnected());
        //点击事件设置
        setChatFragmentHelper(this);
        titleBar.setLeftImageResource(R.mipmap.icon_left_back);
        titleBar.setRightLayoutVisibility(View.VISIBLE);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setRightImageResource(0);
        updateTitle();
        // Text label placed in the right layout of the title bar; the click handler set further
        // down opens the task progress screen.
        TextView textView = new TextView(getContext());
        textView.setText("任务");
        textView.setHeight(Utils.dp2px(getContext(), 45));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_303133));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        titleBar.getRightLayout().addView(textView);
        titleBar.getRightLayout().setBackground(null);
        // type and conversationId are read only after updateTitle, which uses toChatUsername from
        // the base class instead.
        type = getArguments().getInt("type", 0);
        conversationId = getArguments().getString("conversationId", "");
        //聊天显示设置
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.chat_head_view, null);
        rlProject = headView.findViewById(R.id.rl_chat_project);
        tvReceiveTip = headView.findViewById(R.id.tv_chat_receive_tip);
        rlPark = headView.findViewById(R.id.rl_chat_park);
        tvProjectName = headView.findViewById(R.id.tv_chat_project_name);
        tvProjectPreCast = headView.findViewById(R.id.tv_project_pre_cast);
        tvProjectTax = headView.findViewById(R.id.tv_project_tax_total);
        ivPark = headView.findViewById(R.id.item_iv_all_park);
        tvParkState = headView.findViewById(R.id.item_tv_all_state);
        tvParkName = headView.findViewById(R.id.item_tv_all_park_name);
        tvParkChatTip = headView.findViewById(R.id.tv_park_chat_tip);
        tvChatHistory = headView.findViewById(R.id.tv_chat_history);
        tvSeeReport = headView.findViewById(R.id.tv_see_report);
        projectAlertTv = headView.findViewById(R.id.project_alert_tv);
        parkLevelTv = headView.findViewById(R.id.park_level_tv);
        parkInfoPercentTv = headView.findViewById(R.id.park_info_percent_tv);
        dockingProjectTv = headView.findViewById(R.id.docking_project_tv);
        listView.addHeaderView(headView);
        SharedPrefsUtil.getBooleanPrefs(getContext(), "prefs_chat_show_phone", false);
        // Sets the input menu listener, so sends, typing, voice, quick phrases and big emoji all
        // go through this fragment.
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                // Every text change first notifies the base typing handler.
                typingHandler.sendEmptyMessage(0);
                //@功能,输入@时弹出联系人界面
                if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                    Intent intent1 = new Intent(getActivity(), MemberListActivity.class);
                    intent1.putExtra("groupId", toChatUsername);
                    startActivityForResult(intent1, REQUEST_CODE_SELECT_AT_USER);
                }
            }

            @Override
            public void onSendMessage(String content) {
                //发送消息
                toUserId.clear();
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // Recording is handled by the base recorder view; only a finished recording is
                // sent, with its file path and length in seconds as the recorder reports them.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event,
                        new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        sendVoiceMessage(voiceFilePath, voiceTimeLength);
                    }
                });
            }

            @Override
            public void onSendFastMsg() {
                // The fast-message button and the quick-phrase menu item both load the phrase list
                // from the server.
                getQMList();
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                // Big emoji are sent by name and identity code, and YB_EMOJICON_INFO_PROVIDER
                // resolves that code back to an emoji.
                sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }

        });

        //1001：项目聊天，1002：园区聊天
        if (type == 1001) {
            rlPark.setVisibility(View.GONE);
            rlProject.setVisibility(View.VISIBLE);
            //获取项目信息
            getChatInfo(URLConstants.API_EASE_EPM);
            // Only project chats get this input hint.
            SpannableStringBuilder hint = new SpannableStringBuilder();
            hint.append("高效沟通从这里开始");
            inputMenu.getPrimaryMenu().getEditText().setHint(hint);
        } else if (type == 1002) {
            rlPark.setVisibility(View.VISIBLE);
            rlProject.setVisibility(View.GONE);
            getChatInfo(URLConstants.API_EASE_CBO);
        }
        //获取标签信息
        getLabels(true);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh reloads the header for the current type and, after 600 ms, loads older
                // messages from the server when roaming is on or from local storage otherwise. The
                // spinner is stopped in getChatInfo's finish or networkErr, not here.
                if (type == 1001) {
                    //获取项目信息
                    getChatInfo(URLConstants.API_EASE_EPM);
                } else if (type == 1002) {
                    getChatInfo(URLConstants.API_EASE_CBO);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isRoaming) {
                            loadMoreLocalMessage();
                        } else {
                            loadMoreRoamingMessages();
                        }
                    }
                }, 600);
            }
        });
        //项目详情
        rlProject.setOnClickListener(v -> {
            // Both header cards do nothing until chatInfoBean has loaded.
            if (chatInfoBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
            // Numeric ids are passed as strings by prefixing an empty string.
            intent.putExtra("project_detail_id", "" + chatInfoBean.getProjectId());
            intent.putExtra("project_detail_name", chatInfoBean.getProjectName());
            startActivity(intent);
        });
        //园区详情
        rlPark.setOnClickListener(v -> {
            if (chatInfoBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ParkDetailActivity.class);
            intent.putExtra("channel_id", "" + chatInfoBean.getEpId());
            startActivity(intent);
        });
        //聊天记录
        tvChatHistory.setOnClickListener(v -> {
            // The history screen receives this fragment's own arguments unchanged.
            Intent intent = new Intent(getContext(), ChatHistoryActivity.class);
            intent.putExtras(getArguments());
            startActivity(intent);
        });
        //查看报告信息
        tvSeeReport.setOnClickListener(v -> clickReport());

        // Opening the task screen also hides the update dot that requestFindTask shows.
        titleBar.setRightLayoutClickListener(v -> {
            TaskProgressActivity.start(getActivity(), taskId, conversationId);
            titleBar.getIvDot().setVisibility(View.GONE);
        });

        dockingProjectTv.setOnClickListener(v -> {
            // Opens the docking project; the id stays 0 and the name null until a park chat info
            // load has filled them.
            Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
            intent.putExtra("project_detail_id", "" + dockingProjectId);
            intent.putExtra("project_detail_name", dockingProjectName);
            startActivity(intent);
        });

        ((EaseEmojiconMenu) inputMenu.getEmojiconMenu()).addEmojiconGroup(EaseDefaultEmojiconDatas.getYBData());
        EaseUI.getInstance().setEmojiconInfoProvider(YB_EMOJICON_INFO_PROVIDER);

        // Builds a two-page guide. The first page highlights the task entry in the title bar and
        // offers a skip that removes the whole guide. The second highlights the park card for type
        // 1002 and the project card otherwise. Tapping anywhere else does not cancel either page.
        controller = NewbieGuide.with(this)//传入依附的界面
                .setLabel("guide2")//设置引导层标示
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(titleBar.getRightLayout(), HighLight.Shape.ROUND_RECTANGLE,20,0)
                        .setLayoutRes(R.layout.layout_guide2, R.id.iv_ok)
                        .setOnLayoutInflatedListener(view -> view.findViewById(R.id.tv_skip)
                                .setOnClickListener(view1 -> controller.remove()))
                )
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(type == 1002 ? rlPark : rlProject, HighLight.Shape.ROUND_RECTANGLE,20,0)
                        .setLayoutRes(R.layout.layout_guide3, R.id.iv_ok)
                )
                .build();
        controller.show();
    }


    /**
     * Sets the title to the group name plus a head count. If the group is not in the local cache,
     * the title is left as it is. Otherwise the server copy and up to 200 members are fetched off
     * the main thread, and the title is then written on the UI thread.
     */
    private void updateTitle() {
        group = EMClient.getInstance().groupManager().getGroup(toChatUsername);

        if (group != null) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // A failed fetch is only logged, and the title is then built from the
                        // locally cached group.
                        group = EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername);
                        EMClient.getInstance().groupManager().fetchGroupMembers(toChatUsername, "", 200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Nothing is shown if the fragment has been detached by the time the
                    // background fetch finishes.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The count adds the admins and the owner to the member list. For
                            // example, 3 members, 1 admin and the owner give "Name(5) ".
                            List<String> members = group.getMembers();
                            List<String> administerList = new ArrayList<>();
                            members.addAll(group.getAdminList());
                            members.add(group.getOwner());
                            titleBar.setTitle(group.getGroupName() + (members.size() > 0 ? "(" + members.size() + ") " : ""));
                        }
                    });
                }

            }).start();
        }
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    /**
     * 点击气泡
     * 自定义名片，报告，文件，任务/意向投资/评价
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Only custom messages are handled, each branch chosen by the event string of the body,
        // and every path returns false.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            boolean isReceive = message.direct() == EMMessage.Direct.RECEIVE ? true : false;
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if ("businesscard".equals(body.event())) {
                //名片
                if (isReceive) {
                    //收到的名片弹窗
                    showCardDialog(body.getParams(), true, type == 1001 ? 1002 : 1001);
                    openCard(message.getMsgId());
                } else {
                    //发出的名片弹窗
                    businessCard(message.direct() == EMMessage.Direct.RECEIVE, type, false);
                }
            } else if ("bbr".equals(body.event())) {
                //营商环境报告（基础版）
                if (StringUtil.isEmpty(normalReportUrl) && chatInfoBean != null) {
                    normalReportUrl = URLConstants.API_VOTE + "/result/"
                            + chatInfoBean.getEpId();
                }
                startWebActivity("营商环境报告（基础版）", normalReportUrl);
            } else if ("ebr".equals(body.event())) {
                //营商环境测评报告（尊享版）
                if (StringUtil.isNotEmpty(specialReportUrl)) {
                    Uri uri = Uri.parse(specialReportUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    requestSpecialUrl();
                }
            } else if("file".equals(body.event())){
                // The params map is turned back into a file record through JSON. Only http or
                // https file URLs are opened, in a browsable app, and any parse or launch
                // exception is only logged.
                try {
                    Map<String, String> result = body.getParams();
                    FileListInfo.RecordsBean data = GsonUtils.
                            fromJSON(GsonUtils.createGsonString(result), FileListInfo.RecordsBean.class);
                    if (null != data) {
                        Uri uri = Uri.parse(data.getFileUrl());
                        if (isWebUri(uri)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.i("file exception : " + e.toString());
                }

            } else if ("word".equals(body.event())) {
                {
                    // This block-local type is the params value, or empty when it is missing,
                    // which is why the chat kind is read through this.type below.
                    Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
                    String type = TextUtils.isEmpty(params.get("type")) ? "" : params.get("type");
                    switch (type) {
                        case "evaluate":
                            // Evaluation needs both the chat info and the labels; if either is
                            // missing the click is ignored.
                            if (chatInfoBean == null || labelsBean == null) {
                                return false;
                            }
                            // Fills labelsBean in place with the target. A project chat uses the
                            // project id with target type 1002, and a park chat uses the park id
                            // with 1001.
                            labelsBean.setConversationId(conversationId);
                            String name = "";
                            if (this.type == 1001) {
                                labelsBean.setTargetId(chatInfoBean.getProjectId() + "");
                                labelsBean.setTargetType("1002");
                                name = chatInfoBean.getProjectName();
                            } else if (this.type == 1002){
                                labelsBean.setTargetId(chatInfoBean.getEpId() + "");
                                name = chatInfoBean.getEpName();
                                labelsBean.setTargetType("1001");
                            }
                            // After a successful evaluation, the check is run again and the header
                            // is reloaded, so labelsBean and chatInfoBean reflect the new state.
                            final IMEvaluationDialog dialog = new IMEvaluationDialog(getContext(), labelsBean,
                                    () -> {
                                        getLabels(true);
                                        if (this.type == 1001) {
                                            getChatInfo(URLConstants.API_EASE_EPM);
                                        } else if (this.type == 1002) {
                                            getChatInfo(URLConstants.API_EASE_CBO);
                                        }
                                        ToastUtils.showShort(getContext(), "评价成功！");
                                    });
                            dialog.setTitle(name);
                            dialog.show();
                            break;
                        case "investment":
                            // Investment and task bubbles open their screens using the shared
                            // projectId, taskId and conversationId values.
                            termSheetIntention();
                            break;
                        case "task":
                            TaskProgressActivity.start(getActivity(), taskId, conversationId);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 意向投资
     */
    public void termSheetIntention() {
        // Posts the group id while a loading dialog is shown. On success it passes the response
        // and projectId to InvestmentFactory; on failure it only closes the dialog.
        Map<String, Object> map = new HashMap<>(16);
        map.put("groupId", conversationId);
        final LoadingDialog loadDlg = new LoadingDialog(getActivity(), R.style.MyDialog, "加载中...", false,
                false);
        loadDlg.show();
        new ApiCall().postCall(URLConstants.API_SHEET_INTENTION, map, new ApiCallback<SheetIntenBean>() {
            @Override
            public void onSuccess(SheetIntenBean result) {
                loadDlg.dismiss();
                InvestmentFactory.toInvestment(projectId, result, getContext(), conversationId);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadDlg.dismiss();
            }
        });
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // No custom chat row provider is supplied.
        return null;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    protected void registerExtendMenuItem() {
        // Picture and file entries are added after whatever super.registerExtendMenuItem
        // registers, and both use the base click listener.
        super.registerExtendMenuItem();
        inputMenu.registerExtendMenuItem("图片", R.mipmap.chat_image_selector, ITEM_PICTURE, false, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("文件", R.mipmap.chat_image_file, ITEM_FILE, false, extendMenuItemClickListener);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        XLog.e("click_card--->" + itemId);
        // Routes the card, quick phrase, report, call and file ids. Any other id, ITEM_PICTURE
        // included, matches no case, and false is returned for every id.
        switch (itemId) {
            case ITEM_CARD:
                //名片
                businessCard(false, type, false);
                break;
            case ITEM_QUICK:
                getQMList();
                break;
            case ITEM_REPORT:
                showSendReportDialog();
                break;
            case ITEM_CALL:
                //拨号
                showCallDialog();
                break;
            case ITEM_FILE:
                // The picked document comes back in onActivityResult under
                // FileUtils.REQUEST_CODE_OPEN_DOCUMENT.
                FileUtils.openDocument(this);
                break;
        }
        return false;
    }

    /**
     * 发送资料夹
     */
    private void showSendFilePopup() {
        // Requests the first page of at most 99 file records and shows a bottom popup anchored on
        // tvProjectName. A null result or a failure shows nothing.
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNum", 1);
        map.put("pageSize", 99);
        new ApiCall().postCall(URLConstants.API_FILE_LIST, map, new ApiCallback<FileListInfo>() {
            @Override
            public void onSuccess(final FileListInfo result) {
                if (result != null) {
                    boolean hasData = Utils.isListNotEmpty(result.getRecords());
                    SendFilePopup popup = new SendFilePopup(Objects.requireNonNull(getActivity()),
                            hasData, result.getRecords(), result.getTotal());
                    popup.setSendInterface(new SendFilePopup.SendInterface() {
                        @Override
                        public void sendFile(List<Integer> sendIndex) {
                            // Each selected index points into result.getRecords(). Every chosen
                            // record is turned into JSON and sent as its own file custom message,
                            // so picking three files sends three messages.
                            for(int index = 0; index < sendIndex.size(); index++){
                                int item = sendIndex.get(index);
                                String fileList = GsonUtils.createGsonString(result.getRecords().get(item));
                                sendFolder(fileList);
                            }
                        }

                        @Override
                        public void upload() {
                            startActivity(new Intent(getActivity(), AllFileActivity.class));
                        }
                    });
                    popup.showBottom(tvProjectName);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 拨号弹窗
     */
    private void showCallDialog() {
        // Only the left button, which calls directly, gets an action here.
        JYBAlertDialog dialog = new JYBAlertDialog(Objects.requireNonNull(getContext()))
                .setTitleShow(true)
                .setTitleTv("是否向对方发起电话沟通")
                .setContentTv("汇企通为您提供号码保护，对方看不到您的真实手机号码，对方打来的号码也是系统保护，请勿保存或回拨。")
                .setLeftBtnShow(true)
                .setLeftBtnTv("直接发起")
                .setRightBtnTv("留言预约");
        dialog.setOnLeftClickListener(this::requestCallNum);
        dialog.show();
    }


    /**
     * 网络请求获取电话后拨打
     */
    private void requestCallNum() {
        // Asks the server for the number tied to this conversation. A non-empty reply opens the
        // dialer with that number already filled in; an empty reply or a network error does
        // nothing.
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("conversationId", conversationId);
        HttpUtils.getInstance(getContext()).httpRequestPostA(map, URLConstants.API_CHAT_GET_PHONE,
                new CommonHttpInterface() {
                    @Override
                    public void getData(String phone) {
                        XLog.e("chat get call num - >" + phone);
                        if (StringUtil.isNotEmpty(phone)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void networkErr(int errCode) {

                    }
                });
    }


    /**
     * 发送名片
     * @param cardJson 名片数据的json字符串
     */
    private void sendCard(String cardJson) {
        //发送自定义消息
        sendCustomMsg(cardJson, "businesscard");
        //发送返回的快捷回复语
        if (type == 1002) {
            // The card is followed by a fixed text: the project-staff line in a park chat and the
            // park line in a project chat. Any other type sends only the card.
            sendQuickMessage("您好，我是项目的工作人员，这是我的名片，欢迎联系");
        } else if (type == 1001) {
            sendQuickMessage("你好，我是园区的负责人，这是我的名片，欢迎您查看");
        }
    }

    /**
     * 快捷语消息发送
     * @param message 消息文字内容
     */
    private void sendQuickMessage(String message) {
        //创建一条文本消息，toChatUsername为对方用户或者群聊的id
        EMMessage wordMessage = EMMessage.createTxtSendMessage(message, toChatUsername);
        //设置消息拓展属性
        wordMessage.setAttribute("user_head_image", paatHeadUrl);
        wordMessage.setAttribute("nick_name", paatNickName);
        //2：群聊，3：聊天室
        if (chatType == 2) {
            wordMessage.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            wordMessage.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // After handing the message to the chat manager, the list is refreshed so the new message
        // shows.
        EMClient.getInstance().chatManager().sendMessage(wordMessage);
        messageList.refresh();
    }

    //**************************名片********************************//
    /**
     * 名片弹窗，展示自己信息或者收取的名片信息
     */
    private void showCardDialog(Map<String, String> params, boolean isReceive, int cardType) {
        // The params map is turned into JSON once, and that same JSON fills the dialog and, if the
        // user taps send, becomes the card message.
        String cardJson = GsonUtils.createGsonString(params);
        SendCardsDialog dialog = new SendCardsDialog(getActivity(), isReceive, cardJson, cardType);
        dialog.show();
        //暂不发送按钮
        dialog.setOnBackClickListener(() -> businessCard(false, cardType, true));
        //发送按钮
        dialog.setOnSendClickListener(() -> sendCard(cardJson));
        //去设置按钮
        dialog.setOnSettingClickListener(() -> {
            Intent intent = new Intent(getContext(), MyCardActivity.class);
            // Only project cards pass the project id to the card settings screen.
            if (cardType == 1002) {
                intent.putExtra("card_services_id", projectId);
            }
            startActivity(intent);
        });
    }


    //**********************服务端数据获取**********************************//
    /**
     * 获取聊天界面public的信息
     */
    private void getChatInfo(String url) {
        // The same envelope is built in every HttpUtils call of this class. The sign is derived
        // from the sendTime that is also sent, so both come from one currentTimeMillis read.
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            //conversationId
            slJson.put("groupId", conversationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, url,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("chat_info-->" + data);
                    // Each load replaces chatInfoBean. The project branch parses the amount
                    // strings as doubles before formatting, so "12500" becomes 12500.0 before
                    // formatAmount.
                    chatInfoBean = GsonUtils.changeGsonToBean(data, ChatInfoBean.class);
                    if (type == 1001) {
                        tvProjectName.setText(chatInfoBean.getProjectName());
                        tvProjectPreCast.setText(Utils.zeroFormat(Utils
                                .formatAmount(Double.parseDouble(chatInfoBean.getAllMoney()))));
                        tvProjectTax.setText(Utils.zeroFormat(Utils
                                .formatAmount(Double.parseDouble(chatInfoBean.getAllTaxMoney()))));
                        //设置提示语
                        if (chatInfoBean.isMoreThanFiveTimes()) {
                            tvParkChatTip.setText("当前与企业沟通的园区比较多，企业回复可能比较延迟，还请耐心等待。");
                        }
                    } else if (type == 1002){
                        //园区状态
                        if ("1003".equals(chatInfoBean.getApplyStatus())) {
                            tvParkState.setText("金牌园区");
                            tvParkState.setBackgroundResource(R.drawable.tag_gold);
                        } else if ("1002".equals(chatInfoBean.getApplyStatus())){
                            tvParkState.setText("已认证");
                            tvParkState.setBackgroundResource(R.drawable.tag_approved);
                        } else if ("1001".equals(chatInfoBean.getApplyStatus())){
                            tvParkState.setText("未认证");
                            tvParkState.setBackgroundResource(R.drawable.tag_not_approve);
                        }
                        ImageLoadUtils.load(chatInfoBean.getEpImage(),
                                R.mipmap.icon_default_one, ivPark);
                        tvParkName.setText(chatInfoBean.getEpName());
                        // The auto-reply notice is only ever made visible here and is never hidden
                        // again by this method.
                        if (chatInfoBean.isShowAutoReply()) {
                            tvReceiveTip.setVisibility(View.VISIBLE);
                        }
                        parkLevelTv.setText("园区级别：" + chatInfoBean.getEpLevelStr());
                        parkInfoPercentTv.setText(chatInfoBean.getInfoPercent() + "%");
                        dockingProjectTv.setText("意向项目：" + chatInfoBean.getProjectName());
                        dockingProjectId = chatInfoBean.getProjectId();
                        dockingProjectName = chatInfoBean.getProjectName();
                    }
                    //保存projectId
                    projectId = chatInfoBean.getProjectId() + "";
                    requestFindTask();
                    //群状态，1002：已结束
                    if (chatInfoBean.getGroupStatus() == 1002) {
                        // A closed group shows the ended-chat dialog on every load, refreshes
                        // included.
                        ProjectOverDialog projectOverDialog = new ProjectOverDialog(getActivity(),
                                "项目对接已结束", "由于该群在30天内没有新消息，系统已自动关闭聊天窗口。如需继续聊天，请与您的汇企通工作人员联系。",
                                true);
                        projectOverDialog.show();
                    }
                }

                @Override
                public void networkErr(int errCode) {
                    // Both an error and finish stop the refresh spinner.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {
                    swipeRefreshLayout.setRefreshing(false);
                    // The history link shows only when the latest info says more history exists;
                    // if no info has ever loaded, it stays hidden.
                    if (chatInfoBean != null && chatInfoBean.isMore()) {
                        tvChatHistory.setVisibility(View.VISIBLE);
                    } else {
                        tvChatHistory.setVisibility(View.GONE);
                    }
                }
            });
    }

    /**
     * @param isExamine true为检查是否评价过，false是获取labels
     */
    private void getLabels(boolean isExamine) {
        // In check mode, the request asks by groupId whether this group was evaluated, and a zero
        // score triggers one follow-up in label mode, which sends a target type instead. A
        // non-zero check result, or else the label list, becomes labelsBean.
        String url = isExamine ? URLConstants.API_CHECK_EVALUATE : URLConstants.API_EVALUATE_LABELS;
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            //conversationId
            if (isExamine) {
                slJson.put("groupId", conversationId);
            } else {
                //1001代表园区，1002代表项目
                slJson.put("targetType", type == 1001 ? "1002" : "1001");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, url, new IHttpInterface() {
                @Override
                public void getData(String data) {
                    EvaLabelsBean bean = GsonUtils.changeGsonToBean(data, EvaLabelsBean.class);
                    // Label mode does not test the score, so the recursion stops after at most one
                    // extra request.
                    if (isExamine && bean.getScore() == 0) {
                        getLabels(false);
                    } else {
                        labelsBean = bean;
                    }

                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {
                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    /**
     * 快捷语弹窗
     */
    private void getQMList() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_QM_LIST,
        new IHttpInterface() {
                @Override
                public void getData(String data) {
                    // The reply is parsed as a phrase list and shown in a dialog; choosing a
                    // phrase with non-empty content sends it as a plain text message.
                    ArrayList<ChatPhrasesBean> list = DataFactory.jsonToArrayList(data, ChatPhrasesBean.class);
                    ChatPhrasesDialog dialog = new ChatPhrasesDialog(getActivity(), list,
                            bean -> {
                                if (!TextUtils.isEmpty(bean.getContent())) {
                                    sendQuickMessage(bean.getContent());
                                }
                            });
                    dialog.show();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    /**
     * 打开名片统计
     */
    private void openCard(String easeMobMsgId) {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            // Sends the Hyphenate id of the opened card message; the reply is only logged.
            slJson.put("easeMobMsgId", easeMobMsgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_BC_OPEN,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("open-->" + data);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }


    /**
     * 名片信息获取
     * @param receive 是否是发送名片人，收到名片true,发送名片false
     * @param businessType 名片的类型
     * @param toTransMsg 为true时回调中使用当前聊天类型
     */
    private void businessCard(boolean receive, int businessType, boolean toTransMsg) {
        // serviceId is added only for project cards (1002) and comes from projectId. org.json
        // drops the key when projectId is still null.
        String userId = SharedPrefsUtil.getStringPrefs(Objects.requireNonNull(getContext()), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            if (businessType == 1002) {
                slJson.put("serviceId", projectId);
            }
            XLog.e("serviceId-->" + projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_BC_BUSINESS_CARD,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("businessCard-->" + data);
                    // The reply becomes a string map for the dialog; toTransMsg chooses this
                    // chat's type over the requested businessType.
                    showCardDialog(GsonUtils.changeGsonToMaps(data), receive,
                            toTransMsg ? type : businessType);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    //**********************点击出 发送报告弹窗******************************//
    /**
     * 评测报告选择对话框，基础版与尊享版
     */
    private void showSendReportDialog() {
        // The get-report entry opens an H5 page with the userId appended. Sending chooses the
        // basic report for board 1 and the full report for any other number.
        SendReportDialog dialog = new SendReportDialog(Objects.requireNonNull(getActivity()));
        dialog.setSendReportInterface(new SendReportDialog.SendReportInterface() {
            @Override
            public void onGetReport() {
                String url =  URLConstants.H5_JIEJING_AD + "&userId=" +
                        SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
                startWebActivity("", url);
            }

            @Override
            public void onSendReport(int boardNum) {
                if (boardNum == 1) {
                    requestNormalReport();
                } else {
                    requestSpecialReport();
                }
            }
        });
        dialog.show();
    }

    /**
     * 发送基础报告
     */
    private void sendNormalReport(String json) {
        // The whole reply JSON becomes the params of the bbr message, followed by a fixed text
        // line.
        sendCustomMsg(json, "bbr");
        sendQuickMessage("这是园区的营商环境测评基础报告，欢迎查看");
    }

    //**************************自定义消息*******************************//
    public void sendCustomMsg(String json, String event) {
        // Builds a custom message whose event names its kind and whose params come from the JSON
        // turned into a string map. It carries the same head image and nickname attributes as text
        // messages and goes to toChatUsername.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        Map<String, String> params = GsonUtils.changeGsonToMaps(json);
        body.setParams(params);
        message.addBody(body);
        //2：群聊，3：聊天室
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute("user_head_image", paatHeadUrl);
        message.setAttribute("nick_name", paatNickName);
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    /**
     * 发送尊享报告
     */
    private void sendSpecialReport(String json) {
        // Same flow as the basic report, but with the ebr event and its own text line.
        sendCustomMsg(json, "ebr");
        sendQuickMessage("这是园区的营商环境测评全面报告，欢迎查看");
    }

    /**
     * 查看报告
     */
    private void clickReport() {
        // Asks the server for this conversation's report. An empty reply only shows a toast. A
        // non-empty reply is taken as the report URL: it is announced in the chat, cached as
        // normalReportUrl and opened.
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            //conversationId
            slJson.put("conversationId", conversationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_CLICK_REPORT,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("click_report-->" + data);
                    if (StringUtil.isEmpty(data)) {
                        ToastUtils.showShort(getContext(), "你的查看需求已发送给园区，将在对方提供后即可查看");
                    } else {
                        sendQuickMessage("我正在查看贵园区的营商环境报告");
                        normalReportUrl = data;
                        startWebActivity("营商环境报告（基础版）", normalReportUrl);
                    }
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    /**
     * 请求基础报告
     */
    private void requestNormalReport() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_NORMAL_REPORT,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("normal_report-->" + data);
                    // Empty replies are ignored. A reply that is not JSON, or has no reportUrl
                    // key, throws before sendNormalReport, so nothing is sent.
                    if (StringUtil.isNotEmpty(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            normalReportUrl = jsonObject.getString("reportUrl");
                            sendNormalReport(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    /**
     * 请求尊享详情
     */
    private void requestSpecialReport() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_SPECIAL_REPORT,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("normal_report-->" + data);
                    if (StringUtil.isNotEmpty(data)) {
                        SpecialReportInfo info = GsonUtils.changeGsonToBean(data, SpecialReportInfo.class);
                        // An empty epId in the reply means there is no full report; the user gets
                        // the guide dialog instead of a message.
                        if (StringUtil.isEmpty(info.getEpId())) {
                            showNoReportDialog();
                        } else {
                            sendSpecialReport(data);
                        }
                    }
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    /**
     * 无结果了解引导的弹窗
     */
    private void showNoReportDialog() {
        // Two choices: learning more opens the H5 page with the userId appended, and getting the
        // report sends an application through exclusiveApply.
        NoReportDialog dialog = new NoReportDialog(getActivity());
        dialog.setSendReportInterface(new NoReportDialog.NoReportInterface() {
            @Override
            public void onKnowReport() {
                String url = URLConstants.H5_JIEJING_AD + "&userId=" +
                        SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
                startWebActivity("", url);
            }

            @Override
            public void onGetReport() {
                exclusiveApply();
            }
        });
        dialog.show();
    }

    /**
     * 发起尊享申请
     */
    private void exclusiveApply() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            // The application sends the stored user name and phone along with the park name from
            // chatInfoBean, then confirms with a toast whenever a reply arrives.
            slJson.put("applyName", SharedPrefsUtil.getStringPrefs(getContext(),
                    "user_name"));
            slJson.put("contactWay", SharedPrefsUtil.getStringPrefs(getContext(),
                    "user_tel"));
            slJson.put("epName", chatInfoBean.getEpName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_EPM_REPORT_APPLY,
            new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("exclusiveApply-->" + data);
                    ToastUtils.showShort(getContext(), "申请成功");
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }


    /**
     * 网页展示
     * @param title 网页标题
     * @param url 网页地址
     */
    private void startWebActivity(String title, String url) {
        // Empty URLs are dropped without notice, so callers can pass a cached URL that may not be
        // filled yet.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        XLog.e("normal_url-->" + url);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("open_url", url);
        startActivity(intent);
    }

    //**************************尊享详情************************************//
    private void requestSpecialUrl() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        //获取token
        String accessToken = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject slJson = new JSONObject();
        try {
            slJson.put("deviceId", Utils.getDeviceID(getContext()));
            slJson.put("sendTime", sendTime);
            String sign = MD5Utils.getSignKey(getContext(), sendTime);
            slJson.put("sign", sign);
            slJson.put("userId", userId);
            slJson.put("accessToken", accessToken);
            // The park id comes from chatInfoBean, so this needs a completed chat info load.
            slJson.put("epId", chatInfoBean.getEpId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(slJson, URLConstants.API_SPECIAL_REPORT_URL,
        new IHttpInterface() {
                @Override
                public void getData(String data) {
                    XLog.e("special_url-->" + data);
                    // The raw reply is cached as specialReportUrl and opened straight away with
                    // ACTION_VIEW, so later ebr clicks skip this request.
                    specialReportUrl = data;
                    Uri uri = Uri.parse(specialReportUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void finish() {

                }

                @Override
                public void networkErr(int errCode) {

                }
            });
    }

    private void requestFindTask() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("groupId", conversationId);
        new ApiCall().postCall(URLConstants.API_FIND_TASK, map, new ApiCallback<FindTaskInfo>() {
            @Override
            public void onSuccess(FindTaskInfo entity) {
                // The dot shows when the server reports an update. The task id and group id are
                // also saved under chat_task_id and chat_group_id.
                titleBar.getIvDot().setVisibility(entity.isHasUpdate() ? View.VISIBLE : View.GONE);
                taskId = entity.getTaskId();
                SharedPrefsUtil.setIntSharedPrefs(Objects.requireNonNull(getContext()),
                        "chat_task_id", taskId);
                SharedPrefsUtil.setStringSharedPrefs(Objects.requireNonNull(getContext()),
                        "chat_group_id", conversationId);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    /**
     * 发送文件夹
     */
    private void sendFolder(String fileList){
        // Folder records are sent as file custom messages, the same event that
        // onMessageBubbleClick opens in a browser.
        sendCustomMsg(fileList, "file");
    }

    private static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
