/*
 * Reports the status of the last fetch as an int code, and nothing more.
 */
package test.hcesdk.mpay.a8;

public interface RemoteConfigStatus {
    int getLastFetchStatus();
}
