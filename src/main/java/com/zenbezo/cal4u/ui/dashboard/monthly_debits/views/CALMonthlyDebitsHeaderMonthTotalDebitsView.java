/*
 * Header view that shows a month's debit totals per currency, along with a note row for each other
 * bank account that has data for the chosen month. The layout is inflated at construction.
 * initialize then supplies the view model and listener and runs bindMonthTotals. That method
 * resets the currency flags, binds each total in turn and rebuilds the note rows. The boolean
 * flags carry state between bindTotalDebit calls in one pass, so a later currency does not hide
 * amounts shown for an earlier one. Clicking a note's link forwards that account's data to the
 * listener.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoteViewBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsTotalDebitsLayoutBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.listeners.MonthlyDebitsHeaderListener;

public class CALMonthlyDebitsHeaderMonthTotalDebitsView extends FrameLayout {

    /**
     * Set by initialize; note-row clicks call it, so it must be set before any note is clicked.
     */
    public MonthlyDebitsHeaderListener listener;
    public ItemMonthlyDebitsTotalDebitsLayoutBinding binding;
    /**
     * Shared by successive bindTotalDebit calls within one bindMonthTotals pass; resetFlags clears
     * them at the start of each pass.
     */
    public boolean hasImmediateDebits = false;
    public boolean hasDollarImmediateDebits = false;
    public boolean hasDollarDateDebits = false;
    public boolean hasEuroImmediateDebits = false;
    public boolean hasEuroDateDebits = false;
    public CALMonthlyDebitsHeaderMonthTotalDebitsViewModel viewModel;


    /**
     * Inflating here means binding exists before initialize or any bind method runs.
     */
    public CALMonthlyDebitsHeaderMonthTotalDebitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initBinding() {
        // attachToRoot true makes the inflated layout this FrameLayout's child.
        binding = ItemMonthlyDebitsTotalDebitsLayoutBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    /**
     * Binds one currency's totals. Dollar and euro amounts have their own views, each shown only
     * when its amount is above zero. Shekel totals fill the main date and immediate amounts even
     * when they are zero, and show the external row only when it is above zero. A null, empty or
     * unrecognised symbol changes no amount view.
     */
    public final void bindTotalDebit(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebit) {
        String totalDebitCurrency = totalDebit.getCurrencySymbol();
        double totalDebitForImmediateDebits = totalDebit.getSumOfImmediateDebits();
        double totalDebitForDebitsAtDates = totalDebit.getSumOfDebitDates();
        double totalDebitForExternalDebits = totalDebit.getSumOfExternalDebits();
        // Hides dollar and euro views not claimed earlier in this pass. Example: totals [$ with 50
        // at dates, € with 0 at dates]. The dollar call sets hasDollarDateDebits, so the euro
        // call's hide step leaves the dollar date view visible.
        hideEmptyAmountViews();

        // Set for any non-zero immediate sum in any currency, negatives included, while the dollar
        // and euro immediate views need a sum above zero.
        if(totalDebitForImmediateDebits != 0) {
            hasImmediateDebits = true;
        }

        if(totalDebitCurrency != null && !totalDebitCurrency.isEmpty()) {
        switch (totalDebitCurrency) {
            case "$":
                // DEBIT DATE AMOUNT
                if(totalDebitForDebitsAtDates > 0) {
                    hasDollarDateDebits = true;
                    binding.debitDateAmountDollar.setVisibility(VISIBLE);
                    binding.debitDateAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                    binding.debitDateAmountDollar.setDecimal(true);
                    binding.debitDateAmountDollar.setText(String.valueOf(totalDebitForDebitsAtDates));
                } else {
                    binding.debitDateAmountDollar.setVisibility(GONE);
                }

                // IMMEDIATE DEBIT AMOUNT
                if(totalDebitForImmediateDebits > 0) {
                    hasDollarImmediateDebits = true;
                    binding.immediateDebitAmountDollar.setVisibility(VISIBLE);
                    binding.immediateDebitAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                    binding.immediateDebitAmountDollar.setDecimal(true);
                    binding.immediateDebitAmountDollar.setText(String.valueOf(totalDebitForImmediateDebits));
                } else {
                    binding.immediateDebitAmountDollar.setVisibility(GONE);
                }

                // EXTERNAL DEBITS
                if(totalDebitForExternalDebits > 0) {
                    binding.externalDebitAmountDollar.setVisibility(VISIBLE);
                    binding.externalDebitAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                    binding.externalDebitAmountDollar.setDecimal(true);
                    binding.externalDebitAmountDollar.setText(String.valueOf(totalDebitForExternalDebits));
                } else {
                    binding.externalDebitAmountDollar.setVisibility(GONE);
                }

            break;

            // Euro sign.
            case "\u20ac":
                // DEBIT DATE AMOUNT
                if(totalDebitForDebitsAtDates > 0) {
                    hasEuroDateDebits = true;
                    binding.debitDateAmountEuro.setVisibility(VISIBLE);
                    binding.debitDateAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                    binding.debitDateAmountEuro.setDecimal(true);
                    binding.debitDateAmountEuro.setText(String.valueOf(totalDebitForDebitsAtDates));
                } else {
                    binding.debitDateAmountEuro.setVisibility(GONE);
                }

                // IMMEDIATE DEBIT AMOUNT
                if(totalDebitForImmediateDebits > 0) {
                    hasEuroImmediateDebits = true;
                    binding.immediateDebitAmountEuro.setVisibility(VISIBLE);
                    binding.immediateDebitAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                    binding.immediateDebitAmountEuro.setDecimal(true);
                    binding.immediateDebitAmountEuro.setText(String.valueOf(totalDebitForImmediateDebits));
                } else {
                    binding.immediateDebitAmountEuro.setVisibility(GONE);
                }

                // EXTERNAL DEBITS
                if(totalDebitForExternalDebits > 0) {
                    binding.externalDebitAmountEuro.setVisibility(VISIBLE);
                    binding.externalDebitAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                    binding.externalDebitAmountEuro.setDecimal(true);
                    binding.externalDebitAmountEuro.setText(String.valueOf(totalDebitForExternalDebits));
                } else {
                    binding.externalDebitAmountEuro.setVisibility(GONE);
                }
                break;

            // New shekel sign; unlike the dollar and euro cases, the date and immediate amounts
            // here do not depend on being positive.
            case "\u20aa":
                binding.debitDateAmount.setCurrency(CALCurrencyUtil.NIS);
                binding.debitDateAmount.setDecimal(true);
                binding.debitDateAmount.setText(String.valueOf(totalDebitForDebitsAtDates));

                binding.immediateDebitAmount.setCurrency(CALCurrencyUtil.NIS);
                binding.immediateDebitAmount.setDecimal(true);
                binding.immediateDebitAmount.setText(String.valueOf(totalDebitForImmediateDebits));

                if(totalDebitForExternalDebits > 0) {
                    binding.externalDebitLayout.setVisibility(VISIBLE);
                    binding.externalDebitAmount.setCurrency(CALCurrencyUtil.NIS);
                    binding.externalDebitAmount.setDecimal(true);
                    binding.externalDebitAmount.setText(String.valueOf(totalDebitForExternalDebits));
                } else {
                    binding.externalDebitLayout.setVisibility(GONE);
                }

                break;
        }
        }

        // hasImmediateDebits is not cleared in this method, so once any total in the pass has
        // immediate debits, later calls keep the immediate layout and separator visible.
        if(hasImmediateDebits) {
            binding.verticalSeparator.setVisibility(VISIBLE);
            binding.immediateDebitLayout.setVisibility(VISIBLE);
        } else {
            binding.verticalSeparator.setVisibility(GONE);
            binding.immediateDebitLayout.setVisibility(GONE);
        }
    }

    public final void initView() {
        initBinding();
    }

    /**
     * Covers only the dollar and euro date and immediate views; bindMonthTotals hides the external
     * dollar and euro views itself.
     */
    public final void hideEmptyAmountViews() {
        if(!hasDollarImmediateDebits) {
            binding.immediateDebitAmountDollar.setVisibility(GONE);
        }
        if(!hasDollarDateDebits) {
            binding.debitDateAmountDollar.setVisibility(GONE);
        }
        if(!hasEuroImmediateDebits) {
            binding.immediateDebitAmountEuro.setVisibility(GONE);
        }
        if(!hasEuroDateDebits) {
            binding.debitDateAmountEuro.setVisibility(GONE);
        }
    }

    /**
     * Must run before the per-total loop, or flags from an earlier pass would keep old amount
     * views visible.
     */
    public final void resetFlags() {
        hasImmediateDebits = false;
        hasEuroDateDebits = false;
        hasEuroImmediateDebits = false;
        hasDollarImmediateDebits = false;
        hasDollarDateDebits = false;
    }

    /**
     * With null or empty totals it returns before any reset, leaving the previous amounts and
     * notes on screen.
     */
    public final void bindMonthTotals() {
        if(viewModel.getTotalMonthDebits() == null || viewModel.getTotalMonthDebits().isEmpty()) {
            return ;
        }

        resetFlags();
        // hideEmptyAmountViews does not touch these two, so they are hidden once here and shown
        // again only by a currency with external debits.
        binding.externalDebitAmountDollar.setVisibility(GONE);
        binding.externalDebitAmountEuro.setVisibility(GONE);
        for(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebit : viewModel.getTotalMonthDebits()) {
            bindTotalDebit(totalDebit);
        }

        // Clearing first keeps repeated initialize calls from stacking duplicate notes.
        binding.anotherAccountNotesContainer.removeAllViews();
        addOtherAccountNotes(binding.anotherAccountNotesContainer);

    }

    /**
     * Adds at most one note per other account, for the first month whose value equals the chosen
     * month.
     */
    public final void addOtherAccountNotes(ViewGroup container) {
        if(!viewModel.doesHaveOtherAccounts()) {
            return ;
        }

        for(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount ba : viewModel.getOtherAccounts()) {
            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month> months = ba.getMonths();
            if(months != null && !months.isEmpty()) {
                for(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month month : months) {
                    // Keeps the container hidden while it has no note; once a note is added, this
                    // check no longer hides it.
                    if(container.getChildCount() == 0) {
                        container.setVisibility(GONE);
                    }
                    // getChosenMonth must be non-null here, because equals is called on it.
                    if(viewModel.getChosenMonth().equals(month.getMonth())) {
                        String currentMonth = CALDateUtil.getMonthText(getContext(), month.getMonth(), false);
                        String bankAccountLabel = ba.getBankName() + " - " + ba.getBankAccountNum();

                        container.setVisibility(VISIBLE);

                        // This local binding is the note row and shadows the header's binding
                        // field; with a null parent, the row is attached only by the addView call
                        // below.
                        ItemMonthlyDebitsNoteViewBinding binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_monthly_debits_note_view, null,false);

                        String totalAmountsText = "";
                        // Each total adds one segment: a left-to-right mark, the formatted amount,
                        // a right-to-left mark, the currency symbol and a space. Two totals
                        // therefore give two segments, in list order.
                        for(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebits : month.getTotalDebits()) {
                            String totalDollarDebitDisplay = "" + totalDebits.getTotalDebit();
                            if (totalDollarDebitDisplay != null && !totalDollarDebitDisplay.isEmpty()) {
                                totalAmountsText += "\u200e" + CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(totalDollarDebitDisplay)) + "\u200f" + totalDebits.getCurrencySymbol() + " ";
                            }
                        }

                        binding.monthlyDebitsNoteViewTxt.setText(getContext().getResources().getString(R.string.monthly_debits_another_account_note,currentMonth,bankAccountLabel,totalAmountsText));
                        // The listener captures this account, the month, the label and the amounts
                        // text as they are at bind time.
                        binding.monthlyDebitsNoteViewDisplayDebitsLink.setOnClickListener(new OtherBankAccountNoteClickListener(ba, month.getMonth(),bankAccountLabel,totalAmountsText));
                        container.addView(binding.getRoot());
                        // Stops scanning this account's months after the first match.
                        break;


                    }
                }
            }

        }
    }

    /**
     * viewModel must be assigned before bindMonthTotals, which reads it immediately.
     */
    public void initialize(CALMonthlyDebitsHeaderMonthTotalDebitsViewModel viewModel, MonthlyDebitsHeaderListener listener) {
        this.listener = listener;
        this.viewModel = viewModel;
        bindMonthTotals();
    }

    /**
     * Holds one note row's values and passes them to the outer view's listener on click.
     */
    public class OtherBankAccountNoteClickListener implements OnClickListener {

        public CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount;
        public String monthValue;
        public String bankAccountLabel;
        public String totalAmountsText;


        public OtherBankAccountNoteClickListener(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String monthValue, String bankAccountLabel, String totalAmountsText) {
            this.bankAccountLabel = bankAccountLabel;
            this.monthValue = monthValue;
            this.bankAccount = bankAccount;
            this.totalAmountsText = totalAmountsText;
        }

        @Override
        public void onClick(View view) {
            // Reads the outer view's listener field at click time, not at construction.
            listener.onOtherBankAccountClicked(bankAccount,monthValue, bankAccountLabel,totalAmountsText);
        }
    }


}
