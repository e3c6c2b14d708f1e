/*
 * Hands out increasing notification ids from a shared atomic counter, starting at 1 on the first
 * call.
 */
package com.zenbezo.cal4u;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NotificationIDGenerator {

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static int getID() {
        return counter.incrementAndGet();
    }

}
