/*
 * Builds the card-terms row of the transactions details list from the card held by the view model.
 * When init runs, it inflates the binding into this view and calls bindTerms. bindTerms builds a
 * title from the company description, card type and optional club name. It puts that title, the
 * last four digits and the issuer name into one of two string resources. It then shows or hides
 * the card-details text and divider depending on whether the card is virtual, and writes the
 * current date under the terms.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardTermsBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.Calendar;

public class CALCardTransactionsDetailsCardTermsItemView extends CALCardTransactionsDetailsItemView {

    public ItemCardTransactionsDetailsCardTermsBinding binding;

    public CALCardTransactionsDetailsCardTermsItemView(Context context, CALCardTransactionsDetailsCardTermsItemViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public void init() {
        // Inflating the binding into this view has to come before bindTerms, which reads every
        // widget through binding.
        binding = ItemCardTransactionsDetailsCardTermsBinding.inflate(getInflater(), this, true);
        bindTerms();
    }

    @Override
    public CALCardTransactionsDetailsCardTermsItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsCardTermsItemViewModel) viewModel;
    }

    public void bindTerms(){

        // A null club name becomes an empty string, so the title then ends with the space that
        // follows the card type.
        String cardClubTitle = getViewModel().getCard().getCompanyDescription() + " " + getViewModel().getCard().getCardType() + " "
                + (getViewModel().getCard().getClubNameForDispaly() != null ? getViewModel().getCard().getClubNameForDispaly() : "");

        String terms = getContext().getString(R.string.card_transactions_details_card_terms,
                cardClubTitle,
                getViewModel().getCard().getLast4Digits(),
                getViewModel().getCard().getIssuerName());

        // For Cal-issuer and kids cards, the default text is replaced by the cal_issuer resource,
        // filled with the same three arguments.
        if (getViewModel().getCard().isCardCalIssuer() || getViewModel().getCard().isKidsCard()) {
            terms = getContext().getString(R.string.card_transactions_details_card_terms_cal_issuer,
                    cardClubTitle,
                    getViewModel().getCard().getLast4Digits(),
                    getViewModel().getCard().getIssuerName());
        }

        if (getViewModel().getCard().isVirtualCard()){
            binding.cardDetailsText.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.cardDetailsText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        binding.text.setText(terms);
        // The date comes from the device clock at bind time, not from the card data.
        String date = CALDateUtil.getFullSlashedDateFormat(Calendar.getInstance().getTime());
        String text = getContext().getString(R.string.card_transactions_details_card_terms_date, date);
        binding.textDate.setText(text);
    }
}
