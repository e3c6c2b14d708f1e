/*
 * Screen shown as a dialog that gives a monthly debit forecast for one bank account, passed in the
 * intent extra "bankAccount". onCreate binds the layout, then init sizes the root to the screen,
 * reads the extra (which fills the views), wires the close icon and sends a screen-view analytics
 * event. The basket total is always filled once an account arrives; the first debit amount, one
 * row per debit date and the grand total appear only when the account has debit dates. The grand
 * total is the basket total plus the first debit date amount minus the total CAL Choice/HHK debit.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.popup;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ActivityCardTransactionsDetailsMonthlyForecastDialogBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;

public class CALCardTransactionsDetailsMonthlyForecastDialog extends BaseActivity {

    public ActivityCardTransactionsDetailsMonthlyForecastDialogBinding binding;
    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount;

    private void init() {

        setupLayoutHeight();
        readBankAccountExtra();
        setupCloseButton();

        sendScreenViewAnalytics();
    }

    private void setupCloseButton(){

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing ends this activity, which dismisses the dialog.
                finish();
            }
        });

    }

    private void sendScreenViewAnalytics(){

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.analytics_card_transactions_forecast_dialog_screen_name),
                getString(R.string.service_value),
                getString(R.string.card_charges_process_name)
                );
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    private void loadForecastData() {

        setBasketTotalAmount();

        // With no debit dates (null or empty list) only the basket total is set; the other amount
        // views keep whatever the layout shows by default.
        if (bankAccount.getDebitDates() == null || bankAccount.getDebitDates().size() <= 0) {
            return;
        }

        setFirstDebitAmount();

        addDebitDateViews();

        setTotalForecastAmount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to exist before init, since every step of init writes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_transactions_details_monthly_forecast_dialog);

        init();

    }

    public final void readBankAccountExtra() {

        Bundle extras = getIntent().getExtras();

        // Without the extra, bankAccount stays null and nothing is loaded, yet the dialog still
        // opens with its close button working.
        if (extras == null || extras.keySet() == null || !extras.keySet().contains("bankAccount")) {

            return;
        }

        bankAccount = extras.getParcelable("bankAccount");
        loadForecastData();
    }

    public final void addDebitDateViews(){

        // Rows are appended to contentContainer in list order, one item view per debit date.
        for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate : bankAccount.getDebitDates()) {

            CALCardTransactionsDetailsMonthlyForecastDebitDateAmountItemView debitAmountView =
                    new CALCardTransactionsDetailsMonthlyForecastDebitDateAmountItemView(this, debitDate);
            binding.contentContainer.addView(debitAmountView);
        }
    }

    public final void setupLayoutHeight() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        // Integer division trims an eighth of the screen height: for a 1920 px screen, remainderY
        // is 240 and the root gets 1680 px.
        int remainderY = height / 8;

        int calculatedHeight = height - remainderY;

        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calculatedHeight);
        binding.rootLayout.setLayoutParams(parms);
    }

    public final void setTotalForecastAmount() {

        // For example, a basket of 1000, a first debit of 250 and CAL Choice/HHK debits of 100
        // give 1000 + 250 − 100 = 1150.
        double total = bankAccount.getTotalBasketAmountForAllDebitDates();
        total += bankAccount.getFirstDebitDateNisAmount();
        total -= bankAccount.getTotalChoiceHhkDebit();

        binding.totalAmount.setText(total);
    }

    public final void setBasketTotalAmount(){

        binding.totalBasketAmount.setText(bankAccount.getTotalBasketAmountForAllDebitDates());
    }

    public final void setFirstDebitAmount(){

        binding.totalTransactionsAmount.setText(bankAccount.getFirstDebitDateNisAmount());
    }
}
