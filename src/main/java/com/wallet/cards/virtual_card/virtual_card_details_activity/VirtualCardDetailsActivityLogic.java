/*
 * Keeps the context and listener given by the details activity, which builds it once in onCreate
 * and then calls initUI.
 */
package com.wallet.cards.virtual_card.virtual_card_details_activity;

import android.content.Context;

public class VirtualCardDetailsActivityLogic {

    public interface VirtualCardDetailsActivityLogicListener {

    }

    private final Context context;
    private VirtualCardDetailsActivityLogicListener listener;

    public VirtualCardDetailsActivityLogic(Context context, VirtualCardDetailsActivityLogicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void initUI() {
    }
}
