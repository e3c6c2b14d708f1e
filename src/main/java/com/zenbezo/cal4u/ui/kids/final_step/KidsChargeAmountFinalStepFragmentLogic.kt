/*
 * Holds the kids view model, a lifecycle owner, a context and a KidsChargeListener, which is a
 * CallbackBase subtype that adds no methods of its own.
 */
package com.zenbezo.cal4u.ui.kids.final_step

import android.content.Context
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel
import test.hcesdk.mpay.callbacks.CallbackBase
import androidx.lifecycle.LifecycleOwner

class KidsChargeAmountFinalStepFragmentLogic(
    val viewModel: CALKidsViewModel,
    val owner: LifecycleOwner,
    val context: Context,
    private val listener: KidsChargeListener
) {



    interface KidsChargeListener: CallbackBase{

    }
}
