// Stand-in for firebase-perf's com.google.firebase.perf.metrics.Counter (no public artifact): a named count.
package com.google.firebase.perf.metrics;

/**
 * The count stays 0 here because nothing increments it, unlike the Firebase counter.
 */
public class Counter {
    private final String name;
    private long count;

    public Counter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }
}
