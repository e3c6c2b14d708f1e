package com.zenbezo.cal4u.ui.kids.lobby

import android.content.Context
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel
import test.hcesdk.mpay.callbacks.CallbackBase
import test.hcesdk.mpay.w0.e

class KidsCardsLobbyFragmentLogic(
    val viewModel: CALKidsViewModel,
    val owner: e,
    val context: Context?,
    val callback: KidsCardsLobbyLogicCallback?
) {

    /**
     * A marker interface with no members. The fragment passes an empty anonymous implementation.
     */
    interface KidsCardsLobbyLogicCallback : CallbackBase
}
