/*
 * Runs one delayed Runnable on a fragment's activity UI thread and keeps at most one pending in a
 * static slot. postAfter cancels any earlier message before it schedules the new one on a fresh
 * Timer. When the delay ends, the task checks under the static lock whether it is still the
 * current message and clears the slot either way, so a replaced or canceled message never runs.
 */
package com.wallet.payment;

import androidx.fragment.app.FragmentActivity;

import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class PendingMessage {

    private static PendingMessage singleton;

    private static final Object lock = new Object();

    private Timer timer;

    /**
     * lock guards the static slot, while timerLock guards the timer field of one instance.
     */
    private final Object timerLock = new Object();

    /**
     * Held weakly: if the fragment, its activity or the runnable is gone when the delay ends,
     * nothing runs, so the caller must keep the runnable reachable.
     */
    private WeakReference<CALBaseWizardFragmentNew> fragmentRef;
    private WeakReference<Runnable> runnableRef;

    public static void postAfter(CALBaseWizardFragmentNew fragment, Runnable runnable, int delay) {
        synchronized (lock) {
            cancel();

            // starts new timer
            singleton = new PendingMessage(fragment, runnable);
            singleton.postAfter(delay);
        }
    }

    public static void cancel() {
        synchronized (lock) {
            if (singleton != null) {
                singleton.cancelTimer();
                singleton = null;
            }
        }
    }

    private PendingMessage(CALBaseWizardFragmentNew fragment, Runnable runnable) {
        fragmentRef = new WeakReference<>(fragment);
        runnableRef = new WeakReference<>(runnable);
    }

    private void postAfter(int delay) {
        synchronized (timerLock) {
            timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    CALBaseWizardFragmentNew fragment = fragmentRef.get();
                    FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
                    Runnable runnable = runnableRef.get();
                    boolean cancelled;

                    synchronized (lock) {
                        // A message that was replaced or canceled in the meantime no longer owns
                        // the slot, so it is skipped.
                        cancelled = (singleton != PendingMessage.this);
                        singleton = null;
                    }

                    if (!cancelled && activity != null && runnable != null) {
                        activity.runOnUiThread(runnable);
                    }
                }
            }, delay);
        }
    }

    private void cancelTimer() {
        synchronized (timerLock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }
}
