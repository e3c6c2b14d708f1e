package com.zenbezo.cal4u.events;

/**
 * Posted on the event bus when the dashboard learns how many insights the customer has.
 */
public class NumberOfInsightsEvent {
    /**
     * Fixed at construction; zero and negative counts are passed on as given.
     */
    private final int numberOfInsights;

    public NumberOfInsightsEvent(int numberOfInsights) {
        this.numberOfInsights = numberOfInsights;
    }

    public int getNumberOfInsights() {
        return numberOfInsights;
    }
}
