// Stand-in for firebase-perf's com.google.firebase.perf.metrics.Trace (no public artifact): a named span with counters, attributes, subtraces and sessions; nothing is sent.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    private final String name;
    /**
     * Both timers are read at construction and there is no start() or stop(), so end minus start
     * stays near zero.
     */
    private final Timer startTime = new Timer();
    private final Timer endTime = new Timer();
    private final Map<String, Counter> counters = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final List<Trace> subtraces = new ArrayList<>();
    private final List<PerfSession> sessions = new ArrayList<>();

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Timer getStartTime() {
        return startTime;
    }

    public Timer getEndTime() {
        return endTime;
    }

    public Map<String, Counter> getCounters() {
        return counters;
    }

    public List<Trace> getSubtraces() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public List<PerfSession> getSessions() {
        return sessions;
    }
}
