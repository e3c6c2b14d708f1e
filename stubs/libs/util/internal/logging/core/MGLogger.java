// Stand-in for the vendor SDK class util.internal.logging.core.MGLogger (no artifact exists for util.internal): writes to the Android log.
package util.internal.logging.core;

import android.util.Log;

public class MGLogger {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
