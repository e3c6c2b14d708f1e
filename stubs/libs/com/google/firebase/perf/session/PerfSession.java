// Stand-in for firebase-perf's com.google.firebase.perf.session.PerfSession (no public artifact): a session id, turned into v1 messages in id order.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    private final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Sorts by session id, while Firebase moves a verbose session to the front.
     */
    public static com.google.firebase.perf.v1.PerfSession[] buildAndSort(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        com.google.firebase.perf.v1.PerfSession[] built = new com.google.firebase.perf.v1.PerfSession[sessions.size()];
        for (int i = 0; i < built.length; i++) {
            built[i] = new com.google.firebase.perf.v1.PerfSession(sessions.get(i).sessionId);
        }
        java.util.Arrays.sort(built, (a, b) -> a.getSessionId().compareTo(b.getSessionId()));
        return built;
    }
}
