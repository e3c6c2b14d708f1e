// Stand-in for firebase-perf's com.google.firebase.perf.network.FirebasePerfUrlConnection (no public artifact): hands the connection back unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
