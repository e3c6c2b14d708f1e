// Stand-in for the vendor SDK class util.sdk.core.factory.HandlerFactory (no artifact exists for util.sdk): the vendor's payload processing is not available, so the handler
// it makes only logs that a payload arrived.
package util.sdk.core.factory;

import android.content.Context;
import android.util.Log;

import util.sdk.core.handler.MessageHandler;

public class HandlerFactory {
    public static MessageHandler create(Context context) {
        return payload -> Log.d("HandlerFactory", "payload received, " + (payload == null ? 0 : payload.length()) + " chars");
    }
}
