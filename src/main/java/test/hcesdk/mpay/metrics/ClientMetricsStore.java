package test.hcesdk.mpay.metrics;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Storage for client metrics.
 */
public interface ClientMetricsStore {
    /**
     * Loads the stored client metrics.
     * @return the client metrics.
     */
    ClientMetrics loadClientMetrics();

    /**
     * Records dropped log events.
     * @param count number of dropped events.
     * @param reason why the events were dropped.
     * @param name name of the log source.
     */
    void recordLogEventDropped(long count, LogEventDropped.Reason reason, String name);

    /**
     * Resets the stored client metrics.
     */
    void resetClientMetrics();
}
