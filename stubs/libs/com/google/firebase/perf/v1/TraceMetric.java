// Stand-in for firebase-perf's protobuf message com.google.firebase.perf.v1.TraceMetric (no public artifact): the trace values its builder collects.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new HashMap<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<PerfSession> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final TraceMetric metric = new TraceMetric();

        public Builder setName(String name) {
            metric.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long value) {
            metric.clientStartTimeUs = value;
            return this;
        }

        public Builder setDurationUs(long value) {
            metric.durationUs = value;
            return this;
        }

        public Builder putCounters(String key, long value) {
            metric.counters.put(key, value);
            return this;
        }

        public Builder addSubtraces(TraceMetric subtrace) {
            metric.subtraces.add(subtrace);
            return this;
        }

        public Builder putAllCustomAttributes(Map<String, String> attributes) {
            metric.customAttributes.putAll(attributes);
            return this;
        }

        public Builder addAllPerfSessions(Iterable<? extends PerfSession> sessions) {
            for (PerfSession session : sessions) {
                metric.perfSessions.add(session);
            }
            return this;
        }

        /**
         * Returns the builder's own object, so later builder calls still change it, whereas a
         * protobuf build() gives an immutable message.
         */
        public TraceMetric build() {
            return metric;
        }
    }
}
