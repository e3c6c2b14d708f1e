// Stand-in for firebase-perf's com.google.firebase.perf.util.Timer (no public artifact): a wall-clock start time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    private final long micros = System.currentTimeMillis() * 1000L;

    public long getMicros() {
        return micros;
    }

    /**
     * Measures with wall-clock milliseconds, while Firebase times durations on a monotonic clock.
     */
    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
