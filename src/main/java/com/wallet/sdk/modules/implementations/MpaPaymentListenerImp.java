/*
 * Turns contactless payment engine callbacks into a numeric state plus stored data. Callbacks
 * record a state code, and most also store the payment service, transaction context, verification
 * method or error before starting PaymentActivity; the getters expose these values. resetState
 * clears stored data between phases, and shouldIgnoreErrors decides whether onError has any
 * effect.
 */
package com.wallet.sdk.modules.implementations;

import android.content.Context;
import android.content.Intent;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.wallet.payment.PaymentActivity;
import com.wallet.payment.PendingMessage;

public class MpaPaymentListenerImp implements ContactlessPaymentServiceListener {
    private final String TAG = "General";
    private TransactionContext transactionContext;
    private CHVerificationMethod chVerificationMethod;
    private PaymentService paymentService;
    /**
     * -1 means reset, 0 transaction started, 1 first tap completed, 2 authentication required, 3
     * ready to tap, 4 completed and 5 error.
     */
    private int currentState;
    private PaymentServiceErrorCode paymentServiceErrorCode;
    private String errorMessage;
    /**
     * Cleared when each transaction starts. While it is true, onError only logs: it changes no
     * state and opens no screen.
     */
    private boolean shouldIgnoreErrors;

    private Context context;

    public void setPaymentDone() {
        resetState();
    }

    /**
     * Leaves chVerificationMethod and shouldIgnoreErrors untouched, so a method stored by
     * onAuthenticationRequired is still returned after a later onReadyToTap.
     */
    public void resetState () {
        currentState = -1;
        paymentService = null;
        paymentServiceErrorCode = null;
        transactionContext = null;
        errorMessage = null;
    }

    public MpaPaymentListenerImp(Context context) {
        this.context = context;
        currentState = -1;
    }

    private void launchPayment() {
        CALLogger.LogDebug(TAG, "launchPayment");
        Intent intent = new Intent(context, PaymentActivity.class);
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void launchPayment(PaymentServiceErrorCode errorCode) {
        CALLogger.LogDebug(TAG, "launchPayment");
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            // The error travels as its enum ordinal, so the receiver must map it back through
            // PaymentServiceErrorCode.values(). A null code throws here, and the activity then
            // opens without the extra.
            intent.putExtra("paymentErrorCode", errorCode.ordinal());
        }
        catch (Exception e) {
            CALLogger.LogInfo(TAG, "launchPayment, error code is null");
        }
        context.startActivity(intent);
    }

    @Override
    public void onTransactionStarted() {
        currentState = 0;
        CALLogger.LogDebug(TAG, "onTransactionStarted called");
        // Clears a verification method left over from a previous transaction before the screen
        // opens.
        chVerificationMethod = null;
        launchPayment();
        shouldIgnoreErrors = false;
    }

    @Override
    public void onFirstTapCompleted() {
        currentState = 1;
        CALLogger.LogDebug(TAG, "first tap completed");
    }

    @Override
    public void onAuthenticationRequired(PaymentService paymentService, CHVerificationMethod transactionCHVerificationMethod, long securityDelay) {
        CALLogger.LogDebug(TAG, "onAuthenticationRequired called");
        // The pending message is cancelled and the previous phase's data wiped before the new
        // service, method and context are stored.
        PendingMessage.cancel();
        resetState();
        currentState = 2;
        this.paymentService = paymentService;
        this.chVerificationMethod = transactionCHVerificationMethod;
        this.transactionContext = paymentService.getTransactionContext();
        launchPayment();
    }

    @Override
    public void onError(SDKError<PaymentServiceErrorCode> sdkError) {
        CALLogger.LogError(TAG, "payment listener on error called with error: " + sdkError.getErrorMessage());
        if (shouldIgnoreErrors)
            return;

        // The service, context and earlier data are wiped, so the error screen sees only the error
        // code and message.
        resetState();
        currentState = 5;
        this.paymentServiceErrorCode = sdkError.getErrorCode();
        this.errorMessage = sdkError.getErrorMessage();

        launchPayment(paymentServiceErrorCode);

    }

    @Override
    public void onReadyToTap(PaymentService paymentService) {
        CALLogger.LogDebug(TAG, "onReadyToTap called");
        PendingMessage.cancel();
        resetState();
        currentState = 3;
        this.paymentService = paymentService;
        this.transactionContext = paymentService.getTransactionContext();
        launchPayment();
    }

    @Override
    public void onTransactionCompleted(TransactionContext transactionContext) {
        CALLogger.LogDebug(TAG, "onTransactionCompleted called");
        PendingMessage.cancel();
        // Unlike the other phase callbacks, this one skips resetState, so the payment service from
        // onReadyToTap or onAuthenticationRequired stays available alongside the final context.
        currentState = 4;
        this.transactionContext = transactionContext;
        launchPayment();
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    public TransactionContext getTransactionContext() {
        return transactionContext;
    }

    public CHVerificationMethod getChVerificationMethod() {
        return chVerificationMethod;
    }

    public PaymentServiceErrorCode getPaymentServiceErrorCode() {
        return paymentServiceErrorCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public int getCurrentState() {
        return currentState;
    }
}
