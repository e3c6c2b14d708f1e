package test.hcesdk.mpay.heartbeat;

import com.google.android.gms.tasks.Task;

/** Provider of the heartbeat header. */
public interface HeartbeatProvider {
    /** Get heartbeat header info. */
    Task getHeartBeatsHeader();
}
