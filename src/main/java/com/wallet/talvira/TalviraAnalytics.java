/*
 * Carries one analytics event from the Talvira reporting callback to
 * TalviraHelper.reportAnalytics. TalviraDelegateImpl builds it with Gson from the event's
 * eventData JSON, then sets widgetType and eventId from the surrounding event fields, and
 * reportAnalytics switches on eventId against the constants declared here.
 */
package com.wallet.talvira;

public class TalviraAnalytics {

    /**
     * Event ids are compared with eventId by exact string match in
     * TalviraHelper.reportAnalytics, so these spellings must match the incoming values.
     */
    public static final String ERROR_OCCURED = "errorOccured";
    public static final String PRESENTED_EVENT = "Presented";
    public static final String LINK_NAVIGATION = "linkNavigation";
    public static final String FEEDBACK_EVENT = "feedback";
    public static final String RATING_EVENT = "rating";
    public static final String NAVIGATE_BUTTON = "navigateButton";
    public static final String QUIZ_EVENT = "quiz";

    /**
     * Carousel events are reported on the insights list screen rather than the story screen, and a
     * swipe carries no insight text extras.
     */
    public static final String CAROUSEL_CLICK_EVENT= "carouselClick";
    public static final String CAROUSEL_SWIPE_EVENT = "carouselSwipe";

    /**
     * Mutable because they are not part of eventData; they are filled by setters after
     * deserialization and stay null until then, and a null eventId makes reportAnalytics return
     * without sending anything.
     */
    private String widgetType;
    private String eventId;
    private final String eventDateTime;
    private final String value;
    /**
     * reportAnalytics prefers insightId and falls back to instanceId, skipping either one that is
     * a GUID.
     */
    private final String insightId;
    private final String instanceId;

    public TalviraAnalytics(String eventDateTime, String value, String insight, String instanceId) {
        this.eventDateTime = eventDateTime;
        this.value = value;
        this.insightId = insight;
        this.instanceId = instanceId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public String toString() {
        return "TalviraAnalytics{" +
                "widgetType='" + widgetType + '\'' +
                ", eventId='" + eventId + '\'' +
                ", eventDateTime='" + eventDateTime + '\'' +
                ", value='" + value + '\'' +
                ", insightId='" + insightId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                '}';
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getInsightId() {
        return insightId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getValue() {
        return value;
    }

    public String getWidgetType() {
        return widgetType;
    }
}
