// Stand-in for firebase-perf's protobuf message com.google.firebase.perf.v1.PerfSession (no public artifact): a session id.
package com.google.firebase.perf.v1;

public class PerfSession {
    private final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
