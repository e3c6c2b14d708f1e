package com.zenbezo.cal4u.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus. Registering twice, or unregistering a subscriber that
 * is not registered, is ignored instead of throwing.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus.register throws for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        // Nothing is kept: only subscribers registered at this moment receive the event.
        EventBus.getDefault().post(event);
    }

    /**
     * The last sticky event of a type is kept and delivered to subscribers that register later.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
