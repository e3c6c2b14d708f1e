/*
 * A linear view that inflates the search result header layout into itself on construction and
 * exposes its binding so the caller can reach it.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchHeaderLayoutBinding;

public class CALTransactionSearchResultHeaderView extends LinearLayout {

    public ItemResultTransactionSearchHeaderLayoutBinding binding;

    public CALTransactionSearchResultHeaderView(Context context) {
        super(context);
        initBinding();
    }

    public final void initBinding(){
        // Attaches the inflated layout as a child of this view.
        binding = ItemResultTransactionSearchHeaderLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public ItemResultTransactionSearchHeaderLayoutBinding getBinding(){
        return binding;
    }
}
