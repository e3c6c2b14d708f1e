/*
 * A linear view that inflates the result footer layout into itself on construction and exposes its
 * binding so the caller can reach the inflated views.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterLayoutBinding;

public class CALTransactionSearchResultFooterView extends LinearLayout {

    public ItemResultTransactionSearchFooterLayoutBinding binding;

    public CALTransactionSearchResultFooterView(Context context) {
        super(context);
        initBinding();
    }

    public final void initBinding() {
        // Attaches the inflated layout as a child of this view.
        binding = ItemResultTransactionSearchFooterLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public ItemResultTransactionSearchFooterLayoutBinding getBinding(){
        return binding;
    }
}
