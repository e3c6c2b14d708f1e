/*
 * Abstract data-binding holder for the transaction results view. It holds a RecyclerView for
 * results and a no-results panel made of an image, a main text, two error texts, a filler view and
 * a clean-all button. The static inflate methods inflate fragment_transaction_all_results_layout
 * through ViewDataBinding.inflateInternal, which returns the concrete binding cast to this type.
 * FragmentTransactionAllResultsLayoutBindingImpl supplies the views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public abstract class FragmentTransactionAllResultsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleanAllButton;

    @NonNull
    public final TextView errorFirstText;

    @NonNull
    public final TextView errorSecText;

    @NonNull
    public final View filler;

    @NonNull
    public final ImageView img;

    /**
     * noResultsView is the ConstraintLayout that holds img, tvMain, the two error texts, filler
     * and cleanAllButton. In the Impl it is slot 1, and those views are slots 2 to 7.
     */
    @NonNull
    public final ConstraintLayout noResultsView;

    @NonNull
    public final RecyclerView resultsRecyclerView;

    @NonNull
    public final TextView tvMain;

    /**
     * Assigns each view once after ViewDataBinding has stored the component and root. The Impl
     * passes a local field count of 0.
     */
    public FragmentTransactionAllResultsLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cleanAllButton, TextView errorFirstText,
            TextView errorSecText, View filler, ImageView img,
            ConstraintLayout noResultsView, RecyclerView resultsRecyclerView, TextView tvMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanAllButton = cleanAllButton;
        this.errorFirstText = errorFirstText;
        this.errorSecText = errorSecText;
        this.filler = filler;
        this.img = img;
        this.noResultsView = noResultsView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.tvMain = tvMain;
    }

    /**
     * Delegates to the component overload, passing null as the component. The value returned by
     * getDefaultComponent is not used.
     */
    @NonNull
    public static FragmentTransactionAllResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Always inflates with no parent and without attaching, so the layout root's layout_
     * attributes are not resolved against a container.
     */
    @Deprecated
    @NonNull
    public static FragmentTransactionAllResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_all_results_layout, null, false, component);
    }

}
