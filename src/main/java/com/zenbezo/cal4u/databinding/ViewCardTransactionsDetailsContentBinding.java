/*
 * Holds the transactions details content's custom recycler and the frame over it, and inflates the
 * layout through the data binding library. The constructor stores the two views once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.CALCardTransactionsDetailsContentRecyclerView;

public abstract class ViewCardTransactionsDetailsContentBinding extends ViewDataBinding {
    @NonNull
    public final CALCardTransactionsDetailsContentRecyclerView recycler;
    @NonNull
    public final FrameLayout recyclerViewMask;
    public ViewCardTransactionsDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCardTransactionsDetailsContentRecyclerView recycler, FrameLayout recyclerViewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.recyclerViewMask = recyclerViewMask;
    }

    /**
     * Uses a null component; with attachToRoot false, root only supplies layout parameters and the
     * view is not added to it.
     */
    @NonNull
    public static ViewCardTransactionsDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewCardTransactionsDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type for this layout's binding.
        return ViewDataBinding.<ViewCardTransactionsDetailsContentBinding>inflateInternal(inflater, R.layout.view_card_transactions_details_content, root, attachToRoot, component);
    }
}
