/*
 * Renders one debit date of the immediate-debit section: a title with the date, a main total
 * amount, optional secondary currency totals and one row per transaction. The constructor stores
 * the debit day and click callback, then calls init, which inflates the layout and runs
 * bindTotals. bindTotals picks the main total from the NIS, dollar and euro sums, adds secondary
 * currency amounts to the foreign-currency container, then builds a row for each transaction. Each
 * row carries an ItemClickListener that hands its transaction to the callback.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.foreign_currency_charges.CALCardTransactionsDetailsImmediateDebitForeignCurrencyItemView;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsImmediateTransactionsForDebitDateItemView extends FrameLayout {

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDay debitDay;
    /**
     * Read at click time by ItemClickListener, not when the rows are built.
     */
    public TransactionClickCallback callback;
    public ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding binding;

    /**
     * The interface Transaction click callback.
     */
    public interface TransactionClickCallback{
        /**
         * On item clicked.
         *
         * @param transaction the transaction
         */
        void onItemClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);
    }

    /**
     * Instantiates a new Cal card transactions details immediate transactions for debit date item view.
     *
     * @param context  the context
     * @param debitDay the debit day
     * @param callback the callback
     */
    public CALCardTransactionsDetailsImmediateTransactionsForDebitDateItemView(Context context, CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDay debitDay, TransactionClickCallback callback) {
        super(context);
        this.debitDay = debitDay;
        // Both fields are assigned before init because bindTotals and the row listeners use them.
        this.callback = callback;

        init();
    }

    /**
     * The first row keeps its own params; each later row gets match-width, wrap-height params with
     * a 25dp top margin.
     */
    public final void addItemView(View itemView){
        binding.container.addView(itemView);

        if(binding.container.getChildCount() > 1){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(25), 0, 0);
            itemView.setLayoutParams(layoutParams);
        }
    }

    public final void initBinding() {
        binding = ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
    }
    public final void addForeignCurrencyTotals(){
        // Reached only when the NIS total is non-zero; each strictly positive sum becomes a
        // currency item, and zero or negative sums are skipped.
        double usdSum = debitDay.getTotalUsdAmount();
        double eurSum = debitDay.getTotalEuroAmount();

        if(usdSum > 0){
            addForeignCurrencyAmount(usdSum, getContext().getString(R.string.dollar_symbol));
        }

        // The divider is added whenever the euro sum is positive, whether or not a dollar item
        // preceded it: USD 10 and EUR 5 give dollar item, divider, euro item, while USD 0 and EUR
        // 5 give divider, euro item.
        if(eurSum > 0){
            addCurrencyDivider();
            addForeignCurrencyAmount(eurSum, getContext().getString(R.string.euro_symbol));
        }
    }

    public final void addForeignCurrencyAmount(double amount, String currency){
        // Each call appends a new child, so the container holds one item per call in call order.
        CALCardTransactionsDetailsImmediateDebitForeignCurrencyItemView foreignCurrencyItemView = new CALCardTransactionsDetailsImmediateDebitForeignCurrencyItemView(getContext(), amount, currency);
        binding.foreignCurrenciesContainer.addView(foreignCurrencyItemView);
    }

    public final void addCurrencyDivider(){
        // A black FrameLayout spanning the container's height, with 10dp margins on each side; its
        // width is CALUtils.convertPixelsToDp(10) cast to int.
        FrameLayout dividerView = new FrameLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) CALUtils.convertPixelsToDp(10),LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(CALUtils.convertDpToPixel(10), 0, CALUtils.convertDpToPixel(10), 0);
        dividerView.setBackgroundColor(getContext().getColor(R.color.black));
        dividerView.setLayoutParams(layoutParams);
        binding.foreignCurrenciesContainer.addView(dividerView);
    }

    public final void addTransaction(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction){
        // The row arrives fully bound, since its constructor inflates and binds it.
        CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView transactionsItemView = new CALCardTransactionsDetailsDebitDayImmediateTransactionsItemView(getContext(), transaction);
        // Each row gets its own listener holding that row's transaction, so a click reports the
        // transaction that was tapped.
        transactionsItemView.setOnClickListener(new ItemClickListener(transaction));
        addItemView(transactionsItemView);
    }

    public final void init() {
        initBinding();
        // bindTotals writes into binding, so initBinding has to come first.
        bindTotals();
    }

    public final void bindTotals() {

        // The title resource is formatted with the debit date as a slashed short-year date.
        String debitDateText = getContext().getString(R.string.card_transactions_details_immediate_debit_total_transactions_amount_title,
                CALDateUtil.getFullSlashedDateShortYear(debitDay.getDate()));
        binding.totalAmountTitle.setText(debitDateText);
        // Without a NIS total, the dollar total (or else the euro total) becomes the main amount
        if(debitDay.getTotalNisAmount() == 0){
            double totalUsdAmount = debitDay.getTotalUsdAmount();
            // Examples: NIS 0, USD 20, EUR 0 shows $20 as the main total only; NIS 0, USD 20, EUR
            // 15 shows $20 plus a euro item of 15 with no divider; NIS 0, USD 0, EUR 15 shows €15
            // as the main total; all zero leaves the total amount view untouched.
            if(totalUsdAmount != 0){
                binding.totalAmount.setCurrency(getContext().getString(R.string.dollar_symbol));
                binding.totalAmount.setText(totalUsdAmount);

                double totalEurAmount = debitDay.getTotalEuroAmount();
                if(totalEurAmount != 0){
                    addForeignCurrencyAmount(totalEurAmount, getContext().getString(R.string.euro_symbol));
                }

            }else{
                double totalEurAmount = debitDay.getTotalEuroAmount();
                if(totalEurAmount != 0){
                    binding.totalAmount.setCurrency(getContext().getString(R.string.euro_symbol));
                    binding.totalAmount.setText(totalEurAmount);
                }
            }
        }else{
            // The NIS total is set without calling setCurrency here, and the positive dollar and
            // euro sums are then listed as secondary amounts.
            binding.totalAmount.setText(debitDay.getTotalNisAmount());
            addForeignCurrencyTotals();
        }

        // A null transaction list adds no rows; otherwise rows are added in list order below the
        // totals.
        if(debitDay.getTransactions() != null){
            for(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction : debitDay.getTransactions()){
                addTransaction(transaction);
            }
        }
    }

    /**
     * Click listener bound to a single transaction; it forwards that transaction to the enclosing
     * view's callback.
     */
    public class ItemClickListener implements OnClickListener{

        public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction;

        /**
         * Instantiates a new Item click listener.
         *
         * @param transaction the transaction
         */
        public ItemClickListener(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            this.transaction = transaction;
        }

        @Override
        public void onClick(View v) {
            // A null callback throws NullPointerException on click.
            callback.onItemClicked(transaction);
        }
    }
}
