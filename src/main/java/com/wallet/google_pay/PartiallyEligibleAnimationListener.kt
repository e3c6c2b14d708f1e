package com.wallet.google_pay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the lobby's partially-eligible comment once its fade-out ends.
 */
class PartiallyEligibleAnimationListener(private val fragment: GooglePayCardsLobbyFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Also runs when the fade is cancelled, since a cancelled animator still ends.
        fragment.binding.partiallyEligibleLayout.visibility = View.GONE
    }
}
