/*
 * Builds a checkbox row for one digital wallet. The constructor inflates the layout, shows the
 * wallet name and reports each checked change to the given listener together with that wallet.
 * With a null wallet the layout is still inflated, but the text keeps its layout value and the
 * checkbox reports nothing.
 */
package com.zenbezo.cal4u.ui.custom_views

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets

class ItemCheckBoxView : LinearLayout {

    constructor(context: Context, digitalWallet: DigitalWallets?, listener: CheckBoxListener) : super(context) {
        View.inflate(getContext(), R.layout.item_checkbox_view_layout, this)
        if (digitalWallet != null) {
            findViewById<TextView>(R.id.checkbox_text).text = digitalWallet.getDigitalWalletName()
            findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
                listener.onCheckBoxChanged(digitalWallet, isChecked)
            }
        }
    }

    interface CheckBoxListener {
        fun onCheckBoxChanged(
            digitalWallet: DigitalWallets?,
            checked: Boolean
        )
    }
}
