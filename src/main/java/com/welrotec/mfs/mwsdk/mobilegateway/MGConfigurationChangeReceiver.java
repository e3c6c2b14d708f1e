package com.welrotec.mfs.mwsdk.mobilegateway;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.internal.logging.core.MGLogger;
import util.internal.cipher.math.GridCipher;

public class MGConfigurationChangeReceiver extends BroadcastReceiver {

    private static int scrambleCounter;
    private static char[] alphabet;
    private static char gridKey;
    private final static String logTag;
    private static int scrambleSeed;

    static {
        scrambleSeed = 1;
        loadLibrary();
        logTag = MGConfigurationChangeReceiver.class.getSimpleName();
        int counter = scrambleCounter;
        int next = (counter & 0x35) + (counter | 0x35);
        scrambleSeed = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int seed = scrambleSeed;
        int step = ((seed | 0x45) << 1) - (seed ^ 0x45);
        scrambleCounter = step % 128;
        int parity = step % 2;
        String tag = decodeString(29 - ~(ViewConfiguration.getScrollDefaultDelay() >> 16) - 1,
                (byte) (21 - ~-TextUtils.indexOf("", "", 0) - 1),
                "")
                .intern();
        int length = -ExpandableListView.getPackedPositionChild(0L);
        MGLogger.d(tag, decodeString((length ^ 8) + ((length & 8) << 1), (byte) (99 - ~-(byte) KeyEvent.getModifierMetaStateMask() - 1),
                "").intern());
        startConfigurationService(context, intent);
        int next = scrambleCounter + 34 - 1;
        scrambleSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Copies the relevant extras of the received intent and starts {@link MGConfigurationChangeService}.
     */
    private void startConfigurationService(Context context, Intent intent) {
        int step = scrambleSeed + 22 - 1;
        scrambleCounter = step % 128;
        int parity = step % 2;
        String action;
        if ((parity != 0 ? 0 : 1) != 1) {
            action = decodeString(29 % TextUtils.getCapsMode("", 0, 1), (byte) (62 << TextUtils.indexOf("", "", 1)),
                    "")
                    .intern();
            if (context == null) {
                return;
            }
        } else {
            int actionLength = 55 - TextUtils.getCapsMode("", 0, 0);
            int offset = -TextUtils.indexOf("", "", 0);
            action = decodeString(actionLength, (byte) (((offset | 0xc) << 1) - (offset ^ 0xc)),
                    "")
                    .intern();
            if ((context != null ? 25 : 76) == 76) {
                return;
            }
        }
        int counter = scrambleCounter;
        int next = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
        scrambleSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MGConfigurationChangeReceiver) null).parentHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (intent == null) {
                return;
            }
        } else if (intent == null) {
            return;
        }

        Intent msgIntent = new Intent(context, MGConfigurationChangeService.class);

        forward:
        {
            if ((intent.getStringExtra(action) != null ? 0 : 1) != 1) {
                int forwardCounter = scrambleCounter;
                int forwardNext = (forwardCounter ^ 7) + ((forwardCounter & 7) << 1);
                scrambleSeed = forwardNext % 128;
                int forwardParity = forwardNext % 2;
                msgIntent.putExtra(action, intent.getStringExtra(action));
                String actionValue = intent.getStringExtra(action);
                int opacity = -Drawable.resolveOpacity(0, 0);
                int size = -View.MeasureSpec.getSize(0);
                if ((!actionValue.equalsIgnoreCase(decodeString(((opacity | 0x36) << 1) - (opacity ^ 0x36),
                        (byte) ((size & 0x21) + (size | 0x21)),
                        "")
                        .intern()) ? 0 : 1) == 0) {
                    int checkStep = scrambleSeed + 50 - 1;
                    scrambleCounter = checkStep % 128;
                    if ((checkStep % 2 != 0 ? 1 : 0) != 1) {
                        String otherValue = intent.getStringExtra(action);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int threadTimeSign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        if (!otherValue.equalsIgnoreCase(decodeString(((threadTimeSign | 0x39) << 1) - (threadTimeSign ^ 0x39),
                                (byte) (77 - ~-(realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1),
                                "")
                                .intern())) {
                            break forward;
                        }
                    } else {
                        String otherValue = intent.getStringExtra(action);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int threadTimeSign = -(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        if (!otherValue.equalsIgnoreCase(decodeString((threadTimeSign ^ 0x28) + ((threadTimeSign & 0x28) << 1),
                                (byte) (25 << (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                "")
                                .intern())) {
                            break forward;
                        }
                    }
                }
                int threadPriority = android.os.Process.getThreadPriority(0);
                int measuredState = -View.combineMeasuredStates(0, 0);
                String extraKey = decodeString(63 - (((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14) >> 6),
                        (byte) ((measuredState ^ 0x1d) + ((measuredState & 0x1d) << 1)),
                        "")
                        .intern();
                int axis = -MotionEvent.axisFromString("");
                msgIntent.putExtra(extraKey,
                        intent.getStringExtra(decodeString((axis & 0x3e) + (axis | 0x3e),
                                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29),
                                "")
                                .intern()));
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(msgIntent);
            int startCounter = scrambleCounter;
            int startNext = ((startCounter | 0x69) << 1) - (startCounter ^ 0x69);
            scrambleSeed = startNext % 128;
            int startParity = startNext % 2;
        } else {
            context.startForegroundService(msgIntent);
        }
    }

    /**
     * Decodes an obfuscated string by substituting character pairs through the alphabet grid.
     */
    private static String decodeString(int length, byte key, String srcString) {
        int step = scrambleSeed + 43;
        scrambleCounter = step % 128;
        int parity = step % 2;
        char[] source = srcString != null ? srcString.toCharArray() : null;
        char[] table = alphabet;
        char keyChar = gridKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - key);
        }
        if ((length > 1 ? 29 : 59) == 29) {
            for (int index = 0; index < length; index += 2) {
                int loopStep = scrambleSeed + 27;
                scrambleCounter = loopStep % 128;
                char first;
                char second;
                if (loopStep % 2 != 0) {
                    first = source[index];
                    second = source[index >> 1];
                    if (first == second) {
                        result[index] = (char) (first - key);
                        result[index + 1] = (char) (second - key);
                        continue;
                    }
                } else {
                    first = source[index];
                    second = source[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - key);
                        result[index + 1] = (char) (second - key);
                        continue;
                    }
                }
                int firstColumn = GridCipher.columnOf(first, keyChar);
                int firstRow = GridCipher.rowOf(first, keyChar);
                int secondColumn = GridCipher.columnOf(second, keyChar);
                int secondRow = GridCipher.rowOf(second, keyChar);
                if (firstRow == secondRow) {
                    int shiftedFirst = GridCipher.shift(firstColumn, keyChar);
                    int shiftedSecond = GridCipher.shift(secondColumn, keyChar);
                    int firstIndex = GridCipher.indexAt(shiftedFirst, firstRow, keyChar);
                    int secondIndex = GridCipher.indexAt(shiftedSecond, secondRow, keyChar);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else if ((firstColumn == secondColumn ? 17 : 36) != 36) {
                    int columnStep = scrambleSeed + 33;
                    scrambleCounter = columnStep % 128;
                    int columnParity = columnStep % 2;
                    int shiftedFirst = GridCipher.shift(firstRow, keyChar);
                    int shiftedSecond = GridCipher.shift(secondRow, keyChar);
                    int firstIndex = GridCipher.indexAt(firstColumn, shiftedFirst, keyChar);
                    int secondIndex = GridCipher.indexAt(secondColumn, shiftedSecond, keyChar);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                    int afterStep = scrambleSeed + 95;
                    scrambleCounter = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    int firstIndex = GridCipher.indexAt(firstColumn, secondRow, keyChar);
                    int secondIndex = GridCipher.indexAt(secondColumn, firstRow, keyChar);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                }
            }
        }
        return new String(result);
    }

    static void loadLibrary() {
        alphabet = new char[]{};
        gridKey = '\u0006';
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}
