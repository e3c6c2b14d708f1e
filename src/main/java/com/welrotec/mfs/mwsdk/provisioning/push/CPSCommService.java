/*
 * An IntentService that takes push intents and hands their message to a PushMessageHandler built
 * with a shared static listener. onStartCommand makes sure ContextHolder has a context, starts a
 * HandlerThread and posts a runnable that calls handleExtras and then shuts that thread down.
 * handleExtras reads the message from a string extra or, when the intent has no extras, from
 * PendingMessageStore. onHandleIntent may put the service in the foreground on API 26 and above
 * when the intent carries a Notification, and onDestroy leaves the foreground only if that
 * happened. The static counters are updated modulo 128 throughout and only pick between branches.
 */
package com.welrotec.mfs.mwsdk.provisioning.push;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;

import util.internal.core.common.ByteArrayUtils;
import util.internal.core.context.ContextHolder;
import util.internal.core.push.PushMessageHandler;
import util.internal.core.storage.PendingMessageStore;

public class CPSCommService extends IntentService {
    /**
     * Shared by every instance. setPushServiceListener replaces it, and each PushMessageHandler
     * created in handleExtras receives the value held at that moment.
     */
    private static PushServiceListener pushListener;

    /**
     * Name of the intent extra in the notification message
     */
    public static final String NOTIFICATION_EXTRA = "";
    /**
     * Name of this service class
     */
    private static final String className;

    /**
     * Created lazily by startWorkerThread and replaced together whenever the thread is missing or
     * no longer alive.
     */
    HandlerThread workerThread = null;
    Handler workerHandler = null;
    /**
     * Id passed to startForeground in onHandleIntent.
     */
    private int notificationId = 0x3b;
    /**
     * Set only just before startForeground, so onDestroy knows whether foreground mode has to be
     * left.
     */
    private boolean foregroundStarted = false;

    // Counters whose parity selects between the branches below
    static int opCounter;
    static int opIndex = 1;

    /**
     * Subtracted from every character in decodeString. The static initializer sets it through
     * initDecodeKey before any decoding runs.
     */
    private static int decodeKey;

    // Counters used by the worker runnable
    private static int runSeed = 1;
    private static int runCounter;

    static {
        // Must run first, because decodeString depends on decodeKey.
        initDecodeKey();
        className = CPSCommService.class.getName();
        int i = opCounter;
        // (i & 0x6d) + (i | 0x6d) equals i + 0x6d, so with opCounter at 0 this gives 109 and
        // opIndex becomes 109.
        int i1 = (i & 0x6d) + (i | 0x6d);
        opIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 6 / 0;
        }
    }

    /**
     * Decodes a string by shifting its characters, rotating them and optionally reversing them.
     */
    private static String decodeString(boolean reverse, int offset, int length, int rotation,
            String encoded) {
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }

        char[] decoded = new char[length];
        int i = opCounter + 77;
        opIndex = i % 128;
        // Each output character is the input character plus offset minus decodeKey. For example,
        // an input of 100 with offset 171 and key 75 gives 196.
        for (int j = 0; j < length; j++) {
            decoded[j] = (char) (chars[j] + offset);
            decoded[j] = (char) (decoded[j] - decodeKey);
        }
        // Rotates left by rotation places: with length 4 and rotation 1, "wxyz" becomes "xyzw".
        // rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            int i1 = opCounter + 41;
            opIndex = i1 % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // Writes the characters back to front, reversed[k] = decoded[length - k - 1], and the
        // result replaces decoded before the String is built.
        if (reverse) {
            int i2 = opCounter + 91;
            opIndex = i2 % 128;
            char[] reversed = new char[length];
            int k = i2 % 2 == 0 ? 1 : 0;
            for (;
                    k < length; k++) {
                int i3 = opCounter + 23;
                opIndex = i3 % 128;
                reversed[k] = decoded[(length - k - 1)];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    public CPSCommService() {
        // The service name comes from decodeString. (x | 14) << 1 minus (x ^ 14) equals x + 14,
        // and with getOffsetBefore returning 0 that gives a length of 14 and a rotation of 4.
        super(decodeString(true, 171 - View.resolveSize(0, 0),
                ((TextUtils.getOffsetBefore("", 0) | 0xe) << 1) - (TextUtils.getOffsetBefore("", 0) ^ 0xe),
                TextUtils.getTrimmedLength("") + 4, "").intern());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int i = opCounter + 107;
        opIndex = i % 128;
        // The superclass call queues the intent for onHandleIntent on IntentService's own thread.
        // This method also posts the same intent to the worker thread below.
        super.onStartCommand(intent, flags, startId);
        Context context = ContextHolder.getInstance().getContext();
        if (i % 2 == 0) {
            int i2 = 61 / 0;
        }
        // Fills ContextHolder from the application context when it is empty, so code running later
        // on the worker finds a context.
        if (context == null) {
            int i1 = opIndex + 87;
            opCounter = i1 % 128;
            ContextHolder.getInstance().setContext(getApplicationContext());
            if (i1 % 2 != 0) {
                ((CPSCommService) null).superHashCode();
            }
        }
        startWorkerThread();
        // After handling the intent, the runnable interrupts the thread and quits its looper
        // safely, which still delivers messages that are already due. A later start then finds the
        // thread dead and creates a new one.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                int i = runCounter;
                int i1 = (i & 0x23) + (i | 0x23);
                runSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    handleExtrasCaller(intent);
                    workerThread.interrupt();
                    workerHandler.getLooper().quitSafely();
                    ((CPSCommService) null).superHashCode();
                } else {
                    handleExtrasCaller(intent);
                    workerThread.interrupt();
                    workerHandler.getLooper().quitSafely();
                }
                int i2 = runCounter + 33;
                runSeed = i2 % 128;
            }
        });
        // START_STICKY lets the system recreate the service after it is killed. A restart with a
        // null intent leads handleExtras to the pending-message path.
        return START_STICKY;
    }

    /**
     * Static entry point that the worker runnable calls to reach handleExtras.
     */
    static void handleExtrasCaller(Intent intent) {
        int i = opIndex + 49;
        opCounter = i % 128;
        handleExtras(intent);
        int i1 = opCounter + 117;
        opIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void handleExtras(Intent intent) {
        int i = opCounter;
        int i1 = (i ^ 0x29) + ((i & 0x29) << 1);
        opIndex = i1 % 128;
        // A null intent is treated the same as an intent without extras.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            float length = PointF.length(0.0F, 0.0F);
            int green = -Color.green(0);
            // The key is decoded with length 14, since PointF.length(0, 0) is 0, and rotation 11,
            // since the green value is 0. If the extra is absent, getString returns null and that
            // null goes to handleMessage.
            String keyValue = extras.getString(decodeString(false,
                    180 - (KeyEvent.getMaxKeyCode() >> 16),
                    14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    ((green | 0xb) << 1) - (green ^ 0xb), "")
                    .intern());
            PushMessageHandler handler = new PushMessageHandler(pushListener, intent);
            handler.handleMessage(keyValue);
            int i4 = opCounter + 79;
            opIndex = i4 % 128;
        } else {
            // Retrieve any pending data to be handled
            try {
                // Fallback path: a stored message, if one exists and is non-empty, becomes a
                // String in the platform default charset and goes through the same handler.
                byte[] pendingData = PendingMessageStore.INSTANCE.getPendingMessage();
                if (pendingData != null) {
                    int i5 = opCounter + 75;
                    opIndex = i5 % 128;
                    if (!ByteArrayUtils.isEmpty(pendingData)) {
                        PushMessageHandler handler = new PushMessageHandler(pushListener, intent);
                        handler.handleMessage(new String(pendingData));
                        int i6 = opCounter;
                        int i7 = (i6 & 0xd) + (i6 | 0xd);
                        opIndex = i7 % 128;
                    }
                }
            } catch (InternalComponentException e) {
                // A failure to read the store is swallowed, and no message is handled.
                e.getMessage();
            }
        }
        int i8 = opCounter + 3;
        opIndex = i8 % 128;
        if (i8 % 2 == 0) {
            ((CPSCommService) null).superHashCode();
        }
    }

    private void startWorkerThread() {
        synchronized (this) {
            // Synchronized so that overlapping starts reuse one live thread instead of creating
            // two.
            if (workerThread == null || !workerThread.isAlive()) {
                int tidShift = -(android.os.Process.myTid() >> 22);
                int metaState = KeyEvent.normalizeMetaState(0);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                workerThread = new HandlerThread(decodeString(true,
                        (tidShift ^ 0x7c) + ((tidShift & 0x7c) << 1),
                        (metaState ^ 1) + ((metaState & 1) << 1),
                        (deadChar & 1) + (deadChar | 1),
                        "")
                        .intern());
                workerThread.start();
                // HandlerThread.getLooper blocks until the new thread has prepared its looper, so
                // the handler is always bound to a ready looper.
                workerHandler = new Handler(workerThread.getLooper());
            }
        }

    }

    @Override
    public void onDestroy() {
        int i = opIndex + 65;
        opCounter = i % 128;
        super.onDestroy();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The service never entered the foreground, so there is nothing to stop.
        if (!foregroundStarted) {
            int i1 = opIndex + 73;
            opCounter = i1 % 128;
            return;
        }
        // Matches the API 26 condition in onHandleIntent. stopForeground(true) also removes the
        // notification, while false keeps it, and counter parity decides which one runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int i2 = opIndex + 23;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                stopForeground(true);
            } else {
                stopForeground(false);
            }
        }
        int i3 = opIndex + 73;
        opCounter = i3 % 128;
    }

    public static void setPushServiceListener(PushServiceListener pushListener) {
        int index = opIndex;
        int i = (index & 0x71) + (index | 0x71);
        opCounter = i % 128;
        boolean odd = i % 2 != 0;
        // Handlers that already exist keep the listener they were built with. Only handlers
        // created later see this one.
        CPSCommService.pushListener = pushListener;
        if (odd) {
            int i1 = 0 / 0;
        }
        int i2 = (index ^ 0x75) + ((index & 0x75) << 1);
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((CPSCommService) null).superHashCode();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int i = opIndex + 61;
        opCounter = i % 128;
        // Repeats the context check from onStartCommand, because this method runs on
        // IntentService's own thread and may run first.
        if (ContextHolder.getInstance().getContext() == null) {
            int i1 = opCounter + 109;
            opIndex = i1 % 128;
            ContextHolder.getInstance().setContext(getApplicationContext());
            int i2 = opCounter + 107;
            opIndex = i2 % 128;
        }
        Notification foregroundNotification = null;

        if (intent != null && (intent.getExtras() != null)) {
            Bundle bundle = intent.getExtras();
            int fadingEdge = -(ViewConfiguration.getFadingEdgeLength() >> 16);
            int deadChar = -KeyEvent.getDeadChar(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int sign = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            // The Notification is read from a parcelable extra whose key comes from decodeString.
            // An absent extra leaves it null, and the service then stays in the background.
            foregroundNotification =
                    (Notification) bundle.getParcelable(decodeString(true,
                            (fadingEdge ^ 0xa0) + ((fadingEdge & 0xa0) << 1),
                            (deadChar ^ 0x22) + ((deadChar & 0x22) << 1),
                            (sign & 0x1f) + (sign | 0x1f),
                            "")
                            .intern());
        }


        if (foregroundNotification != null) {
            int i3 = opCounter;
            int i4 = ((i3 | 0x79) << 1) - (i3 ^ 0x79);
            opIndex = i4 % 128;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int i5 = opCounter;
                int i6 = ((i5 | 0x4d) << 1) - (i5 ^ 0x4d);
                opIndex = i6 % 128;
                // The flag is set before startForeground so that onDestroy stops foreground mode
                // whenever it was requested.
                foregroundStarted = true;
                startForeground(notificationId, foregroundNotification);
            }

        }

    }

    static void initDecodeKey() {
        // Called from the static initializer before className is set or decodeString is used.
        decodeKey = 75;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
