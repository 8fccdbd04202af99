/*
 * Holds the numeric codes used when recording tracking events: platform types, target types for
 * pages, shares and actions, plus display labels for client kinds. Only JYB_DATA_EMP, JYB_DATA_PRO
 * and JYB_DATA_PRO_IM reuse another constant's value; every other number here is distinct.
 * BuriedPoindUtil sends JYB_PLATFORM_PHONE_ANDROAID as platformType and treats the three
 * JYB_PROJECT codes specially.
 */
package com.zalrara.jyb.utils;

/**
 * Values are boxed Integer objects; comparing one against an int unboxes it, as recordBuriedPoint
 * does, whereas == between two Integer constants compares object identity.
 */
public class BuriedConstants {
    //手机类型
    //安卓1001 苹果1002 PC网页1003
    public static final Integer JYB_PLATFORM_PHONE_ANDROAID = 1001;
    /**
     * Platform codes; the Android one is reused below as JYB_DATA_EMP and the iOS one as
     * JYB_DATA_PRO, so each of these pairs cannot be told apart by value.
     */
    public static final Integer JYB_PLATFORM_PHONE_IOS = 1002;
    public static final Integer JYB_PLATFORM_WEB = 1003;
    public static final Integer JYB_PLATFORM_PHONE = 1004;
    // 企业端
    public static final Integer JYB_DATA_EMP = JYB_PLATFORM_PHONE_ANDROAID;
    // 项目端
    public static final Integer JYB_DATA_PRO = JYB_PLATFORM_PHONE_IOS;
    //注册登录
    public static final Integer JYB_DATA_REGISTER = 8001;
    public static final Integer JYB_DATA_ENTER = 8002;
    //=======================================活动===================================
    // 活动详情
    public static final Integer JYB_ACTIVITY_DETAIL = 8301;
    // 活动详情分享
    public static final Integer JYB_ACTIVITY_DETAIL_SHARE = 8302;
    // 园区活动详情
    public static final Integer JYB_ACTIVITY_PARK_DETAIL = 8303;
    // 项目活动详情
    public static final Integer JYB_ACTIVITY_PROJECT_DETAIL = 8304;
    // 园区活动分享
    public static final Integer JYB_ACTIVITY_PARK_SHARE = 8305;
    // 项目活动分享
    public static final Integer JYB_ACTIVITY_PROJECT_SHARE = 8306;
    //=======================================Push===================================
    public static final Integer JYB_PUSH = 8601; //PUSH
    //=====================================三大表格发布============================================
    public static final Integer JYB_DATA_EMP_FILTER = 2011;      //智能筛选
    public static final Integer JYB_DATA_PRO_TENDER = 3001;      // 发起招标
    public static final Integer JYB_DATA_PRO_LINK = 3002;        // 寻联合体
    /**
     * An alias of 3001, so an IM event is recorded with the same target type as starting a tender.
     */
    public static final Integer JYB_DATA_PRO_IM = JYB_DATA_PRO_TENDER;   // 查看im的数据类型
    public static final Integer JYB_DATA_PRO_PAY = 3007;  // 购买产品

    // 项目端分析合同推荐
    public static final Integer JYB_DATA_SERVICE_SMART = 4001;   // 智能推荐
    // 关于我们
    public static final Integer JYB_DATA_ABOUT_US = 8005;

    // 项目端
    public static final Integer JYB_PROJECT_DETAL = 8704;  // 项目详情
    /**
     * 8704, 8710 and 8711 are the target types for which recordBuriedPoint replaces the caller's
     * submitInfo with its own object of user id, IP address, time and project id.
     */
    public static final Integer JYB_PROJECT_BUY = 8710;  // 购买给政策逻辑
    public static final Integer JYB_PROJECT_SIGN = 8711;  // 提交技术方案
    //------------------------------------------------------------
    public static final Integer JYB_DATA_EMP_ENTER = 2001; //点击录入入口
    /**
     * 2001 and 2002 carry the same description but are separate codes, so the receiving side
     * distinguishes the two entry clicks only by value.
     */
    public static final Integer JYB_DATA_PRO_RELEASE = 2002; //点击录入入口
    public static final Integer JYB_DATA_EMP_SHARE = 2003; //点击分享弹窗：分享
    public static final Integer JYB_DATA_PRO_TENDER_PROTOCOL = 3003; //项目发起招标_协议
    public static final Integer JYB_DATA_PRO_CLAIM_PROTOCOL = 3004;
    public static final Integer JYB_DATA_PRO_SHARE = 3005; //点击分享页分享至好友、朋友圈
    public static final Integer JYB_DATA_SERVICE_CLOUD = 4002;   // 云服务
    public static final Integer JYB_DATA_SERVICE_POLICIE = 4003; //政策分析
    public static final Integer JYB_DATA_SERVICE_TAX = 4004; //退税通
    public static final Integer JYB_DATA_SERVICE_GUIDE = 4006; //平台操作指南
    public static final Integer JYB_DATA_SERVICE_REPORT = 4007; //产品常见问题
    public static final Integer JYB_DATA_SERVICE_CONTRAST = 4008; //政策对比分析
    public static final Integer JYB_DATA_SERVICE_ANALYSIS = 4009; //字段解析帮助
    /**
     * Article view and share codes come in consecutive pairs from 5001 to 5010, each view code odd
     * and its share code the next even number.
     */
    public static final Integer JYB_DATA_POLICY_ARTICLE = 5001; //全国政策文章详情
    public static final Integer JYB_DATA_POLICY_SHARE = 5002; //全国政策文章分享
    public static final Integer JYB_DATA_FINANCIAL_ARTICLE = 5003; //金融政策文章详情
    public static final Integer JYB_DATA_FINANCIAL_SHARE = 5004; //金融政策文章分享
    public static final Integer JYB_DATA_NEW_ARTICLE = 5005; //技术热点详情
    public static final Integer JYB_DATA_NEW_SHARE = 5006; //技术热点分享
    public static final Integer JYB_DATA_COMMEND_ARTICLE = 5007; //技术推荐详情
    public static final Integer JYB_DATA_COMMEND_SHARE = 5008; //技术推荐分享
    public static final Integer JYB_DATA_LEADER_ARTICLE = 5009; //学术交流详情
    public static final Integer JYB_DATA_LEADER_SHARE = 5010; //学术交流分享
    public static final Integer JYB_DATA_SEO = 7001; //本月用户拉新情况
    //----------------------------------------------------------
    public static final Integer JYB_DATA_PARK_POLICY_LIST = 2007; //点击政策匹配列表进入
    public static final Integer JYB_DATA_PARK_POLICY = 2008; //点击政策进入文领详情
    public static final Integer JYB_DATA_BROWSE_ALERTS = 5011; //申报了解进入文章
    public static final Integer JYB_DATA_SHARE_ALERTS = 5012; //申报了解进入分享页
    /**
     * 5020 and 5021 break the odd-view, even-share pattern of the 5000 range: here the view code
     * is even.
     */
    public static final Integer JYB_DATA_BROWSE_SUCCESS = 5020; //申报成功案例进入文章
    public static final Integer JYB_DATA_SHARE_SUCCESS = 5021; //申报成功案例进入分享页
    public static final Integer JYB_DATA_FLOOR_EXCEPT = 3008; //保存最近的浏览的项目
    public static final Integer JYB_DATA_PARK_ALERTS = 2012; //进入匹配政策中申报了解列表
    public static final Integer JYB_DATA_PARK_ENTER = 2005; //点击进入园区端
    public static final Integer JYB_DATA_BUSINESS_EXPRESS = 5017; //查看商圈动态文章
    public static final Integer JYB_DATA_SHARE_BUSINESS_EXPRESS = 5018; //分享商圈动态文章
    public static final Integer JYB_DATA_BUSINESS_RESULT = 8017; //完善项目资料结果
    public static final Integer JYB_DATA_PROJECT_REQUIREMENTS = 3010; //提交项目需求
    public static final Integer JYB_PARK_DETAIL_POLICY = 2018;//进入政策详情页
    public static final Integer JYB_TAX_SAVE = 2019;//退税通保存


    /**
     * Human-readable client labels, kept as strings rather than numeric codes.
     */
    public static final String CLIENT_IOS = "苹果客户端";
    public static final String CLIENT_ANDROAID = "安卓客户端";
    public static final String CLIENT_PC = "PC";
    public static final String CLIENT_PHONE = "手机";
}
