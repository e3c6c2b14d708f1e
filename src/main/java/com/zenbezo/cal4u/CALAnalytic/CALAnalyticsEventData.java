/*
 * Builds the Bundle of parameters that CALAnalyticManager.sendEvent passes to Firebase, cutting
 * each string value to maxChars characters. An EventData collects a screen name, subject, process,
 * an optional action name and ordered extra parameters. The two-argument constructor taking an
 * EventData turns it into a Bundle through buildParameters, choosing the screen-visible or action
 * layout by the event name. The constructor taking a Bundle instead copies that Bundle's entries
 * through getString.
 */
package com.zenbezo.cal4u.CALAnalytic;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class CALAnalyticsEventData {
    public String eventName;
    public Bundle parameters = new Bundle();
    /**
     * Shared by every value this class writes. A longer value is truncated, so a 130-character
     * screen name keeps its first 100 characters.
     */
    public static int maxChars = 100;

    //region Methods
    public static String getStringWithLessThenMaxChars(String s){
        // A null input stays null, so null fields reach the Bundle as null values.
        if(s == null)
            return null;
        if(s.length() > maxChars)
            return s.substring(0, maxChars);
        else
            return s;
    }

    public final Bundle buildParameters(String eventName, EventData eventData) {
        // String concatenation turns a null part into the text null, so a missing subject gives
        // e.g. "null - service - home". Truncation applies to the joined string, so it can be cut
        // even when each part is short.
        String fullActionName = EventData.getSubject(eventData)
                + " - "
                + EventData.getProcess(eventData)
                + " - "
                + EventData.getScreenName(eventData);
        //for a visible screen event, only the full screen name is added
        if (eventName.equals(CALAnalyticParametersKey.screenVisible))
            parameters.putString(CALAnalyticParametersKey.fullScreenName, getStringWithLessThenMaxChars(fullActionName));
        //else there is an action in addition
        else {
            if (EventData.getActionName(eventData) != null) {
                fullActionName += " - " +
                        EventData.getActionName(eventData);
                parameters.putString(CALAnalyticParametersKey.actionName, getStringWithLessThenMaxChars(EventData.getActionName(eventData)));
            }
            parameters.putString(CALAnalyticParametersKey.fullActionName, getStringWithLessThenMaxChars(fullActionName));
        }
        parameters.putString(CALAnalyticParametersKey.screenName, getStringWithLessThenMaxChars(EventData.getScreenName(eventData)));
        parameters.putString(CALAnalyticParametersKey.subject, getStringWithLessThenMaxChars(EventData.getSubject(eventData)));
        parameters.putString(CALAnalyticParametersKey.process, getStringWithLessThenMaxChars(EventData.getProcess(eventData)));

        //add extra parameters
        for (Map.Entry<String, Object> entry : eventData.extraParameters.entrySet()) {
            parameters.putString(String.valueOf(entry.getKey()), getStringWithLessThenMaxChars(String.valueOf(entry.getValue())));
        }

        // This is the instance's own parameters Bundle, filled in place, so calling
        // buildParameters again on the same object adds to it rather than starting empty.
        return parameters;
    }

    //endregion

    //region C'tors
    public CALAnalyticsEventData() {
    }

    public CALAnalyticsEventData(String eventName,EventData eventData) {
        // buildParameters dereferences both arguments, so a null eventName or eventData throws
        // here.
        this.parameters = buildParameters(eventName,eventData);
        this.eventName = eventName;
    }

    public CALAnalyticsEventData( String eventName, Bundle extraParams) {
        Bundle eventParams = new Bundle();
        if(extraParams != null) {
            for(String key: extraParams.keySet()){
                // Bundle.getString returns null for a value that is not a String, so such entries
                // are kept with a null value rather than converted to text.
                String value = extraParams.getString(key);
                eventParams.putString(key,getStringWithLessThenMaxChars(value));
            }
            this.parameters = eventParams;
        } else
            this.parameters = eventParams;
        this.eventName = eventName;
    }
    //endregion

    //region Getter
    public String getEventName() {
        return eventName;
    }

    public Bundle getParameters() {
        return parameters;
    }

    //endregion

    //region Setter
    public void setEventName(String name) {
        this.eventName = name;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }
    //endregion

    //region Event Data
    public static class EventData {
        public String screenName;
        public String subject;
        /**
         * Only a default: every constructor with arguments assigns process from its argument, null
         * included.
         */
        public String process = "service";
        public String actionName;
        public Bundle bundle = new Bundle();
        public LinkedHashMap<String, Object> extraParameters = new LinkedHashMap<>();

        //region Constructors

        public EventData() {
        }

        /**
         * Screen visible c'tor, without an action name.
         */
        public EventData(String fullScreenName, String subject, String process) {
            this.screenName = fullScreenName;
            // A null or empty subject leaves the field null, which buildParameters writes as a
            // null value and renders as the text null inside the joined name.
            if(subject != null && !subject.equals(""))
                this.subject = subject;
            this.process = process;
        }


        /**
         * Screen action c'tor, with an action name.
         */
        public EventData(String fullScreenName, String subject, String process, String actionName) {
            this.screenName = fullScreenName;
            if(subject != null && !subject.equals(""))
                this.subject = subject;
            this.process = process;
            this.actionName = actionName;
        }

        /**
         * Screen action c'tor, with an action name and a bundle of extra event params.
         */
        public EventData(String fullScreenName, String subject, String process, String actionName, Bundle extraEventParams) {
            this.screenName = fullScreenName;
            if(subject != null && !subject.equals(""))
                this.subject = subject;
            this.process = process;
            this.actionName = actionName;
            // buildParameters reads extraParameters, not this bundle. Each value copied below
            // keeps its original object type and is turned into text only when the Bundle is
            // built.
            this.bundle = extraEventParams;
            if (extraEventParams != null)
                for (String key : extraEventParams.keySet())
                    extraParameters.put(key, extraEventParams.get(key));
        }

        /**
         * Screen visible c'tor, without an action name, with or without outbound link
         */
        public EventData(String fullScreenName, String subject, String process, boolean isSendOutboundLink) {
            this.screenName = fullScreenName;
            if(subject != null && !subject.equals(""))
                this.subject = subject;
            this.process = process;
            if (isSendOutboundLink)
                extraParameters.put("outbound_link", "");
        }

        /**
         * Screen action c'tor, with an action name, with or without outbound link
         */
        public EventData(String fullScreenName, String subject, String process, String actionName, boolean isSendOutboundLink) {
            this.screenName = fullScreenName;
            if(subject != null && !subject.equals(""))
                this.subject = subject;
            this.process = process;
            this.actionName = actionName;
            if (isSendOutboundLink)
                extraParameters.put("outbound_link", "");
        }



        //endregion

        //region Public Methods
        public static String getActionName(EventData eventData) {
            return eventData.actionName;
        }

        public static String getProcess(EventData eventData) {
            return eventData.process;
        }

        public static String getScreenName(EventData eventData) {
            return eventData.screenName;
        }

        public static String getSubject(EventData eventData) {
            return eventData.subject;
        }

        /**
         * adds an extra parameter
         *
         * @param key param's key
         * @param val param's value
         */
        public void addExtraParameter(String key, String val) {
            // Extras are read only when a CALAnalyticsEventData is built, so additions after that
            // do not reach its Bundle. Re-adding a key replaces its value but keeps its first
            // position in the LinkedHashMap order.
            extraParameters.put(key, val);
        }

        /**
         * removes an extra parameter
         *
         * @param key param 's key
         */
        public void removeExtraParameter(String key) {
            // A null key is ignored, and a key that is not present leaves the map unchanged.
            if (key != null)
                extraParameters.remove(key);
        }
        //endregion
    }
    //endregion

}
