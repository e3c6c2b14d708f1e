/*
 * Turns the dashboard view model's big-number result into three listener calls: the title amount
 * with its currency symbol and debit date, a list of the remaining currency totals, and the card
 * list. The constructor stores the lifecycle owner, view model and listener, then at once
 * registers the observer through start(), so every later emission of the live data reruns the
 * whole mapping. Only the first big-number entry is read, failures produce no callback, and each
 * listener call is skipped while the listener is null.
 */
package com.zenbezo.cal4u.ui.dashboard;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALDashboardOneDebitFragmentLogic {
    public LifecycleOwner owner;
    public CALDashboardViewModel viewModel;
    public DebitDetailsListener listener;

    public CALDashboardOneDebitFragmentLogic(LifecycleOwner owner, CALDashboardViewModel viewModel, DebitDetailsListener listener) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        start();
    }

    public final void start() {
        observeData();
    }

    public final void observeData(){
        // The observer is tied to owner, so LiveData stops delivering once that lifecycle is
        // destroyed and replays the latest value when it becomes active again.
        viewModel.getBigNumberAndDetailsDataLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult) {
                // If the result is null, the big-number list is null or empty, or its first entry
                // is null, the listener receives nothing at all, not even the card list.
                if(calGetBigNumberAndDetailsDataResult != null
                        && calGetBigNumberAndDetailsDataResult.getBigNumbers() != null && !calGetBigNumberAndDetailsDataResult.getBigNumbers().isEmpty()
                        && calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0) != null) {
                    String debitDate = calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getDebitDateFormatted();

                    // Collects every total whose currency code is not 3, in the order the server
                    // listed them.
                    List<CALGetBigNumberAndDetailsData.TotalDebits> foreignDebits = new ArrayList<>();

                    if (calGetBigNumberAndDetailsDataResult.getBigNumbers() != null
                            && calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0) != null
                            && calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getTotalDebits() != null) {
                        // setTitleDetails is called once for each total with code 3. If none has
                        // that code, the title is never set on this path, which differs from the
                        // null-totals branch below.
                        for (CALGetBigNumberAndDetailsData.TotalDebits debits : calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getTotalDebits()) {
                            // Currency code 3 fills the title; every other currency goes to the foreign list.
                            if (debits.getCurrencyCode() == 3) {
                                String totalDebit = debits.getTotalDebit();
                                String currencySymbol = debits.getCurrencySymbol();
                                if (listener != null) {
                                    listener.setTitleDetails(totalDebit, currencySymbol, debitDate);
                                }
                            } else {
                                foreignDebits.add(debits);
                            }
                        }
                    } else {
                        // With no totals list, the title still gets the debit date, with empty
                        // strings for the amount and the symbol.
                        if (listener != null) {
                            listener.setTitleDetails("", "", debitDate);
                        }
                    }

                    // setForeignDetails is only called when at least one foreign total exists, so
                    // the listener gets no call, rather than an empty list, in the single-currency
                    // case.
                    if (!foreignDebits.isEmpty()) {
                        if (listener != null) {
                            listener.setForeignDetails(foreignDebits);
                        }
                    }

                    // The card list is passed on as is and may be null if the entry has no cards.
                    List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> cardsList = calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards();
                    if (listener != null) {
                        listener.setCreditCardsList(cardsList);
                    }
                }
            }

            // Errors are swallowed, and the listener keeps whatever it was last given.
            @Override
            public void onFail(CALErrorData calErrorData) {

            }
        }));
    }

    /**
     * Implemented by the screen that renders the values. The amount and symbol arrive as
     * preformatted strings.
     */
    public interface DebitDetailsListener {
        public void setTitleDetails(String amount, String currencySymbol, String debitDate);
        public void setForeignDetails(List<CALGetBigNumberAndDetailsData.TotalDebits> foreignDebits);
        void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> creditCardsList);
    }

}
