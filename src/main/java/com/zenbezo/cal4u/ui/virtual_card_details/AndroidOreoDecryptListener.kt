/*
 * Implements DecryptListener with both callbacks left empty, so any decryption outcome reported
 * here triggers no action.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import com.zenbezo.cal4u.utils.DecryptListener

class AndroidOreoDecryptListener : DecryptListener {
    override fun onCipherFailure(e: Exception) {
    }

    override fun onDecryptSuccess(decryptedString: String) {
    }
}
