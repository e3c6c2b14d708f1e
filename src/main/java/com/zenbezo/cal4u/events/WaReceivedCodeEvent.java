package com.zenbezo.cal4u.events;

/**
 * Posted sticky on the event bus with a one-time code that arrived by WhatsApp.
 */
public class WaReceivedCodeEvent {
    /**
     * The code exactly as received; fixed at construction, never checked here.
     */
    private final String code;

    public WaReceivedCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
