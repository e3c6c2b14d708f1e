/*
 * Final step of the standing-order transfer wizard. It shows an animated result view with a
 * success or failure title, the cards whose transfer failed, and a button that finishes the
 * wizard. onCreateView resolves both titles, sets the animation file and marks the wizard's last
 * step. onViewCreated reads the activity-scoped view model, picks the title from the request's
 * status code, and builds CALStandingOrderTransferStep4Logic, which drives the failed-card section
 * through an anonymous listener. A partial failure is reported to analytics as a screen view
 * followed by a tech-error event.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep4Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALStandingOrderTransferStep4Fragment extends CALBaseWizardFragmentNew {

    /**
     * Set from the host activity in onAttach and cleared in onDetach. onCreateView and
     * onViewCreated call it with no null check, so the host activity must implement Listener.
     */
    public Listener listener;
    public FragmentStandingOrderTransferStep4Binding binding;
    public CALStandingOrderTransferStep4Logic logic;
    public CALStandingOrderTransferViewModel viewModel;
    public LayoutInflater layoutInflater;
    public ViewGroup viewGroup;
    /**
     * Both titles are resolved in onCreateView, before onViewCreated chooses between them.
     */
    public String successTitle;
    public String failedTitle;

    /**
     * Besides finishWizard, this fragment also calls setLastStep and setLeftButtonType on the
     * activity, which are inherited through WizardCallback.
     */
    public interface Listener extends WizardCallback {

        void finishWizard();

    }

    public static CALStandingOrderTransferStep4Fragment newInstance() {
        Bundle args = new Bundle();
        CALStandingOrderTransferStep4Fragment fragment = new CALStandingOrderTransferStep4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.standing_order_move_screen_success);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {

            // If the cast fails, the exception is only logged and listener stays null.
            listener = (Listener) context;

        } catch (Exception e) {

            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALStandingOrderTransferStep4FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        viewGroup = container;
        // Inflated without attaching to container; the root goes into the base view through
        // setContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_transfer_step_4, container, false);
        successTitle = getString(R.string.transfer_standing_order_success_title);
        failedTitle = getString(R.string.transfer_standing_order_failed_title);
        // The same animation file is set whichever title is chosen later.
        binding.lastStepView.setLottilFile(CALLottieFilesManager.TRANSFER_STANDING_ORDER_SUCCESS_ANIMATION.getLottieFileName());
        // Tells the activity that this is the last step of the wizard.
        listener.setLastStep();
            setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches the wizard's left button to the close type for this final screen.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.standing_order_transfer_step4_button_name));
        // Same instance that step 3 used, so the request data from step 3's transfer is available
        // here.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderTransferViewModel.class);
        // Status code 63 selects the success title and any other value selects the failed title.
        // Both branches keep the animation mode enabled.
        if (viewModel.getTransferStandingOrdersRequestData().getStatusCode() == 63) {
            binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, successTitle, getThemeColor());
        } else {
            binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, failedTitle, getThemeColor());
        }
        binding.lastStepView.setTextSize(28);
        // The logic reports the failed cards and the failed section's visibility through this
        // listener.
        logic = new CALStandingOrderTransferStep4Logic(viewModel, layoutInflater, viewGroup, this, new CALStandingOrderTransferStep4Logic.Listener() {
            @Override
            public void setFailedCardListView(ArrayList<StandingOrderFailedCard> failedCards) {

                // Reads getTransferStandingOrdersStatus, not the request status code used for the
                // title. The note, the card list and the analytics event appear only when that
                // status is 63 and the list is non-null. An empty but non-null list still takes
                // this branch; any other case hides the whole failed section.
                if (viewModel.getTransferStandingOrdersStatus() == 63 && failedCards != null) {
                    String transferFailedNote = getString(R.string.transfer_standing_step4_transfer_failed_note_single_card);
                    binding.transferStandingStep4TransferFailedNote.setText(transferFailedNote);
                    binding.failedCardList.setCards(failedCards);
                    // Sent each time this callback takes the first branch.
                    sendPartialFailureEvent();
                } else {
                    binding.standingOrderTransferFailedLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void setStandingOrderTransferFailedLayoutVisibility(int visibility) {
                // Forwards the visibility value unchanged to the failed section's layout.
                binding.standingOrderTransferFailedLayout.setVisibility(visibility);
            }

        }, getContext());

    }

    public final void sendPartialFailureEvent() {
        String subject = getString(R.string.service_value);
        String process = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_partial_failure);

        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, subject, process);
        // First records a screen view for the partial-failure screen, built from its screen name,
        // subject and process.
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenView, data);

        //Create a bundle with the required extra param data.
        Bundle analyticBundle = buildPartialFailureBundle();

        // Then sends a tech-error event carrying the bundle built below.
        CALAnalyticsEventData eventData = new CALAnalyticsEventData(CALAnalyticParametersKey.techError, analyticBundle);
        CALAnalyticManager.sendGoogleAnalyticsEvent(eventData);
    }

    /**
     * Describes the move from the confirmation screen (origin) to the partial-failure screen
     * (destination), with the subject, process and an error name saying some moves failed.
     */
    public final Bundle buildPartialFailureBundle() {
        String subject = getString(R.string.service_value);
        String process = getString(R.string.standing_order_move_process);
        Bundle analyticBundle = new Bundle();
        analyticBundle.putString(getString(R.string.orig_screen_name_key), getString(R.string.standing_order_move_screen_confirmation));
        analyticBundle.putString(getString(R.string.dest_screen_name_key), getString(R.string.standing_order_move_screen_partial_failure));
        analyticBundle.putString(CALAnalyticParametersKey.subject, subject);
        analyticBundle.putString(CALAnalyticParametersKey.process, process);
        analyticBundle.putString(getString(R.string.error_name_key),
                getString(R.string.standing_order_move_error_name_some_moves_failed_value));

        // The operation, error-code and common-operation keys are put into the bundle with empty
        // values.
        analyticBundle.putString(getString(R.string.operation_key), "");
        analyticBundle.putString(getString(R.string.error_code_key), "");
        analyticBundle.putString(getString(R.string.common_operation_key), "");

        return analyticBundle;
    }

    @Override
    public void onButtonClicked() {
        // The bottom button's only action on this screen: it ends the wizard whatever the transfer
        // outcome was.
        listener.finishWizard();
    }

}
