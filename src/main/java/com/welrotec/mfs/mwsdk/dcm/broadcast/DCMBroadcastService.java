/*
 * Handles each incoming intent on a background worker by reading an action string and either
 * marking the SDK as initialized or passing a string payload to a message handler. When the intent
 * carries a Notification extra and the device runs API 26 or higher, the service first moves
 * itself to the foreground and records that in isForeground, so that onDestroy can stop it later.
 * Initialization ensures ContextManager holds a context, supplying the application context when
 * none is set, before calling StateManager.setInitialized. Payload handling builds a
 * MessageHandler from that shared context. Two static counters are advanced by small additions
 * throughout and also steer a few branch choices.
 */
package com.welrotec.mfs.mwsdk.dcm.broadcast;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.sdk.core.context.ContextManager;
import util.sdk.core.factory.HandlerFactory;
import util.sdk.core.handler.MessageHandler;
import util.sdk.core.state.StateManager;

public class DCMBroadcastService extends IntentService {

    /**
     * Source characters for decode; each call copies one slice of this array, chosen by an offset
     * and a length.
     */
    private static char[] charTable;
    // Counters that drive the opaque branch predicates and the string decoder.
    private static int primaryCounter = 1;
    private static final String TAG;
    private static int secondaryCounter;
    /**
     * Id passed to startForeground; it is reused for every foreground start made by this instance.
     */
    private int notificationID = 60;
    /**
     * Set only after startForeground runs on API 26+, so that onDestroy calls stopForeground only
     * when the service actually went to the foreground.
     */
    private boolean isForeground = false;

    static {
        // Must run before anything calls decode, because decode copies from charTable.
        initCharTable();
        TAG = DCMBroadcastService.class.getSimpleName();
        int counter = primaryCounter;
        // (c ^ k) + ((c & k) << 1) equals c + k: the XOR is the sum without carries, and the
        // shifted AND adds the carries back. With the initial primaryCounter of 1 and k = 21 the
        // result is 22.
        int i = (counter ^ 0x15) + ((counter & 0x15) << 1);
        // Taking the value modulo 128 keeps the counters in the range 0..127.
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            ((DCMBroadcastService) null).superHashCode();
        }
    }

    public DCMBroadcastService() {
        // The platform creates a service through its no-argument constructor, so this is the
        // constructor used from the manifest; it passes a decoded worker name to IntentService.
        super(decode(false, new int[]{}, "").intern());
    }

    public DCMBroadcastService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Notification notification = null;
        if (intent != null && intent.getExtras() != null) {
            // getParcelable returns null when the key is absent, which leaves notification null
            // and skips the foreground step.
            notification = (Notification) intent.getExtras().getParcelable(decode(false, new int[]{}, "").intern());
            int counter = primaryCounter;
            int i2 = (counter ^ 0x47) + ((counter & 0x47) << 1);
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        if (notification != null) {
            int i4 = secondaryCounter + 118 - 1;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
            // A foreground start is attempted only on API 26 and above; on older versions the work
            // runs without it.
            if (Build.VERSION.SDK_INT >= 26) {
                startForeground(this.notificationID, notification);
                this.isForeground = true;
            }
        }
        if (intent != null) {
            // str is the action extra. The same key is read again for each comparison below, so a
            // null action means neither branch runs.
            String str = intent.getStringExtra(decode(false, new int[]{}, "").intern());
            if (str != null) {
                int i6 = primaryCounter + 124 - 1;
                secondaryCounter = i6 % 128;
                int i7 = i6 % 2;
                // equalsIgnoreCase makes the action match case-insensitive.
                if (intent.getStringExtra(decode(false, new int[]{}, "").intern())
                        .equalsIgnoreCase(decode(true, new int[]{}, "").intern())) {
                    // The labeled block exits early when a context already exists, so init is
                    // called only to fill an empty ContextManager; both paths then reach
                    // setInitialized.
                    initCheck:
                    {
                        try {
                            if (false) {
                                throw (InternalComponentException) null;
                            }
                            if (ContextManager.getInstance().getContext() != null) {
                                break initCheck;
                            }
                        } catch (InternalComponentException e) {
                            // Any InternalComponentException ends handling of this intent with no
                            // output, and the SDK is not marked initialized.
                            return;
                        }
                        int counter = secondaryCounter;
                        int i8 = (counter & 0x39) + (counter | 0x39);
                        primaryCounter = i8 % 128;
                        int i9 = i8 % 2;
                        try {
                            if (false) {
                                throw (InternalComponentException) null;
                            }
                            // Stores the application context, not the service, whose own context
                            // ends when the service is destroyed.
                            ContextManager.getInstance().init(getApplicationContext());
                        } catch (InternalComponentException e) {
                            return;
                        }
                    }
                    try {
                        // Reached only once a context is present, either one found earlier or the
                        // one just set.
                        StateManager.setInitialized(true);
                    } catch (InternalComponentException e) {
                        return;
                    }
                    int counter = primaryCounter;
                    int i10 = (counter ^ 0x39) + ((counter & 0x39) << 1);
                    secondaryCounter = i10 % 128;
                    int i11 = i10 % 2;
                    // The initialization action returns here, so it never falls through to the
                    // payload branch.
                    return;
                }
            }
            if (str != null && intent.getStringExtra(decode(false, new int[]{}, "").intern())
                    .equalsIgnoreCase(decode(false, new int[]{}, "").intern())) {
                // The parity of secondaryCounter + 103 chooses which extra key supplies the
                // payload. For example, a secondaryCounter of 22 gives 125, which is odd, so the
                // first key is read.
                int i12 = secondaryCounter + 103;
                primaryCounter = i12 % 128;
                String payload;
                if (i12 % 2 != 0) {
                    payload = intent.getStringExtra(decode(true, new int[]{}, "").intern());
                    if (payload == null) {
                        return;
                    }
                } else {
                    payload = intent.getStringExtra(decode(false, new int[]{}, "").intern());
                    if (payload == null) {
                        return;
                    }
                }
                // An empty payload is dropped; a missing one has already returned above.
                if (!payload.isEmpty()) {
                    forwardPayload(payload);
                }
            }
        }
    }

    /**
     * Builds a new handler for the stored context on every call and passes the payload to it; an
     * InternalComponentException from handleMessage ends the call.
     */
    private void forwardPayload(String payload) {
        int i = secondaryCounter + 37;
        primaryCounter = i % 128;
        int i1 = i % 2;
        // Uses whatever context ContextManager holds at this moment; nothing in this method sets
        // one.
        MessageHandler handler = HandlerFactory.create(ContextManager.getInstance().getContext());
        try {
            handler.handleMessage(payload);
        } catch (InternalComponentException e) {
            return;
        }
        int counter = primaryCounter;
        int i2 = (counter & 0x4b) + (counter | 0x4b);
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroy() {
        int counter = secondaryCounter;
        int i2 = (counter ^ 0x17) + ((counter & 0x17) << 1);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // IntentService.onDestroy stops the worker looper, and here it runs before any
        // stopForeground call.
        super.onDestroy();
        if (this.isForeground) {
            int counter2 = secondaryCounter;
            int i4 = (counter2 ^ 0x3f) + ((counter2 & 0x3f) << 1);
            primaryCounter = i4 % 128;
            // The parity of secondaryCounter + 63 picks which SDK threshold gates stopForeground.
            if (i4 % 2 == 0 ? Build.VERSION.SDK_INT >= 98 : Build.VERSION.SDK_INT >= 26) {
                int counter3 = secondaryCounter;
                int i5 = (counter3 ^ 0x27) + ((counter3 & 0x27) << 1);
                primaryCounter = i5 % 128;
                int i6 = i5 % 2;
                // Passing true also removes the notification given to startForeground.
                stopForeground(true);
                int counter4 = secondaryCounter;
                int i7 = (counter4 & 0x2b) + (counter4 | 0x2b);
                primaryCounter = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        int counter5 = primaryCounter;
        int i9 = (counter5 ^ 7) + ((counter5 & 7) << 1);
        secondaryCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return;
        }
        int i10 = 62 / 0;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(boolean reverse, int[] params, String flags) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            int index = 0;
            // params holds offset, length, shift and rotation in that order; length characters
            // starting at offset are copied out of charTable.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // When flags are given, each output char depends on the char decoded before it, so
            // this loop must run left to right. A flag byte of 1 selects other formulas, and which
            // of them applies depends on counter parity.
            if (flagBytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    int i6 = secondaryCounter + 57;
                    int i7 = i6 % 128;
                    primaryCounter = i7;
                    if (flagBytes[j] == 1) {
                        i7 += 33;
                        secondaryCounter = i7 % 128;
                        if (i7 % 2 != 0) {
                            decoded[j] = (char) ((chars[j] / 1 >>> 1) - previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
            // split is 3, so abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int i6 = primaryCounter + 13;
                secondaryCounter = i6 % 128;
                int i7 = i6 % 2;
            }
            // Reversal runs after rotation and the shift runs after both; changing this order
            // changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by params[2], the same value as shift.
            if (shift > 0) {
                for (; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            // Any failure, such as a params array that is too short, leaves decode as an unchecked
            // throw of the original throwable.
            throw rethrow(t);
        }
    }

    /**
     * Replaces charTable; the static initializer calls this before any decode runs.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
