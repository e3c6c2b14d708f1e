/*
 * A frame view that inflates the go-to-top footer layout into itself on construction and exposes
 * its binding so the caller can reach the inflated views.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterGoToTopLayoutBinding;

public class CALTransactionSearchResultFooterGoToTopView extends FrameLayout {

    public ItemResultTransactionSearchFooterGoToTopLayoutBinding binding;

    public CALTransactionSearchResultFooterGoToTopView(Context context) {
        super(context);
        initBinding();
    }

    public final void initBinding() {
        // Attaches the layout to this frame, so the binding's views are its children.
        binding = ItemResultTransactionSearchFooterGoToTopLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public ItemResultTransactionSearchFooterGoToTopLayoutBinding getBinding(){
        return binding;
    }
}
