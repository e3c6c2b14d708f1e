/*
 * Supplies the data for the employment status step and submits the user's choice. It turns
 * CALEmploymentStatusEnum into grid items, maps the branch metadata held in the shared view model
 * to display texts and ids, and sends the chosen status and branch through a LiveData request.
 * Success and failure both call onEmploymentStatusNextSucceed. On failure, a styled error is first
 * stored in the view model so a later step can show it.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.request_loan.CALCheckEmploymentStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionSmallCircleImageViewModel;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanEmploymentStatusLogic {

    /**
     * The waiting-animation methods used below come from CallbackBase. The fragment forwards them
     * to its own host listener.
     */
    public interface StatusLogicListener extends CallbackBase {
        void onEmploymentStatusNextSucceed();
    }

    private final CALRequestLoanViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    private final StatusLogicListener listener;

    public CALRequestLoanEmploymentStatusLogic(CALRequestLoanViewModel viewModel, LifecycleOwner lifecycleOwner, Context context, StatusLogicListener listener) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Builds one item per enum constant, in declaration order, and the fragment relies on that
     * order to map positions back to constants. It also stops the waiting animation as a side
     * effect.
     */
    public ArrayList<CALSelectionCircleViewModel> getCoronaStatusListToDisplay() {
        ArrayList<CALSelectionCircleViewModel> coronaStatusViewModels = new ArrayList<>();
        for (CALEmploymentStatusEnum calCoronaStatusItem : CALEmploymentStatusEnum.values()) {
            String text = context.getResources().getString(calCoronaStatusItem.getTxtSrc());
            coronaStatusViewModels.add(new CALSelectionSmallCircleImageViewModel(calCoronaStatusItem.getImgSrc(), text));
        }
        listener.stopWaitingAnimation();
        return coronaStatusViewModels;
    }

    public int getEmploymentId(int chosenPosition){
        // getMetaDataLoanProcessData must be non-null. A null branch list or an out-of-range
        // position returns 0. For example, position 5 with 3 branches gives 0.
        ArrayList<CALMetaDataLoanProcessData.EmploymentBranchBean> employmentBranchBeanArrayList = viewModel.getMetaDataLoanProcessData().getEmploymentBranch();
        if (employmentBranchBeanArrayList != null && employmentBranchBeanArrayList.size() > chosenPosition){
            return employmentBranchBeanArrayList.get(chosenPosition).getId();
        }
        else
            return 0;
    }

    /**
     * Returns an empty list when the metadata has no branch list, so the picker then has nothing
     * to show.
     */
    public ArrayList<String> getEmploymentValues() {
        ArrayList<String> employmentValues = new ArrayList<>();
        ArrayList<CALMetaDataLoanProcessData.EmploymentBranchBean> employmentBranchBeanArrayList = viewModel.getMetaDataLoanProcessData().getEmploymentBranch();
        if (employmentBranchBeanArrayList != null)
        {
            for (CALMetaDataLoanProcessData.EmploymentBranchBean employmentBranchBean : employmentBranchBeanArrayList){
                employmentValues.add(employmentBranchBean.getText());
            }
        }
        return employmentValues;
    }

    public void sendCheckEmploymentStatus(int statusCode, int EmploymentId) {
        listener.playWaitingAnimation();
        // Each call attaches a new observer to the returned LiveData, bound to lifecycleOwner, so
        // updates stop once that owner is destroyed.
        viewModel.getCheckEmploymentStatus(true, statusCode, EmploymentId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                // The error is styled and stored in the view model instead of being shown here.
                // The wizard still moves on, so a later step can present it.
                errorData.setImageSrc(R.drawable.cactus_default_error_all);
                errorData.setStatusTitle(context.getString(R.string.request_loan_check_employment_error_title));
                errorData.setStatusDescription(context.getString(R.string.request_loan_check_employment_error_description));
                viewModel.setEmploymentStatusError(errorData);
                listener.onEmploymentStatusNextSucceed();
            }

            @Override
            public void onSuccess(CALCheckEmploymentStatusData.CALCheckEmploymentStatusDataResult result) {
                listener.onEmploymentStatusNextSucceed();
            }
        }));
    }

}
