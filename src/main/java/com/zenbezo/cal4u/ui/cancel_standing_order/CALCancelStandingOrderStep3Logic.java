/*
 * Fetches standing-order metadata for the final cancellation screen as soon as it is constructed,
 * observing the view model's request against the given lifecycle owner. On success it hands the
 * data to the fragment and then stops the waiting animation.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataStandingOrdersData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCancelStandingOrderStep3Logic {

    public LifecycleOwner owner;
    public final CALCancelStandingOrderViewModel viewModel;
    public Step3LogicCallbacks listener;

    public CALCancelStandingOrderStep3Logic(CALCancelStandingOrderViewModel viewModel, Step3LogicCallbacks listener, LifecycleOwner owner) {

        this.viewModel = viewModel;
        this.listener = listener;
        this.owner = owner;

        fetchMetaData();
    }

    public final void fetchMetaData(){

        viewModel.sendStandingOrderMetaData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataStandingOrdersData>() {
            @Override
            public void onFail(CALErrorData errorData) {

                // On failure only the animation is stopped and no error is displayed, so the title
                // text simply stays unset.
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALMetaDataStandingOrdersData data) {

                // The data is delivered before the animation stops, so the summary title is filled
                // while the animation is still playing.
                listener.onDoneGettingMetaData(data);
                listener.stopWaitingAnimation();
            }
        }));
    }

    public interface Step3LogicCallbacks extends CallbackBase {

        void onDoneGettingMetaData(CALMetaDataStandingOrdersData data);
    }
}
