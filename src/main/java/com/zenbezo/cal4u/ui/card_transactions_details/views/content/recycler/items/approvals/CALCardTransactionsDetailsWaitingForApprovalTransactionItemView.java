/*
 * Builds the section of transactions still waiting for approval: init inflates the layout, makes
 * part of the title a tappable link, then adds one row view per item in the view model's list.
 * Each row is a CALCardTransactionsDetailsTransactionItemView built from a new row model. Taps on
 * a row or on the link go to the WaitingForApprovalListener. In the kids transactions activity a
 * kids clearance view is appended after the rows, flagged by whether the list was empty.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsTransactionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transactions_kids.CALCardTransactionsDetailsKidsClearanceTransactionsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALCardTransactionsDetailsWaitingForApprovalTransactionItemView extends CALCardTransactionsDetailsItemView {

    /**
     * Assigned only after super() returns, and the base constructor has already run init() by
     * then, so code in init must not read it directly; the click handlers read it only when
     * tapped.
     */
    public WaitingForApprovalListener listener;
    /**
     * Set inside init() during the super constructor; it has no initializer, because an
     * initializer would run after init and reset it.
     */
    public ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding binding;

    public CALCardTransactionsDetailsWaitingForApprovalTransactionItemView(Context context, CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel viewModel, WaitingForApprovalListener listener) {
        super(context, viewModel);
        this.listener = listener;
    }

    /**
     * instanceof tests the context object itself, so only a view created with the kids activity
     * directly as its context counts as kids.
     */
    public final boolean isKidsContext() {
        if (getContext() != null) {
            return getContext() instanceof CALKidsCardTransactionsDetailsActivity;
        }

        return false;
    }

    /**
     * Rows are added in list order, and the flag passed for each is true only for the last index,
     * e.g. with three transactions only i = 2 gets it. A null list is handled like an empty one.
     */
    public void addTransactionViews() {
        if (getViewModel().getTransactions() != null && !getViewModel().getTransactions().isEmpty()) {
            for (int i = 0; i< getViewModel().getTransactions().size(); i++) {
                addTransactionView(getViewModel().getTransactions().get(i), i == getViewModel().getTransactions().size() - 1);
            }

            // With rows, the kids view is built with false; the empty branch below builds it with
            // true.
            if (isKidsContext()) {
                CALCardTransactionsDetailsKidsClearanceTransactionsItemView kidsView =
                        new CALCardTransactionsDetailsKidsClearanceTransactionsItemView(getContext(), false);
                binding.rootLayout.addView(kidsView);
            }
        } else {
            if (isKidsContext()) {
                CALCardTransactionsDetailsKidsClearanceTransactionsItemView kidsView =
                        new CALCardTransactionsDetailsKidsClearanceTransactionsItemView(getContext(), true);
                binding.rootLayout.addView(kidsView);
            }
        }

    }

    /**
     * Each call appends one row below those already in rootLayout, so call order is display order.
     */
    public final void addTransactionView(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction, boolean shouldAddBottomPadding) {
        double transAmount;
        // A null or non-numeric amount makes parseDouble throw, and the row then shows 0; "12.50"
        // parses to 12.5.
        try {
            transAmount = Double.parseDouble(transaction.getTransactionAmount());
        } catch (Exception e) {
            transAmount = 0;
        }

        CALCardTransactionsDetailsTransactionItemViewModel model =

                new CALCardTransactionsDetailsTransactionItemViewModel(CALDateUtil.getFullSlashedDateShortYear(transaction.getTransactionDate()),
                        transaction.getMerchantName(),
                        transAmount,
                        transaction.getTransTypeCommentDetails(),
                        transaction.getCurrencyMark(),
                        false, false, false, false);


        model.setClearanceLastTransaction(shouldAddBottomPadding);

        View view = new CALCardTransactionsDetailsTransactionItemView(getContext(), model ,null);
        binding.rootLayout.addView(view);

        // Each row gets its own listener holding its transaction, so a tap reports exactly that
        // item.
        view.setOnClickListener(new TransactionClickListener(transaction));
    }

    public final void setupTitleLink() {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        CALCustomTypefaceSpan typefaceSpan = new CALCustomTypefaceSpan("", font);

        String base = getContext().getString(R.string.card_transactions_details_waiting_for_approval_transactions_title);
        String clickStr = getContext().getString(R.string.card_transactions_details_waiting_for_approval_transactions_title_link);

        // The link part of the title is clickable, blue and set in the light font
        SpannableString spannableString = new SpannableString(base);
        // start and end bound the first occurrence of the link text in the title; for a title
        // "ABCDEF" and link "CD", start is 2 and end is 4.
        int start = spannableString.toString().indexOf(clickStr);
        int end = start + clickStr.length();

        // updateDrawState removes the default link underline and sets the blue color; onClick does
        // nothing when no listener is set.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getContext().getColor(R.color.blue));
            }

            @Override
            public void onClick(@NonNull View widget) {
                if(listener != null) {
                    listener.onTitleMoreInfoClicked();
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.blue)), start, end, 0);
        spannableString.setSpan(typefaceSpan, start, end, 0);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // link would not respond.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text.setText(spannableString);
    }

    @Override
    public void init() {
        // Inflating with attach true puts the layout inside this view; it must come first because
        // both following steps write into binding.
        binding = ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding.inflate(getInflater(), this, true);
        setupTitleLink();
        addTransactionViews();
    }

    /**
     * The constructor only accepts the approval model, so this cast holds for the model stored
     * there.
     */
    @Override
    public CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel) viewModel;
    }


    /**
     * onClicked receives the tapped row's transaction; onTitleMoreInfoClicked fires from the title
     * link.
     */
    public interface WaitingForApprovalListener {
        void onClicked(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction);
        void onTitleMoreInfoClicked();
    }

    /**
     * An inner class, so it reads the outer listener at tap time rather than keeping its own copy.
     */
    public class TransactionClickListener implements OnClickListener {

        public CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction;

        public TransactionClickListener(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction) {
            this.transaction = transaction;
        }

        @Override
        public void onClick(View view) {
            listener.onClicked(transaction);
        }
    }
}
