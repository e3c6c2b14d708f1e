/*
 * Declares the view holder for the transaction search results layout. It has public final fields
 * for its lists, texts, empty-state group and approval area, plus static inflate methods that
 * build it from fragment_transaction_search_results_layout. A concrete subclass looks the views up
 * and passes them to the constructor, which copies each into its field. Some constructor parameter
 * names differ from the field they fill, and callers use the field names.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

/**
 * Unlike the search menu binding, the root view is not a field here; only the child views below
 * are exposed.
 */
public abstract class FragmentTransactionSearchResultsLayoutBinding extends ViewDataBinding {

    public final TextView changeParametersButton;

    public final TextView errorFirstText;

    public final TextView approvalErrorText;

    public final View fillerView;

    public final RecyclerView filtersRecyclerView;

    public final ImageView imgView;

    public final ConstraintLayout noResultsLayout;

    public final RecyclerView resultsRecyclerView;

    public final FrameLayout transactionForApprovalFrame;

    public final TextView transactionForApprovalText;

    public final TextView titleTextView;

    public final View approvalErrorView;

    public final TextView noResultsSecondText;

    public final View resultsHeader;

    public FragmentTransactionSearchResultsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cleanAllButton, TextView errorFirstText, TextView errorSecText, View fillerView, RecyclerView filterRecyclerView, ImageView imgView, ConstraintLayout noResultsView, RecyclerView resultsRecyclerView, FrameLayout transactionForApprovalFrame, TextView transactionForApprovalText, TextView titleTextView, View approvalErrorView, TextView noResultsSecondText, View resultsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter cleanAllButton fills changeParametersButton; the position of the argument
        // decides the field, not its name.
        this.changeParametersButton = cleanAllButton;
        this.errorFirstText = errorFirstText;
        // errorSecText is stored as approvalErrorText, and filterRecyclerView and noResultsView
        // below are stored as filtersRecyclerView and noResultsLayout.
        this.approvalErrorText = errorSecText;
        this.fillerView = fillerView;
        this.filtersRecyclerView = filterRecyclerView;
        this.imgView = imgView;
        this.noResultsLayout = noResultsView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.transactionForApprovalFrame = transactionForApprovalFrame;
        this.transactionForApprovalText = transactionForApprovalText;
        this.titleTextView = titleTextView;
        this.approvalErrorView = approvalErrorView;
        this.noResultsSecondText = noResultsSecondText;
        this.resultsHeader = resultsHeader;
    }

    /**
     * Inflates with no parent and no attach, delegating with a null component; the caller must
     * attach getRoot() itself.
     */
    public static FragmentTransactionSearchResultsLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Deprecated overload that does the actual inflation of the results layout resource.
     */
    @Deprecated
    public static FragmentTransactionSearchResultsLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentTransactionSearchResultsLayoutBinding>inflateInternal(inflater, R.layout.fragment_transaction_search_results_layout, null, false, component);
    }
}
