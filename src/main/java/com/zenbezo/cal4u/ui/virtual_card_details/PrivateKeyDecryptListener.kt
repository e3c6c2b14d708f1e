/*
 * Handles the result of decrypting the stored private key for the virtual card screen, storing the
 * plaintext on success and discarding every copy on failure before showing the lock screen.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.utils.DecryptListener

class PrivateKeyDecryptListener(private val logic: CALVirtualCardDetailsActivityLogic) :
    DecryptListener {

    override fun onCipherFailure(e: Exception) {
        CALLogger.LogException("General", e)

        logic.viewModel.privateKey = null

        // The saved ciphertext is cleared along with the in-memory key, and context must be
        // non-null or the !! throws.
        CALSharedPreferences.getInstance(logic.context!!).setEncryptedDataForPrivateKey(null)
        logic.showLockScreen()
    }

    override fun onDecryptSuccess(decryptedString: String) {
        logic.viewModel.privateKey = decryptedString
        logic.viewModel.isDeviceUnlockedBiometric = true
        // Runs only after the key and the unlock flag are set, so the card-details fragment finds
        // both ready.
        logic.callbacks!!.onShowCardDetailsFragment()
    }
}
