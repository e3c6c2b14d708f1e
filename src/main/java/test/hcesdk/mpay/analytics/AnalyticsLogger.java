/*
 * Declares one callback that records a named analytics event with a Bundle of parameters.
 */
package test.hcesdk.mpay.analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String eventName, Bundle bundle);
}
