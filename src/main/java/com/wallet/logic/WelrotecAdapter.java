/*
 * Wraps a payment SDK behind one object that checks card eligibility, digitizes a card, enrolls
 * the wallet, handles push messages and reads card and preference data. The usual flow runs
 * through three steps. Eligibility gives terms. digitizedCard accepts them and listens through
 * DigitizedCardListener. Its activation-code callback hands the caller the enrollment status and
 * code, and the caller then calls enrollCard, sendActivationCode or continueEnrollment. Each of
 * these gives the code to an EnrollCardListener, which types it into the SDK. Push results reach
 * observers through a LiveData that exists only after getRemoteMessageResult has been called. The
 * public sdkService must be assigned before most methods run, and in offline mode eligibility,
 * digitization and enrollment return mock successes instead.
 */
package com.wallet.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityChecker;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityResult;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IDVMethodSelector;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IssuerData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGConfigurationResetListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningBusinessService;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.chcodeverifier.CHCodeVerifier;
import com.welrotec.mfs.mwsdk.utils.chcodeverifier.SecureCodeInputer;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.wallet.logic.contracts.CALWelrotecCheckEligibilityContract;
import com.wallet.logic.contracts.CALPaymentDigitalizedCardContract;
import com.wallet.logic.contracts.CALPaymentEnrollCardContract;
import com.wallet.logic.contracts.CardLifeCycleContract;
import com.wallet.logic.contracts.GetWelrotecCardsContract;
import com.wallet.logic.implementations.PrefStoreImpl;
import com.wallet.logic.models.RequestCardsSDKResult;
import com.wallet.mocks.TermsAndConditionsMock;
import com.wallet.sdk.SDKServiceImpl;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class WelrotecAdapter {
    /**
     * Tag used by most log calls here; the getCards path logs under its own tag instead.
     */
    private final String TAG = "General";
    /**
     * Holds device-lock mechanism, active card ids, nicknames and other flags; the simple getters
     * and setters below only pass through to it.
     */
    private final PrefStoreImpl prefStore = new PrefStoreImpl();
    /**
     * Passes the SDK's eligibility result to the contract. Issuer data is dropped and only the
     * terms are forwarded; those terms are what digitizedCard later accepts.
     */
    public class CardEligibilityRequestListener implements CardEligibilityListener {
        private final CALWelrotecCheckEligibilityContract contract;

        public CardEligibilityRequestListener(final CALWelrotecCheckEligibilityContract contract)
        {
            this.contract = contract;
        }

        @Override
        public void onSuccess(TermsAndConditions termsAndConditions, IssuerData issuerData) {
            CALLogger.LogDebug(TAG, "checking card eligibility onSuccess");
            this.contract.onSuccess(termsAndConditions);
        }

        @Override
        public void onError(MobileGatewayError mobileGatewayError) {
            CALLogger.LogDebug(TAG, "checking card eligibility failure with message: " +  mobileGatewayError.getMessage());
            this.contract.onFailure(mobileGatewayError);
        }
    }

    /**
     * Inner (non-static) class, so it reads the enclosing adapter's sdkService when the activation
     * code arrives.
     */
    public class DigitizedCardListener implements MGDigitizationListener {
        private final CALPaymentDigitalizedCardContract contract;

        public DigitizedCardListener(final CALPaymentDigitalizedCardContract contract)
        {
            this.contract = contract;
        }


        @Override
        public void onCPSActivationCodeAcquired(String digitizedCardId, byte[] payload) {
           // Reads enrollment status at the moment the code arrives, so the contract gets the
           // status, the card id and the payload in one call and can pick the next enrollment
           // step.
           final EnrollmentStatus enrollmentStatus = sdkService.getSdkInterface().getEnrollmentModule().isEnrolled();
           contract.onCPSActivationCodeAcquired(enrollmentStatus, digitizedCardId, payload);
        }

        /**
         * The offered method is never shown to the contract; whichever entry comes first in the
         * list is the one used.
         */
        @Override
        public void onSelectIDVMethod(IDVMethodSelector idvMethodSelector) {
            // choose the first IDV method offered
            idvMethodSelector.select(idvMethodSelector.getIdvMethodList()[0].getId());
        }

        /**
         * Only the OTP_NEEDED state leads to activation; any other state does nothing and reports
         * nothing to the contract.
         */
        @Override
        public void onActivationRequired(PendingCardActivation pendingCardActivation) {
            // check the PendingCardActivation state
            if (pendingCardActivation.getState() == PendingCardActivationState.OTP_NEEDED){
                // activate with the challenge code and this listener
                String challengeCode = "otp collected";
                // getBytes() with no charset uses the platform default encoding to turn the string
                // into the challenge bytes.
                pendingCardActivation.activate(challengeCode.getBytes(), this);
            }
        }

        @Override
        public void onComplete(String digitizedCardId) {
            CALLogger.LogDebug(TAG, "on digitization complete");
            this.contract.onSuccess(digitizedCardId);

        }

        /**
         * The card id is passed along with the error so the contract knows which digitization
         * failed.
         */
        @Override
        public void onError(String digitizedCardId, MobileGatewayError sdkError) {
            CALLogger.LogError(TAG, "on digitization error called: " + sdkError.getMessage());
            this.contract.onFailure(digitizedCardId, sdkError);

        }
    }

    /**
     * Holds an activation code and types it into the SDK when the SDK asks for one; enrollCard,
     * sendActivationCode and continueEnrollment all create one of these.
     */
    public class EnrollCardListener implements EnrollingServiceListener {
        private final byte[] activationCode;
        private final CALPaymentEnrollCardContract contract;

        public EnrollCardListener(final byte[] code, final CALPaymentEnrollCardContract contract){
            this.contract = contract;
            // Copies the caller's array, so later changes to it do not alter the code that gets
            // typed in.
            this.activationCode = new byte[code.length];
            for (int i = 0; i < code.length; i++){
                this.activationCode[i] = code[i];
            }
        }
        @Override
        public void onCodeRequired(CHCodeVerifier chCodeVerifier) {
            CALLogger.LogDebug(TAG, "on code required called");
            // Gives the stored code one byte at a time and calls finish only after the last one.
            // For {1,2,3,4} the calls are input(1), input(2), input(3), input(4), finish().
            final SecureCodeInputer codeInputer = chCodeVerifier.getSecureCodeInputer();
            for (byte code :
                    this.activationCode) {
                codeInputer.input(code);
            }
            codeInputer.finish();
        }

        @Override
        public void onError(ProvisioningServiceError provisioningServiceError) {
            // A null error is still a failure; either way the contract only learns that enrollment
            // failed, with no error details.
            if (provisioningServiceError != null)
            {
                CALLogger.LogError(TAG, "enroll failure with provisioning error code : " + provisioningServiceError.getSdkErrorCode() + " and message: " +  provisioningServiceError.getErrorMessage());
            }
            else
            {
                CALLogger.LogError(TAG, "enroll failure when ProvisioningServiceError is null");
            }
            this.contract.onFailure();

        }

        /**
         * The start of enrollment is not reported to the contract.
         */
        @Override
        public void onStarted() {
        }

        @Override
        public void onComplete() {
            CALLogger.LogDebug(TAG, "on enroll complete");
            this.contract.onSuccess();

        }
    }

    /**
     * Stays null until getRemoteMessageResult creates it; the push listener skips posting while it
     * is null.
     */
    private MutableLiveData<Boolean> remoteMessageResult;
    /**
     * One shared listener serves both processIncomeMessage and sendRequestForReplenishment, so
     * results from both end up in the same LiveData.
     */
    private final PushServiceListener pushServiceListener = new IncomeMessageHandlerListener();

    /**
     * Turns push-processing outcomes into a true or false value on remoteMessageResult; only
     * onError and onComplete ever post.
     */
    public class IncomeMessageHandlerListener implements PushServiceListener {
        @Override
        public void onError(ProvisioningServiceError err) {
            final String logMessage = err == null ? "income message handler respond provisioningServiceError null" :
                                    "income message handler respond error: " + err.getErrorMessage() + " and error code = " + err.getSdkErrorCode();
            CALLogger.LogError(TAG, logMessage);
            
            if (err != null) {
                // This error code is logged but ends here, so observers see no false for a
                // replenish request missing payment.
                if (err.getSdkErrorCode() == ProvisioningServiceErrorCodes.INVALID_REPLENISH_MISSING_PAYMENT){
                    return;
                }
            }

                // Any other error, including a null one, posts false.
                if(remoteMessageResult!=null)
                    remoteMessageResult.postValue(false);


        }

        @Override
        public void onUnsupportedPushContent(Bundle bundle) {
            CALLogger.LogDebug(TAG, "IncomeMessageHandlerListener onUnsupportedPushContent called");
        }

        @Override
        public void onServerMessage(String digitalCardId, ProvisioningServiceMessage provisioningServiceMessage) {
            CALLogger.LogDebug(TAG, "IncomeMessageHandlerListener onServerMessage called with message = " + provisioningServiceMessage);
       }

        @Override
        public void onComplete() {
            // only report completion once a push notification was actually received
            if(CALApplication.walletHandler.didReceiveRemoteNotification()){
            CALLogger.LogDebug(TAG, "IncomeMessageHandlerListener on complete called");
                // True is posted only when both the notification flag is set and the LiveData has
                // already been created.
                if(remoteMessageResult!=null)
                    remoteMessageResult.postValue(true);
            }
        }
    }

    /**
     * Assigned from outside; most methods below dereference it without a null check.
     */
    public SDKServiceImpl sdkService;

    /**
     * If the SDK already reports being initialized, cards are fetched at once. Otherwise the code
     * waits on the init LiveData. For example, when getSdkInitialized().getValue() is still null,
     * the call goes to observingSDKToBeReady.
     */
    public void getCards(final LifecycleOwner owner, final GetWelrotecCardsContract contract){

        CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, getCards, owner: " + owner.getClass().getSimpleName());

        if(sdkService != null && sdkService.getSdkInitialized() != null &&
                sdkService.getSdkInitialized().getValue() != null) {
            if (sdkService.getSdkInitialized().getValue().isSdkInitialized()) {

                CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, getCards, isSdkInitialized- true");
                performingGetCardsAfterSDKReady(contract);
                CALLogger.LogDebug("AppUpgradeReceiver", "performingGetCardsAfterSDKReady");
            } else {
                CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, getCards, isSdkInitialized- false");
                observingSDKToBeReady(owner, contract);
            }
        } else {
            CALLogger.LogDebug("AppUpgradeReceiver", "observingSDKToBeReady");
            observingSDKToBeReady(owner, contract);
        }
    }

    private void observingSDKToBeReady(final LifecycleOwner owner, final GetWelrotecCardsContract contract) {
        CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, observingSDKToBeReady entered");
        CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, observingSDKToBeReady, sdkService: " + sdkService);

        if(sdkService != null && sdkService.getSdkInitialized() != null) {
            CALLogger.LogDebug("AppUpgradeReceiver", "sdkService != null");
            CALLogger.LogDebug("AppUpgradeReceiver", "WelrotecAdapter, observingSDKToBeReady, sdkService != null");

            // The observer is bound to the owner's lifecycle and stays registered, so every later
            // init value for that owner runs the fetch or the failure path again.
            sdkService.getSdkInitialized().observe(owner, initResponse -> {

                CALLogger.LogDebug("AppUpgradeReceiver", "getSdkInitialized().observe");
                if(initResponse.isSdkInitialized()){

                    CALLogger.LogDebug("AppUpgradeReceiver", "observingSDKToBeReady().performingGetCardsAfterSDKReady");
                    performingGetCardsAfterSDKReady(contract);
                }
                else{
                    CALLogger.LogDebug("AppUpgradeReceiver", "getSdkInitialized().observe - SDK INITIALIZATION FAILED");
                    // A failed initialization reaches the contract with the SDK's init error
                    // attached.
                    contract.onFailure("SDK INITIALIZATION FAILED", initResponse.getSdkInitError());
                }
            });
        } else {

            // With no SDK service or init LiveData, the contract gets no callback at all.
            CALLogger.LogDebug("AppUpgradeReceiver", "sdkService == null");
        }
    }

    private void performingGetCardsAfterSDKReady(GetWelrotecCardsContract contract){
        CALLogger.LogDebug("AppUpgradeReceiver", "performingGetCardsAfterSDKReady entered");
        // Cards are fetched only when the device security check passes. Otherwise the contract
        // fails with NO_LOCK_TO_DEVICE_CODE and the SDK is not called.
        if(DeviceUtil.checkSecuritySettings(CALApplication.getAppContext())){

            CALLogger.LogDebug("AppUpgradeReceiver", "checkSecuritySettings");
            // Sets up the device verification method before listing cards; any exception there is
            // caught inside, so the fetch still runs.
            checkDeviceCVMethod();
            sdkService.getSdkInterface().getDigitizedCardModule().getAllCards(contract);

        }else {

            CALLogger.LogDebug("AppUpgradeReceiver", "contract.onFailure");
            contract.onFailure("Device need lock to be configured", RequestCardsSDKResult.NO_LOCK_TO_DEVICE_CODE);
        }

    }

    public void checkCardEligibility(final byte[] cardNumber, final CALWelrotecCheckEligibilityContract contract)
    {

        // Offline mode returns mock terms and never reaches the SDK or the card number.
        if (CALApplication.isOfflineMode()){
            contract.onSuccess(new TermsAndConditionsMock());
            return;
        }

        // The locale and wallet account data are fixed values, not taken from the caller.
        final String locale = "he";
        final WalletAccountData walletAccountData = new WalletAccountData("26");

        // A new random UUID goes with each eligibility request as its last argument.
        sdkService.getSdkInterface().getEnrollmentModule().checkCardEligibility(cardNumber, InputMethod.BANK_APP, locale, walletAccountData, new CardEligibilityRequestListener(contract), UUID.randomUUID().toString());
    }

    public void digitizedCard(TermsAndConditions termsAndConditions, byte[] cardNumber, final CALPaymentDigitalizedCardContract contract){
        // Offline mode skips accepting the terms and uses enrollCard's offline branch with an
        // empty code, turning its success into a fixed card id string.
        if (CALApplication.isOfflineMode()){

            enrollCard(new byte[0],new CALPaymentEnrollCardContract() {
                @Override
                public void onSuccess() {
                    contract.onSuccess("digitizedCardMockString");

                }

                @Override
                public void onFailure() {
                    contract.onFailure("", null);
                }
            });

            return;
        }
        // The terms must be accepted first, because digitizeCard takes the session that accept()
        // returns.
        final TermsAndConditionSession termsAndConditionSession = termsAndConditions.accept();
        sdkService.getSdkInterface().getEnrollmentModule().digitizeCard(termsAndConditionSession,cardNumber, new DigitizedCardListener(contract));
    }


    public void enrollCard(final byte[] code, CALPaymentEnrollCardContract contract){
        if (CALApplication.isOfflineMode()){

            // Offline mode reports success at once. Then, 19000 ms later on the main looper, it
            // marks a notification as received and posts true, the same value a completed push
            // would produce.
            contract.onSuccess();
            new Handler(CALApplication.app.getMainLooper()).postDelayed(() -> {
                CALApplication.walletHandler.remoteNotificationReceived();
                remoteMessageResult.postValue(true);
            },19000);
            return;
        }

        // Lowercasing with Locale.ENGLISH keeps the wallet id the same whatever the device's
        // default locale is.
        final String walletId = sdkService.getSdkInterface().getEnrollmentModule().getWalletId().toLowerCase(Locale.ENGLISH);

        // Enrolls with the device token and no PIN type; the stored code is typed in later, when
        // the listener's onCodeRequired fires.
        sdkService.getSdkInterface().getEnrollmentModule().enroll(walletId,CALApplication.getDeviceToken(), "he", new EnrollCardListener(code, contract), ProvisioningServicePinType.NONE);
        CALLogger.AuditLog(TAG,CALApplication.getDeviceToken());
    }


    /**
     * The SDK asks for the code through the listener, so the bytes given here are what gets typed
     * in.
     */
    public void sendActivationCode(final byte[] code, final CALPaymentEnrollCardContract contract){
        sdkService.getSdkInterface().getProvisioningModule().sendActivationCode(new EnrollCardListener(code, contract));
    }

    /**
     * Resumes enrollment with the same fixed language value and no PIN; the code is again supplied
     * through the listener.
     */
    public void continueEnrollment(final byte[] code, final CALPaymentEnrollCardContract contract){
        sdkService.getSdkInterface().getEnrollmentModule().continueEnrollment("he", new EnrollCardListener(code, contract),ProvisioningServicePinType.NONE);
    }

    /**
     * Does nothing if the SDK service, its interface or the business service is null. Otherwise
     * the results arrive through the shared push listener and remoteMessageResult.
     */
    public void processIncomeMessage(final Bundle data)
    {
        if(sdkService != null && sdkService.getSdkInterface() != null) {

            ProvisioningBusinessService provisioningBusinessService = sdkService.getSdkInterface().getProvisioningModule().getProvisioningBusinessService();
            if (provisioningBusinessService != null) {
                CALLogger.LogDebug(TAG, "processing incoming message");
                provisioningBusinessService.processIncomingMessage(data, pushServiceListener);
            }
        }
    }

    /**
     * NoSuchCardException from the SDK reaches the caller when the id is unknown.
     */
    public CardArt getCardArt(final String id) throws NoSuchCardException {
        return sdkService.getSdkInterface().getMGManager().getCardArt(id);
    }

    public void resetSDKStorage(final Context context) {
        // Both callbacks are empty, so the caller never learns whether the reset succeeded.
        sdkService.getSdkInterface().getMGManager().resetSDKStorage(context, new MGConfigurationResetListener() {
            @Override
            public void onError(MobileGatewayError mobileGatewayError) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * An SDK InternalComponentException during the wipe reaches the caller unchanged.
     */
    public void wipeAll(final Context context) throws InternalComponentException {
        sdkService.getSdkInterface().getMGManager().wipeAll(context);
    }

    // To check biometric support.
    public BiometricsSupport checkBiometricsSupport(final Context context){
       return sdkService.getSdkInterface().getDeviceCVMChecker().checkBiometricsSupport(context);
    }

    // To check lock screen support.
    public DeviceKeyguardSupport checkKeyguardSupport(final Context context){
        return sdkService.getSdkInterface().getDeviceCVMChecker().checkKeyguardSupport(context);
    }

    /**
     * Created on first call. Observers should call this before push results arrive, because
     * nothing is posted while the field is null.
     */
    public  MutableLiveData<Boolean> getRemoteMessageResult(){
        if(remoteMessageResult==null){
            remoteMessageResult = new MutableLiveData<>();
        }
        return remoteMessageResult;
    }

    /**
     * Reads the SDK's pending activation for the card, such as the one DigitizedCardListener acts
     * on when an OTP is needed.
     */
    public PendingCardActivation getPendingCardActivation(final String cardId)
    {
        return sdkService.getSdkInterface().getEnrollmentModule().getPendingCardActivation(cardId);
    }

    /**
     * Maps a token id to the SDK's digitized card id.
     */
    public String getDigitalCardIdByToken(final String tokenId) {
        return sdkService.getSdkInterface().getDigitizedCardModule().getDigitalCardId(tokenId);
    }
    public String getDeviceLockMechanism()
    {
        return prefStore.getDeviceLockMechanism();
    }

    public Set<String> getActiveCardHashedIds()
    {
        return prefStore.getActiveCardHashedIds();
    }

    public void setToAskDefaultCard(final boolean askDefaultCard){
        prefStore.setToAskDefaultCard(askDefaultCard);
    }

    public void saveActiveCardIds(final Set<String> ids)
    {
        prefStore.saveActiveCardIds(ids);
    }

    public void saveInstalledCardsNumber(final int num)
    {
        prefStore.saveInstalledCardsNumber(num);
    }

    public String getCardNickname(final String cardId){
        return prefStore.getCardNickname(cardId);
    }

    /**
     * Initializes the verification method through the SDK wrapper, unlike checkDeviceCVMethod,
     * which uses the DeviceCVMManager singleton directly.
     */
    public void initializeDeviceManagerMethod(final CHVerificationMethod chCodeVerifierType) throws DeviceCVMException {
        sdkService.getSdkInterface().getDeviceCVMManagerWrapper().initialize(chCodeVerifierType);
    }

    public void setDeviceLockMechanism(final String Mechanism) {
        prefStore.setDeviceLockMechanism(Mechanism);
    }

    public void setCardNickname(final String cardId, final String nickName){
        prefStore.setCardNickname(cardId, nickName);
    }

    public void setUserIndication(final boolean setUserIndication){
        prefStore.setUserIndication(setUserIndication);
    }

    public void deleteCard(final DigitalizedCard digitalizedCard,final String cardId ,final CardLifeCycleContract contract)
    {
        sdkService.getSdkInterface().getDigitizedCardModule().deleteCard(digitalizedCard,cardId,contract);
    }

    public void setDefaultCard(final DigitalizedCard digitalizedCard , final AbstractAsyncHandler handler){
        // A null card returns early, so the handler gets no callback.
        if(digitalizedCard == null) return;
        sdkService.getSdkInterface().getDigitizedCardModule().setDefaultCard(digitalizedCard,handler);
    }

    public void deactivatePayment() {

        CALLogger.LogDebug(TAG, "deactivate payment");
        // Deactivation happens only when the service, its interface and the payment module are all
        // present; otherwise only the log line runs.
        if(sdkService != null && sdkService.getSdkInterface() != null && sdkService.getSdkInterface().getPaymentModule() != null)
        sdkService.getSdkInterface().getPaymentModule().deactivate();
    }

    public void sendRequestForReplenishment(String cardId) {
        // The outcome comes back through the shared push listener. A missing-payment replenish
        // error posts nothing; other errors post false.
        ProvisioningBusinessService provisioningBusinessService = sdkService.getSdkInterface().getProvisioningModule().getProvisioningBusinessService();
        provisioningBusinessService.sendRequestForReplenishment(cardId,pushServiceListener);
    }

    /**
     * Biometrics is chosen over the device keyguard when both are supported. When neither is,
     * nothing is initialized. Exceptions are logged and swallowed, so getCards goes on to fetch
     * cards anyway.
     */
    public void checkDeviceCVMethod(){
        DeviceCVMEligibilityResult result = DeviceCVMEligibilityChecker.checkDeviceEligibility(CALApplication.app);
        DevLogHelper.v("liolog",result.toString()+" -method");
        try{
            if(result.getBiometricsSupport() == BiometricsSupport.SUPPORTED){
                DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.BIOMETRICS);
            } else if(result.getDeviceKeyguardSupport() == DeviceKeyguardSupport.SUPPORTED ){
                DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.DEVICE_KEYGUARD);
            }
        }catch (Exception e){
            CALLogger.LogException("WelrotecAdapter-checkDeviceCVMethod",e);
        }
    }
}
