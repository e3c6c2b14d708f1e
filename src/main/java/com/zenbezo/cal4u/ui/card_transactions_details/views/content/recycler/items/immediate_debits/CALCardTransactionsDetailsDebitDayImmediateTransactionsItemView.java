/*
 * Renders one immediate-debit transaction row with date, merchant name, debit amount and a list of
 * comment lines below. The constructor stores the transaction and calls bind, which inflates the
 * layout, colours name and amount dark green for refunds or main black otherwise, and then fills
 * the details. bindDetails builds comment lines through createCommentView: a converted-amount line
 * when the transaction currency differs from the NIS string, then one line per entry of the
 * transaction's comment list. It shows the comment container only if at least one line was added.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsImmediateTransactionBinding;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

public class CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView extends FrameLayout {

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction;
    public ItemCardTransactionsDetailsImmediateTransactionBinding binding;

    /**
     * Instantiates a new Cal card transactions details debit day immediate transactions item view.
     *
     * @param context     the context
     * @param transaction the transaction
     */
    public CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView(Context context,CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
        super(context);
        this.transaction = transaction;

        bind();
    }

    public final void initBinding() {
        binding = ItemCardTransactionsDetailsImmediateTransactionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
    }

    /**
     * Builds a full-width, right-aligned, right-to-left 17sp line in the light font and brownish
     * grey, with a 10dp top margin so consecutive comment lines are spaced apart.
     */
    public final TextView createCommentView(String comment) {
        Context context = getContext();

        TextView commentView = new TextView(context);
        commentView.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));
        commentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        commentView.setGravity(Gravity.RIGHT);
        commentView.setTextDirection(View.TEXT_DIRECTION_RTL);
        commentView.setTextColor(context.getResources().getColor(R.color.brownish_grey));
        commentView.setText(comment);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CALUtils.convertDpToPixel(10), 0, 0);
        commentView.setLayoutParams(layoutParams);

        return commentView;
    }

    public final void bind() {
        // Inflation happens here rather than in the constructor, so bind must run before any style
        // or detail method touches binding.
        initBinding();

        if (transaction.isRefundInd()) {
            setRefundStyle();
        } else {
            setDefaultStyle();
        }

        bindDetails();
    }

    // True when the transaction currency is the NIS symbol
    public final boolean isForeignCurrency() {
        // A null transaction currency symbol throws NullPointerException here.
        String currencyShortName = transaction.getTrnCurrencySymbol();
        String nisCurrencyShortName = getContext().getString(R.string.nis_symbol);
        return currencyShortName.equals(nisCurrencyShortName);
    }

    public final void bindDetails() {
        // The debit/credit date is shown as a slashed date with a short year.
        binding.date.setText(CALDateUtil.getFullSlashedDateShortYear(transaction.getDebCrdDate()));
        binding.name.setText(transaction.getMerchantName());

        // The amount view pairs the debit currency symbol with getAmtBeforeConvAndIndex, while the
        // comment line below uses the transaction currency symbol and getTrnAmt.
        binding.amountView.setCurrency(transaction.getDebCrdCurrencySymbol());
        binding.amountView.setText(transaction.getAmtBeforeConvAndIndex());

        // Clears earlier comment lines so a repeated bindDetails call does not stack duplicates.
        binding.paymentsCommentContainer.removeAllViewsInLayout();

        StringBuilder commentBuilder = new StringBuilder();
        // isForeignCurrency is true only on a match with the NIS string, so this branch runs for
        // any other symbol; a transaction currency of "$" with a transaction amount of 50 adds one
        // line built from the foreign-currency comment resource and the formatted amount.
        if (!isForeignCurrency()) {
            double amount = transaction.getTrnAmt();
            String currency = transaction.getTrnCurrencySymbol();

            String formattedAmount = CALUtils.getAmountWithCurrencySymbol(getContext(), amount, currency);
            String foreignTransactionWording = getContext()
                    .getString(R.string.card_transactions_details_transactions_foreign_currency_comment, formattedAmount);

            commentBuilder.append(foreignTransactionWording);
            binding.paymentsCommentContainer.addView(createCommentView(commentBuilder.toString()));
        }

        // A null list adds nothing; otherwise each entry becomes its own line, in list order,
        // after any converted-amount line.
        if(transaction.getTransTypeCommentDetails() != null){
            if (transaction.getTransTypeCommentDetails() != null && !transaction.getTransTypeCommentDetails().isEmpty()) {
                List<String> comments = transaction.getTransTypeCommentDetails();
                for (String comment : comments) {
                    binding.paymentsCommentContainer.addView(createCommentView(comment));
                }
            }
        }

        // Visibility is only raised here; with no lines the container keeps its inflated default.
        if (binding.paymentsCommentContainer.getChildCount() > 0) {
            binding.paymentsCommentContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void setRefundStyle() {
        binding.name.setTextColor(getContext().getColor(R.color.dark_green));
        binding.amountView.setTextColor(getContext().getColor(R.color.dark_green));
    }

    public final void setDefaultStyle() {
        binding.name.setTextColor(getContext().getColor(R.color.main_black));
        binding.amountView.setTextColor(getContext().getColor(R.color.main_black));
    }
}
