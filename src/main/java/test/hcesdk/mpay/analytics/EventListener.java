/*
 * Declares one callback that is notified with an event name and its Bundle.
 */
package test.hcesdk.mpay.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String eventName, Bundle bundle);
}
