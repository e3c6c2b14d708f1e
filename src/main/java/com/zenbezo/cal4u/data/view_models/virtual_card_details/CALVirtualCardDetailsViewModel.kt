/*
 * Holds the state of a wizard that reveals virtual card details: the chosen card, the ID number,
 * biometric and OTP flags, and the RSA key pair. Each request method makes a fresh MutableLiveData
 * and sends its request asynchronously. A nested listener then posts a CALDataWrapper carrying
 * either the response or the error. The card-details request signs the biometric flag and a UTC
 * timestamp with privateKey, so the key must be set before that call. Setting chosenCard to null
 * also drops the cached card list, so the next lookup rebuilds it for the current account.
 */
package com.zenbezo.cal4u.data.view_models.virtual_card_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.data.virtual_card_details.CardDetailsResult
import com.zenbezo.cal4u.data.virtual_card_details.CheckIdIssueDateRequestData
import com.zenbezo.cal4u.data.virtual_card_details.DeviceEnrollmentRequestData
import com.zenbezo.cal4u.data.virtual_card_details.GetCardDetailsRequestData
import com.zenbezo.cal4u.data.virtual_card_details.RegisterServiceRequestData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.virtual_card_details.CheckIdIssueDateRequest
import com.zenbezo.cal4u.network.requests.virtual_card_details.DeviceEnrollmentRequest
import com.zenbezo.cal4u.network.requests.virtual_card_details.GetCardDetailsRequest
import com.zenbezo.cal4u.network.requests.virtual_card_details.RegisterServiceRequest
import com.zenbezo.cal4u.ui.virtual_card_details.ViewCardDetailsWizardSteps
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.encryption.EncryptionUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CALVirtualCardDetailsViewModel : ViewModel() {
    var isKidCard = false
    var isMoreThenOneDigitalCard = false
    var currentBankAccount: CALInitUserData.CALInitUserDataResult.BankAccount? = null

    var kidsCardsDetailsResult: CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult? = null

    var idNumber: String? = null
    var isIdEnteredInWizardSession: Boolean = false
    var isNoMoreTriesIssueDate: Boolean = false
    var isCameWithPickedCard: Boolean = false
    /**
     * Cache filled by getCurrentAccountRelevantUserCards; it is reset only when chosenCard is set
     * to null, or rebuilt when found empty.
     */
    private var relevantCards: MutableList<CALInitUserData.CALInitUserDataResult.Card>? = null
    var currentStep: ViewCardDetailsWizardSteps = ViewCardDetailsWizardSteps.NONE
    /**
     * Only a null assignment clears relevantCards; picking another card keeps the cached list.
     */
    var chosenCard: CALInitUserData.CALInitUserDataResult.Card? = null
        set(value) {
            field = value

            if (value == null) {
                relevantCards = null
            }
            DevLogHelper.d(TAG, "setChosenCard ${value?.getLast4Digits()}")
        }

    var cardDetailsResult: CardDetailsResult? = null
    var deviceEnrollmentSessionAuthenticationToken: String? = null
    var isKeyStoreNotCreatedYet: Boolean = false
    /**
     * Each assignment is also written to shared preferences, so the flag outlives this ViewModel.
     * Reads return the in-memory field only.
     */
    var isOtpRequiredDueToMultipleBio: Boolean = false
        set(value) {
            field = value
            CALSharedPreferences.getInstance(CALApplication.instance).setOtpRequiredDueToMultipleBio(value)
        }
    /**
     * Posted true by onDeviceIsSecured and onLoginSuccess; postValue lets these be called off the
     * main thread.
     */
    val deviceIsSecured = MutableLiveData<Boolean>()
    val startFingerPrintEnrollment = MutableLiveData<Boolean>()
    var loginTimeInsideCardDetailsProcess: Long? = null
    var newBiometricAdded: Boolean = false
    var isWasInBackground: Boolean = false
    var isRetryErrorPresented: Boolean = false
    var isDeviceUnlockedBiometric: Boolean = false
    var publicKey: String? = null
    var privateKey: String? = null
    /**
     * Stamped by requestGetDeviceDetailsData. formatCardDetailsDateUtc throws a
     * NullPointerException if called before that.
     */
    private var cardDetailsDate: Date? = null
    var chooseCardProgressBarStep = 0

    // Loaded lazily from shared preferences on first access
    var biometricIsLockedCounter: ArrayList<Long>? = null
        /**
         * Outside code cannot reassign the list. The getter stores the preferences result via
         * also, so a non-null list is read only once; a null result leaves the field null and is
         * read again next time.
         */
        private set
        get() = field ?: CALSharedPreferences.getInstance(CALApplication.instance).getBiometricIsLockedCounterArray().also { field = it }

    /**
     * Signs the text with the RSA provider and privateKey; the !! throws a NullPointerException
     * when no private key has been set.
     */
    fun signBiometricFlag(data: String): String? {
        return EncryptionUtil.getRsaProvider().sign(data, privateKey!!)
    }

    /**
     * Same signing as signBiometricFlag, used for the timestamp sent with the card-details
     * request.
     */
    fun signCardDetailsDate(data: String): String? {
        return EncryptionUtil.getRsaProvider().sign(data, privateKey!!)
    }

    /**
     * Converts cardDetailsDate to UTC with milliseconds and a literal Z suffix; Locale.US keeps
     * the digits ASCII. A new SimpleDateFormat is built per call because that class is not
     * thread-safe.
     */
    fun formatCardDetailsDateUtc(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(cardDetailsDate!!)
    }

    /**
     * Keeps cards with isDisplayCardDetails true that are not account associates. Every kept card
     * then has the same sort key, so the stable sortedBy keeps the filtered order.
     */
    fun getCurrentAccountRelevantUserCards(): MutableList<CALInitUserData.CALInitUserDataResult.Card> {
        // An empty cache also triggers a rebuild, so an account with no matching cards is
        // re-queried on every call.
        if (relevantCards == null || relevantCards?.isEmpty() == true) {
            relevantCards = CALUtils.getAllUserCardsForCurrentAccount().filter { it.isDisplayCardDetails && !it.isAccountAssociate }.sortedBy { it.isDisplayCardDetails.not() }.toMutableList()
        }

        // Returns the cached list itself, so any change a caller makes is seen by later calls.
        return relevantCards!!
    }

    /**
     * Shallow copy: callers can change the list without touching the cache, but the Card objects
     * are shared.
     */
    fun getCurrentAccountRelevantUserCardsAsList(): ArrayList<CALInitUserData.CALInitUserDataResult.Card> {
        return ArrayList(getCurrentAccountRelevantUserCards())
    }

    /**
     * Applies the same filter as the relevant-cards list, but uncached, so relevantCards is left
     * as is.
     */
    fun isDisplayCardDetailsForUser(): Boolean {
        val numberOfUserCards = CALUtils.getAllUserCardsForCurrentAccount().filter { it.isDisplayCardDetails && !it.isAccountAssociate }
        return numberOfUserCards.isNotEmpty()
    }

    /**
     * True only while the flag is set and preferences do not ask for a new login before showing
     * card details.
     */
    fun isNewBiometricAdded(): Boolean {
        return newBiometricAdded && !CALSharedPreferences.getInstance(CALApplication.instance).isNewLoginNeededForCardDetails()
    }

    /**
     * The local currentBankAccount comes from the session manager and shadows the property of the
     * same name.
     */
    fun isOtherAccountsHaveDigitalCards(): Boolean {
        val currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount()
        val currentBankAccountUniqueId = currentBankAccount?.getBankAccountUniqueId()
        val allCards = CALUtils.getAllUserCardsForAllAccounts()

        for (card in allCards) {
            // Needs a card on a different account that also passes the relevant-card filter.
            if (!card.getBankAccountUniqueId().equals(currentBankAccountUniqueId) && card.isDisplayCardDetails && !card.isAccountAssociate) {
                return true
            }
        }
        return false
    }

    fun onDeviceIsSecured() {
        deviceIsSecured.postValue(true)
    }

    fun onLoginSuccess() {
        // Clears the new-login requirement first, so isNewBiometricAdded can return true
        // afterwards.
        CALSharedPreferences.getInstance(CALApplication.instance).setNewLoginNeededForCardDetails(false)
        deviceIsSecured.postValue(true)
    }

    /**
     * Each call returns its own LiveData, so observers of an earlier call never see later results.
     */
    fun requestCheckIdIssueDateData(idIssueDate: String?): MutableLiveData<CALDataWrapper<CheckIdIssueDateRequestData>> {
        val liveData = MutableLiveData<CALDataWrapper<CheckIdIssueDateRequestData>>()
        val requestData = CheckIdIssueDateRequestData(idIssueDate)
        val request = CheckIdIssueDateRequest(requestData, CheckIdIssueDateRequestListener(liveData))

        CALApplication.networkManager.sendAsync(request)
        return liveData
    }

    fun requestDeviceEnrollmentData(): MutableLiveData<CALDataWrapper<DeviceEnrollmentRequestData>> {
        val liveData = MutableLiveData<CALDataWrapper<DeviceEnrollmentRequestData>>()
        val requestData = DeviceEnrollmentRequestData()
        val request = DeviceEnrollmentRequest(
            requestData,
            deviceEnrollmentSessionAuthenticationToken ?: CALApplication.sessionManager.getSessionAuthenticationToken(),
            DeviceEnrollmentDataRequestListener(liveData),
        )

        CALApplication.networkManager.sendAsync(request)
        return liveData
    }

    fun requestGetDeviceDetailsData(): MutableLiveData<CALDataWrapper<GetCardDetailsRequestData>> {
        val liveData = MutableLiveData<CALDataWrapper<GetCardDetailsRequestData>>()
        // Must run before building the request, because formatCardDetailsDateUtc reads this Date.
        // Both format calls use the same Date, so the signed string equals the sent one.
        cardDetailsDate = Date()
        val requestData =
            GetCardDetailsRequestData(idNumber, isDeviceUnlockedBiometric, signBiometricFlag(isDeviceUnlockedBiometric.toString()), chosenCard?.getCardUniqueId(), formatCardDetailsDateUtc(), signCardDetailsDate(formatCardDetailsDateUtc()))
        val request = GetCardDetailsRequest(requestData, GetCardDetailsRequestListener(liveData))

        CALApplication.networkManager.sendAsync(request)
        return liveData
    }

    fun requestRegisterServiceData(additionalParameters: HashMap<String, String>): MutableLiveData<CALDataWrapper<RegisterServiceRequestData>> {
        val liveData = MutableLiveData<CALDataWrapper<RegisterServiceRequestData>>()
        // The map is passed into the request data without changes.
        val requestData = RegisterServiceRequestData(additionalParameters)
        val request = RegisterServiceRequest(requestData, RegisterServiceDataRequestListener(liveData))

        CALApplication.networkManager.sendAsync(request)
        return liveData
    }

    /**
     * Searches every card of the current account, not only the relevant ones, and takes the first
     * match on the last four digits. With no match, chosenCard and isCameWithPickedCard stay
     * unchanged.
     */
    fun setChosenCardWithFourDigits(chosenCardLastFourDigits: String) {
        val allCards = CALUtils.getAllUserCardsForCurrentAccount()
        for (card in allCards) {
            if (card.getLast4Digits().equals(chosenCardLastFourDigits)) {
                chosenCard = card
                isCameWithPickedCard = true
                break
            }
        }
    }

    fun startFingerPrintEnrollmentObserver() {
        // Observers receive true, and postValue allows calls from any thread.
        startFingerPrintEnrollment.postValue(true)
    }

    /**
     * Each of the four listeners wraps the response or error in a new CALDataWrapper. It posts
     * with postValue because network callbacks may arrive off the main thread.
     */
    class CheckIdIssueDateRequestListener(private val liveData: MutableLiveData<CALDataWrapper<CheckIdIssueDateRequestData>>) : CheckIdIssueDateRequest.CheckIdIssueDateListener {
        override fun onSuccess(response: CheckIdIssueDateRequestData) {
            val dataWrapper = CALDataWrapper<CheckIdIssueDateRequestData>()
            dataWrapper.setData(response)
            liveData.postValue(dataWrapper)
        }

        override fun onFailure(errorData: CALErrorData) {
            val dataWrapper = CALDataWrapper<CheckIdIssueDateRequestData>()
            dataWrapper.setError(errorData)
            liveData.postValue(dataWrapper)
        }
    }

    /**
     * Same wrapping as CheckIdIssueDateRequestListener, for the device enrollment response.
     */
    class DeviceEnrollmentDataRequestListener(private val liveData: MutableLiveData<CALDataWrapper<DeviceEnrollmentRequestData>>) : DeviceEnrollmentRequest.DeviceEnrollmentListener {
        override fun onSuccess(response: DeviceEnrollmentRequestData) {
            val dataWrapper = CALDataWrapper<DeviceEnrollmentRequestData>()
            dataWrapper.setData(response)
            liveData.postValue(dataWrapper)
        }

        override fun onFailure(errorData: CALErrorData) {
            val dataWrapper = CALDataWrapper<DeviceEnrollmentRequestData>()
            dataWrapper.setError(errorData)
            liveData.postValue(dataWrapper)
        }
    }

    /**
     * Same wrapping, delivering the card-details response to the LiveData returned by
     * requestGetDeviceDetailsData.
     */
    class GetCardDetailsRequestListener(private val liveData: MutableLiveData<CALDataWrapper<GetCardDetailsRequestData>>) : GetCardDetailsRequest.GetCardDetailsListener {
        override fun onSuccess(response: GetCardDetailsRequestData) {
            val dataWrapper = CALDataWrapper<GetCardDetailsRequestData>()
            dataWrapper.setData(response)
            liveData.postValue(dataWrapper)
        }

        override fun onFailure(errorData: CALErrorData) {
            val dataWrapper = CALDataWrapper<GetCardDetailsRequestData>()
            dataWrapper.setError(errorData)
            liveData.postValue(dataWrapper)
        }
    }

    /**
     * Same wrapping, for the register-service response.
     */
    class RegisterServiceDataRequestListener(private val liveData: MutableLiveData<CALDataWrapper<RegisterServiceRequestData>>) : RegisterServiceRequest.RegisterServiceListener {
        override fun onSuccess(response: RegisterServiceRequestData) {
            val dataWrapper = CALDataWrapper<RegisterServiceRequestData>()
            dataWrapper.setData(response)
            liveData.postValue(dataWrapper)
        }

        override fun onFailure(errorData: CALErrorData) {
            val dataWrapper = CALDataWrapper<RegisterServiceRequestData>()
            dataWrapper.setError(errorData)
            liveData.postValue(dataWrapper)
        }
    }

    companion object {
        /**
         * Log tag used by the chosenCard setter.
         */
        const val TAG = "VirtualCardDetailsLogs"
        const val LAST_LOGIN_MIN_TIME = 120L
    }
}
