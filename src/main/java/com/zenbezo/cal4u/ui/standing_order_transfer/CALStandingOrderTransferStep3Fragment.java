/*
 * Confirmation step of a standing-order transfer wizard. It shows the cards whose standing orders
 * move, the destination card, bank details and a clickable legal-terms note, and it requires a
 * terms checkbox before the flow can continue. onCreateView inflates the binding. Once the view
 * exists, onViewCreated builds CALStandingOrderTransferStep3Logic, whose constructor at once
 * pushes data back through an anonymous listener that either writes into the binding or forwards
 * to the host activity. The bottom button runs onButtonClicked, which either flags an unchecked
 * box or hands off to the logic, and on success the logic asks the activity to open step 4.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep3Binding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALStandingOrderTransferStep3Fragment extends CALBaseWizardFragmentNew {

    /**
     * Set from the host activity in onAttach and cleared in onDetach. onCreateView and the logic
     * callbacks call it with no null check, so the host activity has to implement Listener.
     */
    public Listener listener;
    public FragmentStandingOrderTransferStep3Binding binding;
    public CALStandingOrderTransferStep3Logic logic;
    public CALStandingOrderTransferViewModel viewModel;
    /**
     * Kept from onCreateView only so it can be passed to the logic object, which is built later in
     * onViewCreated.
     */
    public LayoutInflater layoutInflater;
    public ViewGroup viewGroup;

    /**
     * The host activity implements this. clearSubTitle, setSubTitle, the waiting-animation calls
     * and displayFullScreenError are used on it too, so they are inherited through WizardCallback.
     */
    public interface Listener extends WizardCallback {

        void openStandingOrderTransferStep4Fragment();

    }

    public static CALStandingOrderTransferStep3Fragment newInstance() {
        Bundle args = new Bundle();
        CALStandingOrderTransferStep3Fragment fragment = new CALStandingOrderTransferStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.standing_order_move_screen_confirmation);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {

            // If the activity does not implement Listener, the ClassCastException is caught and
            // only logged, and listener stays null.
            listener = (Listener) context;

        } catch (Exception e) {

            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALStandingOrderTransferStep3FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class creates the view that is returned; the binding's root is placed into it
        // through setContentView below rather than being returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        viewGroup = container;
        // attachToParent is false because the root is added through setContentView, not to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_transfer_step3, container, false);

        binding.confirmTermsCheckbox.setOnCheckedChangeListener(new OnCheckedChangedListener());
        // Clears the wizard subtitle here. The logic sets a new one from the chosen card once
        // onViewCreated runs.
        listener.clearSubTitle();
            setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label is applied again each time the fragment returns to
        // the foreground.
        setButtonText(getString(R.string.transfer_standing_step4_bottom_button_text), 18);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of the wizard hosted by that activity gets the
        // same view model instance and shares its state.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderTransferViewModel.class);
        // The constructor calls populateView right away, so several of these callbacks run during
        // this statement. binding must already be inflated, which onCreateView guarantees.
        logic = new CALStandingOrderTransferStep3Logic(viewModel, layoutInflater, viewGroup, this, new CALStandingOrderTransferStep3Logic.Listener() {
            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                listener.displayFullScreenError(errorData);
            }

            @Override
            public void openStandingOrderTransferStep4Fragment() {
                listener.openStandingOrderTransferStep4Fragment();
            }

            @Override
            public void setCardItemsContainer(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList) {
                binding.cardContainer.setCardItems(cardsList);
                binding.cardContainer.removeRightPadding();
            }

            @Override
            public void setSubTitle(String companyDescription, String lastDigits) {
                listener.setSubTitle(companyDescription, lastDigits);
            }

            @Override
            public void setCardToTransferData(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
                binding.cardToTransfer.setCardDetails(chosenCard);
            }

            @Override
            public void setBankInformation(String bankInformation) {
                // The view is made visible only here, that is, only when the logic reports at
                // least one bank account.
                binding.toCardDetailsTextView.setVisibility(View.VISIBLE);
                binding.toCardDetailsTextView.setText(bankInformation);
            }

            @Override
            public void setLegalTermsNote(SpannableString spannableLegalTermsNote) {
                // LinkMovementMethod is what lets the clickable spans in the note respond to taps.
                binding.legalTermsNote.setMovementMethod(LinkMovementMethod.getInstance());
                binding.legalTermsNote.setText(spannableLegalTermsNote);
            }


        }, getContext());
        // Moves accessibility focus to the main title after a delay, once the content above has
        // been populated.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.mainTitle, 1000);
    }


    public class OnCheckedChangedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Skips the checkbox's drawable transition, so the new state is drawn at once.
            binding.confirmTermsCheckbox.jumpDrawablesToCurrentState();

            // Unchecking does not bring the error back; only onButtonClicked shows it.
            if (isChecked) {
                binding.checkboxUncheckedError.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onButtonClicked() {

        // Sent on every tap, before the checkbox is examined. A rejected tap therefore reports
        // both the confirm action and the not-approved action.
        sendConfirmActionAnalytics();

        if (!binding.confirmTermsCheckbox.isChecked()) {
            sendNotApprovedAnalytics();
            binding.checkboxUncheckedError.setVisibility(View.VISIBLE);
            // After the error is shown, the scroll view is moved to its bottom.
            scrollToBottom();

        } else {
            binding.checkboxUncheckedError.setVisibility(View.GONE);
            // The logic starts the transfer request, and navigation happens only if that request
            // succeeds.
            logic.onNextButtonClicked();
        }
    }

    public final void sendConfirmActionAnalytics() {
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value),
                getString(R.string.standing_order_move_process), getString(R.string.standing_order_move_confirm_action_name), false);
    }

    public final void sendNotApprovedAnalytics() {
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value),
                getString(R.string.standing_order_move_process), getString(R.string.standing_order_move_user_didnt_approve_terms), false);
    }

    private void scrollToBottom() {
        // Posting defers the scroll to a later pass of the main thread, after the error's
        // visibility change has been queued, so the scroll range can include it.
        binding.rootScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.rootScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


}
