/*
 * Builds the display list for the loan-purpose grid: one small-circle image view model per
 * CALLoanPurposesEnum constant, in declaration order, with its text resolved from resources. The
 * fragment relies on this order to map a tapped position back to a constant. After building the
 * list, it tells the listener to stop the waiting animation.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionSmallCircleImageViewModel;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanPurposeOfLoanLogic {
    public final CALRequestLoanViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    /**
     * Receives stopWaitingAnimation once the purpose list is ready.
     */
    public PurposeOfLoanLogicListener listener;


    public CALRequestLoanPurposeOfLoanLogic(CALRequestLoanViewModel requestLoanViewModel, LifecycleOwner lifecycleOwner, Context context, PurposeOfLoanLogicListener callBack) {
        this.viewModel = requestLoanViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.listener = callBack;
        init();
    }

    public final void init() {
    }

    /**
     * Each call builds a fresh list, and stopWaitingAnimation fires even if the enum has no
     * constants.
     */
    public ArrayList<CALSelectionCircleViewModel> getPurposesListToDisplay() {
        ArrayList<CALSelectionCircleViewModel> viewModels = new ArrayList<>();
        for (CALLoanPurposesEnum loanPurpose : CALLoanPurposesEnum.values()) {
            String txtToDisplay = context.getResources().getString(loanPurpose.getTxtSrc());
            CALSelectionSmallCircleImageViewModel viewModel = new CALSelectionSmallCircleImageViewModel(loanPurpose.getImgSrc(), txtToDisplay);
            viewModels.add(viewModel);
        }
        listener.stopWaitingAnimation();
        return viewModels;

    }

    /**
     * Needs no methods of its own; stopWaitingAnimation comes from CallbackBase.
     */
    public interface PurposeOfLoanLogicListener extends CallbackBase {
    }
}
