/*
 * Base for the section views: a FrameLayout that keeps its model and builds its content in the
 * abstract init.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class CALCardTransactionsDetailsItemView extends FrameLayout {

    public CALCardTransactionsDetailsItemViewModel viewModel;

    public CALCardTransactionsDetailsItemView(Context context, CALCardTransactionsDetailsItemViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // init runs inside this constructor, before the subclass constructor body and field
        // initializers, so fields the subclass sets there are not yet available to init.
        init();
    }

    /**
     * This constructor does not call init, so the content is not built here.
     */
    public CALCardTransactionsDetailsItemView(Context context) {
        super(context);
    }

    public abstract void init();

    public LayoutInflater getInflater() {
        return (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setViewModel(CALCardTransactionsDetailsItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract CALCardTransactionsDetailsItemViewModel getViewModel();
}
