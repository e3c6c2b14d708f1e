/*
 * Turns each item of the card transactions details list into a view holder by testing the item's
 * runtime type against a fixed chain of checks and calling the matching builder. getViewHolder is
 * the single entry point: it first works out a decoration flag from the previous item, then takes
 * the first type check that matches, so the order of the chain decides which builder wins for an
 * item that fits two checks. Most builders make a fresh view from the shared context and, for many
 * types, a callback fetched from the listener at build time. The alerts section and month picker
 * holders are cached in fields and handed back on later calls, so each of those rows is built at
 * most once per factory.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsAlertsSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsBankAccountSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsCardBenefitsButtonViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsCardClubBenefitsItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsCardTermsItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsCardsPagerPlaceholderItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsDebitDateSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsImmediateDebitSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsLegalNoteItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsMarketingStripViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsMonthPickerItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsSectionHeaderItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.MonthlyTransactionsReportViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsAlertsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsAlertsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms.CALCardTransactionsDetailsCardTermsItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms.CALCardTransactionsDetailsCardTermsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder.CALCardTransactionsDetailsCardsPagerPlaceholderItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder.CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button.CALCardTransactionsDetailsCardBenefitsButtonView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button.CALCardTransactionsDetailsCardBenefitsButtonViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.excel_share_button.CALCardTransactionsDetailsExcelShareButtonItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.month_picker.CALCardTransactionsDetailsMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.ExcelReportsButtonView;
import com.zenbezo.cal4u.ui.custom_views.monthpicker.logic.MonthPickerLogic;
import com.zenbezo.cal4u.ui.custom_views.monthpicker.views.CALMonthPickerView;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;

import test.hcesdk.mpay.listeners.CardTransactionsDetailsListener;

/**
 * Holds the context and listener that every builder reads, plus the two cached holders; because
 * those holders belong to the factory instance and not to a list position, every alerts or month
 * picker request to the same factory gets the same holder object back.
 */
public class CALCardTransactionsDetailsViewHoldersFactory {

    /**
     * Used as the context for every new view and, in isKidsCardTransactions, tested as a possible
     * kids activity whose view model decides the month picker length.
     */
    public Context context;
    /**
     * Asked for a fresh callback each time a view is built; the alerts branch asks on every
     * request, and twice on the first one (once in the builder, once for initialize).
     */
    public CardTransactionsDetailsListener listener;

    // These view holders are created once and then reused on later requests.
    public CALCardTransactionsDetailsAlertsSectionItemViewHolder alertsSectionViewHolder;
    /**
     * Null until the first month picker item arrives; after that it is returned unchanged, never
     * rebuilt and never rebound to a newer view model.
     */
    public CALCardTransactionsDetailsMonthPickerItemViewHolder monthPickerViewHolder;

    /**
     * Only stores its two arguments; no holder is built until getViewHolder is called, and both
     * cached holders start as null.
     */
    public CALCardTransactionsDetailsViewHoldersFactory(Context context, CardTransactionsDetailsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the holder for viewModel, or null when no type check matches, so the caller has to
     * handle null. previousViewModel only feeds the decoration flag, and position only reaches the
     * marketing strip holder.
     */
    public CALCardTransactionsDetailsItemViewHolder getViewHolder(CALCardTransactionsDetailsItemViewModel viewModel, CALCardTransactionsDetailsItemViewModel previousViewModel, int position) {
        // The decoration flag ends up true only when there is a previous item and it is a bank
        // account section: an item after a bank account row gets true, the first item (previous
        // null) gets false, and an item after a month picker gets false.
        boolean needsItemDecoration = previousViewModel != null;

        // Skips the bank account test when there is no previous item; instanceof on null gives
        // false anyway, so the flag would be false either way.
        if(needsItemDecoration) {
            needsItemDecoration = isBankAccountSectionItem(previousViewModel);
        }

        // The checks run top to bottom and the first match returns, so moving a branch changes the
        // result for any view model class that passes more than one instanceof test, such as a
        // subclass of a type tested earlier.
        if (isCardsPagerPlaceholderItem(viewModel)) {
            return createCardsPagerPlaceholderViewHolder((CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel) viewModel);

        } else if (isAlertsSectionItem(viewModel)) {
            // The holder is built once, with the decoration flag of that first call; later calls
            // keep the original flag even when a different item now precedes the alerts row.
            if (alertsSectionViewHolder == null) {
                alertsSectionViewHolder = createAlertsSectionViewHolder((CALCardTransactionsDetailsAlertsSectionItemViewModel) viewModel, needsItemDecoration);
            }

            // Runs on every request, including the first, so the cached view shows the current
            // view model; the listener hook is called again here, giving initialize a new callback
            // each time.
            alertsSectionViewHolder.getItemView().initialize((CALCardTransactionsDetailsAlertsSectionItemViewModel) viewModel, listener.onAlertsSectionAdded());

            return alertsSectionViewHolder;

        } else if (isMonthPickerItem(viewModel)) {
            CALCardTransactionsDetailsMonthPickerItemViewModel monthPickerViewModel = (CALCardTransactionsDetailsMonthPickerItemViewModel) viewModel;

            // Unlike the alerts branch, nothing is rebound on reuse: a later month picker view
            // model with other items is ignored, and onMonthPickerAdded is not called again.
            if (monthPickerViewHolder == null) {
                monthPickerViewHolder = createMonthPickerViewHolder(monthPickerViewModel, needsItemDecoration);
            } else {
                // the existing month picker view holder is returned as is
            }
            return monthPickerViewHolder;

        } else if (isExcelShareButtonItem(viewModel)) {
            // Builds a new holder on each call with no view model and no decoration flag; the view
            // only gets the listener's report button callback.
            return createMonthlyTransactionsReportViewHolder();

        } else if (isMarketingStripItem(viewModel)) {
            // Passes the list position in place of the decoration flag; the builder always asks
            // for decoration no matter what the previous item was.
            return createMarketingStripViewHolder((CALCardTransactionsDetailsMarketingStripItemViewModel) viewModel, position);

        } else if (isDebitDateSectionItem(viewModel)) {
            // A new debit date view is built for each request; the decoration flag is passed
            // straight through to its holder.
            return createDebitDateSectionViewHolder((CALCardTransactionsDetailsDebitDateSectionItemViewModel) viewModel, needsItemDecoration);

        } else if (isPostponeChargesAmountAlertItem(viewModel)) {
            return createPostponeChargesAmountAlertViewHolder((CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel) viewModel, needsItemDecoration);

        } else if (isImmediateDebitsSectionHeaderItem(viewModel)) {
            return createImmediateDebitsSectionHeaderViewHolder((CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel) viewModel, needsItemDecoration);

        } else if (isImmediateDebitsSectionHeaderForDebitCardItem(viewModel)) {
            return createDebitCardSectionHeaderViewHolder((CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel) viewModel, needsItemDecoration);

        } else if (isImmediateDebitSectionItem(viewModel)) {
            return createImmediateDebitSectionViewHolder((CALCardTransactionsDetailsImmediateDebitSectionItemViewModel) viewModel, needsItemDecoration);

        } else if (isWaitingForApprovalTransactionItem(viewModel)) {
            return createWaitingForApprovalTransactionViewHolder((CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel) viewModel, needsItemDecoration);

        } else if (isCardClubBenefitsSectionItem(viewModel)) {
            return createCardClubBenefitsViewHolder((CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel) viewModel, needsItemDecoration);

        } else if (isBankAccountSectionItem(viewModel)) {
            // Reached only when the current item is itself a bank account section; its own flag
            // still comes from the item before it, while its type sets the flag for the item after
            // it.
            return createBankAccountSectionViewHolder((CALCardTransactionsDetailsBankAccountSectionItemViewModel) viewModel, needsItemDecoration);

        } else if (isCardTermsItem(viewModel)) {
            return createCardTermsViewHolder((CALCardTransactionsDetailsCardTermsItemViewModel) viewModel, needsItemDecoration);

        } else if (isChoiceCardExternalTransactionsSectionItem(viewModel)) {
            return createChoiceCardExternalTransactionsViewHolder((CALChoiceCardExternalTransactionsSectionItemViewModel) viewModel, needsItemDecoration);

        } else if (isUnsupportedItem(viewModel)) {
            return createCardBenefitsButtonViewHolder(null, needsItemDecoration);

        } else if (isLegalNoteItem(viewModel)) {
            return createLegalNoteViewHolder((CALCardTransactionsDetailsLegalNoteItemViewModel) viewModel);

        }

        // Reached for any view model that none of the checks match, including null, since
        // instanceof is false for null; the caller gets null rather than an exception.
        return null;
    }

    /**
     * Each of these type checks is a plain instanceof test, so it also accepts subclasses of the
     * tested type and returns false for null.
     */
    public final boolean isCardsPagerPlaceholderItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel;
    }

    public final boolean isAlertsSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsAlertsSectionItemViewModel;
    }

    public final boolean isMonthPickerItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsMonthPickerItemViewModel;
    }

    public final boolean isExcelShareButtonItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsExcelShareButtonItemViewModel;
    }

    public final boolean isMarketingStripItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsMarketingStripItemViewModel;
    }

    public final boolean isDebitDateSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsDebitDateSectionItemViewModel;
    }

    public final boolean isPostponeChargesAmountAlertItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel;
    }

    public final boolean isImmediateDebitsSectionHeaderItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel;
    }

    public final boolean isImmediateDebitsSectionHeaderForDebitCardItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel;
    }

    public final boolean isImmediateDebitSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsImmediateDebitSectionItemViewModel;
    }

    public final boolean isWaitingForApprovalTransactionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel;
    }

    public final boolean isCardClubBenefitsSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel;
    }

    /**
     * Used twice by getViewHolder: once on the previous item to set the decoration flag, and once
     * on the current item to choose the bank account builder.
     */
    public final boolean isBankAccountSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsBankAccountSectionItemViewModel;
    }

    public final boolean isCardTermsItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsCardTermsItemViewModel;
    }

    public final boolean isChoiceCardExternalTransactionsSectionItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALChoiceCardExternalTransactionsSectionItemViewModel;
    }

    /**
     * Tested last in the chain, so a view model that also passes an earlier check never reaches
     * the legal note builder.
     */
    public final boolean isLegalNoteItem(CALCardTransactionsDetailsItemViewModel item) {
        return item instanceof CALCardTransactionsDetailsLegalNoteItemViewModel;
    }

    public final boolean isUnsupportedItem(CALCardTransactionsDetailsItemViewModel viewModel) {
        return false;
    }

    /**
     * The placeholder view gets the view model directly and no listener callback; its holder takes
     * no decoration flag, so getViewHolder's flag is not used for this row.
     */
    public final CALCardTransactionsDetailsCardsPagerPlaceholderItemViewHolder createCardsPagerPlaceholderViewHolder(CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel viewModel) {
        CALCardTransactionsDetailsCardsPagerPlaceholderItemView view = new CALCardTransactionsDetailsCardsPagerPlaceholderItemView(context, viewModel);
        return new CALCardTransactionsDetailsCardsPagerPlaceholderItemViewHolder(view);
    }

    /**
     * The view gets its callback at construction, and getViewHolder then calls initialize with the
     * same view model and a second callback right away, so on the first request the view is set up
     * twice.
     */
    public final CALCardTransactionsDetailsAlertsSectionItemViewHolder createAlertsSectionViewHolder(CALCardTransactionsDetailsAlertsSectionItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsAlertsSectionItemView view = new CALCardTransactionsDetailsAlertsSectionItemView(context, viewModel, listener.onAlertsSectionAdded());
        return new CALCardTransactionsDetailsAlertsSectionItemViewHolder(view, needsDecoration);
    }

    /**
     * Fetches the click callback from the listener first, using the view model's items, then sets
     * the shared month count, builds the logic and finally the view; the count has to be set
     * before the view's argument reads it back.
     */
    public final CALCardTransactionsDetailsMonthPickerItemViewHolder createMonthPickerViewHolder(CALCardTransactionsDetailsMonthPickerItemViewModel viewModel, boolean needsDecoration) {
        CALScrollSelectionViewAdapter.OnItemClickListener mListener = listener.onMonthPickerAdded(viewModel.getItems());
        MonthPickerLogic monthPickerLogic;

        // Chooses the value passed to setNumOfMonths: 18 on a kids card screen, 102 otherwise.
        if (isKidsCardTransactions(context)) {
            // setNumOfMonths writes a companion value shared by every MonthPickerLogic, so this
            // call also changes what any other code reading getNumOfMonths sees from now on.
            MonthPickerLogic.Companion.setNumOfMonths(18);
            monthPickerLogic = new MonthPickerLogic(mListener, viewModel.getItems(), MonthPickerLogic.OriginOfMonthPicker.KIDS_TRANSACTIONS);
        } else {
            MonthPickerLogic.Companion.setNumOfMonths(102);
            monthPickerLogic = new MonthPickerLogic(mListener, viewModel.getItems(), MonthPickerLogic.OriginOfMonthPicker.TRANSACTIONS);
        }

        // The third argument is read back from the companion after the set above, so it is 17 on a
        // kids card screen and 101 otherwise; the month list and default position come from the
        // logic just built.
        CALMonthPickerView view = new CALMonthPickerView(context, monthPickerLogic, MonthPickerLogic.Companion.getNumOfMonths() - 1, monthPickerLogic.getMonthPickerList(context), monthPickerLogic.getDefaultMonthPosition());

        return new CALCardTransactionsDetailsMonthPickerItemViewHolder(view, needsDecoration);
    }

    /**
     * True only when the context is the kids activity and its view model reports a kid card; any
     * other context, including a wrapper around that activity, gives false.
     */
    public final boolean isKidsCardTransactions(Context context) {
        if (context instanceof CALKidsCardTransactionsDetailsActivity) {
            // ViewModelProvider scoped to the activity returns the view model already held for
            // that activity, or creates one if none exists yet, so this reads the same state the
            // activity uses.
            return new ViewModelProvider((CALKidsCardTransactionsDetailsActivity) context).get(CALKidsCardTransactionsDetailsViewModel.class).isKidCard();
        } else
            return false;
    }

    /**
     * Builds a new view and holder on each call; the listener supplies the button callback.
     */
    public final MonthlyTransactionsReportViewHolder createMonthlyTransactionsReportViewHolder() {
        ExcelReportsButtonView view = new ExcelReportsButtonView(context, listener.monthlyTransactionsExcelReportsButtonAdded());
        return new MonthlyTransactionsReportViewHolder(view);
    }

    /**
     * The listener callback is made from this view model, so each strip gets a callback tied to
     * its own item; decoration is fixed at true and the position is stored in the holder.
     */
    public final CALCardTransactionsDetailsMarketingStripViewHolder createMarketingStripViewHolder(CALCardTransactionsDetailsMarketingStripItemViewModel viewModel, int position) {
        CALMarketingStripView view = new CALMarketingStripView(context, viewModel, listener.marketingStripClicked(viewModel));
        return new CALCardTransactionsDetailsMarketingStripViewHolder(view, true, position);
    }

    /**
     * Set up through setters rather than the constructor: the listener and view model are assigned
     * first and init runs last, so moving init above either setter would run it before that value
     * is assigned.
     */
    public final CALCardTransactionsDetailsDebitDateSectionItemViewHolder createDebitDateSectionViewHolder(CALCardTransactionsDetailsDebitDateSectionItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsDebitDateSectionItemView view = new CALCardTransactionsDetailsDebitDateSectionItemView(context);

        view.setListener(listener.onDebitsSectionAdded());
        view.setViewModel(viewModel);
        view.init();

        return new CALCardTransactionsDetailsDebitDateSectionItemViewHolder(view, needsDecoration);
    }

    /**
     * Follows the pattern most rows use: context, view model and a listener callback go into the
     * view, and the decoration flag goes into the holder.
     */
    public final CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewHolder createPostponeChargesAmountAlertViewHolder(CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsPostponeChargesAmountAlertItemView view = new CALCardTransactionsDetailsPostponeChargesAmountAlertItemView(context, viewModel, listener.onPostponeChargesItemAdded());
        return new CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewHolder(view, needsDecoration);
    }

    /**
     * Both section header builders make the same view and holder classes and differ only in the
     * view model type they accept, so the two header kinds render through one view.
     */
    public final CALCardTransactionsDetailsSectionHeaderItemViewHolder createImmediateDebitsSectionHeaderViewHolder(CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsSectionItemView view = new CALCardTransactionsDetailsSectionItemView(context, viewModel);
        return new CALCardTransactionsDetailsSectionHeaderItemViewHolder(view, needsDecoration);
    }

    public final CALCardTransactionsDetailsSectionHeaderItemViewHolder createDebitCardSectionHeaderViewHolder(CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsSectionItemView view = new CALCardTransactionsDetailsSectionItemView(context, viewModel);
        return new CALCardTransactionsDetailsSectionHeaderItemViewHolder(view, needsDecoration);
    }

    public final CALCardTransactionsDetailsImmediateDebitSectionItemViewHolder createImmediateDebitSectionViewHolder(CALCardTransactionsDetailsImmediateDebitSectionItemViewModel viewModel, boolean needsDecoration) {
        // Each immediate debit item gets its own view and its own callback from the listener;
        // nothing is cached, so repeated calls for the same view model build new views.
        CALCardTransactionsDetailsImmediateDebitSectionItemView view = new CALCardTransactionsDetailsImmediateDebitSectionItemView(context, viewModel, listener.onImmediateDebitsSectionAdded());
        return new CALCardTransactionsDetailsImmediateDebitSectionItemViewHolder(view, needsDecoration);
    }

    public final CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewHolder createWaitingForApprovalTransactionViewHolder(CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel viewModel, boolean needsDecoration) {
        // Like the immediate debit rows, each waiting approval transaction is built fresh with its
        // own callback from onWaitingTransactionAdded.
        CALCardTransactionsDetailsWaitingForApprovalTransactionItemView view = new CALCardTransactionsDetailsWaitingForApprovalTransactionItemView(context, viewModel, listener.onWaitingTransactionAdded());
        return new CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewHolder(view, needsDecoration);
    }

    public final CALCardTransactionsDetailsCardClubBenefitsItemViewHolder createCardClubBenefitsViewHolder(CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel viewModel, boolean needsDecoration) {
        // The callback comes from onLinkSectionAdded, the same listener hook regardless of which
        // club benefits view model is passed.
        CALCardTransactionsDetailsCardClubBenefitsSectionItemView view = new CALCardTransactionsDetailsCardClubBenefitsSectionItemView(context, viewModel, listener.onLinkSectionAdded());
        return new CALCardTransactionsDetailsCardClubBenefitsItemViewHolder(view, needsDecoration);
    }

    /**
     * Passes whatever view model it is given straight to the view, together with the callback from
     * onBenefitsButtonAdded, and the decoration flag to the holder.
     */
    public final CALCardTransactionsDetailsCardBenefitsButtonViewHolder createCardBenefitsButtonViewHolder(CALCardTransactionsDetailsCardBenefitsButtonViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsCardBenefitsButtonView view = new CALCardTransactionsDetailsCardBenefitsButtonView(context, viewModel, listener.onBenefitsButtonAdded());
        return new CALCardTransactionsDetailsCardBenefitsButtonViewHolder(view, needsDecoration);
    }

    /**
     * The decoration flag is accepted but not handed on, since the holder is built from the view
     * alone; bank account rows instead set the flag given to the row that follows them.
     */
    public final CALCardTransactionsDetailsBankAccountSectionItemViewHolder createBankAccountSectionViewHolder(CALCardTransactionsDetailsBankAccountSectionItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsBankAccountSectionItemView view = new CALCardTransactionsDetailsBankAccountSectionItemView(context, viewModel);
        return new CALCardTransactionsDetailsBankAccountSectionItemViewHolder(view);
    }

    /**
     * No listener callback here; the card terms view is built from the context and view model
     * only, and the flag goes to the holder.
     */
    public final CALCardTransactionsDetailsCardTermsItemViewHolder createCardTermsViewHolder(CALCardTransactionsDetailsCardTermsItemViewModel viewModel, boolean needsDecoration) {
        CALCardTransactionsDetailsCardTermsItemView view = new CALCardTransactionsDetailsCardTermsItemView(context, viewModel);
        return new CALCardTransactionsDetailsCardTermsItemViewHolder(view, needsDecoration);
    }

    public final CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewHolder createChoiceCardExternalTransactionsViewHolder(CALChoiceCardExternalTransactionsSectionItemViewModel viewModel, boolean needsDecoration) {
        // The callback comes from onExternalDebitsAdded; a new view is built on each call.
        CALChoiceCardExternalTransactionsSectionItemView view = new CALChoiceCardExternalTransactionsSectionItemView(context, viewModel, listener.onExternalDebitsAdded());
        return new CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewHolder(view, needsDecoration);
    }

    /**
     * Like the placeholder and report rows, the legal note holder takes no decoration flag, so the
     * flag from getViewHolder is not used.
     */
    public final CALCardTransactionsDetailsLegalNoteItemViewHolder createLegalNoteViewHolder(CALCardTransactionsDetailsLegalNoteItemViewModel viewModel) {
        CALLegalNoteView view = new CALLegalNoteView(context, viewModel);
        return new CALCardTransactionsDetailsLegalNoteItemViewHolder(view);
    }

    /**
     * Returns the cached alerts holder, which stays null until getViewHolder has handled an alerts
     * item.
     */
    public CALCardTransactionsDetailsAlertsSectionItemViewHolder getCardAlertsSectionItemViewHolder() {
        return alertsSectionViewHolder;
    }
}
