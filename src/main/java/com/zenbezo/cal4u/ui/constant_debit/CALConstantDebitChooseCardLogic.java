/*
 * Asks the view model for the fixed debit status of the chosen card and turns the answer into one
 * of three FixedDebitListener calls: success, an error message, or an existing debit amount. The
 * caller must store the chosen card in the view model before calling start.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALConstantDebitChooseCardLogic {

    public final Context context;
    public LifecycleOwner lifecycleOwner;
    public CALConstantDebitViewModel viewModel;
    public FixedDebitListener listener;

    public CALConstantDebitChooseCardLogic(LifecycleOwner lifecycleOwner, CALConstantDebitViewModel viewModel, FixedDebitListener listener, Context context) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void start() {
        fetchFixedDebitStatus();
    }

    public final void fetchFixedDebitStatus() {
        // Each call observes the LiveData the view model returns for the card's unique id, tied to
        // lifecycleOwner so that updates stop once it is destroyed.
        viewModel.getFixedDebitStatusLiveData(viewModel.getChosenInitUserCard().getCardUniqueId()).observe(lifecycleOwner, new CALObserver<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>(new CALObserver.ChangeListener<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>() {
            @Override
            public void onSuccess(CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult result) {
                // status "2" while joining: the card already has a fixed debit
                if(viewModel.getDebitProcessTypeEnum() == CALConstantDebitActivity.debitProcessTypeEnum.JOIN && "2".equals(result.getFixedDebitStatus())) {
                    listener.setCardIsSigned(result.getCurrentFixedDebit());
                } else {
                    listener.onFixedDebitSuccess();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // A 200 response code means the server answered with its own error, so its status
                // description is shown; any other code, such as 500, shows the generic technical
                // error string from resources.
                String error = errorData.getRequestResponseCode() == 200 ? errorData.getStatusDescription() : CALApplication.getStringByResourceId(R.string.constant_debit_choose_card_technical_error);
                listener.setCardError(error);
            }
        }));
    }

    public interface FixedDebitListener {
        void onFixedDebitSuccess();
        void setCardError(String error);
        void setCardIsSigned(String currentFixedDebit);
    }
}
