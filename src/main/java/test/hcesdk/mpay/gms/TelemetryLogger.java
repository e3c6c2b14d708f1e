package test.hcesdk.mpay.gms;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

/**
 * Logging returns a Task, so callers observe completion asynchronously.
 */
public interface TelemetryLogger {
    /**
     * Logs telemetry data.
     *
     * @param telemetry The data to log.
     */
    Task log(TelemetryData telemetry);
}
