/*
 * Final wizard screen shown after a standing order is cancelled: a success animation naming the
 * merchant, a link to the order's details, and a finish button. The hosting activity must
 * implement Step3Listener, taken in onAttach. onCreateView obtains the activity-scoped view model.
 * onViewCreated builds CALCancelStandingOrderStep3Logic, which fetches metadata and, through
 * Step3LogicListener, fills the summary title from the stop-summary comments. The finish button
 * and the details link are both forwarded to the activity.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataStandingOrdersData;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep3Binding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.Calendar;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCancelStandingOrderStep3Fragment extends CALBaseWizardFragmentNew {

    public FragmentCancelStandingOrderStep3Binding binding;

    public Step3Listener step3Listener;

    public CALCancelStandingOrderStep3Logic logic;

    public CALCancelStandingOrderViewModel viewModel;


    public static CALCancelStandingOrderStep3Fragment newInstance(){

        Bundle args = new Bundle();

        CALCancelStandingOrderStep3Fragment fragment = new CALCancelStandingOrderStep3Fragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.cancel_standing_order_finish_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            step3Listener = (Step3Listener) context;
        } catch (Exception e){
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CancelStandingOrderStep3Listener");
        }
    }

    @Override
    public void onButtonClicked() {

        // The finish button hands control back to the activity to close the wizard.
        step3Listener.completeWizard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_standing_order_step3, container, false);

        // The view model is fetched here, before onViewCreated, because onViewCreated passes it to
        // the logic and reads the chosen order from it.
        viewModel = new ViewModelProvider(requireActivity()).get(CALCancelStandingOrderViewModel.class);

        setContentView(binding.getRoot());

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        step3Listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Constructing the logic starts the metadata request right away.
        logic = new CALCancelStandingOrderStep3Logic(viewModel, new Step3LogicListener(), this);

        setButtonText(getString(R.string.cancel_standing_order_finish_wizard_text));

        // Unlike the link handler, this call does not check step3Listener for null.
        step3Listener.setLastStep();

        binding.detailsLinkText.setContentDescription(getString(R.string.accessibility_cancel_standing_order_details_link));

        binding.detailsLinkText.setOnClickListener(new OnOrderDetailsLinkClicked());

        binding.lastStepView.setLottilFile(CALLottieFilesManager.CANCEL_STANDING_ORDER_SUCCESS_ANIMATION.getLottieFileName());
        // The success text includes the merchant of the order chosen in earlier steps.
        // getChosenStandingOrder() must be non-null at this point.
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.cancel_standing_order_success_wizard_text,viewModel.getChosenStandingOrder().getMerchantName()), getThemeColor());

        // Announces the success title so screen-reader users hear the outcome.
        CALAccessibilityUtils.announceViewForAccessibility(binding.lastStepView,binding.lastStepView.getTitleText());

    }

    public class OnOrderDetailsLinkClicked implements View.OnClickListener{
        @Override
        public void onClick(View view) {

            // Ignores clicks that arrive after the fragment has detached.
            if(step3Listener != null) {
                step3Listener.openStandingOrderDetails();
            }
        }
    }

    public interface Step3Listener extends WizardCallback {

        void openStandingOrderDetails();

        void completeWizard();
    }

    public class Step3LogicListener implements CALCancelStandingOrderStep3Logic.Step3LogicCallbacks {

        @Override
        public void stopWaitingAnimation() {
            step3Listener.stopWaitingAnimation();}

        @Override
        public void onDoneGettingMetaData(CALMetaDataStandingOrdersData data) {

            // Joins the stop-summary comments into one title, each followed by a newline, so the
            // text always ends with '\n'. For example, comments "A" and "B" produce "A\nB\n". The
            // title is made visible only after the metadata arrives.
            List<CALMetaDataStandingOrdersData.StopSummaryComment.Comments> summaryComments = data.getStopSummaryComment().getComments();

            StringBuilder summaryTextBuilder = new StringBuilder();

            for (CALMetaDataStandingOrdersData.StopSummaryComment.Comments comment : summaryComments){

                String commentText = comment.getComment();

                // Each "<date>" placeholder is replaced with today's date, formatted by
                // getFullSlashedDateShortYear. Comments without the placeholder pass through
                // unchanged.
                if(commentText.contains("<date>"))
                    commentText = commentText.replace("<date>", CALDateUtil.getFullSlashedDateShortYear(Calendar.getInstance().getTime()));

                summaryTextBuilder.append(commentText).append('\n');
            }

            binding.titleText.setText(summaryTextBuilder.toString());
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }
}
