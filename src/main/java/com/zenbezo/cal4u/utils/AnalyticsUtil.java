/*
 * Thin static wrappers that build a CALAnalyticsEventData.EventData from the given fields and pass
 * it to CALAnalyticManager.sendGoogleAnalyticsEvent. Methods differ only in which constructor is
 * used, whether a fixed event key (actionTaken or screenVisible) or a caller-given name is sent,
 * and whether extra key/value pairs are copied in. No state is kept between calls.
 */
package com.zenbezo.cal4u.utils;

import android.os.Bundle;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;

import java.util.Map;

public class AnalyticsUtil {

    /**
     * Sends under the fixed actionTaken key using the five-field constructor.
     */
    public static void sendActionTaken(String service, String subject, String process, String action, boolean techErrorFlag) {
        CALAnalyticsEventData.EventData eventParameters = new CALAnalyticsEventData.EventData(service, subject, process, action, techErrorFlag);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventParameters);
    }

    /**
     * A null map is accepted and sends only the base fields; each entry is copied in the map's
     * iteration order before the single send.
     */
    public static void sendActionTakenWithExtraParameters(String service, String subject, String process, String action, boolean techErrorFlag, Map<String, String> extraParametersMap) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(service, subject, process, action, techErrorFlag);

        if (extraParametersMap != null) {
            for (String key : extraParametersMap.keySet()) {
                eventData.addExtraParameter(key, extraParametersMap.get(key));
            }
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * The event name comes from the caller, and this constructor takes no action argument.
     */
    public static void sendAnalyticsEvent(String analyticsEventName, String service, String subject, String process, boolean techError) {
        CALAnalyticsEventData.EventData eventParameters = new CALAnalyticsEventData.EventData(service, subject, process, techError);

        CALAnalyticManager.sendGoogleAnalyticsEvent(analyticsEventName, eventParameters);
    }

    /**
     * Here the action string becomes the event name itself, and the constructor receives service,
     * process and subject in that order.
     */
    public static void sendAnalyticsWithExtra(String service, String subject, String process, String action, Map<String, String> extraParametersMap) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(service, process, subject);

        if (extraParametersMap != null) {
            for (String key : extraParametersMap.keySet()) {
                eventData.addExtraParameter(key, extraParametersMap.get(key));
            }
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(action, eventData);
    }

    public static void sendScreenVisible(String screenName, String subject, String serviceName) {
        CALAnalyticsEventData.EventData eventParameters = new CALAnalyticsEventData.EventData(screenName, subject, serviceName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventParameters);
    }

    /**
     * The subject slot is filled from the service_value string resource rather than a parameter;
     * the event is built only from screenName, that resource and serviceName.
     */
    public static void sendScreenVisibleWithBundle(String screenName, String serviceName, Bundle screenBundle) {
        CALAnalyticsEventData.EventData eventParameters = new CALAnalyticsEventData.EventData(screenName, CALApplication.getStringByResourceId(R.string.service_value), serviceName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventParameters);
    }

    /**
     * Same as sendScreenVisible, with optional extra pairs copied in; a null map adds nothing.
     */
    public static void sendScreenVisibleWithExtraParameters(String screenName, String subject, String serviceName, Map<String, String> extraParametersMap) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, serviceName);

        if (extraParametersMap != null) {
            for (String key : extraParametersMap.keySet()) {
                eventData.addExtraParameter(key, extraParametersMap.get(key));
            }
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }
}
