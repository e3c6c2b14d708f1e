/*
 * Shows the choice-status dashboard for the chosen card. The payment amount and payment details
 * come first, then a set of views added in code to mainContainer, chosen by the screen state held
 * in the activity's shared CALChoiceStatusViewModel. CALChoiceStatusFragmentLogic turns the view
 * model data into the models these custom views take. The immediate-payment button and the card
 * view's edit button both hand the chosen card to the hosting activity through RedemptionListener
 * and log a repayment-start action. The comment view's icon opens an information popup, and
 * screen-view and action events go to CALAnalyticManager.
 */
package com.zenbezo.cal4u.ui.cal_choice_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;
import com.zenbezo.cal4u.data.view_models.cal_choice_status.CALChoiceStatusViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalChoiceStatusBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.cal_choice_status.logic.CALChoiceStatusFragmentLogic;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusCommentViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusPaymentsDetailsViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceStatusCardView;
import com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceStatusCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALBlackRoundedButtonView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALChoiceStatusFragment extends CALBaseWizardFragmentNew {
    private FragmentCalChoiceStatusBinding binding;
    private CALChoiceStatusFragmentLogic logic;
    private CALChoiceStatusViewModel viewModel;
    private RedemptionListener listener;


    public interface RedemptionListener {
        void openCalChoiceRedemptionProcess(Card card);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        // The base class view is what this method returns; the data-binding layout is inflated
        // without a parent and handed to the base class through setContentView.
        View view = super.onCreateView(inflater, rootView, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cal_choice_status, null, false);
        binding.rootScrollView.setColor(R.color.transparent);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host context must implement RedemptionListener; if the cast fails, the exception
            // is only logged and listener stays null.
            listener = (CALChoiceStatusFragment.RedemptionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString()," must implement CALChoiceStatusFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to its host once it leaves.
        listener = null;
    }

    private void init() {
        // Stops the waiting animation that the hosting activity started while the data loaded.
        stopWaitingAnimation();
        // Scoped to the activity, so this is the same instance the hosting CALChoiceStatusActivity
        // filled with the chosen card and status data.
        viewModel = new ViewModelProvider(getActivity()).get(CALChoiceStatusViewModel.class);
        logic = new CALChoiceStatusFragmentLogic(getContext(), viewModel);

        setupPaymentAmount();
        // Runs after the payment views are initialized and appends its views to mainContainer in
        // the order it calls the add methods.
        setupScreenState();
        sendScreenViewAnalytics();
    }

    private void setupPaymentAmount() {
        binding.leftPaymentAmountView.initialize(logic.createCALChoiceLeftPaymentAmountViewModel());
        setupPaymentsDetails();
    }

    private void setupPaymentsDetails() {
        CALChoiceStatusPaymentsDetailsViewModel viewModel = new CALChoiceStatusPaymentsDetailsViewModel(logic.getPaymentsDetailsItem());
        binding.paymentsDetailsView.initialize(viewModel);
    }

    /**
     * The button is centered horizontally with a 30 dp top margin and is appended at the end of
     * mainContainer.
     */
    private void addImmediatePaymentButton() {
        CALBlackRoundedButtonView button = new CALBlackRoundedButtonView(getContext(), getString(R.string.cal_choice_status_immediate_payment_button), new CALBlackRoundedButtonView.ButtonClickListener() {
            @Override
            public void onButtonClicked() {
                // Opens redemption for the chosen card first and then logs the repayment-start
                // action; the card view's edit button does the same.
                listener.openCalChoiceRedemptionProcess(viewModel.getChosenCard());
                sendStartRepaymentAnalytics();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CALUtils.convertDpToPixel(30), 0, 0);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        button.setLayoutParams(layoutParams);
        binding.mainContainer.addView(button);
    }

    private void addCardView() {
        CALChoiceStatusCardView cardView = new CALChoiceStatusCardView(getContext(), logic.getCALChoiceStatusCardViewModel());
        binding.mainContainer.addView(cardView);
        cardView.setListener(new CALChoiceStatusCardView.EditListener() {
            @Override
            public void onEditButtonClicked() {
                listener.openCalChoiceRedemptionProcess(viewModel.getChosenCard());
                sendStartRepaymentAnalytics();
            }
        });
    }

    private void addCommentView() {
        // getValue() is read directly, so the status result must already be in the live data
        // before the state views are built.
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.TotalTransactionsInCurrentCycle  totalTransactionsInCurrentCycle =
                viewModel.getStatusAndOptionsLiveDataResult(false).getValue().getData().getTotalTransactionsInCurrentCycle();
        // No comment view is added when the result has no current-cycle total; otherwise the date
        // is formatted by CALDateUtil and the value is passed as the amount.
        if(totalTransactionsInCurrentCycle != null) {
            String date = CALDateUtil.getSlashedDayAndMonthDate(totalTransactionsInCurrentCycle.getDate());
            double amount = totalTransactionsInCurrentCycle.getValue();

            CALChoiceStatusCommentViewModel commentViewModel = new CALChoiceStatusCommentViewModel(date, amount);

            CALChoiceStatusCommentView commentView = new CALChoiceStatusCommentView(getContext(), commentViewModel, new CALChoiceStatusCommentView.IconClickListener() {
                @Override
                public void onIconClicked() {
                    showImportantInfoPopup();
                }
            });

            binding.mainContainer.addView(commentView);
        }
    }

    private void addDivider() {
        FrameLayout divider = new FrameLayout(getContext());
        // A 75 x 3 dp bar in perry_winkle, centered, with 26 dp of space above and 25 dp below,
        // separating the state views.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CALUtils.convertDpToPixel(75), CALUtils.convertDpToPixel(3));
        params.setMargins(0, CALUtils.convertDpToPixel(26), 0, CALUtils.convertDpToPixel(25));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getContext().getColor(R.color.perry_winkle));
        binding.mainContainer.addView(divider);
    }

    private void setupScreenState() {
        // Any other screen state adds nothing to mainContainer, so only the payment amount and
        // details are shown.
        switch (viewModel.getScreenState()) {
            case IMMEDIATE_PAYMENT:
                showImmediatePaymentLayout();
                break;
            case ACCESSIBLE_PAYMENT:
                showAccessiblePaymentLayout();
                break;
            case UNABLE_FOR_PAYMENT:
                showUnablePaymentLayout();
                break;
            default:
                break;
        }
    }

    private void showImmediatePaymentLayout() {
        // The payment button appears only for a non-associate account with an amount above 0; for
        // an associate, or with an amount of 0, the layout starts with the divider.
        if(!viewModel.isAccountAssociate() && viewModel.getAmount() > 0) {
            addImmediatePaymentButton();
        }
        // In this state the card view comes last, after the divider and the comment, while the
        // other two states put the card view first.
        addDivider();
        addCommentView();
        addCardView();
    }

    private void showAccessiblePaymentLayout() {
        addCardView();
        addDivider();
        addCommentView();
    }

    /**
     * Builds the same sequence as showAccessiblePaymentLayout: card, divider, comment.
     */
    private void showUnablePaymentLayout() {
        addCardView();
        addDivider();
        addCommentView();
    }

    private void showImportantInfoPopup() {
        Intent popupIntent = new Intent(getActivity(), CALPopupDialogActivity.class);
        popupIntent.putExtra("iconSrc", R.drawable.ic_cal_choice_status_additional_information_popup);
        popupIntent.putExtra("popupTitle", getString(R.string.important_to_know));
        popupIntent.putExtra("contentText", getString(R.string.cal_choice_status_popup_content));
        popupIntent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        startActivity(popupIntent);
        // Logged after the popup starts: first the more-info action on the dashboard, then a
        // screen view under the popup's own screen name.
        sendMoreInfoAnalytics();
    }

    private void sendScreenViewAnalytics() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.calchoice_status_calchoice_dashboard_screen_name),getString(R.string.service_value),
                getString(R.string.calchoice_status_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // The outbound-link parameter is added to the same event data object after the screen-view
        // call and before the review-start event is sent.
        eventData.addExtraParameter(getString(R.string.outbound_link_key), getString(R.string.outbound_link_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startCalchoiceReview, eventData);
    }

    private void sendMoreInfoAnalytics() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.calchoice_status_calchoice_dashboard_screen_name),getString(R.string.service_value),
                getString(R.string.calchoice_status_process_value),getString(R.string.calchoice_status_more_info_action_name),true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        eventData = new CALAnalyticsEventData.EventData(getString(R.string.calchoice_status_charge_list_not_final_screen_name),getString(R.string.service_value),
                getString(R.string.calchoice_status_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    private void sendStartRepaymentAnalytics() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.calchoice_status_calchoice_dashboard_screen_name),getString(R.string.service_value),
                getString(R.string.calchoice_status_process_value),getString(R.string.calchoice_status_start_calchoice_repayment_action_name),true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Returns the same dashboard screen name that the analytics events in this fragment use.
        return getString(R.string.calchoice_status_calchoice_dashboard_screen_name);
    }
}
