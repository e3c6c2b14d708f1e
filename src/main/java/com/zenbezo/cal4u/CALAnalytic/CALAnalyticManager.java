/*
 * Sends analytics events to Firebase Analytics through one shared instance and keeps a plain-text
 * record of each event. initialize must run with a non-null context before getInstance or either
 * static sendGoogleAnalyticsEvent helper. Those helpers wrap their input in a
 * CALAnalyticsEventData and pass it to sendEvent. sendEvent logs the event to Firebase first, then
 * writes the name and each parameter to the developer log and appends the same text to the
 * analytics file through CALStorageUtil.
 */
package com.zenbezo.cal4u.CALAnalytic;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.network.CALNetworkManager;
import com.zenbezo.cal4u.utils.CALStorageUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class CALAnalyticManager {
    public static CALAnalyticManager instance = null;
    public CALNetworkManager networkManager;
    public Context context;
    public FirebaseAnalytics firebaseAnalytics;

    private CALAnalyticManager(Context context){

        this.context = context;
        // Reads CALApplication.networkManager once, when the instance is built, so a later
        // reassignment of that static is not seen here.
        this.networkManager = CALApplication.networkManager;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Get the instance.
     * @return the instance
     */
    public static CALAnalyticManager getInstance(){

        // getInstance is not synchronized and never creates the instance, so calling it before
        // initialize throws here.
        if(instance == null){
            throw new NullPointerException("Please call initialize() before getting the instance.");
        }
        return instance;
    }

    /**
     * Initialize instance.
     * @param context application context
     */
    public synchronized static void initialize(Context context){

        if(context == null)
            throw new NullPointerException("Provided application context is null");

        // Only the first call builds the instance; later calls, even with another context, keep
        // the first one.
        if(instance == null) {
            instance = new CALAnalyticManager(context);
        }
    }

    public static void sendGoogleAnalyticsEvent(String eventName, CALAnalyticsEventData.EventData eventData) {
        // getInstance runs outside sendEvent's try block, so a call before initialize throws to
        // the caller.
        CALAnalyticManager.getInstance().sendEvent(new CALAnalyticsEventData(eventName,eventData));
    }

    public static void sendGoogleAnalyticsEvent(CALAnalyticsEventData calAnalyticsEventData) {
        CALAnalyticManager.getInstance().sendEvent(calAnalyticsEventData);
    }

    public final void sendEvent(CALAnalyticsEventData analyticsEventData){
        // A null event is skipped. An exception from Firebase, the log calls or the file append is
        // caught below, so sendEvent itself does not throw.
        if(analyticsEventData != null) {
            try {
                StringBuilder logParameters = new StringBuilder();

                // The event goes to Firebase before the text record is built, so a failure while
                // appending to the file still leaves the event sent.
                firebaseAnalytics.logEvent(analyticsEventData.getEventName(), analyticsEventData.getParameters());
                logParameters.append(
                        "Event Name: "+analyticsEventData.getEventName() +"\n");

                DevLogHelper.d("Analytics- Event Name ",analyticsEventData.getEventName());

                if(analyticsEventData.getParameters()!= null) {
                    for (String key : analyticsEventData.getParameters().keySet()) {
                        // String.valueOf turns a null parameter value into the text null, so the
                        // record shows e.g. "subject : null".
                        String value = String.valueOf(analyticsEventData.getParameters().get(key));
                        DevLogHelper.e("Analytics- key:value ",key+" : "+value);
                        logParameters.append(key+" : "+value+"\n");
                    }
                }

                logParameters.append("\n");

                String logString = logParameters.toString();
                if(!logString.isEmpty()){
                    CALStorageUtil.appendToAnalyticsFile(logString);
                }



            } catch (Exception e) {
                DevLogHelper.e("Analytics", "MarketingAnalytics Google event failed to sent: ", e);
            }
        }
    }

    public FirebaseAnalytics getFirebaseAnalytics(){
        return firebaseAnalytics;
    }
}
