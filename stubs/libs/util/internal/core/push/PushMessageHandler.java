// Stand-in for the vendor SDK class util.internal.core.push.PushMessageHandler (no artifact exists for util.internal): the vendor's push processing is not available, so a
// message is only logged and the listener is not called.
package util.internal.core.push;

import android.content.Intent;
import android.util.Log;

public class PushMessageHandler {
    private final Object listener;
    private final Intent intent;

    public PushMessageHandler(Object listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    public void handleMessage(String message) {
        Log.d("PushMessageHandler", "push message received, " + (message == null ? 0 : message.length()) + " chars");
    }
}
