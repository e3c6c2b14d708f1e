/*
 * An empty spacer row that reserves room in the list for the cards pager; its height comes from
 * the view model and its color is blue or light blue. The color depends on the host: only inside
 * the kids transactions activity does it read that activity's view model, and it picks light blue
 * when that view model reports a kid card.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsCardsPagerPlaceholderItemView extends CALCardTransactionsDetailsItemView {

    public CALCardTransactionsDetailsCardsPagerPlaceholderItemView(Context context, CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public void init() {
        int margins = CALUtils.convertDpToPixel(10);
        // The height is the view model height plus CALUtils.convertDpToPixel(10). For example, a
        // height of 300 and a conversion result of 20 give a row 320 pixels tall at full list
        // width.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getViewModel().getHeight() + margins));
        updateBackgroundColor();
    }

    @Override
    public CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel) viewModel;
    }

    public final void updateBackgroundColor(){
        if (getContext() instanceof CALKidsCardTransactionsDetailsActivity) {
            // A ViewModelProvider scoped to the activity returns the instance the activity itself
            // uses, so isKidCard reflects the activity's current state.
            CALKidsCardTransactionsDetailsViewModel viewModel = new ViewModelProvider(((CALKidsCardTransactionsDetailsActivity) getContext())).get(CALKidsCardTransactionsDetailsViewModel.class);
            if (viewModel.isKidCard()) {
                setBackgroundColor(getContext().getColor(R.color.light_blue));
            } else {
                setBackgroundColor(getContext().getColor(R.color.blue));
            }
        } else {
            setBackgroundColor(getContext().getColor(R.color.blue));
        }
    }
}
