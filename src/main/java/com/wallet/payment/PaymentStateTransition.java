/*
 * Swaps the child fragment in the payment screen's container for the timer, success or error view.
 * Each swap uses replace with commitNowAllowingStateLoss, so it completes at once even after the
 * host's state was saved. The timer fragment is kept so a later error can be passed to it.
 */
package com.wallet.payment;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.zenbezo.cal4u.CALApplication;

public class PaymentStateTransition {
    /**
     * The last timer shown. The success and error transitions don't clear it, so setTimerError can
     * still reach it.
     */
    private FragmentTimer fragmentTimer;

    public void transitionToTimerFragment(FragmentManager fm, FrameLayout container){

        fragmentTimer = new FragmentTimer();
        fm.beginTransaction()
                .replace(container.getId(), fragmentTimer, FragmentTimer.class.toString())
                .commitNowAllowingStateLoss();

        // The timer is registered as the CVM reset timeout listener only when a payment service
        // exists.
        if (CALApplication.walletHandler.paymentListener.getPaymentService() != null) {
            CALApplication.walletHandler.paymentListener.getPaymentService().setCVMResetTimeoutListener(fragmentTimer);
        }
    }

    public void setTimerError() {
        if (fragmentTimer != null) {
            fragmentTimer.setError();
        }
    }

    public void transitionToSuccess(FragmentManager fm, FrameLayout container){
        FragmentTransactionDone fragmentTransactionDone = FragmentTransactionDone.newInstance(TransactionDoneData.success(null));
        fm.beginTransaction()
                .replace(container.getId(), fragmentTransactionDone, FragmentTransactionDone.class.toString())
                .commitNowAllowingStateLoss();
    }

    public void transitionToError(FragmentManager fm, FrameLayout container, TransactionDoneData transactionDoneData){
        FragmentTransactionDone fragmentTransactionDone = FragmentTransactionDone.newInstance(transactionDoneData);
        fm.beginTransaction()
                .replace(container.getId(), fragmentTransactionDone, FragmentTransactionDone.class.toString())
                .commitNowAllowingStateLoss();
    }
}
