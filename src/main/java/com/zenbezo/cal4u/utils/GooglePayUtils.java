/*
 * Wraps the Tap and Pay client that adds, checks, selects and deletes cards in Google Pay, logging
 * some calls on the way. The query methods return the client's Task untouched, so callers attach
 * their own listeners. Methods that take an Activity and a request code open Google Pay UI, and
 * their outcome returns to that activity's onActivityResult under the same code, which is how
 * callers tell results apart. getTapAndPayClient supplies the client that every other method
 * takes.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayProvisioningDataRequestData;
import com.wallet.google_pay.GPayInitCardPair;

import java.util.List;

public class GooglePayUtils {

    /**
     * Starts the wallet-creation UI. The outcome arrives on the activity's onActivityResult under
     * requestCode.
     */
    public static void createWallet(TapAndPayClient tapAndPayClient, Activity activity, int requestCode) {
        CALLogger.LogInfo(
                "GooglePay",
                "creating google pay wallet"
        );
        tapAndPayClient.createWallet(activity, requestCode);
    }

    /**
     * Asks the user to confirm removal of the token with this reference id and provider. Both
     * values go into the info log.
     */
    public static void deleteToken(Activity activity, TapAndPayClient tapAndPayClient, String tokenReferenceId, int tokenServiceProvider, int requestCode) {
        CALLogger.LogInfo(
                "GooglePay",
                "starting delete token, tokenReferenceId: " + tokenReferenceId + ", tokenServiceProvider: " + tokenServiceProvider
        );
        tapAndPayClient.requestDeleteToken(activity, tokenReferenceId, tokenServiceProvider, requestCode);
    }

    /**
     * The returned Task yields the active wallet id once it completes.
     */
    public static Task<String> getActiveWalletId(TapAndPayClient tapAndPayClient) {
        return tapAndPayClient.getActiveWalletId();
    }

    public static Task<String> getEnvironment(TapAndPayClient tapAndPayClient) {
        return tapAndPayClient.getEnvironment();
    }

    /**
     * The returned Task yields the TokenInfo entries the client reports.
     */
    public static Task<List<TokenInfo>> getListTokens(TapAndPayClient tapAndPayClient) {
        return tapAndPayClient.listTokens();
    }

    public static Task<String> getStableHardwareId(TapAndPayClient tapAndPayClient) {
        return tapAndPayClient.getStableHardwareId();
    }

    public static TapAndPayClient getTapAndPayClient(Activity activity) {
        return TapAndPay.getClient(activity);
    }

    public static Task<TokenStatus> getTokenStatus(TapAndPayClient tapAndPayClient, int identifier, String tokenReferenceId) {
        return tapAndPayClient.getTokenStatus(identifier, tokenReferenceId);
    }

    /**
     * Builds an IsTokenizedRequest from the three values and asks whether a matching card is
     * already in Google Pay. The Task yields a Boolean.
     */
    public static Task<Boolean> isTokenized(TapAndPayClient tapAndPayClient, String identifier, int network, int tokenServiceProvider) {
        return tapAndPayClient.isTokenized(
                new IsTokenizedRequest.Builder()
                        .setIdentifier(identifier)
                        .setNetwork(network)
                        .setTokenServiceProvider(tokenServiceProvider)
                        .build()
        );
    }

    //calls to prepare for adding card to google pay
    public static void pushTokenize(Activity activity, TapAndPayClient tapAndPayClient, CALOpenApiGetGooglePayProvisioningDataRequestData.CALOpenApiGetGooglePayProvisioningDataRequestDataResult result, int requestCode) {
        // Copies the provisioning result fetched earlier into a push-tokenize request. The opaque
        // payment card string becomes bytes through getBytes() with the platform default charset.
        PushTokenizeRequest pushTokenizeRequest = new PushTokenizeRequest.Builder()
                .setTokenServiceProvider(result.tokenServiceProvider)
                .setDisplayName(result.cardDisplayName)
                .setLastDigits(result.last4Digits)
                .setNetwork(result.cardNetwork)
                .setOpaquePaymentCard(result.opc.getBytes())
                .build();

        // Leaves the opaque payment card out of the debug log and prints only display fields and
        // ids.
        DevLogHelper.d("GooglePayTag", "pushTokenize, tokenServiceProvider: " + result.tokenServiceProvider
                + ", cardDisplayName: " + result.cardDisplayName
                + ", last4Digits: " + result.last4Digits
                + ", cardNetwork: " + result.cardNetwork
        );
        // Launches the add-card UI. The result comes back under requestCode.
        tapAndPayClient.pushTokenize(activity, pushTokenizeRequest, requestCode);
    }

    /*select this card in google pay*/
    public static void selectToken(Activity activity, TapAndPayClient tapAndPayClient, String tokenReferenceId, int tokenServiceProvider, int requestCode) {
        // Starts the UI that sets this token as the default card. The result comes back under
        // requestCode.
        tapAndPayClient.requestSelectToken(activity, tokenReferenceId, tokenServiceProvider, requestCode);
    }

    /*
    start add card process to google pay
    */
    public static void tokenize(TapAndPayClient tapAndPayClient, Activity activity, GPayInitCardPair initCard, int requestCode) {
        DevLogHelper.d("GooglePayTag", "tokenize, tokenReferenceId: " + initCard.getGooglePayResponseCard().getTokenServiceProvider()
                + ", tokenServiceProvider: " + initCard.getGooglePayResponseCard().getTokenServiceProvider()
                + ", cardDisplayName: " + initCard.getInitCard().getCardDescription()
                + ", cardNetwork: " + initCard.getGooglePayResponseCard().getTokenServiceProvider()
                );
        // Starts the tokenize flow for an existing token reference. It passes the response card's
        // virtual card id as the token reference id and the init card's description as the display
        // name.
        tapAndPayClient.tokenize(activity,
                initCard.getGooglePayResponseCard().getVirtualCardId(),
                initCard.getGooglePayResponseCard().getTokenServiceProvider(),
                initCard.getInitCard().getCardDescription(),
                initCard.getGooglePayResponseCard().getTokenServiceProvider(),
                requestCode);
    }

}
