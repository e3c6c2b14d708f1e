package com.calnelio.shd.tnrsdk.listener;

/**
 * For reporting the online card verification result to the interested classes
 *
 */

public interface CardOnlineVerifierListener {
    /**
     * reports to the listener that the operation has passed
     * @param result contain a result
     */
    void onSuccess(String result);

    /**
     * reports to the listener that the operation has failed
     * @param errorCode error code as to what happened
     */
    void onError(int errorCode);
}
