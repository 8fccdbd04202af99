/*
 * Holds shared string keys and integer codes that other code refers to by name, plus identifier
 * strings for outside services. There are no methods and no state beyond these values. Every field
 * is a static final primitive or String set from a literal, so each is a compile-time constant
 * that Java copies into any class using it. A changed value therefore takes effect only once those
 * classes are recompiled. Most values are lowercase snake_case strings, and several integer codes
 * share the value 1001 or 1002.
 */
package com.zalrara.jyb.utils;

public class Constants {
    /**
     * Because this is a compile-time constant, false lets the compiler drop any if (IS_DEBUG)
     * block in classes that read it; flipping it needs a rebuild of those classes, not just this
     * one.
     */
    public static final boolean IS_DEBUG = false;
    public static final String LOCAL_SD_PATH = "jieyuanbao";
    /**
     * The leading slash lets plain concatenation with a directory name form a path: LOCAL_SD_PATH
     * + LOCAL_CROP_IMG_NAME gives jieyuanbao/crop_img.jpg, since LOCAL_SD_PATH has no slash at
     * either end.
     */
    public static final String LOCAL_CROP_IMG_NAME = "/crop_img.jpg";
    public static final String SHARED_PREF_NAME = "jyb_prefs";
    public static final String WEBVIEW_FROM_TYPE = "webview_from_type";
    public static final String LAUNCH_AD_ID = "launch_ad_id";

    /**
     * Both values keep an uppercase K, and Java string comparison is case-sensitive, so iknow
     * would not match either of them.
     */
    public static final String IKNOW = "iKnow";
    public static final String IKNOW_CHAT = "iKnow_chat";

    public static final String PREFS_USER_RECOMMEND = "user_recommend";
    public static final String PREFS_TAB_TYPE = "tab_type";
    public static final String PREFS_USER_NAME = "user_name";
    public static final String PREFS_USER_PIC = "user_pic";
    public static final String PREFS_USER_TITLE = "user_title";
    /**
     * The value is update_my_stared rather than a form of the field name, and the value, not the
     * name, is what any comparison sees.
     */
    public static final String PREFS_UPDATE_STAR_LIST = "update_my_stared";
    public static final String PREFS_HOME_ADDRESS = "prefs_home_address";
    public static final String PREFS_SEARCH_HISTORY = "prefs_search_history";
    public static final String PREFS_USER_ID = "user_id";
    public static final String PREFS_DEAL_TYPE = "deal_type";
    public static final String PREFS_USER_TYPE = "user_type";
    public static final String PREFS_USER_ROLE = "user_role";
    public static final String PREFS_USER_TEL = "user_tel";
    public static final String PREFS_CHANNEL_ID = "channel_id";
    public static final String PREFS_ACCESS_TOKEN = "access_token";
    public static final String PREFS_ARTICLE_ID = "article_id";
    public static final String PREFS_ARTICLE_REFRESH = "article_refresh";
    public static final String PREFS_WEBVIEW_FONT_SIZE = "webview_font_size";
    /**
     * Values here don't follow the PREFS_ naming: only PREFS_WX_PAY_BACK has prefs_ in its value,
     * while PREFS_WX_PAY_SUCC is wx_pay_succ and PREFS_USER_ID is plain user_id.
     */
    public static final String PREFS_WX_PAY_BACK = "prefs_wx_pay_back";
    public static final String PREFS_WX_PAY_SUCC = "wx_pay_succ";
    public static final String PREFS_USER_INFO_JSON = "user_info_json";
    public static final String PREFS_UMENG_TOKEN = "umeng_device_token";
    public static final String PREFS_WEB_TITLE = "web_title";
    public static final String FIRST_USE_SHOW_SERVICE = "first_use_show_service";
    public static final String CHAT_SHOW_PHONE = "prefs_chat_show_phone";
    public static final String IM_SYSTEM_MSG_ID = "im_system_msg_id";
    public static final String IM_FIRST_INTO = "im_first_into";
    public static final String IM_PROJECT_FIRST_INTO = "im_project_first_into";

    public static final String WX_PAY_ORDER_NO = "wx_pay_order_no";
    public static final String WX_PAY_ORDER_ID = "wx_pay_order_id";

    public static final String EASE_USER_ID = "ease_user_id";
    public static final String EASE_USER_PWD = "ease_user_pwd";
    public static final String EASE_HEAD_IMAGE = "ease_head_image";
    public static final String EASE_NICK_NAME = "ease_nick_name";

    public static final String CHAT_TASK_ID = "chat_task_id";
    public static final String CHAT_GROUP_ID = "chat_group_id";


    public static final String LAUNCH_AD_JUMP = "launch_ad_jump";
    public static final String LAUNCH_AD_URL = "launch_ad_url";
    public static final String LAUNCH_AD_IMG_URL = "launch_ad_img_url";


    public static final String ADDRESS_FIRST_LOAD = "address_first_load";
    /**
     * This value ends in a capital P, as does ATTENTION_REFRESH_PROJECT's, while
     * MY_PROJECT_REFRESH is all lowercase, so the exact case must be kept wherever these strings
     * are matched.
     */
    public static final String COOPERATION_REFRESH_PROJECT = "cooperation_refresh_Project";
    public static final String MY_PROJECT_REFRESH = "my_project_refresh";
    /**
     * These two values drop the COOPERATION prefix and are just city_code and into_first, so any
     * other key added later must not reuse that short text or the two would be indistinguishable.
     */
    public static final String COOPERATION_CITY_CODE = "city_code";
    public static final String COOPERATION_INTO_FIRST = "into_first";


    public static final String HOME_ACTIVITY_ID = "home_activity_id";
    public static final String HOME_ACTIVITY_TO_PROJECT = "home_activity_to_project";
    public static final String HOME_ACTIVITY_TO_PARK = "home_activity_to_park";
    public static final String HOME_ACTIVITY_TITLE = "home_activity_title";
    public static final String HOME_ACTIVITY_PROJECT_NAME = "home_activity_project_name";
    public static final String HOME_ACTIVITY_PARK_NAME = "home_activity_park_name";
    public static final String HOME_ACTIVITY_CONTENT_ID = "home_activity_content_id";
    public static final String HOME_ACTIVITY_FROM = "home_activity_from";

    public static final String DIALOG_IS_FIRST = "dialog_is_first";


    public static final String CARD_FROM = "card_from";
    public static final String CARD_NAME = "card_name";
    public static final String CARD_SEX = "card_sex";
    public static final String CARD_URL = "card_url";
    public static final String CARD_EMAIL = "card_email";
    public static final String CARD_SERVICES_ID = "card_services_id";

    /**
     * Nothing in this class chooses between a plain field from here down and its _DEBUG or _TEST
     * partner, or ties that choice to IS_DEBUG, so each caller picks the variant itself.
     */
    public static final String WECHAT_SHARE_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String WB_APP_KEY = "WEIBO_APP_KEY_PLACEHOLDER";
    public static final String WB_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * One string holding eight scope names, separated by commas with no spaces.
     */
    public static final String WB_SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    public static final String XIAOMI_ID = "XIAOMI_APP_ID_PLACEHOLDER";
    public static final String XIAOMI_KEY = "XIAOMI_APP_KEY_PLACEHOLDER";
    public static final String XIAOMI_ID_DEBUG = "XIAOMI_APP_ID_DEBUG_PLACEHOLDER";
    public static final String XIAOMI_KEY_DEBUG = "XIAOMI_APP_KEY_DEBUG_PLACEHOLDER";
    public static final String MEIZU_ID = "MEIZU_APP_ID_PLACEHOLDER";
    public static final String MEIZU_KEY = "MEIZU_APP_KEY_PLACEHOLDER";
    public static final String UMENG_KEY = "UMENG_APP_KEY_PLACEHOLDER";
    public static final String UMENG_SECRET = "UMENG_SECRET_PLACEHOLDER";
    public static final String UMENG_KEY_TEST = "UMENG_APP_KEY_TEST_PLACEHOLDER";
    public static final String UMENG_SECRET_TEST = "UMENG_SECRET_TEST_PLACEHOLDER";
    public static final String WECHAT_SHARE_GHID = "WECHAT_GHID_PLACEHOLDER";
    public static final String WECHAT_SHARE_GHID_DEBUG = "WECHAT_GHID_DEBUG_PLACEHOLDER";

    /**
     * Integer codes overlap across groups: WEB_TYPE_FAMOUS_RECOMMEND, ATTENTION_VALUE and
     * PHONE_TYPE are all 1001, and WEB_FROM_NOTIFY and FANS_VALUE are both 1002, so code that
     * receives one of these numbers cannot tell which group it came from without other context.
     */
    public static final int WEB_TYPE_FAMOUS_RECOMMEND = 1001;
    public static final int WEB_FROM_NOTIFY = 1002;

    public static final String ATTENTION_REFRESH_PARK = "attention_refresh_park";
    public static final String ATTENTION_REFRESH_PROJECT = "attention_refresh_Project";
    public static final String ATTENTION_DELETE = "attention_delete";
    public static final String ATTENTION_STATE = "attention_state";
    public static final String ATTENTION_ID = "attention_id";
    public static final String ATTENTION_CUSTOM_ID = "attention_custom_id";
    public static final String ATTENTION_TYPE = "attention_type";
    public static final String ATTENTION_STATE_H5 = "attention_state_h5";
    public static final String ATTENTION_STATE_ANDROID = "attention_state_android";
    public static final String ATTENTION_STATE_LIST = "attention_state_list";
    public static final int ATTENTION_VALUE = 1001;
    public static final int FANS_VALUE = 1002;


    public static final String UNIQUELY_IDENTIFIES = "uniquely_identifies";

    public static final String PROJECT_DETAIL_ENTERPRSE_ID = "project_detail_enterprse_id";
    public static final String PROJECT_DETAIL_ID = "project_detail_id";
    public static final String PROJECT_DETAIL_NAME = "project_detail_name";
    public static final String PROJECT_DETAIL_LOGO_COLOR = "project_detail_logo_color";

    public static final String ENTERPRISE_DETAIL_ID = "enterprise_detail_id";
    public static final String ENTERPRISE_DETAIL_INFO = "enterprise_detail_info";
    public static final String ENTERPRISE_H5_URL = "enterprise_h5_url";
    public static final String ENTERPRISE_BG_COLOR = "enterprise_bg_color";
    public static final String ENTERPRISE_SHARE = "enterprise_share";
    public static final String IS_FIRST_PUSH = "is_first_push";
    public static final String SHARE_PROJECT_PARK = "share_project_park";
    public static final String IS_SHARE_PARK = "is_share_park";
    public static final String SHARE_X_FROM = "share_x_from";
    public static final String LOGIN_USER_PARK_ID = "login_park_id";
    public static final String LOGIN_USER_PHONE = "login_user_phone";
    public static final String PARK_SCREEN_RANK = "park_screen_rank";

    public static final String LOGIN_IN = "login_in";

    public static final String PARK_DETAIL_ID = "park_detail_id";
    public static final String PARK_DETAIL_NAME = "park_detail_name";
    public static final String PARK_DETAIL_ENTER = "park_detail_enter";


    public static final String EDIT_PARK_STAIR_KEY = "edit_park_stair_key";
    public static final String EDIT_PARK_SECOND_KEY = "edit_park_second_key";
    public static final String EDIT_PARK_STAIR = "edit_park_stair";
    public static final String EDIT_PARK_SECOND = "edit_park_second";
    public static final String EDIT_PARK_TAX_CHANGE = "edit_park_tax_change";
    public static final String EDIT_PARK_TAX_TAB = "edit_park_tax_tab";

    public static final int PHONE_TYPE = 1001;


    public static final String EDIT_PARK_ADD_INDUSTRY_NUM = "industry_num";

    /**
     * The value first_start shares no wording with the field name, just as LOGIN_USER_PARK_ID
     * holds login_park_id and EDIT_PARK_ADD_INDUSTRY_NUM holds only industry_num.
     */
    public static final String PREFS_IS_FIRST_USE = "first_start";

    /**
     * These codes run 1 through 10 with no gaps or repeats, so each of the ten names maps to
     * exactly one number and back; a new code needs a number outside that range to stay unique.
     */
    public static final int MAIN_TITLE = 1;//1 头部标题，轮播
    public static final int MAIN_BOTTOM = 2;//2 底部导航栏位置
    public static final int MAIN_BANNER = 3;//3 中部轮播位
    public static final int MAIN_BUTTON = 4;//4 四个按钮
    public static final int MAIN_PROJECT_RECOMMEND = 5;//5 项目推荐
    public static final int MAIN_PARK_RECOMMEND = 6;//6 楼宇推荐
    public static final int MAIN_POLICY_DYNAMIC = 7;//7 政策动向
    public static final int MAIN_POLICY_UNSCRAMBLE = 8;//8 政策解读
    public static final int MAIN_RECOMMEND_INFORMATION = 9;//9 推荐资讯
    public static final int MAIN_SUCCESSFUL_CASE = 10;//10 成功案例
}
