/*
 * Second wizard screen: shows the chosen standing order and the comments to read before approval,
 * and sends the cancellation when the bottom button is pressed. The hosting activity must
 * implement Step2Listener; the fragment reaches it through onAttach. In onViewCreated the fragment
 * takes the activity-scoped view model and builds CALCancelStandingOrderStep2Logic, which fetches
 * metadata at once. The logic reports back through the inner Step2LogicListener, which fills the
 * bound views or forwards animation, error and next-step calls to the activity.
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
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep2Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCancelStandingOrderStep2Fragment extends CALBaseWizardFragmentNew {

    public FragmentCancelStandingOrderStep2Binding binding;

    public Step2Listener step2Listener;

    public CALCancelStandingOrderStep2Logic logic;

    public CALCancelStandingOrderViewModel viewModel;

    /**
     * The arguments bundle is empty because this screen reads all its data from the shared view
     * model.
     */
    public static CALCancelStandingOrderStep2Fragment newInstance(){

        Bundle args = new Bundle();

        CALCancelStandingOrderStep2Fragment fragment = new CALCancelStandingOrderStep2Fragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.cancel_standing_order_step2_screen_name);
    }

    /**
     * If the activity does not implement Step2Listener, the cast failure is caught and logged and
     * step2Listener stays null. Only startStep3 checks for null before using it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            step2Listener = (Step2Listener) context;
        } catch (Exception e){
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CancelStandingOrderStep2Listener");
        }
    }

    /**
     * The analytics hook fires first. The logic then shows the waiting animation and starts the
     * details and cancel requests.
     */
    @Override
    public void onButtonClicked() {

        step2Listener.step2ButtonClickedAnalytics();

        logic.bottomBtnClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class builds the outer root. The step layout is inflated without attaching and
        // passed to setContentView, so the returned view is the base root, not the binding root.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_standing_order_step2, container, false);
        setContentView(binding.getRoot());

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        setButtonText(getString(R.string.cancel_standing_order_step2_next_button));

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the activity reference here means later callbacks see null once the fragment is
        // detached.
        step2Listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity gives every wizard step the same view model instance, so the
        // standing order chosen earlier is visible here.
        viewModel = new ViewModelProvider(getActivity()).get(CALCancelStandingOrderViewModel.class);

        // Passing this fragment as the LifecycleOwner ties the logic's observers to this
        // fragment's lifecycle.
        logic = new CALCancelStandingOrderStep2Logic(viewModel, new Step2LogicListener(), this);
    }

    public interface Step2Listener extends WizardCallback {
        void step2ButtonClickedAnalytics();
        void onStep2NextButtonClicked();
    }

    /**
     * Bridges the logic's callbacks to the host activity and to this fragment's binding.
     */
    public class Step2LogicListener implements CALCancelStandingOrderStep2Logic.Step2LogicCallbacks {

        @Override
        public void playWaitingAnimation() {
            step2Listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            step2Listener.stopWaitingAnimation();
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            step2Listener.displayFullScreenError(errorData);
        }

        @Override
        public void setUI() {

            CALStandingOrderItem chosenOrder = viewModel.getChosenStandingOrder();

            if(chosenOrder != null) {
                CALInitUserData.CALInitUserDataResult.Card card = chosenOrder.getCard();

                String cardPhrase = CALUtils.getGeneralCardPhrase(getActivity(), card.getCardUniqueId());

                // The bank phrase is added only when the user has more than one bank account. For
                // example, with merchant "M", card phrase "P" and one account, merchantText is "M
                // P"; with two accounts, the bank phrase follows "P" with no separator.
                String afterCardPhrase =  viewModel.getUserObject().getBankAccounts().size() > 1 ? CALUtils.getGeneralBankAfterCardPhrase(getActivity(),card.getCardUniqueId()) : "";

                // The subtitle is built from the card type's name resource and the card's last
                // four digits.
                step2Listener.setSubTitle(getContext().getString(card.getCalCardType().getCardNameSrc()) ,card.getLast4Digits());

                binding.cardDisplayView.setCardDetails(card);

                String merchantText = chosenOrder.getMerchantName() + " " + cardPhrase + afterCardPhrase;

                binding.contentMerchantText.setText(getString(R.string.cancel_standing_order_step2_merchant, merchantText));
            }
        }

        @Override
        public void setComments(List<String> comments) {

            // A null or empty list leaves the separator in its default state and adds no views.
            // Each comment becomes its own CALCommentView, appended in list order to the views
            // already in the container.
            if(comments != null && comments.size() > 0)
            {
                binding.separator2.setVisibility(View.VISIBLE);
                for (String item : comments) {

                    CALCommentView commentView = new CALCommentView(getActivity());

                    commentView.setComment(item);

                    binding.commentsContainer.addView(commentView);
                }
            }
        }

        @Override
        public void startStep3() {

            // Guards against the activity having been detached before the cancel request finished.
            if(step2Listener != null) {
                step2Listener.onStep2NextButtonClicked();
            }
        }
    }
}
