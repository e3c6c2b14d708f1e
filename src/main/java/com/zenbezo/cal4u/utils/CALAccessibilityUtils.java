/*
 * Static helpers for spoken announcements, accessibility focus, traversal order, headings and
 * content descriptions. Delayed work runs either on a Handler bound to the calling thread's Looper
 * or on a one-shot scheduled executor. Every AccessibilityManager query goes through getAM, and
 * activity-bound work is guarded by finishing and destroyed checks both when posted and when run.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Utility methods to assist with accessibility
 *
 */
public class CALAccessibilityUtils {
    /**
     * @param view    The view
     * @param message The message to be announced
     */
    public static void announceViewForAccessibility(final View view, String message) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; the announcement fires after 50 ms.
        Handler h = new Handler();
        h.postDelayed(() -> {
            if (isPostJellyBeanVersion()) {
                view.announceForAccessibility(message);
            }
        }, 50);
    }

    public static void announceViewForAccessibilityWithDelay(final View view, String message, int milis) {
        final Runnable r = new Runnable() {
            @Override
            public void run() {

                if (isPostJellyBeanEnabled()) {
                    view.announceForAccessibility(message);
                }

            }
        };
        // A new single-thread executor is made per call; shutdown right after scheduling still
        // lets the delayed task run, then the thread ends.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(r, milis, TimeUnit.MILLISECONDS);
        executor.shutdown();
    }

    public static boolean isPostJellyBeanMr1Enabled() {
        return isPostJellyBeanMR1Version();
    }

    public static boolean isPostJellyBeanEnabled() {
        return isPostJellyBeanVersion();
    }

    private static AccessibilityManager getAM(Context activity) {
        return (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * nextInt(999991) yields 0 to 999990, so adding 10 gives ids from 10 to 1000000 inclusive; ids
     * are random, so repeats are possible.
     */
    public static int getRandomId() {
        Random r = new Random();
        return r.nextInt(999991) + 10;
    }

    /**
     * @param activity The context used to reach the accessibility service
     */
    public static boolean isAccessibilityEnabled(Context activity) {
        return getAM(activity).isEnabled();
    }

    public static boolean isTalkBackEnabled(Context activity) {
        // TalkBack is inferred from accessibility being on together with touch exploration; the
        // manager is fetched twice.
        return getAM(activity).isEnabled() && getAM(activity).isTouchExplorationEnabled();
    }

    /**
     * @param activity The activity we wish to check for
     */
    public static boolean isTouchModeSuspended(Context activity) {
        return !getAM(activity).isTouchExplorationEnabled();
    }

    /**
     * Below API 17 the runnable is silently dropped; otherwise it is posted to the current
     * thread's Handler.
     */
    public static void runOnCurrentThreadInSafeWay(final Runnable runnable, final Activity activity) {

        if (isPostJellyBeanMR1Version()) {

            if (!activity.isDestroyed() && !activity.isFinishing()) {

                android.os.Handler h = new android.os.Handler();
                h.post(new Runnable() {
                    @Override
                    public void run() {


                        if (isPostJellyBeanMr1Enabled()) {
                            // Checked again at run time because the activity can finish between
                            // posting and running.
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                runnable.run();
                            }
                        }


                    }
                });
            }
        }

    }

    public static void setAccessibilityFocusToAView(View viewToFocus) {
        viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public static void setAccessibilityFocusWithDelay(final View viewToFocus, int milis) {
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        };
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(r, milis, TimeUnit.MILLISECONDS);
        executor.shutdown();
    }

    public static void setAccessibilityTraversalAction(View currentElement, int targetElement, boolean after) {
        if (after) {
            currentElement.setAccessibilityTraversalAfter(targetElement);
        } else {
            currentElement.setAccessibilityTraversalBefore(targetElement);
        }

    }

    public static void setAsHeader(View title) {
        ViewCompat.setAccessibilityDelegate( title, new AccessibilityDelegateCompat() {
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo( host, info);
                info.setHeading(true);
            }
        });
    }

    /**
     * Each string is followed by ". ", e.g. ("Total", "100") gives "Total. 100. "; with no
     * arguments the description becomes an empty string.
     */
    public static void setContentDescWithMultiStrings(View view, String... msgs) {
        String msg = "";
        for (String str : msgs)
            msg += str + ". ";

        view.setContentDescription(msg);
    }

    public static void setFirstFocusElementByAccessibility(final View element, final Activity activity) {
        runOnCurrentThreadInSafeWay(new Runnable() {
            @Override
            public void run() {
                if (element != null) {
                    if (isPostJellyBeanEnabled()) {
                        element.performAccessibilityAction(64/* ACCESSIBILITY_FOCUS – AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS */, null);
                    } else {
                        new NullPointerException("element is NULL").printStackTrace();
                    }
                }
            }
        }, activity);
    }

    /**
     * @param view The view
     * @param flag Whether the view is focusable
     */
    public static void setFocusableForAccessibility(View view, boolean flag) {
        view.setFocusable(flag);
    }

    /**
     * Nothing is sent for a null or empty description or when the accessibility service is off.
     */
    public static void setScreenLabelForAccessibility(Context activity, String screenName, String contentDesc) {
        if ((contentDesc == null) || (contentDesc.isEmpty())) {
            return;
        }

        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Activity.ACCESSIBILITY_SERVICE);

        if (!manager.isEnabled()) return;

        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The screen name is set as the event's class name, so the announcement carries it
        // alongside the text.
        event.setClassName(screenName);
        event.setPackageName(activity.getPackageName());

        event.getText().add(contentDesc);

        manager.sendAccessibilityEvent(event);
    }

    /**
     * Announces through the root of the window's decor view, so it needs no specific view and
     * inherits the 50 ms Handler delay.
     */
    public static void announceViewForAccessibility(Activity activity, String stringToAnnounce) {
        announceViewForAccessibility(activity.getWindow().getDecorView().getRootView(), stringToAnnounce);
    }

    private static boolean isPostJellyBeanMR1Version() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    private static boolean isPostJellyBeanVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

}
