/*
 * Bundles the view model, lifecycle owner, context and callback that the lobby fragment passes in;
 * its callback interface adds no members to CallbackBase.
 */
package com.zenbezo.cal4u.ui.kids.lobby

import android.content.Context
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel
import test.hcesdk.mpay.callbacks.CallbackBase
import androidx.lifecycle.LifecycleOwner

class KidsCardsLobbyFragmentLogic(
    val viewModel: CALKidsViewModel,
    val owner: LifecycleOwner,
    val context: Context?,
    val callback: KidsCardsLobbyLogicCallback?
) {

    interface KidsCardsLobbyLogicCallback : CallbackBase
}
