/*
 * Routes register, unregister and sticky posts through EventBus.getDefault(), so all callers share
 * one bus. Sticky events stay stored for subscribers that register later.
 */
package com.zalrara.jyb.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Shortcuts to the default EventBus.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }
}
