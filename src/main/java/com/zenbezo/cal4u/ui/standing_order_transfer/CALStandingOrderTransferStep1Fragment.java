/*
 * First wizard step of a standing-order transfer, where the user enters origin cards into a list
 * of card fields that can grow. The fragment inflates its layout into the base wizard's content
 * area. In onViewCreated it builds a logic object that shares the activity-scoped view model, and
 * hands it a callback through which the logic adds or removes card fields, toggles the add button
 * and the limit note, closes the keyboard and advances. The host activity must implement the step
 * listener, because onCreateView already calls it. The bottom button reaches the logic only after
 * onViewCreated has created it.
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
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep1Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALStandingOrderTransferStep1Fragment extends CALBaseWizardFragmentNew {

    public FragmentStandingOrderTransferStep1Binding binding;
    /**
     * Set in onAttach by casting the host context and cleared in onDetach; it stays null when the
     * cast fails.
     */
    public StandingOrderStep1Listener listener;
    public CALStandingOrderTransferStep1Logic logic;
    public CALStandingOrderTransferViewModel viewModel;
    public View rootView;
    /**
     * Remembers whether the previous layout pass saw the keyboard, so the bottom button is
     * restored only when the keyboard goes from shown to hidden, not on every layout.
     */
    public boolean keyboardShown;

    public interface StandingOrderStep1Listener extends WizardCallback {
        /**
         * The flag is passed through unchanged from the logic callback to the host.
         */
        void openStandingOrderTransferStep2Fragment(boolean dummyReplacement);
    }

    public static CALStandingOrderTransferStep1Fragment newInstance() {

        Bundle args = new Bundle();

        CALStandingOrderTransferStep1Fragment fragment = new CALStandingOrderTransferStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener throws ClassCastException here, which is
            // caught and logged rather than propagated.
            listener = (StandingOrderStep1Listener)context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALStandingOrderTransferStep1FragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        logic.onBottomButtonClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view returned to the system is the base wizard frame; the step layout is inflated
        // separately with attachToRoot false and placed inside it by setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_transfer_step1, container, false);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setButtonText(getString(R.string.next1), 18);
        rootView = binding.getRoot();
        binding.rootScrollView.setColor(R.color.transparent);
        listener.clearSubTitle();
        // Registered on the window's root view, so layout changes anywhere in the window,
        // including the keyboard resizing it, reach the listener.
        addKeyboardLayoutListener();
        setContentView(rootView);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives focus to a dummy view rather than to any card field when the view appears.
        requestFirstCardFocus();
        // Scoped to the activity, so every fragment in the same activity that asks for this class
        // receives the same view model instance.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderTransferViewModel.class);
        logic = new CALStandingOrderTransferStep1Logic(viewModel, this, new CALStandingOrderTransferStep1Logic.Step1Listener() {
            @Override
            public void addCardContainerView(CALEditText view) {
                binding.cardContainer.addView(view);
                // Delayed by 100 ms so the newly added field has been laid out, then scrolls 230
                // px below the current position, for example from scrollY 400 to 630.
                binding.rootScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rootScrollView.smoothScrollTo(0, binding.rootScrollView.getScrollY() + 230);
                    }
                }, 100);
            }

            @Override
            public void removeEditText(CALEditText fromView) {
                binding.cardContainer.removeView(fromView);
            }

            @Override
            public void changeAddCardButtonEnable(boolean enabled) {
                setAddCardButtonEnabled(enabled);
            }

            @Override
            public void closeKeyboard() {
                CALKeyboardUtils.hideKeyboard(getContext(), rootView);
            }

            @Override
            public void openStandingOrderTransferStep2Fragment(boolean dummyReplacement) {
                // Analytics is sent before the host navigates to step 2.
                sendScreenAnalytics();
                listener.openStandingOrderTransferStep2Fragment(dummyReplacement);
            }

            @Override
            public void setAddCardLimitNoteVisibility(int visibility) {
                binding.addCardLimitNote.setVisibility(visibility);
            }

            @Override
            public void setAddCardButtonVisibility(int visibility) {
                binding.addCardButton.setVisibility(visibility);
            }
        }, getContext());

        // The add listener and the first card field are set up before startLogic runs.
        binding.addCardButton.setOnClickListener(addCardButtonClickListener());
        logic.initFirstCardEditText(binding.firstCardEditText);
        logic.startLogic();
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.mainTitle, 1000);
    }

    public View.OnClickListener addCardButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot add several fields; in this fragment,
                // only the logic's changeAddCardButtonEnable callback enables it again.
                setAddCardButtonEnabled(false);
                logic.addCardTextInputView();
                // Once the logic reports five fields, the add button is removed and the limit note
                // is shown instead.
                if ( logic.getNumOfEditText()==5 ) {
                    binding.addCardLimitNote.setVisibility(View.VISIBLE);
                    binding.addCardButton.setVisibility(View.GONE);
                }
            }
        };
    }

    public final void setAddCardButtonEnabled(boolean enable){
        binding.addCardButton.setEnabled(enable);
    }

    public final void requestFirstCardFocus(){
        binding.dummyView.requestFocus();
        binding.dummyView.requestFocusFromTouch();
    }

    // Hides the bottom button while the keyboard is shown and restores it once the keyboard closes
    public final void addKeyboardLayoutListener(){
        binding.getRoot().getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // While the keyboard is displayed, every layout pass hides the button and returns
                // early.
                if (CALKeyboardUtils.isKeyboardDisplayed(v)) {
                    keyboardShown = true;
                    hideButton();
                    return;
                }

                if ( keyboardShown ) {
                    // Runs only on the first layout pass after the keyboard closes, clearing focus
                    // and showing the button again.
                    v.clearFocus();
                    showButton();
                    keyboardShown = false;
                }
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.standing_order_move_screen_origin_card_selection);
    }

    /**
     * Builds one event from four string resources and sends it as an actionTaken event; its screen
     * name matches getAnalyticsScreenName.
     */
    public final void sendScreenAnalytics(){
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.standing_order_move_process);
        String screenName = getString(R.string.standing_order_move_screen_origin_card_selection);
        String actionName = getString(R.string.standing_order_move_select_origin_cards_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName, serviceName, processName, actionName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }
}
