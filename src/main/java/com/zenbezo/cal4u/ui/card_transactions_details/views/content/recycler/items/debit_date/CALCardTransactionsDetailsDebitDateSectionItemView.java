/*
 * Builds one debit-date block of the card transactions details list as a stack of child views.
 * init inflates the container and then calls populateSections. That method adds a header row, then
 * either one row per transaction or a single no-transactions row. Every child goes through
 * addItemView, which spaces rows after the first and remembers the row flagged as last. Row taps
 * and spread-debit taps are forwarded to the DebitDateItemListener supplied through setListener.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateSectionBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.no_transactions.CALCardTransactionsDetailsNoTransactionsForDebitDateItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsTransactionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsDebitDateSectionItemView extends CALCardTransactionsDetailsItemView {
    public ItemCardTransactionsDetailsDebitDateSectionBinding binding;
    public DebitDateItemListener listener;
    /**
     * Set by addItemView to a transaction row whose view model reports isLastTransaction; stays
     * null if no such row is added, and a later flagged row replaces an earlier one.
     */
    public CALCardTransactionsDetailsTransactionItemView lastTransactionView;

    public CALCardTransactionsDetailsDebitDateSectionItemView(Context context) {
        super(context);
    }

    /**
     * Appends the view to the container. Every child after the first gets new full-width,
     * wrap-content params with an 11 dp top margin converted to pixels, which replace any params
     * the view had. For a header plus two transactions the child counts are 1, 2, 3, so only the
     * two transaction rows get the margin.
     */
    private void addItemView(View view) {
        binding.container.addView(view);
        if (binding.container.getChildCount() > 1) {
            LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,
                    CALUtils.convertDpToPixel(11),
                    0,
                    0);

            view.setLayoutParams(params);

        }
        // Only transaction rows are checked, and the flag is read from the row's own view model.
        if (view instanceof CALCardTransactionsDetailsTransactionItemView && ((CALCardTransactionsDetailsTransactionItemView) view).viewModel.isLastTransaction()) {
            this.lastTransactionView = (CALCardTransactionsDetailsTransactionItemView) view;
        }
    }

    /**
     * Adds rows in list order. The last-in-section flag is true for every transaction that equals
     * the final element by equals, not just the final position. It reads the final element, so it
     * depends on populateSections calling it only when the list is non-empty.
     */
    private void addTransactions() {
        for (CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction : getViewModel().getDebitDate().getTransactions()) {
            addTransactionView(transaction, getViewModel().getDebitDate().getTransactions().get(getViewModel().getDebitDate().getTransactions().size() - 1).equals(transaction));
        }
    }

    /**
     * Picks the header text in priority order: on the kids screen the remote config value,
     * otherwise the zero-frame title, otherwise the debit date in the date-section string. The
     * date string is formatted even when it is not used.
     */
    private void setDateSection(boolean isZeroFrameCardTransaction) {
        String dateSectionDate = getContext().getString(R.string.card_transactions_details_date_section, CALDateUtil.getFullSlashedDateShortYear(getViewModel().getDebitDate().getDate()));

        String title = isZeroFrameCardTransaction ? getContext().getString(R.string.card_transactions_details_zero_frame_card_section_title) : dateSectionDate;

        // On the kids screen the remote value replaces the title whatever the zero-frame flag is.
        title = isKidsScreen() ?
                RemoteConfigManager
                        .getInstance()
                        .getParameter("KidsCardTransactionsBillingDateTransactionHeader") :
                title;

        CALCardTransactionsDetailsSectionItemViewModel sectionViewModel = new CALCardTransactionsDetailsSectionItemViewModel(title);
        CALCardTransactionsDetailsSectionItemView sectionItemView = new CALCardTransactionsDetailsSectionItemView(getContext(), sectionViewModel);

        addItemView(sectionItemView);
    }

    /**
     * A transaction with a non-null, non-empty type comment gets a row model built with that
     * comment. Any other transaction gets a row built by the constructor without a comment
     * argument. Every row takes the purchase date in slashed short-year form, the merchant, the
     * amount before conversion, the currency symbol, the refund and spread flags, the section's
     * before-marketing-strip flag and the last-in-section flag.
     */
    public final void addTransactionView(CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction, boolean isLastTransactionInSection) {

        if (transaction.getTransTypeCommentDetails() != null && !transaction.getTransTypeCommentDetails().isEmpty() && transaction.getTransTypeCommentDetails() != null && transaction.getTransTypeCommentDetails() != null &&
                !transaction.getTransTypeCommentDetails().isEmpty())
        {
            CALCardTransactionsDetailsTransactionItemViewModel transactionViewModel = new CALCardTransactionsDetailsTransactionItemViewModel(
                    (CALDateUtil.getFullSlashedDateShortYear(transaction.getTrnPurchaseDate())),
                    transaction.getMerchantName(),
                    transaction.getAmtBeforeConvAndIndex(),
                    transaction.getTransTypeCommentDetails(),
                    transaction.getDebCrdCurrencySymbol(),
                    transaction.isRefundInd(),
                    getViewModel().isBeforeMarketingStrip(),
                    isLastTransactionInSection,
                    transaction.isDebitSpreadInd());

            // The spread-debit callback ignores the row's view model and only notifies the section
            // listener, which is read at tap time.
            CALCardTransactionsDetailsTransactionItemView transactionItemView = new CALCardTransactionsDetailsTransactionItemView(getContext(), transactionViewModel, new CALCardTransactionsDetailsTransactionItemView.OnSpreadDebitButtonClickListener() {
                @Override
                public void onSpreadDebitButtonClicked(CALCardTransactionsDetailsTransactionItemViewModel viewModel) {
                    listener.onSpreadDebitButtonClicked();
                }
            });
            // Each row gets its own click handler that captures the raw transaction object, so the
            // listener receives response data rather than the row model.
            transactionItemView.setOnClickListener(new TransactionItemListener(transaction));
            addItemView(transactionItemView);
        }
        else
        {
            if (transaction.getTransTypeCommentDetails() != null && !transaction.getTransTypeCommentDetails().isEmpty())
            {
                CALCardTransactionsDetailsTransactionItemViewModel transactionViewModel = new CALCardTransactionsDetailsTransactionItemViewModel(
                        (CALDateUtil.getFullSlashedDateShortYear(transaction.getTrnPurchaseDate())),
                        transaction.getMerchantName(),
                        transaction.getAmtBeforeConvAndIndex(),
                        transaction.getTransTypeCommentDetails(),
                        transaction.getDebCrdCurrencySymbol(),
                        transaction.isRefundInd(),
                        getViewModel().isBeforeMarketingStrip(),
                        isLastTransactionInSection,
                        transaction.isDebitSpreadInd());

                CALCardTransactionsDetailsTransactionItemView transactionItemView = new CALCardTransactionsDetailsTransactionItemView(getContext(), transactionViewModel, new CALCardTransactionsDetailsTransactionItemView.OnSpreadDebitButtonClickListener() {
                    @Override
                    public void onSpreadDebitButtonClicked(CALCardTransactionsDetailsTransactionItemViewModel viewModel) {
                        listener.onSpreadDebitButtonClicked();
                    }
                });
                transactionItemView.setOnClickListener(new TransactionItemListener(transaction));
                addItemView(transactionItemView);
            }
            else
            {
                if (transaction.getTransTypeCommentDetails() != null && transaction.getTransTypeCommentDetails() != null && !transaction.getTransTypeCommentDetails().isEmpty())
                {
                    CALCardTransactionsDetailsTransactionItemViewModel transactionViewModel = new CALCardTransactionsDetailsTransactionItemViewModel(
                            (CALDateUtil.getFullSlashedDateShortYear(transaction.getTrnPurchaseDate())),
                            transaction.getMerchantName(),
                            transaction.getAmtBeforeConvAndIndex(),
                            transaction.getTransTypeCommentDetails(),
                            transaction.getDebCrdCurrencySymbol(),
                            transaction.isRefundInd(),
                            getViewModel().isBeforeMarketingStrip(),
                            isLastTransactionInSection,
                            transaction.isDebitSpreadInd());

                    CALCardTransactionsDetailsTransactionItemView transactionItemView = new CALCardTransactionsDetailsTransactionItemView(getContext(), transactionViewModel, new CALCardTransactionsDetailsTransactionItemView.OnSpreadDebitButtonClickListener() {
                        @Override
                        public void onSpreadDebitButtonClicked(CALCardTransactionsDetailsTransactionItemViewModel viewModel) {
                            listener.onSpreadDebitButtonClicked();
                        }
                    });
                    transactionItemView.setOnClickListener(new TransactionItemListener(transaction));
                    addItemView(transactionItemView);
                }
                else
                {
                    // This call uses the eight-argument constructor without the comment; every
                    // other value is taken as in the branch with a comment.
                    CALCardTransactionsDetailsTransactionItemViewModel transactionViewModel = new CALCardTransactionsDetailsTransactionItemViewModel(
                            (CALDateUtil.getFullSlashedDateShortYear(transaction.getTrnPurchaseDate())),
                            transaction.getMerchantName(),
                            transaction.getAmtBeforeConvAndIndex(),
                            transaction.getDebCrdCurrencySymbol(),
                            transaction.isRefundInd(),
                            getViewModel().isBeforeMarketingStrip(),
                            isLastTransactionInSection,
                            transaction.isDebitSpreadInd());

                    CALCardTransactionsDetailsTransactionItemView transactionItemView = new CALCardTransactionsDetailsTransactionItemView(getContext(), transactionViewModel, new CALCardTransactionsDetailsTransactionItemView.OnSpreadDebitButtonClickListener() {
                        @Override
                        public void onSpreadDebitButtonClicked(CALCardTransactionsDetailsTransactionItemViewModel viewModel) {
                            listener.onSpreadDebitButtonClicked();
                        }
                    });
                    transactionItemView.setOnClickListener(new TransactionItemListener(transaction));
                    addItemView(transactionItemView);
                }
            }
        }
    }

    /**
     * True only when the view's context is the kids activity itself. A wrapping context is not
     * unwrapped, so it gives false, and so does a null context.
     */
    public final boolean isKidsScreen(){
        if(getContext() != null){
            return getContext() instanceof CALKidsCardTransactionsDetailsActivity;
        }
        return false;
    }

    /**
     * A choice card takes precedence over a zero-frame card, so when both flags are set only the
     * date-range header appears. A null or empty transactions list notifies the listener, if one
     * is already set, before the empty-state row is added.
     */
    public void populateSections() {
        if (getViewModel().isChoiceCard()) {
            addChoiceCardSection();
        } else {
            setDateSection(getViewModel().isZeroFrameCard());
        }

        if (getViewModel().getDebitDate().getTransactions() != null && getViewModel().getDebitDate().getTransactions().size() > 0) {
            addTransactions();
        } else {
            if (listener != null) {
                listener.onNoTransactions();
            }
            addNoTransactionsView();
        }
    }

    /**
     * The header shows the from and to purchase dates, both in slashed short-year form, through
     * the choice-card string; the kids-screen title override in setDateSection does not apply
     * here.
     */
    public final void addChoiceCardSection() {
        String startDate = CALDateUtil.getFullSlashedDateShortYear(getViewModel().getDebitDate().getFromPurchaseDate());
        String endDate = CALDateUtil.getFullSlashedDateShortYear(getViewModel().getDebitDate().getToPurchaseDate());
        String dateSectionDate = getContext().getString(R.string.card_transactions_details_date_choice_card_date_section, startDate, endDate);
        CALCardTransactionsDetailsSectionItemViewModel sectionViewModel = new CALCardTransactionsDetailsSectionItemViewModel(dateSectionDate);
        CALCardTransactionsDetailsSectionItemView sectionItemView = new CALCardTransactionsDetailsSectionItemView(getContext(), sectionViewModel);

        addItemView(sectionItemView);
    }

    /**
     * This row also goes through addItemView, so it gets the top margin below the header.
     */
    public final void addNoTransactionsView() {
        CALCardTransactionsDetailsNoTransactionsForDebitDateItemView noTransactionsItemView =
                new CALCardTransactionsDetailsNoTransactionsForDebitDateItemView(getContext());
        addItemView(noTransactionsItemView);
    }

    /**
     * Throws ClassCastException if the base holds a model of another type.
     */
    @Override
    public CALCardTransactionsDetailsDebitDateSectionItemViewModel getViewModel() {
        return (CALCardTransactionsDetailsDebitDateSectionItemViewModel) viewModel;
    }

    /**
     * Returns null until a transaction row whose model reports isLastTransaction has been added.
     */
    public CALCardTransactionsDetailsTransactionItemView getLastTransactionInList() {
        return lastTransactionView;
    }

    @Override
    public void init() {
        binding = ItemCardTransactionsDetailsDebitDateSectionBinding.inflate(getInflater(), this, true);

        populateSections();
    }

    /**
     * Reads the outer listener field when tapped, so setListener must have been called before any
     * row is tapped.
     */
    public class TransactionItemListener implements View.OnClickListener {
        public CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction;

        public TransactionItemListener(CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            this.transaction = transaction;
        }


        @Override
        public void onClick(View view) {
            listener.onItemClicked(transaction);
        }
    }

    /**
     * onItemClicked fires on each row tap. onNoTransactions fires once per populateSections run
     * with a null or empty list. onSpreadDebitButtonClicked fires for a row's spread button and
     * carries no row data.
     */
    public interface DebitDateItemListener {
        void onItemClicked(CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);

        void onNoTransactions();

        void onSpreadDebitButtonClicked();
    }

    /**
     * Affects onNoTransactions only if called before populateSections runs; tap callbacks read the
     * field at tap time, so a later call still applies to them.
     */
    public void setListener(DebitDateItemListener listener) {
        this.listener = listener;
    }
}
