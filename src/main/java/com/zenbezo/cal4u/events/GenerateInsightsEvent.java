package com.zenbezo.cal4u.events;

/**
 * Posted sticky on the event bus once the insights generated at login answer.
 */
public class GenerateInsightsEvent {
    /**
     * Whether the insights request at login succeeded; fixed at construction.
     */
    private final boolean success;

    public GenerateInsightsEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
