/*
 * Error step of the wizard with two ways to close: the layout's closeButton and the base wizard
 * button. Both call onCloseButtonClicked on the optional listener, and nothing happens when no
 * listener was passed.
 */
package com.wallet.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentWalletErrorBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew

class CALWalletErrorFragment(private val walletErrorFragmentListener: CALWalletErrorFragmentListener? = null) : CALBaseWizardFragmentNew() {

    private lateinit var binding: FragmentWalletErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentWalletErrorBinding.inflate(inflater)
        setContentView(binding.root)

        setBase()
        setClickListeners()

        return view
    }

    private fun setBase() {
        setButtonText(getString(R.string.close_thanks))
        // Enabled at creation because this screen collects no input before close.
        setButtonEnable(true)
    }

    private fun setClickListeners() {
        binding.closeButton.setOnClickListener { view -> walletErrorFragmentListener?.onCloseButtonClicked() }
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // super runs first so the base wizard handling happens before the listener is notified.
        walletErrorFragmentListener?.onCloseButtonClicked()
    }

    interface CALWalletErrorFragmentListener {
        fun onCloseButtonClicked()
    }
}
