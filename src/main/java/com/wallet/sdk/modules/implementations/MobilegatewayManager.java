/*
 * Thin adapter over two SDK singletons. Card art lookups and storage reset go to the mobile
 * gateway manager, and wipeAll goes to SDKDataController. Nothing is cached here.
 */
package com.wallet.sdk.modules.implementations;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGSDKException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGConfigurationResetListener;
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKDataController;
import com.wallet.sdk.modules.contracts.IMobilegatewayManager;

public class MobilegatewayManager implements IMobilegatewayManager {
    @Override
    public CardArt getCardArt(String reference) throws NoSuchCardException, MGSDKException {
        // NoSuchCardException and MGSDKException from the gateway propagate unchanged to the
        // caller.
        return MobileGatewayManager.INSTANCE.getCardArt(reference);
    }

    @Override
    public void resetSDKStorage(Context context, MGConfigurationResetListener listener) {
        // The result of the reset reaches the caller only through listener, whereas wipeAll
        // reports failure by throwing InternalComponentException.
        MobileGatewayManager.INSTANCE.resetSDKStorage(context, listener);
    }

    @Override
    public void wipeAll(Context context) throws InternalComponentException {
        SDKDataController.INSTANCE.wipeAll(context);
    }


}
