/*
 * Converts a Firebase Performance Trace into its TraceMetric protobuf. It copies the name, start
 * time, duration, counters, custom attributes and sessions, and converts subtraces recursively by
 * building a new converter for each one.
 */
package test.hcesdk.mpay.perf2;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.Arrays;
import java.util.List;

public class TraceMetricConverter {
    public final Trace trace;

    public TraceMetricConverter(Trace trace) {
        this.trace = trace;
    }

    public TraceMetric buildMetric() {
        // The duration is measured in microseconds from the start Timer to the end Timer.
        com.google.firebase.perf.v1.TraceMetric.Builder builder = TraceMetric.newBuilder().setName(this.trace.getName()).setClientStartTimeUs(this.trace.getStartTime().getMicros()).setDurationUs(this.trace.getStartTime().getDurationMicros(this.trace.getEndTime()));
        for (Counter counter : this.trace.getCounters().values()) {
            builder.putCounters(counter.getName(), counter.getCount());
        }
        List<Trace> subtraces = this.trace.getSubtraces();
        // Each subtrace becomes a nested TraceMetric through the same conversion, so recursion
        // handles any depth of nesting.
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                builder.addSubtraces(new TraceMetricConverter(subtrace).buildMetric());
            }
        }
        builder.putAllCustomAttributes(this.trace.getAttributes());
        // PerfSession.buildAndSort converts and sorts the sessions, and a null result adds no
        // sessions.
        PerfSession[] sessions = com.google.firebase.perf.session.PerfSession.buildAndSort(this.trace.getSessions());
        if (sessions != null) {
            builder.addAllPerfSessions(Arrays.asList(sessions));
        }
        return builder.build();
    }
}
