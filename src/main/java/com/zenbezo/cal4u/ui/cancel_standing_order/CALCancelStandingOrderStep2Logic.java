/*
 * Drives the second step of cancelling a standing order, talking to the fragment only through
 * Step2LogicCallbacks. On construction it requests standing-order metadata; on success the
 * fragment builds its UI and receives the pre-approval comment texts. When the bottom button is
 * pressed, it chains two view-model requests: it fetches the order's details and, only after they
 * succeed, fetches the cancellation result, then moves to step 3. Every failure shows a
 * full-screen error and stops the waiting animation.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import com.zenbezo.cal4u.data.cancel_standing_orders.CALCancelStandingOrderData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataStandingOrdersData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCancelStandingOrderStep2Logic {

    public Step2LogicCallbacks listener;
    public final CALCancelStandingOrderViewModel viewModel;
    public LifecycleOwner owner;

    public CALCancelStandingOrderStep2Logic(CALCancelStandingOrderViewModel viewModel, Step2LogicCallbacks listener, LifecycleOwner owner) {

        this.viewModel = viewModel;
        this.listener = listener;
        this.owner = owner;

        fetchMetaData();
    }

    /**
     * The animation started here is stopped by whichever success or failure branch of
     * checkStandingOrderDetails runs last.
     */
    public void bottomBtnClicked(){

        listener.playWaitingAnimation();

        checkStandingOrderDetails();
    }

    /**
     * The cancel request is observed only inside the details success handler, so cancellation
     * never starts unless the details request succeeded. A failure at either stage ends the chain
     * there.
     */
    public final void checkStandingOrderDetails(){

        viewModel.getStandingOrderDetails().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {

                listener.displayFullScreenError(errorData);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult data) {

                viewModel.getCancelStandingOrderData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALCancelStandingOrderData.CALCancelStandingOrderDataResult>() {
                    @Override
                    public void onFail(CALErrorData errorData) {

                        listener.displayFullScreenError(errorData);
                        listener.stopWaitingAnimation();
                    }

                    @Override
                    public void onSuccess(CALCancelStandingOrderData.CALCancelStandingOrderDataResult data) {

                        listener.startStep3();
                        listener.stopWaitingAnimation();
                    }
                }));
            }
        }));
    }

    /**
     * Copies only the comment strings, keeping their order. commentsList must not be null, or the
     * for-each loop throws.
     */
    public final void extractComments(List<CALMetaDataStandingOrdersData.StopSummaryComment.Comments> commentsList){

        List<String> list = new ArrayList<>();

        for (CALMetaDataStandingOrdersData.StopSummaryComment.Comments item : commentsList){

            list.add(item.getComment());
        }

        listener.setComments(list);
    }

    public final void fetchMetaData(){

        viewModel.sendStandingOrderMetaData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataStandingOrdersData>() {
            @Override
            public void onFail(CALErrorData errorData) {

                listener.displayFullScreenError(errorData);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALMetaDataStandingOrdersData data) {

                // The animation stops before the UI is set and the comments are added. This
                // assumes getBeforeApprovalComment() returns a non-null object whose list the
                // fragment can then render.
                listener.stopWaitingAnimation();
                listener.setUI();
                extractComments(data.getBeforeApprovalComment().getComments());

            }
        }));
    }

    /**
     * Adds UI-filling and navigation callbacks to the shared animation and error methods of
     * CallbackBase.
     */
    public interface Step2LogicCallbacks extends CallbackBase {

        void setUI();
        void setComments(List<String> comments);
        void startStep3();
    }
}
