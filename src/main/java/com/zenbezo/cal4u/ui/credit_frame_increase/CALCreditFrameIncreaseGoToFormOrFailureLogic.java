/*
 * Chooses which variant of the last wizard screen to show and, for the form variant, fetches the
 * online form parameters and turns them into a browser link. The constructor stores its
 * collaborators and calls dispatchFrameType at once, so the listener must already be able to
 * update the screen when this object is built. goToForm reads identifiers from the view model and
 * from the session's current bank account, then observes the view model's LiveData under the given
 * lifecycle owner. It reports every outcome only through the listener.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.credit_frame_increase.CALSetParamsForOnlineFormsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameIncreaseGoToFormOrFailureLogic
{
    public final Context context;
    public CALCreditFrameIncreaseGoToFormOrFailureLogicListener listener;
    public LifecycleOwner lifecycleOwner;
    public CALCreditFrameIncreaseViewModel viewModel;

    public CALCreditFrameIncreaseGoToFormOrFailureLogic(Context context, CALCreditFrameIncreaseViewModel viewModel, LifecycleOwner lifecycleOwner, CALCreditFrameIncreaseGoToFormOrFailureLogicListener listener, int frameType)
    {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;

        dispatchFrameType(frameType);
    }

    public final void dispatchFrameType(int frameType) {
        // Types 1 to 5 each map to one show method; any other value calls nothing.
        switch (frameType) {
            case 1:
                listener.showFailure500();
                break;
            case 3:
                listener.showFillForm();
                break;
            case 5:
                listener.showFailureBdiRefusal();
                break;
            case 4:
                listener.showFailureCardLimited();
                break;
            case 2:
                listener.showFailure();
                break;
        }
    }

    public void goToForm()
    {
        // Precondition: the session holds a current bank account, because its bank code, branch
        // and account number are read without a check. They are sent together with the first
        // card's unique id.
        String savingAccountIndex = viewModel.getFirstCardUniqueId();
        CALInitUserData.CALInitUserDataResult.BankAccount userAccount = CALApplication.sessionManager.getCurrentBankAccount();
        String bankCode = userAccount.getOriginalBankCode();
        String branchCode = userAccount.getBankBranchNum();
        String accountNumber = userAccount.getBankAccountNum();

        // The observer is bound to lifecycleOwner, so its callbacks stop once that owner is
        // destroyed.
        viewModel.getOnlineFormsLiveData(savingAccountIndex, bankCode, branchCode, accountNumber)
                .observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALSetParamsForOnlineFormsData>() {
            @Override
            public void onFail(CALErrorData errorData) {
                // The error popup is shown before the waiting animation stops.
                listener.displayPopupError(errorData);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALSetParamsForOnlineFormsData data) {
                // Any status other than 1 opens nothing, but the waiting animation below still
                // stops.
                if (data.getStatusCode() == 1) {
                    String url = context.getString(R.string.cal_online_form_url);
                    // The link is the base string from resources followed by the result index and
                    // a fixed form and system parameter pair, which differs between release and
                    // other builds. For an index of 42, a release build's link ends in
                    // 42&formId=13&systemId=9.
                    if (CALApplication.isReleaseModVersion()) {
                        url = url + data.getResult().getIndex() + "&formId=13&systemId=9";
                    } else {
                        url = url + data.getResult().getIndex() + "&formId=7&systemId=6";
                    }

                    listener.showGoToFormInBrowser(url);
                }
                listener.stopWaitingAnimation();
            }
        }));
    }


    /**
     * Implemented by the fragment: the show methods switch the screen variant, and
     * showGoToFormInBrowser receives the finished link.
     */
    public interface CALCreditFrameIncreaseGoToFormOrFailureLogicListener extends CallbackBase
    {
        void showFillForm();
        void showGoToFormInBrowser(String url);
        void showFailure();
        void showFailure500();
        void showFailureBdiRefusal();
        void showFailureCardLimited();
    }

}
