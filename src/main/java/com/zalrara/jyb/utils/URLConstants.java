/*
 * Builds the full address of every server endpoint and web page the app calls, all during class
 * initialization. Each address is a path joined onto a base URL, and the base is chosen by the
 * environment selector DEV_TYPE. The static block sets DEV_TYPE before any of the later static
 * final fields run, because Java initializes statics in textual order and each endpoint field
 * calls getBaseUrl or getH5BaseUrl in that pass. After loading, every address is fixed. Several
 * constants hold identical path strings, so a path change must be repeated in each of them.
 */
package com.zalrara.jyb.utils;

/**
 * Holds no instance state; DEV_TYPE is the only mutable field. The first read of any method-built
 * constant initializes the class, which runs every concatenation below in one pass. If that pass
 * throws, the class fails to load with ExceptionInInitializerError, and every constant in it
 * becomes unusable.
 */
public class URLConstants {

    // 接口地址
    private static final String BASE_URL_ORG = "http://api.test.example/";
    /**
     * Selected when DEV_TYPE is 1. Every base ends with a slash and every endpoint path below
     * starts without one, so plain concatenation gives exactly one separator. For example, this
     * base plus "api/userLogin/login" yields a single slash before "api".
     */
    private static final String BASE_URL_NET = "http://api.pre.example/";
    /**
     * Selected when DEV_TYPE is 2. This base and those for 3 and 4 use https, while the bases for
     * 0 and 1 use http. The scheme therefore follows the environment, not the endpoint.
     */
    private static final String BASE_URL_LIVE = "https://api.gray.example/";
    /**
     * Selected when DEV_TYPE is 3, which is the value the static block assigns. With the code as
     * written, every API_ constant in this class starts with this string.
     */
    private static final String BASE_URL_PRD = "https://api.prod.example/";
    /**
     * Selected when DEV_TYPE is 4. These five fields are compile-time constant strings, so they
     * already hold their values when getBaseUrl runs inside static initialization. No ordering
     * concern applies to them, unlike DEV_TYPE.
     */
    private static final String BASE_URL_VIP = "https://api.vip.example/";

    /**
     * Public and non-final, so other code may reassign it. Only its value at the moment this class
     * finishes initializing shapes the URLs, because every constant is computed once. Its default
     * of 0 would select the first environment if the static block did not run before the
     * constants.
     */
    public static int DEV_TYPE;//0-网站测试环境，1-网站预发布，2-灰度环境，3-线上环境,4-vip环境
    static {
        // Parsing a literal always gives 3 here. A non-numeric literal would make parseInt throw
        // NumberFormatException, and class loading would then fail. This block must stay above the
        // endpoint fields. If it were moved below them, every constant would be built while
        // DEV_TYPE still held 0, and the app would silently use the first environment.
        DEV_TYPE = Integer.parseInt("3");
    }
    /**
     * Maps DEV_TYPE to an API base address through a chain of equality tests. Every API_ constant
     * calls it once during class initialization, so all of them share one environment. Example:
     * with DEV_TYPE 3, the tests for 0, 1 and 2 fail, the fourth matches, and the production-style
     * base is returned.
     */
    private static String getBaseUrl() {
        // Every test reads the same field, so the order of the tests does not change which branch
        // wins. Only the values 0 through 4 get a base of their own.
        if (DEV_TYPE == 0) {
            return BASE_URL_ORG;
        } else if (DEV_TYPE == 1) {
            // Value 1 returns the http base declared second. A constant read afterwards never
            // reflects a later switch to this value.
            return BASE_URL_NET;
        } else if (DEV_TYPE == 2) {
            return BASE_URL_LIVE;
        } else if (DEV_TYPE == 3) {
            // Value 3 is the path taken with the static block as written.
            return BASE_URL_PRD;
        } else if (DEV_TYPE == 4) {
            return BASE_URL_VIP;
        } else {
            // Any DEV_TYPE outside 0 to 4, such as -1 or 5, ends here. getH5BaseUrl returns the
            // same fixed string in its own fallback, so API and page constants then share one host
            // and port.
            return "172.16.10.125:8837/";
        }
    }

    // H5页面地址
    private static String getH5BaseUrl() {
        // Mirrors getBaseUrl test for test but returns page host strings instead of API bases. For
        // any one DEV_TYPE, page addresses and API addresses therefore come from the same
        // environment. It is also called only while the class initializes.
        if (DEV_TYPE == 0) {
            // Like the API bases, the hosts for 0 and 1 use http and those for 2, 3 and 4 use
            // https.
            return "http://m.test.example/";
        } else if (DEV_TYPE == 1) {
            return "http://m.pre.example/";
        } else if (DEV_TYPE == 2) {
            return "http://m.gray.example/";
        } else if (DEV_TYPE == 3) {
            // Value 3, the one set in the static block, selects this host, so every page constant
            // below starts with it.
            return "https://m.prod.example/";
        } else if (DEV_TYPE == 4) {
            return "https://m.vip.example/";
        } else {
            // The same fallback string as in getBaseUrl. Any DEV_TYPE without a branch gives page
            // and API constants an identical prefix.
            return "172.16.10.125:8837/";
        }
    }

    /**
     * Page addresses use getH5BaseUrl, not getBaseUrl. Each one appends a page path plus the same
     * fixed flag query parameter. Because that parameter already opens the query with a question
     * mark, code adding more parameters must join them with an ampersand.
     */
    public static final String H5_PROJECT_QUESTION = getH5BaseUrl() + "survey/ID.html?flag=1002";
    /**
     * Same pattern: page host, then a path, then the shared flag parameter. The whole string is
     * fixed once the class loads.
     */
    public static final String H5_ABOUT_US = getH5BaseUrl() + "about?flag=1002";
    public static final String H5_JIEJING_AD = getH5BaseUrl() + "topic?flag=1002";
    /**
     * Carries the API_ prefix but is built from the page host, so it points at a web page rather
     * than the API host. The prefix of a constant does not decide which base it uses; the called
     * method does.
     */
    public static final String API_ABOUT_JIEJING = getH5BaseUrl() + "aboutJie?flag=1002";
    /**
     * Also built from the page host despite its API_ prefix. It ends with the same flag parameter
     * as the page constants.
     */
    public static final String API_AGREEMENT = getH5BaseUrl() + "agreement?flag=1002";
    /**
     * A third API_-prefixed constant built on the page host, with the same flag parameter.
     */
    public static final String API_VOTE = getH5BaseUrl() + "vote?flag=1002";
    public static final String UMENG_AGREEMENT = "https://www.umeng.com/page/policy";
    // 上传文件以及账套表导入 pc端使用的h5页面
    public static final String H5_UPLODA_PC = getH5BaseUrl() + "help/upload/web?flag=1002";
    // 发布帮助
    public static final String H5_HELP_PUBLISH = getH5BaseUrl() + "help/publish?flag=1002";
    // 激励金计算器
    public static final String H5_TAX_CALCULATE = getH5BaseUrl() + "finance/calculate?flag=1002";
    // 首页专题入口
    public static final String H5_HOME_SPECIAL_SUBJECT = getH5BaseUrl() +"epidemic-topic?flag=1002";
    // 园区级别代码列表
    public static final String API_PARK_LEVEL = getBaseUrl() + "api/com/code/list";

    // 登录注册
    public static final String API_GET_CODE = getBaseUrl() + "api/userLogin/getCode";

    /**
     * API_OAUTH further down holds this same path. Password login and third-party login therefore
     * reach one endpoint. Editing this string does not move the other constant, so both must
     * change together.
     */
    public static final String API_LOGIN = getBaseUrl() + "api/userLogin/login";

    /**
     * Shares the api/userLogin prefix with the login, code, register and password constants.
     * Moving that prefix means editing each string separately.
     */
    public static final String API_LOGOUT = getBaseUrl() + "api/userLogin/logout";

    // 忘记密码
    public static final String API_FORGOT_PWD = getBaseUrl() + "api/userLogin/changePwd";

    /**
     * Every API_ field is static final but built from a method call, not a literal. Unlike the
     * BASE_URL_ strings, it is not a compile-time constant and is not inlined into other classes.
     * Reading it goes through this class and triggers its initialization.
     */
    public static final String API_CHECK_UPDATE = getBaseUrl() + "api/appVersion/updateAppVer";

    // 提交注册信息
    public static final String API_REGISTER = getBaseUrl() + "api/userLogin/registerApp";

    // 帮助与反馈
    public static final String API_FEEDBACK = getBaseUrl() + "api/userFeedback/subContent";

    // 重置密码
    public static final String API_RESET_PWD = getBaseUrl() + "api/userLogin/changePwd";

    // 邀请码
    public static final String API_INVITE = getBaseUrl() + "api/userLogin/getAlreadyUserCount";

    // 上传头像
    public static final String API_UPLOAD_IMG = getBaseUrl() + "api/com/uploadUserPhoto";

    // 园区列表
    public static final String API_PARK_LIST = getBaseUrl() + "api/ep/goPage";

    // 首页
    public static final String API_HOME_PAGE = getBaseUrl() + "api/home/homePage";

    // 获取分享链接
    public static final String API_GET_SHARE_INFO = getBaseUrl() + "api/home/shareLink";

    // 钱包-兑换计算
    public static final String API_EXCHARGE = getBaseUrl() + "api/walletDetail/calculate";

    // 分享成功后提交统计次数
    public static final String API_CHECK_SHARE = getBaseUrl() + "api/home/shareSuccess";

    // 钱包-主页
    public static final String API_WALLET = getBaseUrl() + "api/walletDetail/detail";

    // 我的项目-推荐列表
    public static final String API_MY_PROJECT_LIST = getBaseUrl() + "api/myProject/myProjectList";

    // 钱包–详细列表
    public static final String API_WALLET_DETAIL = getBaseUrl() + "api/walletDetail/list";

    // 消息列表页-通知消息-全部设为已读接口
    public static final String API_SYSTEM_ALLREAD = getBaseUrl() + "api/msg/systemMsgRead";

    // 查询地址 检索/省份：0 地市：1 区县：2
    public static final String API_GET_ADDRESS = getBaseUrl() + "api/com/getAddress";

    // 钱包-商品列表
    public static final String API_PAY_PRODUCTLIST = getBaseUrl() + "api/pay/productList";

    // 支付宝支付
    public static final String API_PAY_ALIPAY = getBaseUrl() + "api/pay/aliProductPay";

    // 支付宝回调
    public static final String API_PAY_ALIPAY_CALLBACK = getBaseUrl() + "api/pay/aliPayReturn";

    // 微信支付
    public static final String API_PAY_WX = getBaseUrl() + "api/pay/wxProductPay";

    // 微信回调
    public static final String API_PAY_WX_CALLBACK = getBaseUrl() + "api/pay/wxPayReturn";

    // 取消支付
    public static final String API_PAY_CANCEL = getBaseUrl() + "api/pay/cancelPay";

    // 站内消息列表
    public static final String API_GET_NOTIFY_LIST = getBaseUrl() + "api/msg/innerMsgList";

    // 站内消息已读
    public static final String API_INNER_MSG_READ = getBaseUrl() + "api/msg/innerMsgRead";

    // 站内消息全部已读
    public static final String API_INNER_MSG_READ_ALL = getBaseUrl() + "api/msg/innerMsgReadAll";

    // 用户绑定标签
    public static final String API_LABEL_USER_BIND = getBaseUrl() + "api/label/labelBingUser";

    // 消息删除接口
    public static final String API_MSG_DELETE = getBaseUrl() + "api/msg/deleteInnerMsg";

    // 验证用户是否可以领取-详情页政策项目用
    public static final String API_POLICE_CLAIN_CHECK = getBaseUrl() + "api/policy/policeClainCheck";

    // 用户领取政策-详情页政策项目用
    public static final String API_POLICY_GETDATA = getBaseUrl() + "api/policy/gainPoliceClain";

    // 园区详情
    public static final String API_EP_DETAIL = getBaseUrl() + "api/ep/sdetail";

    // 微信 APP余额充值
    public static final String API_WALLET_WXPAY = getBaseUrl() + "api/pay/wxBalancePay";

    // 支付宝 APP余额充值
    public static final String API_WALLET_ALIPAY = getBaseUrl() + "api/pay/aliBalancePay";

    // 支付宝 APP余额充值结果同步
    public static final String API_WALLET_ALIPAY_RETURN = getBaseUrl() + "api/pay/aliPayReturn";

    // 微信 APP余额充值结果同步
    public static final String API_WALLET_WX_RETURN = getBaseUrl() + "api/pay/wxPayReturn";

    // 储值卡余额支付
    public static final String API_PROJECT_BALANCE = getBaseUrl() + "api/pay/balancePayProject";

    // 校验支付有效性
    public static final String API_VERIFY_BALANCE = getBaseUrl() + "api/project/balancePayCheck";

    // 支付宝APP在线支付
    public static final String API_PROJECT_ALIPAY = getBaseUrl() + "api/pay/AliPayProject";

    // 微信APP在线支付
    public static final String API_PROJECT_WXPAY = getBaseUrl() + "api/pay/wxPayProject";

    // app游戏金支付
    public static final String API_JIEJING_PAY = getBaseUrl() + "api/pay/gameGoldPayProject";

    // app一键兑换游戏金或储值
    public static final String API_PAY_EXCHANGE_CHECK = getBaseUrl() + "api/pay/payExchangeCheck";

    // app使用游戏金兑换支付
    public static final String API_PAY_GAMEGOLD_EXCHANGE = getBaseUrl() + "api/pay/gameGoldPayExchange";

    // 用储值兑换app支付
    public static final String API_PAY_BALANCE_EXCHANGE = getBaseUrl() + "api/pay/balancePayExchange";

    // 用支付宝兑换app支付
    public static final String API_PAY_ALIPAY_EXCHANGE = getBaseUrl() + "api/pay/aliPayExchange";

    // 用微信兑换app支付
    public static final String API_PAY_WX_EXCHANGE = getBaseUrl() + "api/pay/wxPayExchange";

    // 我的名片查询
    public static final String API_MY_BUSINESSCARD = getBaseUrl() + "api/bc/businessCard";

    // 查询服务成功的项目列表 （分页查询）
    public static final String API_SUCCESSFUL_LIST = getBaseUrl() + "api/successful/goPage";

    // 获取独家报告记录(分页查询)
    public static final String API_EPM_REPORT_LIST = getBaseUrl() + "api/epmReport/epmReportList";

    // app提交独家报告申请
    public static final String API_EPM_REPORT_APPLY = getBaseUrl() + "api/epmReport/exclusiveApply";

    // 园区端独家服务申请入口
    public static final String API_PARK_DETAIL_REPORT = getBaseUrl() + "api/ep/businessReport";

    // 校验 umengToken
    public static final String API_UPLOAD_UMENG_KEY = getBaseUrl() + "api/userLogin/checkUserToken";

    // 企业认证
    public static final String API_SELECT_EPMNAME = getBaseUrl() + "api/authentic/selectEpmName";

    // 机构认证下搜索
    public static final String API_SELECT_INSTITUTION = getBaseUrl() + "api/authentic/selectInstitutionName";

    /**
     * A second institution search path next to API_SELECT_INSTITUTION, under a different prefix.
     * The two are separate strings, and each caller reaches whichever endpoint its constant names.
     */
    public static final String API_SELECT_INSTITUTION_NEW = getBaseUrl() + "api/cci/search";

    // ###################我的################
    public static final String API_STARED_ARTICLE = getBaseUrl() + "api/policy/followList";

    /**
     * Shares the api/policy prefix with the followed-list constant above and the comment and
     * praise constants below. Each string carries the prefix on its own.
     */
    public static final String API_STAR = getBaseUrl() + "api/policy/follow";

    /**
     * Comment submission under the same api/policy prefix. The path is fixed at class load like
     * the rest.
     */
    public static final String API_ADD_COMMENT = getBaseUrl() + "api/policy/addComments";

    /**
     * Praise action, the last of the api/policy group above the message section.
     */
    public static final String API_PRAISE = getBaseUrl() + "api/policy/pointPraise";

    // ###################消息中心################
    public static final String API_MSG_LIST = getBaseUrl() + "api/msg/messageList";

    // ###################系统消息中心##################
    public static final String API_SYS_MSG_LIST = getBaseUrl() + "api/msg/systemMsg";

    // ###################文章################
    public static final String API_ARTICLE_DETAIL = getBaseUrl() + "api/policy/artileDetail";

    // ###################我的 积分任务 去做 ################
    public static final String API_TASK_INFO = getBaseUrl() + "api/task/mylist";

    /**
     * Uses the api/mytask prefix, while API_TASK_INFO just above uses api/task. Constants in one
     * commented group do not necessarily share a server prefix.
     */
    public static final String API_GET_MSG_INFO = getBaseUrl() + "api/mytask/taskLink";

    /**
     * Another api/mytask path. It is grouped here with the task constants by its placement in the
     * class only.
     */
    public static final String API_GET_YUANBAO_DETAIL = getBaseUrl() + "api/mytask/gameGoldDetail";

    // ###################我的 我的文章 ################
    public static final String API_GET_MY_ARTICLE = getBaseUrl() + "api/myArticle/articleList";

    /**
     * Article creation under api/myArticle. The edit, submit and delete constants below use the
     * same prefix.
     */
    public static final String API_WRITE_ARTICLE = getBaseUrl() + "api/myArticle/createArticle";

    /**
     * The request goes to the path string, editAccount, whatever the constant name says.
     */
    public static final String API_EDIT_ARTICLE = getBaseUrl() + "api/myArticle/editAccount";

    /**
     * Also under api/myArticle. The path ends in submitAccount, again independent of the constant
     * name.
     */
    public static final String API_SUBMIT_ACCOUNT = getBaseUrl() + "api/myArticle/submitAccount";

    /**
     * The path is editOrDelete under api/myArticle. The constant is the only place this string is
     * built.
     */
    public static final String API_DELETE_ARTICLE = getBaseUrl() + "api/myArticle/editOrDelete";

    // ###################我的 菜单 ##################
    public static final String API_AUTHENTIC_STATUS = getBaseUrl() + "api/authentic/status";

    /**
     * A newer status path kept next to API_AUTHENTIC_STATUS. Both remain defined, each naming a
     * distinct endpoint.
     */
    public static final String API_AUTHENTIC_STATUS_NEW = getBaseUrl() + "api/authentic/viewStatus";

    /**
     * Shares the api/authentic prefix with the status and enterprise-info constants around it.
     */
    public static final String API_AUTHENTIC_INSTITUTION = getBaseUrl() + "api/authentic/institution";

    /**
     * The last of the api/authentic group in this menu section.
     */
    public static final String API_AUTHENTIC_EPMINFO = getBaseUrl() + "api/authentic/epmInfo";

    // ###################我的 编辑################
    public static final String API_EDIT_INFO = getBaseUrl() + "api/userInfo/edit";

    // ###################首页 热门搜索 ################
    public static final String API_HOT_SEARCH = getBaseUrl() + "api/policy/selectHostSearch";

    /**
     * Search results come from api/article, while the hot-search constant above uses api/policy.
     * The two halves of one search flow use different prefixes.
     */
    public static final String API_HOT_SEARCH_RESULT = getBaseUrl() + "api/article/searchArticle";

    // ###################关注################
    public static final String API_GET_USER_INFO = getBaseUrl() + "api/userInfo/selectById";

    /**
     * Part of a run of api/userInfo paths. The header path just below differs from the rest by its
     * trailing slash.
     */
    public static final String API_MY_DATA_COUNT = getBaseUrl() + "api/userInfo/dataCount";

    /**
     * The only path here ending with a slash. Anything appended to this constant is joined
     * directly as a further path segment, with no extra separator needed.
     */
    public static final String API_USER_INFO_HEAD = getBaseUrl() + "api/userInfo/userDetail/";

    /**
     * Back to the usual form without a trailing slash, under api/userInfo.
     */
    public static final String API_USER_ARTICLE = getBaseUrl() + "api/userInfo/userWriting";

    /**
     * Follow action under api/follow. API_FOLLOW_CBOEOPM later uses the same prefix with a
     * different final segment.
     */
    public static final String API_FOLLOW = getBaseUrl() + "api/follow/appCelebrity";

    // ###################文章详情 ################
    public static final String API_ARTICLE_INSERT_READ = getBaseUrl() + "api/myArticle/insertRead";

    /**
     * Paired with the insert-read constant above it; both live under api/myArticle.
     */
    public static final String API_ARTICLE_CHECK_READ = getBaseUrl() + "api/myArticle/checkRead";

    // ###################我的项目 ################
    public static final String API_MY_PROJECT = getBaseUrl() + "api/project/list";

    /**
     * API_PARK_DETAIL_ENETER further down holds this identical path. Two constants reach one
     * endpoint, so a path change must update both.
     */
    public static final String API_ADD_ENTER = getBaseUrl() + "api/ep/addEnter";

    /**
     * Vote submission under api/question. Its page counterpart, API_VOTE, is built on the page
     * host instead.
     */
    public static final String API_ADD_VOTE = getBaseUrl() + "api/question/addVote";

    /**
     * Project detail under api/project. API_EP_DETAIL uses the same sdetail segment under api/ep,
     * and the two strings are unrelated.
     */
    public static final String API_PROJECT_DETAIL = getBaseUrl() + "api/project/sdetail";

    // ###################首页################
    public static final String API_NEW_HOME_PAGE = getBaseUrl() + "api/home/newHomePage";

    /**
     * Shares the api/home prefix with the newer home page constant just above.
     */
    public static final String API_RECOMMEND_LIST = getBaseUrl() + "api/home/recommendList";

    // 首页搜索接口
    public static final String API_SEARCH_ARTICLE = getBaseUrl() + "api/article/searchNewArticle";

    /**
     * Policy search under api/article, alongside the article search constant above. Only the final
     * segment differs.
     */
    public static final String API_SEARCH_POLICY = getBaseUrl() + "api/article/searchNewPolicy";

    // #################获取聊天对象#########################
    public static final String API_CHAT_PROJECT_LIST = getBaseUrl() + "api/myProject/myTalkProjectsEpm";

    /**
     * Contains an extra path level, take/projects, unlike most paths in this section. It is still
     * a single fixed string.
     */
    public static final String API_CHAT_PRARK_LIST = getBaseUrl() + "api/myProject/take/projects";

    /**
     * Under api/myEpmInfo. The names are used as they stand in the path.
     */
    public static final String API_HOPE_TALLK_LIST = getBaseUrl() + "api/myEpmInfo/hopeTalkList";

    /**
     * The submit, list and edit constants here all sit under api/myEpmArticle.
     */
    public static final String API_SUB_ARTICLE = getBaseUrl() + "api/myEpmArticle/submitArticle";

    /**
     * List path in the same api/myEpmArticle group.
     */
    public static final String API_SUB_ARTICLE_LIST = getBaseUrl() + "api/myEpmArticle/articleList";

    /**
     * Edit path in the api/myEpmArticle group. Its constant name says ALERT, but the path ends in
     * editArticle.
     */
    public static final String API_EDIT_ALERT = getBaseUrl() + "api/myEpmArticle/editArticle";

    /**
     * Switches to the api/task prefix for the task-head and game-gold constants.
     */
    public static final String API_SELECT_TASK_HEAD = getBaseUrl() + "api/task/selectTaskHead";

    /**
     * The path segment getGameGold is what the server receives, regardless of the constant's
     * spelling.
     */
    public static final String API_GET_GAME_DOLD = getBaseUrl() + "api/task/getGameGold";

    //首页服务协议弹框
    public static final String API_CHECK_AGREEMENT = getBaseUrl() + "api/userInfo/checkAgreement";

    /**
     * Paired with the check-agreement constant above. Both are under api/userInfo.
     */
    public static final String API_SAVE_AGREEMENT = getBaseUrl() + "api/userInfo/saveAgreement";

    // ###################财务 ####################
    public static final String API_TAX_SHOWFLAG = getBaseUrl() + "api/tax/showFlag";

    /**
     * One of several api/tax paths in this section. The financial constants near the end of the
     * class add more under the same prefix.
     */
    public static final String API_TAX_DETAIL = getBaseUrl() + "api/tax/taxDetail";

    /**
     * Type list under api/tax. The path is fixed at class load.
     */
    public static final String API_TAX_TYPE = getBaseUrl() + "api/tax/list";

    /**
     * The original save path. The constant below points to newSaveTax, so callers choose the
     * version by which constant they use.
     */
    public static final String API_SAVE_ADD_TAX = getBaseUrl() + "api/tax/saveTax";

    // 新增激励金类型
    public static final String API_SAVE_ADD_TAX_NEW = getBaseUrl() + "api/tax/newSaveTax";


    /**
     * The edit counterpart under api/tax.
     */
    public static final String API_EDIT_ADD_TAX = getBaseUrl() + "api/tax/editTax";

    /**
     * Although grouped with the tax constants, this path uses the api/ep prefix.
     */
    public static final String API_PARK_DETAIL_TAX = getBaseUrl() + "api/ep/taxList";

    // #################首页Banner轮播图##########################

    public static final String API_HOME_BANNER_AD = getBaseUrl() + "api/ep/banner";

    // ###############签约 ##################

    public static final String API_SAVE_SHEEt = getBaseUrl() + "api/epSign/saveSheet";

    /**
     * Shares api/epSign with the save constant above and the signer and contract constants below.
     */
    public static final String API_GET_SHEEt = getBaseUrl() + "api/epSign/querySheet";

    /**
     * Signer list under api/epSign.
     */
    public static final String API_GET_SIGNER = getBaseUrl() + "api/epSign/signerList";

    /**
     * Its constant name begins with GET_, but the path ends in saveSigner, and the path is what is
     * requested.
     */
    public static final String API_GET_SAVESIGNER = getBaseUrl() + "api/epSign/saveSigner";

    /**
     * Also a save path under api/epSign despite the GET_ prefix in its name.
     */
    public static final String API_GET_SAVECONTRACT = getBaseUrl() + "api/epSign/saveContract";

    /**
     * The query counterpart in the api/epSign group.
     */
    public static final String API_GET_SIGNERINFO = getBaseUrl() + "api/epSign/querySigner";

    // ################### 日志 ##################
    public static final String API_SAVE_LOG = getBaseUrl() + "api/com/saveLog";
    // ###################我的收藏 ##################
    public static final String API_FOLLOW_PROJECT = getBaseUrl() + "api/myCollect/newCboList";

    /**
     * Paired with the newer collection list above. Both use api/myCollect.
     */
    public static final String API_FOLLOW_RECOMMEND = getBaseUrl() + "api/myCollect/systemCboList";

    /**
     * Grouped with the collection constants but built on api/pay. The path, not the grouping, sets
     * the endpoint.
     */
    public static final String API_FOLLOW_CHECK = getBaseUrl() + "api/pay/payProjectCheck";

    // ################### 项目推荐 ##################
    public static final String API_PROJECT_RECOMMEND = getBaseUrl() + "api/project/recommends";

    /**
     * Cancel under api/myCollect, while the close constant below uses api/project.
     */
    public static final String API_CANCEL_RECOMMEND = getBaseUrl() + "api/myCollect/cancelRecommend";

    /**
     * The close action uses the api/project prefix.
     */
    public static final String API_CLOSE_RECOMMEND = getBaseUrl() + "api/project/closeRecommend";

    /**
     * Each of these four list payment paths matches a single-project payment path defined earlier,
     * with List appended. For example, gameGoldPayProject becomes gameGoldPayProjectList.
     */
    public static final String API_PAY_JIEJIN = getBaseUrl() + "api/pay/gameGoldPayProjectList";

    /**
     * The list form of the WeChat project payment path, following the same suffix pattern.
     */
    public static final String API_PAY_WEIXIN = getBaseUrl() + "api/pay/wxPayProjectList";

    /**
     * The list form of the Alipay project payment path.
     */
    public static final String API_PAY_ALI = getBaseUrl() + "api/pay/aliPayProjectList";

    /**
     * The list form of balancePayProject, completing the set of four.
     */
    public static final String API_PAY_BALANCE = getBaseUrl() + "api/pay/balancePayProjectList";

    // ################### 园区状态 ##################
    public static final String API_GET_PARKSTATE = getBaseUrl() + "api/userInfo/king";

    // ################### 申请畅谈名额##################
    public static final String API_POST_UPGRADE = getBaseUrl() + "api/userInfo/ep/upgrade";

    // ################### 申请更多权益##################
    public static final String API_POST_MORE = getBaseUrl() + "api/userInfo/ep/more";

    // ################### 我的关注 粉丝##################
    public static final String API_MY_ATTENTION = getBaseUrl() + "api/myFansAndFollow/myFollow";

    /**
     * Paired with the follow list above. Both are under api/myFansAndFollow.
     */
    public static final String API_MY_FANS = getBaseUrl() + "api/myFansAndFollow/myFans";

    /**
     * 第三方授权登录
     */
    public static final String API_OAUTH = getBaseUrl() + "api/userLogin/login";

    /**
     * 三方登录绑定手机号
     */
    public static final String API_BIND_PHONE = getBaseUrl() + "api/userLogin/bind";

    /**
     * 埋点记录
     */
    public static final String API_BURIED_POINT = getBaseUrl() + "api/index/click";

    /**
     * 扫描二维码登录
     */
    public static final String API_SCAN_QR_CODE = getBaseUrl() + "api/userLogin/scanQrCode";

    /**
     * 确认登录
     */
    public static final String API_QR_CODE = getBaseUrl() + "api/userLogin/qrLogin";

    /**
     * 取消登录
     */
    public static final String API_QR_CANCEL_CODE = getBaseUrl() + "api/userLogin/qrCancelLogin";

    /**
     * 新版埋点记录接口
     */
    public static final String API_BURIED_RECORD = getBaseUrl() + "api/activeData/record";


    // ################### 园区拜访 ##################

    /**
     * 园区政策简易信息
     */
    public static final String API_EP_POLICES = getBaseUrl() + "api/ep/polices";

    /**
     * 获取项目基本信息
     */
    public static final String API_PROJECT_DETAIL_INFO = getBaseUrl() + "api/projectData/info";

    /**
     * 获取项目概览信息
     */
    public static final String API_PROJECT_DETAIL_OVERVIEW = getBaseUrl() + "api/projectData/deatil";

    /**
     * 获取详情问答
     */
    public static final String API_PROJECT_DETAIL_QUESTION = getBaseUrl() + "api/projectData/question";

    /**
     * 项目期望落地
     */
    public static final String API_PROJECT_DETAIL_FALL = getBaseUrl() + "api/projectData/expectLanding";

    /**
     * 获取项目机构数据
     */
    public static final String API_PROJECT_DETAIL_ENTERPRISE = getBaseUrl() + "api/projectData/projectInstitution";

    /**
     * 获取落地项目列表
     */
    public static final String API_PROJECT_FALL = getBaseUrl() + "api/projectData/fallGroundProject";

    /**
     * 获取页面项目相关推文
     */
    public static final String API_PROJECT_TXTBANNER = getBaseUrl() + "api/projectData/randTalk";

    /**
     * 项目列表
     */
    public static final String API_PROJECT_NEW_ONLINE = getBaseUrl() + "api/projectData/list";

    /**
     * 项目动态
     */
    public static final String API_PROJECT_HOT_CHAT = getBaseUrl() + "api/projectData/projectTrends";

    /**
     * 机构详情
     */
    public static final String API_ENTERPRISE_DETAIL_INFO = getBaseUrl() + "api/institutionInfo/detail";

    /**
     * 机构项目案例
     */
    public static final String API_ENTERPRISE_DETAIL_PROJECT = getBaseUrl() + "api/institutionInfo/institutionProjectList";

    /**
     * 机构交流园区
     */
    public static final String API_ENTERPRISE_DETAIL_PARK = getBaseUrl() + "api/institutionInfo/exchangeEpm";

    /**
     * 评价
     */
    public static final String API_ENTERPRISE_DETAIL_EVA = getBaseUrl() + "api/institutionInfo/evaluate";

    /**
     * 评价打标签
     */
    public static final String API_ENTERPRISE_DETAIL_TAG = getBaseUrl() + "api/institutionInfo/evaluateLabel";

    /**
     * 获取相同地区的项目
     */
    public static final String API_PROJECT_SAME_AREA = getBaseUrl() + "api/projectData/fallAreaProjects";

    /**
     * 获取相同产业的项目
     */
    public static final String API_PROJECT_SAME_INDUSTRY = getBaseUrl() + "api/projectData/industryMatchProjects";

    /**
     * 名片信息获取之园区
     */
    public static final String API_CARD_PARK = getBaseUrl() + "api/ep/createCardEpm";

    /**
     * 名片信息获取之机构
     */
    public static final String API_CARD_INSTITUTION = getBaseUrl() + "api/myProject/createCardCbo";

    /**
     * 激活园区页面显示
     */
    public static final String API_TO_ACTIVATE_EPM = getBaseUrl() + "api/ep/toActivateEpm";

    /**
     * 设置为常用园区
     */
    public static final String API_ACTIVATE_EPM = getBaseUrl() + "api/userInfo/activateEpm";

    /**
     * 查看名片
     */
    public static final String API_CARD_LOOK = getBaseUrl() + "api/userInfo/createCardCommon";

    /**
     * 用户名片是否存在
     */
    public static final String API_CARD_EXITDATA = getBaseUrl() + "api/userInfo/getUserCard";

    /**
     * 我的收藏园区列表
     */
    public static final String API_EPM_LIST = getBaseUrl() + "api/myCollect/epmList";

    /**
     * 我的收藏项目列表
     */
    public static final String API_CBO_LIST = getBaseUrl() + "api/myCollect/cboList";

    /**
     * 我的收藏列表
     */
    public static final String API_GO_PAGE = getBaseUrl() + "api/myCollect/goPage";

    /**
     * 获取园区申请入驻列表
     */
    public static final String API_ENTER_PARK = getBaseUrl() + "api/ep/lastEpmList";

    /**
     * 园区详情-头部
     */
    public static final String API_PARK_DETAIL_TOP = getBaseUrl() + "api/ep/simpleDetail";

    /**
     * 园区详情-Tab内容
     */
    public static final String API_PARK_DETAIL_TAB = getBaseUrl() + "api/ep/bodyDetail";

    /**
     * 相似园区
     */
    public static final String API_PARK_DETAIL_LIKE = getBaseUrl() + "api/ep/likenessEp";

    /**
     * 政策项目
     */
    public static final String API_PARK_DETAIL_POLICY_LIST = getBaseUrl() + "api/ep/policyList";

    /**
     * 快讯列表
     */
    public static final String API_PARK_DETAIL_NEWS_LIST = getBaseUrl() + "api/ep/newsFlash";

    /**
     * 申请入驻接口
     */
    public static final String API_PARK_DETAIL_ENETER = getBaseUrl() + "api/ep/addEnter";

    /**
     * 评价列表
     */
    public static final String API_PARK_DETAIL_EVA = getBaseUrl() + "api/ep/evaluateList";

    /**
     * 打标签接口
     */
    public static final String API_PARK_DETAIL_TAG = getBaseUrl() + "api/ep/evaluateLabel";

    /**
     * 园区调研报告查询
     */
    public static final String API_EP_SURVEY = getBaseUrl() + "api/epInfoImprove/epSurvey";

    /**
     * 编辑并保存园区荣誉
     */
    public static final String API_SAVE_EP_GLORY = getBaseUrl() + "api/epInfoImprove/saveEpGlory";

    /**
     * 删除荣誉
     */
    public static final String API_DEL_EP_GLORY = getBaseUrl() + "api/epInfoImprove/delEpGlory";

    /**
     * 信息补全-添加园区基本信息
     */
    public static final String API_SAVE_CONTENT = getBaseUrl() + "api/epInfoImprove/saveContent";

    /**
     * 进入服务信息编辑页面
     */
    public static final String API_GET_EP_SERVICE = getBaseUrl() + "api/epInfoImprove/getEpService";

    /**
     * 查看服务内容详情
     */
    public static final String API_GET_EP_SERVICE_DETAIL = getBaseUrl() + "api/epInfoImprove/getEpServiceDetail";

    /**
     * 信息补全与信息补全说明
     */
    public static final String API_PARK_EDIT_INFO = getBaseUrl() + "api/epInfoImprove/infoPercent";

    /**
     * 园区产业
     */
    public static final String API_PARK_EDIT_INDUSTRY = getBaseUrl() + "api/epInfoImprove/getEpIndustry";

    /**
     * 主营产业
     */
    public static final String API_PARK_EDIT_SHOW_INDUSTRY = getBaseUrl() + "api/epInfoImprove/getMainIndustry";
    /**
     * Kept beside the older main-industry path. Both strings stay defined, and each names its own
     * endpoint.
     */
    public static final String API_PARK_EDIT_SHOW_INDUSTRY_NEW = getBaseUrl() + "api/epInfoImprove/getMainIndustryNew";

    /**
     * 主营产业编辑之选择标准产业
     */
    public static final String API_PARK_EDIT_SELECT_INDUSTRY = getBaseUrl() + "api/epInfoImprove/showIndustry";
    /**
     * The only one of these NEW variants that moves to the api/com prefix instead of
     * api/epInfoImprove.
     */
    public static final String API_PARK_EDIT_SELECT_INDUSTRY_NEW = getBaseUrl() + "api/com/industryTree";

    /**
     * 主营产业编辑-保存
     */
    public static final String API_PARK_EDIT_SAVE_INDUSTRY = getBaseUrl() + "api/epInfoImprove/saveMainIndustry";
    /**
     * The save counterpart with the New suffix, still under api/epInfoImprove.
     */
    public static final String API_PARK_EDIT_SAVE_INDUSTRY_NEW = getBaseUrl() + "api/epInfoImprove/saveMainIndustryNew";


    /**
     * 标准产业编辑之搜索标准产业
     */
    public static final String API_PARK_EDIT_SHOW_STANDARD = getBaseUrl() + "api/epInfoImprove/getStandard";

    /**
     * 标准产业编辑之企业上传产业
     */
    public static final String API_PARK_EDIT_ADD_INDUSTRY = getBaseUrl() + "api/epInfoImprove/showStandardIndustry";
    /**
     * A New-suffixed version of the standard-industry path above it.
     */
    public static final String API_PARK_EDIT_ADD_INDUSTRY_NEW = getBaseUrl() + "api/epInfoImprove/showStandardIndustryNew";

    /**
     * 标准产业编辑之企业上传产业-保存按钮
     */
    public static final String API_PARK_EDIT_ADD_SAVE_INDUSTRY=getBaseUrl()+"api/epInfoImprove/saveStandardIndustry";
    /**
     * A New-suffixed save path under api/epInfoImprove.
     */
    public static final String API_PARK_EDIT_ADD_SAVE_INDUSTRY_NEW=getBaseUrl()+"api/epInfoImprove/saveStandardIndustryNew";

    /**
     * 项目需求保存
     */
    public static final String API_PARK_EDIT_SAVE_STANDARD=getBaseUrl()+"api/projectData/projectDemandSave";

    /**
     * 选择服务内容
     */
    public static final String API_SAVE_EP_SERVICE = getBaseUrl() + "api/epInfoImprove/saveEpService";

    /**
     * 园区周边编辑（查看）
     */
    public static final String API_GET_EP_AROUND = getBaseUrl() + "api/epInfoImprove/getEpAround";

    /**
     * 编辑园区周边数据内容,保存
     */
    public static final String API_SAVE_EP_AROUND = getBaseUrl() + "api/epInfoImprove/saveEpAround";

    /**
     * 园区相关政策
     */
    public static final String API_COMMON_POLICIES = getBaseUrl() + "api/epInfoImprove/commonPolicies";

    /**
     * 政策补充的领取、取消
     */
    public static final String API_CLAIM_POLICIES = getBaseUrl() + "api/epInfoImprove/claimPolicy";
    /**
     * Paired with the claim path just above. Claim and cancel are separate endpoints under the
     * same prefix.
     */
    public static final String API_CANCEL_POLICIES = getBaseUrl() + "api/epInfoImprove/cancelPolicy";

    /**
     * 提交完善园区信息成功后增加引导提示
     */
    public static final String API_REMIND_PARKINFO = getBaseUrl() + "api/ep/remind";

    /**
     * 点击X不对项目感兴趣
     */
    public static final String API_PROJECT_NOT_LIKE = getBaseUrl() + "api/projectData/notLike";

    /**
     * 取消不感兴趣
     */
    public static final String API_PROJECT_NOT_LIKE_CANCEL = getBaseUrl() + "api/projectData/cancelNotLike";

    /**
     * 获取群组其他成员
     */
    public static final String API_GROUP_MEMBER = getBaseUrl() + "api/easemob/get/group/otherMember";

    /**
     * 选择地区热门
     */
    public static final String API_AREA_HOT = getBaseUrl() + "api/area/new/hot";

    /**
     * 首页推荐园区
     */
    public static final String API_RAND_RECOMMEND = getBaseUrl() + "api/ep/rand/recommend";

    /**
     * 查询项目申请入驻状态
     */
    public static final String API_PROJECT_SCREEN_STATE = getBaseUrl() + "api/project/apply/status";

    /**
     * 关注企业与机构接口
     */
    public static final String API_FOLLOW_CBOEOPM = getBaseUrl() + "api/follow/follow";

    /**
     * 园区的申请评论提交接口
     */
    public static final String API_PQ_SUBMIT = getBaseUrl() + "api/pq/submit";
    /**
     * 互动消息查询会话列表接口
     */
    public static final String API_CONVERSATION_LIST = getBaseUrl() + "api/easemob/conversation/list";

    /**
     * 切换角色检测环信账户接口
     */
    public static final String API_GET_ACCOUNT = getBaseUrl() + "api/easemob/get/account/new";
    /**
     * 请求查询环信账号接口（园区）
     */
    public static final String API_EASE_EPM = getBaseUrl() + "api/easemob/group/info/epm";

    /**
     * 请求查询环信账号接口（项目）
     */
    public static final String API_EASE_CBO = getBaseUrl() + "api/easemob/group/info/project";


    /**
     * 查询服务器指定会话历史消息
     */
    public static final String API_CHAT_RECORD = getBaseUrl() + "api/easemob/page/chatrecord";

    /**
     * 更新消息已读
     */
    public static final String API_CHAT_READ = getBaseUrl() + "api/easemob/chat/read";

    /**
     * 签到数据
     */
    public static final String API_TASK_ATTENDANCE = getBaseUrl() + "api/task/attendance/data";

    /**
     * 开宝箱
     */
    public static final String API_OPEN_BOX = getBaseUrl() + "api/task/open/box";


    /**
     * 评价标签查询接口
     */
    public static final String API_EVALUATE_LABELS = getBaseUrl() + "api/evaluate/labels";

    // 评价查询与提交
    public static final String API_CHECK_EVALUATE = getBaseUrl() + "api/evaluate/get/new/by-group-id";
    /**
     * Paired with the check constant above under api/evaluate. This path ends with /new.
     */
    public static final String API_EVALUATE_SUBMIT = getBaseUrl() + "api/evaluate/submit/new";

    /**
     * 首页列表接口
     */
    public static final String API_QM_LIST = getBaseUrl() + "api/qm/list";

    /**
     * 新增条件
     */
    public static final String API_QM_CREATE = getBaseUrl() + "api/qm/create";

    /**
     * 编辑条件
     */
    public static final String API_QM_EDIT = getBaseUrl() + "api/qm/edit";

    /**
     * 删除条件
     */
    public static final String API_QM_DELETE = getBaseUrl() + "api/qm/delete";

    /**
     * 群发
     */
    public static final String API_QM_SEND = getBaseUrl() + "api/qm/send";

    /**
     * 记录/查询开启电子名片状态
     */
    public static final String API_BC_OPEN = getBaseUrl() + "api/bc/open";

    /**
     * 生成/更新电子名片
     */
    public static final String API_BC_BUSINESS_CARD = getBaseUrl() + "api/bc/businessCard";

    // 举报接口
    public static final String API_PARK_CHAT = getBaseUrl() + "api/easemob/report";

    /**
     * 查询未处理消息数量
     */
    public static final String API_NOT_OPERATION_NUM = getBaseUrl() + "api/invitation/get/not-operation-num";

    /**
     * 园区端分页接口
     */
    public static final String API_INVITATION_EP_USER = getBaseUrl() + "api/invitation/page/ep-user/new";

    /**
     * 项目端分页接口
     */
    public static final String API_INVITATION_PROJECT_USER = getBaseUrl() + "api/invitation/page/project-user/new";

    /**
     * 园区邀请同意接口
     */
    public static final String API_INVITATION_ACCEPT = getBaseUrl() + "api/invitation/accept";

    /**
     * 园区邀请拒绝接口
     */
    public static final String API_INVITATION_REFUSED = getBaseUrl() + "api/invitation/refused";

    /**
     * 环信会话页面提交保存埋点接口
     */
    public static final String API_CLICK_REPORT = getBaseUrl() + "api/easemob/active-view/report";

    /**
     * 园区调研报告-查看调研报告 接口
     */
    public static final String API_NORMAL_REPORT = getBaseUrl() + "api/easemob/base/report";

    /**
     * 查询园区调研报告卖点信息
     */
    public static final String API_SPECIAL_REPORT = getBaseUrl() + "api/easemob/special-out/report";
    /**
     * The special-report path above with /url appended, so editing the shared part means editing
     * both strings.
     */
    public static final String API_SPECIAL_REPORT_URL = getBaseUrl() + "api/easemob/special-out/report/url";

    /**
     * 头条接口
     */
    public static final String API_LIST_NEWS_TITLE_PAGE = getBaseUrl() + "api/expressNews/listNewsTitlePage";

    /**
     * 快捷分享入驻链接
     */
    public static final String API_SHARE_SUCCESS = getBaseUrl() + "api/projectEpTaskShare/shareSuccess";

    /**
     * 广告页展示
     */
    public static final String API_FLASH_SCREEN_SHOW = getBaseUrl() + "api/flashScreen/show";

    /**
     * 广告页展示次数记录
     */
    public static final String API_FLASH_SCREEN_COUNT = getBaseUrl() + "api/flashScreen/recordCount";

    /**
     * 未读红点数量
     */
    public static final String API_SELECTNUM_POINT = getBaseUrl() + "api/reddotFunctionRemind/selectNum";

    /**
     * 红点点击
     */
    public static final String API_CLICK_POINT = getBaseUrl() + "api/reddotFunctionRemind/click";

    /**
     * 成功项目入驻海报图生成接口
     */
    public static final String API_SUCCESSFUL_POSTER = getBaseUrl() + "api/successful/getPoster";

    /**
     * 园区端业务推荐
     */
    public static final String API_HOME_PARK_BUSINESS = getBaseUrl() + "api/ep/businessEpRecommend";

    /**
     * 税收服务接口
     */
    public static final String API_HOME_PARK_TAX_POLICY = getBaseUrl() + "api/ep/rewardService";
    /**
     * The tax-related home constants that follow lack doc comments. This one uses api/ep.
     */
    public static final String API_HOME_PARK_TAX_PARK_LIST = getBaseUrl() + "api/ep/epCardPage";
    /**
     * The path segment is spelled moudles, and that exact text is what gets requested.
     */
    public static final String API_HOME_PARK_CLASS_TAB = getBaseUrl() + "api/cms/moudles";
    /**
     * The article list under api/cms, the same prefix as the tab constant above.
     */
    public static final String API_HOME_PARK_CLASS_LIST = getBaseUrl() + "api/cms/articleList";
    /**
     * A deeper api/cms path with org and tax-classroom levels.
     */
    public static final String API_HOME_PARK_CLASS = getBaseUrl() + "api/cms/org/tax-classroom/list";
    /**
     * Uses the api/declare prefix, unlike its neighbours.
     */
    public static final String API_HOME_PARK_CASE = getBaseUrl() + "api/declare/case/rand/list";
    /**
     * Back under api/ep, with a multi-level reward/service/range path.
     */
    public static final String API_HOME_PARK_MAP = getBaseUrl() + "api/ep/reward/service/range";

    /**
     * Share detail under api/article.
     */
    public static final String API_HOME_PARK_SPECIAL = getBaseUrl() + "api/article/shareDetail";

    /**
     * The QR path segment is spelled creatArticleQr, and that exact text is what gets requested.
     */
    public static final String API_HOME_PARK_SPECIAL_QR = getBaseUrl() + "api/article/creatArticleQr";

    /**
     * A switch lookup under api/com, grouped with the share constants only by placement.
     */
    public static final String API_HOME_PARK_SPECIAL_SHOW = getBaseUrl() + "api/com/get/switch";

    // 园区列表
    public static final String API_PARK_LIST_NEW = getBaseUrl()+"api/ep/goPageNew";

    // 园区列表省份
    public static final String API_PARK_LIST_AREA = getBaseUrl()+"api/area/province";

    // 获取园区营销分享活动接口
    public static final String API_HOME_ACTIVITY = getBaseUrl() + "api/projectMarketing/activityInfo";

    // 园区营销活动分页列表(项目侧)
    public static final String API_HOME_ACTIVITY_PROJECT = getBaseUrl() + "api/projectMarketing/cboContents";

    // 园区营销活动分页列表(园区侧)
    public static final String API_HOME_ACTIVITY_PARK = getBaseUrl() + "api/projectMarketing/epContents";

    // 关闭园区入驻营销活动
    public static final String API_HOME_ACTIVITY_CLOSE = getBaseUrl() + "api/projectMarketing/closeActivity";

    // 获取园区推荐优质项目
    public static final String API_HOME_PROJECT_RECOMMEND = getBaseUrl() + "api/project/recommendProjectList";

    // 获取优质项目
    public static final String API_HOME_PROJECT_QUALITY = getBaseUrl() + "api/project/excellentProject";

    // 热门项目
    public static final String API_PROJECT_HOT = getBaseUrl() + "api/area/project/hot";

    // 地图范围内项目列表
    public static final String API_PROJECT_LIST = getBaseUrl() + "api/projectData/card/list";

    // 园区端选择期望落地地点
    public static final String API_PROJECT_LIST_HOPE = getBaseUrl() + "api/projectData/selectProvince";

    // 政策补充列表
    public static final String API_PARK_POLICY_LIST = getBaseUrl() + "api/policy/epPolicy";

    // 政策补充列表-领取
    public static final String API_PARK_POLICY_CHECK = getBaseUrl() + "api/policy/checkPolicySupply";

    // 入驻与邀请-删除邀请
    public static final String API_DELETE_INVITE = getBaseUrl() + "api/invitation/del";

    // 同规模项目接口
    public static final String API_PARK_DETAIL_SAMPLE = getBaseUrl() + "api/projectData/recommendProjectApp";

    // 入驻-选择项目
    public static final String API_PROJECT_AVAILABLE = getBaseUrl() + "api/myProject/availableProject";

    // 项目申请入驻
    public static final String API_PROJECT_ENTER = getBaseUrl() + "api/ep/enterEp";

    // 项目园区偏好-偏好情况查询
    public static final String API_PROJECT_CHECK_PREFERENCE = getBaseUrl() + "api/epp/check";

    // 项目信息完善度判断-偏好情况查询
    public static final String API_PROJECT_CHECK_PERFECT = getBaseUrl() + "api/epp/check";

    // 首页快讯
    public static final String API_NEWS_LIST = getBaseUrl() + "api/home/information";

    // 园区端项目列表
    public static final String API_MY_PROJECT_NEW = getBaseUrl() + "api/project/newList";

    // 项目全部列表
    public static final String API_PROJECT_ALL_LIST = getBaseUrl() + "api/project/list/1221";

    // 拨打电话
    public static final String API_CHAT_GET_PHONE = getBaseUrl() + "api/easemob/call";

    // 记录列表
    public static final String API_FILE_LIST = getBaseUrl()+"api/folder/page";

    // 未付费项目搜索
    public static final String API_SEARCH_PROJECT = getBaseUrl()+"api/projectData/not/pay";

    // 文件夹操作
    public static final String API_FILE_SAVE = getBaseUrl()+"api/folder/save/file";

    // 记录删除
    public static final String API_FILE_DELETE = getBaseUrl()+"api/folder/del";

    // 园区意向
    public static final String API_INVITED_PARK = getBaseUrl()+"api/myEpmInfo/epIntention";

    // 项目邀请发送
    public static final String API_INVITED_PROJECT_SEND = getBaseUrl()+"api/myProject/myInvitation";

    // 项目邀请查看更多
    public static final String API_INVITED_PROJECT_MORE = getBaseUrl()+"api/myProject/invitationByProject";

    // 红点接口
    public static final String API_INVITED_RED = getBaseUrl()+"api/ep/redRemind";

    // 查看申请列表
    public static final String API_INVITED_VIEW_APPLY = getBaseUrl()+"api/ep/viewApply";

    // 激励金测算列表
    public static final String API_FINANCIAL_LIST = getBaseUrl()+"api/tax/taxlist";

    // 激励金测算详情
    public static final String API_FINANCIAL_DETAIL = getBaseUrl()+"api/tax/edit";

    // 激励金测算保存
    public static final String API_FINANCIAL_SAVE = getBaseUrl()+"api/tax/save";

    // 完善信息--园区产业列表
    public static final String API_PARK_INDUSTRY_LIST = getBaseUrl()+"api/epInfoImprove/myEpIndustries";
    // 完善信息--园区产业-代码
    public static final String API_PARK_INDUSTRY_LIST_CODE = getBaseUrl()+"api/com/industryTreeOptional";
    // 完善信息--园区产业-新增
    public static final String API_PARK_INDUSTRY_LIST_ADD =getBaseUrl() + "api/epInfoImprove/addEpIndustry";
    // 完善信息--园区产业-详情
    public static final String API_PARK_INDUSTRY_LIST_DETAIL = getBaseUrl()+"api/epInfoImprove/showMainIndustry";
    // 完善信息--园区产业-编辑
    public static final String API_PARK_INDUSTRY_LIST_EDIT = getBaseUrl()+"api/epInfoImprove/editEpIndustry";
    // 完善信息--园区产业-删除
    public static final String API_PARK_INDUSTRY_LIST_DELETE = getBaseUrl()+"api/epInfoImprove/delMainIndustry";

    // 完善信息--上市企业列表
    public static final String API_PARK_ENTERPRISE_LIST = getBaseUrl()+"api/epInfoImprove/companyList";
    // 完善信息--上市企业列表-代码
    public static final String API_PARK_ENTERPRISE_LIST_CODE =  getBaseUrl()+"api/com/mainIndustryTree";
    // 完善信息--上市企业列表-新增
    public static final String API_PARK_ENTERPRISE_LIST_ADD = getBaseUrl()+"api/epInfoImprove/addCompany";
    // 完善信息--上市企业列表-详情
    public static final String API_PARK_ENTERPRISE_LIST_DETAIL = getBaseUrl()+"api/epInfoImprove/showCompany";
    // 上市企业列表-编辑
    public static final String API_PARK_ENTERPRISE_LIST_EDIT = getBaseUrl()+"api/epInfoImprove/editCompany";
    // 上市企业列表-删除
    public static final String API_PARK_ENTERPRISE_LIST_DELETE = getBaseUrl()+"api/epInfoImprove/delCompany";

    // 完善信息---政策补充保存
    public static final String API_PARK_POLICY_SAVE = getBaseUrl()+"api/ep/supplyPlus";

    // 完善信息---政策补充详情
    public static final String API_PARK_POLICY_DETAIL = getBaseUrl()+"api/ep/supplementShow";

    // 完善信息---取消领取
    public static final String API_PARK_POLICY_CANCEL =getBaseUrl()+"api/ep/cancelClaim";

    // 园区偏好保存
    public static final String API_PARK_PREFERENCE_SAVE = getBaseUrl()+"api/epp/save";

    // 认证机构提交
    public static final String API_COMPANY_SUBMIT = getBaseUrl()+"api/org/submit";

    // 注册检测手机号是否存在
    public static final String API_LOGIN_CHECK_PHONE = getBaseUrl()+"api/userLogin/checkRegisterTel";

    // 认证园区名称搜索
    public static final String API_SELECT_PARK_NAME = getBaseUrl()+"api/ep/selectEpName";

    // 认证园区提交
    public static final String API_AUTHENTICATION_SUBMIT = getBaseUrl()+"api/cluesSum/add";

    // 我的项目分页
    public static final String API_MINE_PROJECT = getBaseUrl()+"api/myProject/page";


    // 查询是否有确定意向
    public static final String API_INTENTION_SIGN_QUERY = getBaseUrl()+"api/sign/query";
    // 是否拒绝确定意向
    public static final String API_INTENTION_SIGN_REFUSE=getBaseUrl()+"api/sign/refuse";

    //查询输入进度（反显）
    public static final String API_GET_SIGN_STATE =getBaseUrl()+"api/epSign/signStatus";

    //查询环信账号
    public static final String API_EASE_ACCOUNT =getBaseUrl()+"api/easemob/get/account/new";

    //对接任务查询
    public static final String API_FIND_TASK =getBaseUrl()+"api/dockingTask/findTask";

    //对接任务进度
    public static final String API_TASK_PROCESS =getBaseUrl()+"api/dockingTask/taskProcess";

    /**
     * Sits under api/evaluate/get even though it is grouped with intention handling.
     */
    public static final String API_SHEET_INTENTION =getBaseUrl()+"api/evaluate/get/termSheetIntention";

    /**
     * Same api/evaluate/get prefix as the constant above. The segments differ only after it.
     */
    public static final String API_SUBMIT_INTENTION =getBaseUrl()+"api/evaluate/get/submitIntention";

    /**
     * A group lookup by project under api/easemob, the prefix shared by the chat and account
     * constants in this class.
     */
    public static final String API_GROUP_INFO =getBaseUrl()+"api/easemob/get/group/by-project";

    //获取推荐项目消息
    public static final String API_RECOMMEND_MESSAGE =getBaseUrl()+"api/project/recommendMessage";

    // 入驻意向保存
    public static final String API_EPP_SAVE = getBaseUrl() + "api/epp/save";

    // 入驻意向反显
    public static final String API_EPP_ECHO = getBaseUrl() + "api/epp/echo";

    // 电子签章-撤销
    public static final String API_EPSIGN_REVOKE = getBaseUrl() + "api/epSign/revoke";
}
