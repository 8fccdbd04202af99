/*
 * Holds the integer codes that tag event-bus notifications so a receiver can tell which screen or
 * action an event is about. Most screens take a base value in the thousands, and their sub-events
 * count up from it (home 1000–1001, park 3000–3002). Codes only need to differ from one another,
 * so a new code must not reuse an existing value.
 */
package com.zalrara.jyb.eventbus;

/**
 * describe 事件标识，用于事件通知
 */
public class EventCode {

    //Home Frgment
    public static final int EVENT_HOME = 1000;

    public static final int EVENT_HOME_CHOOSE_CITY = 1001;


    //Policy Fragment
    public static final int EVENT_POLICY = 2000;

    public static final int EVENT_POLICY_DISCOUNTS = 2001;

    //ParkFragment
    public static final int EVENT_PARK = 3000;

    public static final int EVENT_PARK_DEFAULT = 3001;

    public static final int EVENT_PARK_PROJECT = 3002;

    //Mine Fragment
    public static final int EVENT_MINE = 4000;


    ///关注 - 优惠信息
    public static final int EVENT_FOLLOW_PROJECT = 5000;

    ///关注 - 优惠信息要刷数据
    public static final int EVENT_FOLLOW_PROJECT_UPDATE= 5001;

    ///关注 - 园区要刷数据
    public static final int EVENT_FOLLOW_PARK_UPDATE= 5002;

    /**
     * These two codes fall numerically inside the home block but do not follow its pattern, so a
     * new home code must skip 1234 and 1235.
     */
    public static final int EVENT_INVITED_SEND_CHOOSE = 1234;

    public static final int EVENT_INVITED_GET_CHOOSE = 1235;

    /**chatFragment*/
    public static final int EVENT_CHAT_FRAGMENT = 6000;

}
