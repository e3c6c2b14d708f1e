/*
 * Runs the virtual-card-details wizard. It checks that the device is secured with biometrics, uses
 * BiometricPrompt to bind keystore ciphers to a stored biometric hash and to an RSA private key,
 * and sends the enrollment, ID-issue-date, service-registration and card-details requests. Each
 * server or prompt outcome becomes a call on ActivityCallbacks, which the screen uses to navigate.
 * Construction runs initBiometricState and then startLogic. The flow then moves from enrollment
 * through the device JWT, card choice and the lock screen, and finally to card-details decryption
 * with the private key. The steps share state in the view model flags, in CALSharedPreferences and
 * in the initializationVector field.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import android.app.Activity
import android.content.Context
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel
import com.zenbezo.cal4u.data.virtual_card_details.CardDetailsModel
import com.zenbezo.cal4u.data.virtual_card_details.CardDetailsResult
import com.zenbezo.cal4u.data.virtual_card_details.CheckIdIssueDateRequestData
import com.zenbezo.cal4u.data.virtual_card_details.DeviceEnrollmentRequestData
import com.zenbezo.cal4u.data.virtual_card_details.GetCardDetailsRequestData
import com.zenbezo.cal4u.data.virtual_card_details.RegisterServiceRequestData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.utils.CipherListener
import com.zenbezo.cal4u.utils.CryptographyManager
import com.zenbezo.cal4u.utils.CryptographyManagerKt
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.DeviceUtil
import com.zenbezo.cal4u.utils.EncryptedData
import com.zenbezo.cal4u.utils.GsonManager
import com.zenbezo.cal4u.utils.encryption.EncryptionUtil
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import test.hcesdk.mpay.callbacks.CallbackBase
import androidx.lifecycle.LifecycleOwner

/**
 * Drives the wizard for one screen. Prompts cast activity to FragmentActivity, so it must be one
 * whenever a prompt is built. Request observers dereference activity with !!, so it must be
 * non-null then. Many paths also call callbacks with !!, so it must be set for those flows.
 */
class CALVirtualCardDetailsActivityLogic(var activity: LifecycleOwner?,
											val viewModel: CALVirtualCardDetailsViewModel,
											val context: Context,
											val callbacks: ActivityCallbacks?) {
	/**
	 * These are set only by startFingerPrintEnrollment. authenticateToEncrypt dereferences both
	 * with !!, so enrollment setup must come first.
	 */
	private var enrollPromptInfo: BiometricPrompt.PromptInfo? = null
	private var enrollPrompt: BiometricPrompt? = null
	/**
	 * This prompt is rebuilt on every authenticateWithBiometricForPrivateKey call. Its success
	 * callback either decrypts the stored private key or encrypts the in-memory one.
	 */
	private var privateKeyPrompt: BiometricPrompt? = null
	private var privateKeyPromptInfo: BiometricPrompt.PromptInfo? = null
	/**
	 * This prompt is built only after checkNewFingerPrintAdded obtains a decryption cipher.
	 */
	private var decryptPrompt: BiometricPrompt? = null
	private var decryptPromptInfo: BiometricPrompt.PromptInfo? = null
	/**
	 * Holds the IV of the stored biometric hash. It is needed to init the decryption cipher for
	 * secretKeyName. It is loaded from preferences, replaced by storeBiometricHash and nulled by
	 * deleteLocalKeys.
	 */
	private var initializationVector: ByteArray? = null
	private val cryptographyManager: CryptographyManager = CryptographyManagerKt.cryptographyManager()
	/**
	 * Keystore alias of the key guarding the biometric hash. The private key uses a separate
	 * alias, private_key_biometric_secret_key_name.
	 */
	private val secretKeyName = context.getString(R.string.biometric_secret_key_name)

	/**
	 * The screen side of the wizard. playWaitingAnimation, stopWaitingAnimation and
	 * displayFullScreenError are called on it but not declared here, so they come from
	 * CallbackBase.
	 */
	interface ActivityCallbacks : CallbackBase {
		fun onFinishWizard()
		fun displayBusinessError()
		fun onShowErrorWithButton(errorData: CALErrorData?)
		fun onShowBiometricBackground()
		fun onShowIdIssueDateEditTextError(errorData: CALErrorData?)
		fun onShowIdIssueDatePopupError(errorData: CALErrorData?)
		fun onNeedToInitializeAgain()
		fun onShowAdviceDeviceLockFragment()
		fun onShowGeneralError()
		fun onShowChooseCardFragment()
		fun onShowLockScreen()
		fun onShowCardDetailsFragment()
		fun onShowCardDetailsMainFragment()
		fun onShowNoCardsError(errorData: CALErrorData, closeText: String?)
		fun onShowIssuingIdDateFragment()
		fun onNeedsLogin()
		fun onBiometricIsLockedPermanent()
		fun onBiometricIsLocked()

	}

	// #region initializations
	init {
		// Must run before startLogic. initMustHaveBiometricSecurity reads isKeyStoreNotCreatedYet,
		// which this step sets.
		initBiometricState()
		startLogic()
	}

	/**
	 * Probes the biometric key without showing a prompt. When no key exists, it marks the keystore
	 * missing and skips the probe. Otherwise it inits a decryption cipher with the stored IV and
	 * maps each listener outcome onto the view model: a failure means the key is treated as
	 * missing, an invalidated key means a new biometric was added, and success clears that flag.
	 */
	private fun initBiometricState() {
		val isKeyStoreNotCreatedYet = isKeyStoreNotCreatedYet()
		if (isKeyStoreNotCreatedYet) {
			viewModel.isKeyStoreNotCreatedYet = true
			return
		}

		// When no hash has been stored, the IV keeps its current value, which is null at
		// construction.
		if (CALSharedPreferences.getInstance(context).hashCardDetailsBiometric != null)
			initializationVector = CALSharedPreferences.getInstance(context).hashCardDetailsBiometric.initializationVector
		cryptographyManager.getInitializedCipherForDecryption(secretKeyName, initializationVector, object : CipherListener {
			override fun onCipherFailure(ex: java.lang.Exception) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onCipherFailure")
				viewModel.isKeyStoreNotCreatedYet = true
			}

			override fun onCipherSuccess(cipher: Cipher) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onCipherSuccess")
				viewModel.newBiometricAdded = false
			}

			override fun onSecretKeyCreateSuccess() {
				DevLogHelper.d("VirtualCardDetailsLogs", "onSecretKeyCreateSuccess")
				viewModel.isKeyStoreNotCreatedYet = false
			}

			@RequiresApi(api = Build.VERSION_CODES.M)
			override fun onKeyPermanentlyInvalidatedException(e: KeyPermanentlyInvalidatedException) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onKeyPermanentlyInvalidatedException")
				viewModel.newBiometricAdded = true
			}
		})

	}
	// #endregion

	fun startLogic() {
		updateMoreThanOneDigitalCardFlag()
		if (viewModel.isCameWithPickedCard) {
			initMustHaveBiometricSecurity(context)
		} else if (viewModel.isDisplayCardDetailsForUser()) {
			initMustHaveBiometricSecurity(context)
		} else {
			val errorData = CALErrorData()
			val errorTitle = context.resources.getString(R.string.card_details_no_matching_cards_title)
			errorData.setStatusTitle(errorTitle)
			errorData.statusDescription = context.getString(R.string.card_details_no_matching_cards_description)
			callbacks!!.onShowNoCardsError(errorData, context.getString(R.string.close_thanks))
		}
	}



	/**
	 * In the kids flow, the flag reflects only the kids card list and is left untouched when that
	 * result or its list is null. In the regular flow, one relevant card plus a digital card in
	 * another account still sets it to true (1 > 1 is false, but the other condition is true).
	 */
	private fun updateMoreThanOneDigitalCardFlag() {
		val cards: List<CALInitUserData.CALInitUserDataResult.Card> = viewModel.getCurrentAccountRelevantUserCards()
		val isKidsCardFlow = viewModel.isKidCard
		if (isKidsCardFlow) {
			if (viewModel.kidsCardsDetailsResult != null
				&& viewModel.kidsCardsDetailsResult?.cards != null) {
				viewModel.isMoreThenOneDigitalCard = viewModel.kidsCardsDetailsResult!!.cards.size > 1
			}
		} else {
			viewModel.isMoreThenOneDigitalCard = cards.size > 1 || viewModel.isOtherAccountsHaveDigitalCards()
		}
	}

	/**
	 * The extra check through checkNewFingerPrintAdded runs only on API level 26 exactly, and only
	 * when no new login is pending and the key exists. Every other secured device goes straight to
	 * viewModel.onDeviceIsSecured. A device that is not secured gets the device-lock advice
	 * screen.
	 */
	fun initMustHaveBiometricSecurity(context: Context) {
		if (DeviceUtil.isDeviceSecuredWithBiometric(context)) {
			DevLogHelper.d("VirtualCardDetailsLogs", "onDeviceIsSecured")

			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && !CALSharedPreferences.getInstance(context)
					.isNewLoginNeededForCardDetails() && !viewModel.isKeyStoreNotCreatedYet) {
				checkNewFingerPrintAdded()
			} else {
				viewModel.onDeviceIsSecured()
			}
		} else {
			callbacks!!.onShowAdviceDeviceLockFragment()
		}
	}

	/**
	 * Tries to init the decryption cipher for the stored hash. On success, the hash is decrypted
	 * under a prompt through createBiometricPromptForAndroidOreo. On failure or invalidation, it
	 * updates the flags and continues to onDeviceIsSecured without a prompt.
	 */
	private fun checkNewFingerPrintAdded() {
		cryptographyManager.getInitializedCipherForDecryption(secretKeyName, initializationVector, object : CipherListener {
			override fun onCipherFailure(ex: java.lang.Exception) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onCipherFailure")
				viewModel.isKeyStoreNotCreatedYet = true
				viewModel.onDeviceIsSecured()
			}

			override fun onCipherSuccess(cipher: Cipher) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onCipherSuccess")
				decryptPromptInfo = createDecryptPromptInfo(context)
				decryptPrompt = createBiometricPromptForAndroidOreo(activity as FragmentActivity)
				(activity as? Activity).run {
					this?.runOnUiThread {
						viewModel.currentStep = ViewCardDetailsWizardSteps.CHECK_NEW_FINGER_PRINT_ADDED_OREO
						callbacks!!.onShowBiometricBackground()
						if (decryptPrompt != null) {
							decryptPrompt!!.authenticate(decryptPromptInfo!!,
								BiometricPrompt.CryptoObject(cipher)
							)
						}
					}
				}
			}

			override fun onSecretKeyCreateSuccess() {
				DevLogHelper.d("VirtualCardDetailsLogs", "onSecretKeyCreateSuccess")
			}

			@RequiresApi(api = Build.VERSION_CODES.M)
			override fun onKeyPermanentlyInvalidatedException(e: KeyPermanentlyInvalidatedException) {
				DevLogHelper.d("VirtualCardDetailsLogs", "onKeyPermanentlyInvalidatedException")
				viewModel.newBiometricAdded = true
				viewModel.onDeviceIsSecured()
			}
		})

	}

	/**
	 * Reruns the biometric action that matches the current wizard step. Steps not listed are
	 * ignored.
	 */
	fun onTryAgainBiometric() {
		when (viewModel.currentStep) {
			ViewCardDetailsWizardSteps.ENROLL_NEW_FINGER_PRINT -> authenticateToEncrypt()
			ViewCardDetailsWizardSteps.CHECK_NEW_FINGER_PRINT_ADDED_OREO -> checkNewFingerPrintAdded()
			ViewCardDetailsWizardSteps.AUTHENTICATE_WITH_USER_ID_DATE -> authenticateToEncrypt()
			ViewCardDetailsWizardSteps.SHOW_LOCK_SCREEN -> authenticateWithBiometricForPrivateKey()
			else -> {}
		}
	}

	/**
	 * On the card-details error, the first press returns to the card-details fragment and marks
	 * the retry as shown. A second press finishes the wizard. GetCardDetailsRequestDataListener
	 * reads the same flag. A null step does nothing.
	 */
	fun onErrorBottomButtonClicked(currentStep: ViewCardDetailsWizardSteps?) {
		if (currentStep != null) {
			when (currentStep) {
				ViewCardDetailsWizardSteps.SHOW_CARD_DETAILS_ERROR -> {
					if (!viewModel.isRetryErrorPresented) {
						callbacks!!.onShowCardDetailsFragment()
						sendBusinessErrorAnalyticsEvent()
						viewModel.isRetryErrorPresented = true
					} else {
						callbacks?.onFinishWizard()
					}
				}
				ViewCardDetailsWizardSteps.NONE -> {
					sendNoCardsAnalyticsEvent()
					callbacks!!.onFinishWizard()
				}
				else -> {
					callbacks!!.onFinishWizard()
				}
			}
			DevLogHelper.d("jdoe", "onErrorBottomButtonClicked, currentStep: " + currentStep.name)
		}
	}

	/**
	 * Needs enrollPrompt and enrollPromptInfo from startFingerPrintEnrollment. The encryption
	 * cipher goes into the prompt, and success continues in the enrollment callback. Without
	 * strong biometrics it clears both flags and re-enters initMustHaveBiometricSecurity.
	 */
	fun authenticateToEncrypt() {
		if (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
			callbacks!!.onShowBiometricBackground()
			val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName, AuthenticateToEncryptCipherListener())
			enrollPrompt!!.authenticate(enrollPromptInfo!!, BiometricPrompt.CryptoObject(cipher!!))
		} else {
			viewModel.isKeyStoreNotCreatedYet = false
			DevLogHelper.d("VirtualCardDetailsLogs", "authenticateToEncrypt non biometric added")
			viewModel.newBiometricAdded = false
			initMustHaveBiometricSecurity(context)
		}
	}

	/**
	 * Encrypts a fixed literal with the authenticated cipher and persists the ciphertext and IV as
	 * hashCardDetailsBiometric. Later, decrypting this hash through the Oreo prompt is what
	 * decides newBiometricAdded.
	 */
	private fun storeBiometricHash(cryptoObject: BiometricPrompt.CryptoObject) {
		val cipher = cryptoObject.cipher
		val encryptedData = cryptographyManager.encryptData("jdoe", cipher!!)
		initializationVector = encryptedData.initializationVector
		CALSharedPreferences.getInstance(context).hashCardDetailsBiometric = encryptedData
	}

	/**
	 * The cipher choice follows key state. With no key in memory but stored data present, a
	 * decryption cipher is built with the stored IV. In every other case an encryption cipher is
	 * built so the in-memory key can be stored. showLockScreen calls this only when
	 * hasStoredPrivateKey is true.
	 */
	fun authenticateWithBiometricForPrivateKey() {
		var cipher: Cipher?
		val privateKeyDecryptionAlias = context.getString(R.string.private_key_biometric_secret_key_name)
		val storedData = CALSharedPreferences.getInstance(context).getEncryptedDataForPrivateKey()
		DevLogHelper.d("jdoe", "authenticateWithBiometricForPrivateKey, encryptedData: $storedData")
		DevLogHelper.d("jdoe", "authenticateWithBiometricForPrivateKey, viewModel.privateKey != null: " + (viewModel.privateKey != null))
		cipher = if (viewModel.privateKey == null && storedData != null) {
			createDecryptionCipher(privateKeyDecryptionAlias, storedData)
		} else {
			createEncryptionCipher(privateKeyDecryptionAlias)
		}
		privateKeyPrompt = createBiometricPromptForPrivateKey(activity as FragmentActivity)
		privateKeyPromptInfo = createPrivateKeyPromptInfo(context)
		// cipher!! sits inside the try. A null decryption cipher therefore lands in the catch,
		// which flags a new biometric and posts false to deviceIsSecured.
		try {
			if (privateKeyPrompt != null) privateKeyPrompt?.authenticate(privateKeyPromptInfo!!, BiometricPrompt.CryptoObject(cipher!!))
		} catch (e: java.lang.Exception) {
			viewModel.newBiometricAdded = true
			viewModel.deviceIsSecured.postValue(false)
		}
	}

	/**
	 * May return null. The caller relies on its try block for that case.
	 */
	private fun createDecryptionCipher(privateKeyDecryptionAlias: String, storedData: EncryptedData): Cipher? {
		return cryptographyManager.getInitializedCipherForDecryption(privateKeyDecryptionAlias, storedData.initializationVector,
			DecryptionCipherListener()
		)
	}

	/**
	 * A null cipher from the manager is asserted away with !!.
	 */
	private fun createEncryptionCipher(privateKeyDecryptionAlias: String): Cipher {
		return cryptographyManager.getInitializedCipherForEncryption(privateKeyDecryptionAlias, EncryptionCipherListener()
		)!!
	}

	/**
	 * Lockout errors go to the matching callbacks. All other errors, such as a cancel, are only
	 * logged, and the wizard stays where it is.
	 */
	fun createEnrollmentBiometricPrompt(activity: FragmentActivity): BiometricPrompt {
		val executor = ContextCompat.getMainExecutor(context)
		val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

			override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
				super.onAuthenticationError(errorCode, errString)
				when (errorCode) {
					BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
						DevLogHelper.d("jdoe", "onAuthenticationError ERROR_LOCKOUT_PERMANENT")
						callbacks!!.onBiometricIsLockedPermanent()
					}
					BiometricPrompt.ERROR_LOCKOUT -> {
						DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationError ERROR_LOCKOUT")
						callbacks!!.onBiometricIsLocked()
					}
					else -> {
						DevLogHelper.d("jdoe", "onAuthenticationError errorCode: $errorCode")
					}
				}

			}

			// Storing the hash proves a valid key now exists. If a new biometric had been
			// detected, a new login is now required for card details. On API 26 that same
			// preference then makes initMustHaveBiometricSecurity skip the Oreo check and call
			// onDeviceIsSecured.
			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
				super.onAuthenticationSucceeded(result)
				viewModel.isKeyStoreNotCreatedYet = false
				DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationSucceeded")
				storeBiometricHash(result.cryptoObject!!)
				if (viewModel.isNewBiometricAdded()) {
					CALSharedPreferences.getInstance(CALApplication.instance).setNewLoginNeededForCardDetails(true)
				}
				viewModel.newBiometricAdded = false
				initMustHaveBiometricSecurity(context)
			}

			override fun onAuthenticationFailed() {
				super.onAuthenticationFailed()
				DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationFailed")
			}
		}
		return BiometricPrompt(activity, executor, callback)
	}

	fun createBiometricPromptForPrivateKey(activity: FragmentActivity): BiometricPrompt {
		val executor = ContextCompat.getMainExecutor(context)
		return BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
			override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
				super.onAuthenticationError(errorCode, errString)
				when (errorCode) {
					BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
						DevLogHelper.d("jdoe", "onAuthenticationError ERROR_LOCKOUT_PERMANENT")
						callbacks!!.onBiometricIsLockedPermanent()
					}
					BiometricPrompt.ERROR_LOCKOUT -> {
						DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationError ERROR_LOCKOUT")
						callbacks!!.onBiometricIsLocked()
					}
					else -> {
						DevLogHelper.d("jdoe", "onAuthenticationError errorCode: $errorCode")
					}
				}
			}

			override fun onAuthenticationFailed() {
				super.onAuthenticationFailed()
				DevLogHelper.d("jdoe", "onAuthenticationFailed")
			}

			// The branch depends on viewModel.privateKey: when it is null, the stored key is
			// decrypted, and when it is set, the in-memory key is encrypted. This matches the
			// cipher direction chosen in authenticateWithBiometricForPrivateKey.
			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
				super.onAuthenticationSucceeded(result)
				DevLogHelper.d("jdoe", "onShowLockScreenAuthenticationSucceededWithBiometric")

				// No private key in memory: decrypt the stored one with the authenticated cipher.
				if (viewModel.privateKey == null) {
					// Fetch the encrypted private key
					val storedData = CALSharedPreferences.getInstance(context).getEncryptedDataForPrivateKey()
					// The decrypted result goes to PrivateKeyDecryptListener, which receives this
					// logic instance.
					cryptographyManager.decryptData(storedData.ciphertext, result.cryptoObject?.cipher!!,
						PrivateKeyDecryptListener(this@CALVirtualCardDetailsActivityLogic)
					)
				}

				// Private key in memory: encrypt and store it.
				else {
					// After a fresh registration, the private key is persisted under biometric
					// protection. The device is then marked unlocked and the screen moves to card
					// details.
					encryptAndStorePrivateKey(viewModel.privateKey!!, result.cryptoObject?.cipher)
					viewModel.isDeviceUnlockedBiometric = true
					callbacks!!.onShowCardDetailsFragment()
				}
			}
		})
	}

	/**
	 * The EncryptedData holds both the ciphertext and the IV. createDecryptionCipher later reads
	 * that IV back. cipher must be non-null.
	 */
	fun encryptAndStorePrivateKey(privateKey: String, cipher: Cipher?) {
		val encryptedData = cryptographyManager.encryptData(privateKey, cipher!!)
		CALSharedPreferences.getInstance(context).setEncryptedDataForPrivateKey(encryptedData)
	}

	/**
	 * On success, decrypting the stored hash decides newBiometricAdded: an exception sets it to
	 * true. The finally block calls onDeviceIsSecured in both cases, so the wizard always
	 * proceeds.
	 */
	fun createBiometricPromptForAndroidOreo(activity: FragmentActivity): androidx.biometric.BiometricPrompt {
		val executor = ContextCompat.getMainExecutor(context)
		return androidx.biometric.BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
			override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
				super.onAuthenticationError(errorCode, errString)
				when (errorCode) {
					BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
						DevLogHelper.d("jdoe", "onAuthenticationError ERROR_LOCKOUT_PERMANENT")
						callbacks!!.onBiometricIsLockedPermanent()
					}
					BiometricPrompt.ERROR_LOCKOUT -> {
						DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationError ERROR_LOCKOUT")
						callbacks!!.onBiometricIsLocked()
					}
					else -> {
						DevLogHelper.d("jdoe", "onAuthenticationError errorCode: $errorCode")
					}
				}
			}

			override fun onAuthenticationFailed() {
				super.onAuthenticationFailed()
				DevLogHelper.d("VirtualCardDetailsLogs", "onAuthenticationFailed")
			}

			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
				super.onAuthenticationSucceeded(result)
				DevLogHelper.d("jdoe", "createBiometricPromptForAndroidOreo onAuthenticationSucceeded")
				val cipher = result.cryptoObject?.cipher!!
				val encryptedData = CALSharedPreferences.getInstance(context).hashCardDetailsBiometric
				try {
					cryptographyManager.decryptData(encryptedData.ciphertext,
						cipher, AndroidOreoDecryptListener()
					)
				} catch (e: Exception) {
					viewModel.newBiometricAdded = true
				} finally {
					viewModel.onDeviceIsSecured()
				}
			}
		})
	}

	/**
	 * All three prompt infos allow only BIOMETRIC_STRONG. BiometricPrompt requires a negative
	 * button whenever device credentials are not allowed, which is why each one sets that text.
	 */
	fun createEnrollmentPromptInfo(context: Context): BiometricPrompt.PromptInfo {
		val builder: BiometricPrompt.PromptInfo.Builder = BiometricPrompt.PromptInfo.Builder().setTitle(
			context.getString(R.string.card_details_biometric_dialog_fingerprint_title))
			.setDescription(context.getString(R.string.card_details_biometric_dialog_fingerprint_desc))
			.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
			.setNegativeButtonText(context.getString(R.string.card_details_biometric_dialog_fingerprint_close_button))
		return builder.build()
	}

	fun createDecryptPromptInfo(context: Context): BiometricPrompt.PromptInfo {
		val builder: BiometricPrompt.PromptInfo.Builder = BiometricPrompt.PromptInfo.Builder().setTitle(
			context.getString(R.string.card_details_biometric_dialog_fingerprint_title))
			.setDescription(context.getString(R.string.card_details_biometric_dialog_fingerprint_desc))
		builder.setNegativeButtonText(context.getString(R.string.card_details_biometric_dialog_fingerprint_close_button))
		builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
		return builder.build()
	}

	fun createPrivateKeyPromptInfo(context: Context): BiometricPrompt.PromptInfo {
		val builder = BiometricPrompt.PromptInfo.Builder()
			.setTitle(context.getString(R.string.card_details_biometric_dialog_fingerprint_title))
			.setDescription(context.getString(R.string.card_details_biometric_dialog_fingerprint_desc))
		builder.setNegativeButtonText(context.getString(R.string.card_details_biometric_dialog_fingerprint_close_button))
		builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
		return builder.build()
	}

	/**
	 * Re-checks biometric state when asked. It requests reinitialization when the device is not
	 * biometric-secured, or when strong biometrics work but the key is missing. Otherwise it
	 * probes the decryption cipher: only an invalidated key requests reinitialization, while a
	 * plain failure just marks the keystore missing.
	 */
	fun checkIsBiometricOk() {
		DevLogHelper.d("VirtualCardDetailsLogs", "checkIsBiometricOk")

		if (!DeviceUtil.isDeviceSecuredWithBiometric(context)) {
			callbacks!!.onNeedToInitializeAgain()
		} else if (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS && isKeyStoreNotCreatedYet()) {
			callbacks!!.onNeedToInitializeAgain()
		} else {
			if (CALSharedPreferences.getInstance(context).hashCardDetailsBiometric != null)
				initializationVector = CALSharedPreferences.getInstance(context).hashCardDetailsBiometric.initializationVector
			cryptographyManager.getInitializedCipherForDecryption(secretKeyName, initializationVector, object : CipherListener {
				override fun onCipherFailure(ex: java.lang.Exception) {
					DevLogHelper.d("VirtualCardDetailsLogs", "onCipherFailure")
					viewModel.isKeyStoreNotCreatedYet = true

				}

				override fun onCipherSuccess(cipher: Cipher) {
					viewModel.newBiometricAdded = false
				}

				override fun onSecretKeyCreateSuccess() {
					viewModel.isKeyStoreNotCreatedYet = false
				}

				@RequiresApi(api = Build.VERSION_CODES.M)
				override fun onKeyPermanentlyInvalidatedException(e: KeyPermanentlyInvalidatedException) {
					viewModel.newBiometricAdded = true
					callbacks!!.onNeedToInitializeAgain()
				}
			})
		}
	}

	/**
	 * True when no keystore key exists under secretKeyName.
	 */
	fun isKeyStoreNotCreatedYet(): Boolean {
		return !cryptographyManager.isSecretKeyExist(secretKeyName)
	}

	fun startDeviceCustomerAppConnection() {
		sendDeviceEnrollmentRequest()
	}

	/**
	 * The response reaches GetDeviceEnrollmentRequestDataListener through an observer tied to
	 * activity as LifecycleOwner. Every branch of that listener stops the waiting animation
	 * started here.
	 */
	private fun sendDeviceEnrollmentRequest() {
		DevLogHelper.d("VirtualCardDetailsLogs", "sendDeviceEnrollmentRequest")
		val requestDataListener = GetDeviceEnrollmentRequestDataListener()
		callbacks!!.playWaitingAnimation()
		val requestData = viewModel.requestDeviceEnrollmentData()
		requestData.observe(activity!!, CALObserver(requestDataListener))
	}

	/**
	 * The new key pair lives only in the view model. Because privateKey is now non-null, the
	 * showLockScreen call after a successful registration takes the authentication branch with an
	 * encryption cipher, and the key gets persisted.
	 */
	private fun generateRsaKeys() {
		DevLogHelper.d("VirtualCardDetailsLogs", "generateKeys")
		val rsaProvider = EncryptionUtil.getRsaProvider()
		val rsaKeys = rsaProvider.generateKeys()
		val publicKey = rsaKeys!!.publicKey
		viewModel.publicKey = publicKey
		viewModel.privateKey = rsaKeys.privateKey
		sendRegisterServiceRequest()
	}

	private fun sendRegisterServiceRequest() {
		DevLogHelper.d("VirtualCardDetailsLogs", "sendRegisterServiceRequest")
		val requestDataListener = GetRegisterServiceRequestDataListener()
		callbacks!!.playWaitingAnimation()
		val map = HashMap<String, String>()
		// The server receives only the public key, under CardEncryptPublicKey. The private half
		// stays on the device.
		map["CardEncryptPublicKey"] = viewModel.publicKey!!
		val requestData = viewModel.requestRegisterServiceData(map)
		requestData.observe(activity!!, CALObserver(requestDataListener))
	}

	/**
	 * Builds the enrollment prompt and sets the step so onTryAgainBiometric repeats the
	 * enrollment.
	 */
	fun startFingerPrintEnrollment() {
		DevLogHelper.d("VirtualCardDetailsLogs", "startFingerPrintEnrollment")
		enrollPromptInfo = createEnrollmentPromptInfo(context)
		enrollPrompt = createEnrollmentBiometricPrompt(activity as FragmentActivity)
		viewModel.currentStep = ViewCardDetailsWizardSteps.ENROLL_NEW_FINGER_PRINT
		authenticateToEncrypt()
	}

	/**
	 * Success moves on to device enrollment, whatever the response body holds.
	 */
	fun startCheckIdIssueDate(idNumber: String?) {
		DevLogHelper.d("VirtualCardDetailsLogs", "startCheckIdIssueDate")
		val requestDataListener = GetCheckIdIssueDateRequestListener()
		callbacks!!.playWaitingAnimation()
		val requestData = viewModel.requestCheckIdIssueDateData(idNumber)
		requestData.observe(activity!!, CALObserver(requestDataListener))
	}

	fun startGetCardDetails(idNumber: String) {
		DevLogHelper.d("VirtualCardDetailsLogs", "startGetCardDetails, idNumber: $idNumber")
		// idNumber is stored on the view model before the request is made.
		viewModel.idNumber = idNumber
		val requestDataListener = GetCardDetailsRequestDataListener()
		callbacks!!.playWaitingAnimation()
		val requestData = viewModel.requestGetDeviceDetailsData()
		requestData.observe(activity!!, CALObserver(requestDataListener))
	}

	/**
	 * Measures freshness from the in-process login time when set, and otherwise from the session
	 * login. -1 means no login. Example: a login 90 seconds ago gives 90 < 120, which is true. A
	 * login 150 seconds ago gives false.
	 */
	fun isValidLogin(): Boolean {
		val currentTime = System.currentTimeMillis()
		var loginTime = CALApplication.sessionManager.loginTime
		if (viewModel.loginTimeInsideCardDetailsProcess != null) loginTime = viewModel.loginTimeInsideCardDetailsProcess!!
		if (loginTime == -1L) {
			return false
		}
		val elapsedTime = currentTime - loginTime
		val elapsedTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime)
		return elapsedTimeSeconds < 120
	}

	/**
	 * Always wipes the local keys. With re-enrollment requested, a stale login goes to login. A
	 * fresh login clears the new-login flag and records now as the process login time, so later
	 * isValidLogin checks measure from here. It then continues through onLoginSuccess.
	 */
	fun startCancelRegistration(isNeedsNewEnrollment: Boolean) {
		DevLogHelper.d("jdoe", "startCancelRegistration onSuccess , isNeedsNewEnrollment: $isNeedsNewEnrollment")
		deleteLocalKeys()
		if (isNeedsNewEnrollment) {
			if (!isValidLogin()) {
				callbacks!!.onNeedsLogin()
			} else {
				CALSharedPreferences.getInstance(context).setNewLoginNeededForCardDetails(false)
				viewModel.loginTimeInsideCardDetailsProcess = System.currentTimeMillis()
				viewModel.isIdEnteredInWizardSession = true
				viewModel.onLoginSuccess()
			}
		}
	}

	/**
	 * An empty JWT counts as no connection, and deleteLocalKeys writes exactly that.
	 */
	val isDeviceCustomerAppConnectionExists: Boolean
		get() {
			val deviceJwt = CALSharedPreferences.getInstance(context).deviceJwtForCardDetails
			return deviceJwt != null && deviceJwt.isNotEmpty()
		}

	/**
	 * Removes the JWT, the private-key keystore key, the in-memory private key and the hash IV.
	 * The secretKeyName key and the stored encrypted private key are kept. hasStoredPrivateKey
	 * still returns false afterwards, because it also requires the keystore key.
	 */
	fun deleteLocalKeys() {
		DevLogHelper.d("VirtualCardDetailsLogs", "GetCancelRegistrationDataRequestListener deleteKeysFromLocalDb")
		CALSharedPreferences.getInstance(CALApplication.instance).deviceJwtForCardDetails = ""
		val privateKeyDecryptionAlias = context.getString(R.string.private_key_biometric_secret_key_name)
		cryptographyManager.deleteSecretKey(privateKeyDecryptionAlias)
		viewModel.privateKey = null
		initializationVector = null
	}

	/**
	 * A fresh device generates and registers keys first. The registration listener then calls this
	 * method again, and this time it authenticates.
	 */
	fun showLockScreen() {
		viewModel.currentStep = ViewCardDetailsWizardSteps.SHOW_LOCK_SCREEN
		callbacks!!.onShowBiometricBackground()
		if (!hasStoredPrivateKey()) {
			generateRsaKeys()
		} else {
			authenticateWithBiometricForPrivateKey()
		}
	}

	/**
	 * True when the key is in memory. Otherwise it needs both the keystore key and the stored
	 * ciphertext.
	 */
	private fun hasStoredPrivateKey(): Boolean {
		if (viewModel.privateKey != null) {
			return true
		}
		val storedData = CALSharedPreferences.getInstance(context).getEncryptedDataForPrivateKey()
		val privateKeyDecryptionAlias = context.getString(R.string.private_key_biometric_secret_key_name)
		return cryptographyManager.isSecretKeyExist(privateKeyDecryptionAlias) && storedData != null
	}

	/**
	 * Decrypts the card details in layers. The private key RSA-decrypts guid, the result is passed
	 * to getDeviceAESKey and lowercased, and that key with the response iv decrypts cardDetails.
	 * The JSON is then parsed into CardDetailsModel. It returns false when cardDetails or the
	 * private key is missing, when decryption returns null, or when parsing throws.
	 */
	private fun decryptCardDetails(result: GetCardDetailsRequestData.GetCardDetailsRequestDataResult): Boolean {
		var cardDetailsResult: CardDetailsResult? = null
		if (result.cardDetails != null) {
			if (viewModel.privateKey != null) {
				val rsa = EncryptionUtil.getRsaProvider()
				val aesEncryptedKey = rsa.decrypt(result.guid, viewModel.privateKey!!)
				val aes = EncryptionUtil.aesProvider
				val aesKey: String = aes.getDeviceAESKey(context, aesEncryptedKey!!).lowercase()
				val iv = result.iv
				val decryptedCardDetails = EncryptionUtil.decryptString(result.cardDetails, aesKey, viewModel.privateKey!!, iv)
				if (decryptedCardDetails != null) {
					try {
						val cardDetailsModel: CardDetailsModel = GsonManager.getInstance().gson.fromJson(decryptedCardDetails, CardDetailsModel::class.java)
						cardDetailsResult = CardDetailsResult(result.custName, result.cardArtUtl, cardDetailsModel)
						viewModel.cardDetailsResult = cardDetailsResult
						return true
					} catch (ex: Exception) {
						DevLogHelper.d("VirtualCardDetailsLogs", ex.message)
						return false
					}
				} else {
					DevLogHelper.d("VirtualCardDetailsLogs", "decryptedString is NULL")
					return false
				}
			} else
				DevLogHelper.d("VirtualCardDetailsLogs", "privateKey is null")
		}
		return false
	}

	/**
	 * Both analytics methods send an actionTaken event built from four string resources. They
	 * differ only in the screen and action names.
	 */
	fun sendNoCardsAnalyticsEvent() {
		val screenName = context.getString(R.string.no_cards_to_show_screen_name)
		val serviceName = context.getString(R.string.service_value)
		val processName = context.getString(R.string.view_card_details_process)
		val actionName = context.getString(R.string.no_cards_to_show_continue_action_name)
		val addActivationEventData = CALAnalyticsEventData.EventData(
			screenName,
			serviceName,
			processName,
			actionName,
			false)

		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, addActivationEventData)
	}

	fun sendBusinessErrorAnalyticsEvent() {
		val screenName = context.getString(R.string.business_error_screen_name)
		val serviceName = context.getString(R.string.service_value)
		val processName = context.getString(R.string.view_card_details_process)
		val actionName = context.getString(R.string.business_error_retry_action_name)
		val addActivationEventData = CALAnalyticsEventData.EventData(
			screenName,
			serviceName,
			processName,
			actionName,
			false)
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, addActivationEventData)
	}

	/**
	 * Success requires a result and statusCode 1. The device JWT is saved and the flow moves on to
	 * card selection. On failure, statusCode 13 leads to the ID issue-date step, and any other
	 * failure shows the general error.
	 */
	inner class GetDeviceEnrollmentRequestDataListener : CALObserver.ChangeListener<DeviceEnrollmentRequestData?> {
		override fun onSuccess(data: DeviceEnrollmentRequestData?) {
			callbacks?.stopWaitingAnimation()
			if (data != null && data.result != null && data.statusCode == 1) {
				val deviceJwt: String = data.result.deviceJwt
				CALSharedPreferences.getInstance(CALApplication.instance).deviceJwtForCardDetails = deviceJwt
				initIsMoreThenOneDigitalCard()
			} else {
				callbacks?.onShowGeneralError()
			}
		}

		override fun onFail(data: CALErrorData?) {
			callbacks?.stopWaitingAnimation()
			if (data?.statusCode == 13) {
				callbacks?.onShowIssuingIdDateFragment()
			} else {
				callbacks?.onShowGeneralError()
			}
		}
	}

	/**
	 * With several digital cards and none chosen yet, the user picks a card. Otherwise a card
	 * picked beforehand is kept. When there was no picked card, or none is chosen, the first
	 * relevant card is used, if any exists. The lock screen follows in both cases.
	 */
	fun initIsMoreThenOneDigitalCard() {
		if (viewModel.isMoreThenOneDigitalCard && viewModel.chosenCard == null) {
			callbacks!!.onShowChooseCardFragment()
		} else {
			if (!viewModel.isCameWithPickedCard || viewModel.chosenCard == null) {
				if (!viewModel.getCurrentAccountRelevantUserCards().isEmpty()) {
					viewModel.chosenCard = viewModel.getCurrentAccountRelevantUserCards()[0]
				}
			}
			callbacks!!.onShowLockScreen()
		}
	}

	inner class GetCheckIdIssueDateRequestListener : CALObserver.ChangeListener<CheckIdIssueDateRequestData?> {
		override fun onSuccess(data: CheckIdIssueDateRequestData?) {
			callbacks?.stopWaitingAnimation()
			sendDeviceEnrollmentRequest()
		}

		override fun onFail(data: CALErrorData?) {
			callbacks?.stopWaitingAnimation()
			// Status 9 wipes the local keys without re-enrollment and blocks further tries. Status
			// 10 or 11 marks the field. Status 500 shows the general error. Any other code,
			// including null data, shows the error with a button.
			when (data?.statusCode) {
				9 -> {
					startCancelRegistration(false)
					viewModel.isNoMoreTriesIssueDate = true
					callbacks?.onShowIdIssueDatePopupError(data)
				}
				10, 11 -> callbacks?.onShowIdIssueDateEditTextError(data)
				500 -> callbacks?.onShowGeneralError()
				else -> callbacks?.onShowErrorWithButton(data)
			}
		}
	}

	inner class GetRegisterServiceRequestDataListener : CALObserver.ChangeListener<RegisterServiceRequestData?> {
		/**
		 * Only statusCode 1 continues to the lock screen. Any other result wipes the local keys,
		 * which drops the unregistered private key.
		 */
		override fun onSuccess(data: RegisterServiceRequestData?) {
			DevLogHelper.d("VirtualCardDetailsLogs", "GetRegisterServiceRequestDataListener onSuccess")
			callbacks?.stopWaitingAnimation()
			if (data != null && data.statusCode == 1) {
				showLockScreen()
			} else {
				deleteLocalKeys()
				callbacks?.onShowGeneralError()
			}
		}

		override fun onFail(data: CALErrorData?) {
			DevLogHelper.d("VirtualCardDetailsLogs", "GetRegisterServiceRequestDataListener onFail")
			deleteLocalKeys()
			callbacks?.stopWaitingAnimation()
			callbacks?.displayFullScreenError(data)
		}
	}

	inner class GetCardDetailsRequestDataListener : CALObserver.ChangeListener<GetCardDetailsRequestData?> {
		/**
		 * Success needs a result, statusCode 1 and a successful decryptCardDetails. Any other
		 * outcome shows the general error.
		 */
		override fun onSuccess(data: GetCardDetailsRequestData?) {
			callbacks?.stopWaitingAnimation()
			if (data != null && data.result != null && data.statusCode == 1) {
				if (decryptCardDetails(data.result)) {
					callbacks?.onShowCardDetailsMainFragment()
				} else {
					callbacks?.onShowGeneralError()
				}
			} else {
				callbacks?.onShowGeneralError()
			}
		}

		override fun onFail(data: CALErrorData?) {
			// A null statusCode only stops the animation. A 401 response or statusCode 7 cancels
			// the registration with re-enrollment. Other codes set the error step and show the
			// business error the first time. Once the retry has been shown, they show the general
			// error instead.
			if (data?.statusCode != null) {
				DevLogHelper.d("jdoe", "GetCardDetailsRequestDataListener, statusCode: " + data.statusCode)
				if (data.requestResponseCode == 401) {
					startCancelRegistration(true)
					callbacks?.stopWaitingAnimation()
					return
				} else if (data.statusCode == 7) {
					startCancelRegistration(true)
				} else {
					viewModel.currentStep = ViewCardDetailsWizardSteps.SHOW_CARD_DETAILS_ERROR
					if (viewModel.isRetryErrorPresented) {
						callbacks?.onShowGeneralError()
					} else callbacks?.displayBusinessError()
				}
			}
			callbacks?.stopWaitingAnimation()
		}


	}
}
