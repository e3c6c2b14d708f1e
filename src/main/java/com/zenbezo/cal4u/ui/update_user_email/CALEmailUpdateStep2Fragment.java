/*
 * Shows the email update wizard's final success page and forwards its button to the hosting
 * activity. The activity must implement EmailUpdateStep2Listener, or onAttach throws. In
 * onCreateView the fragment marks itself as the last step, sets the finish button text, and places
 * its inflated layout inside the base wizard frame. In onViewCreated it takes the activity-scoped
 * CALUpdateEmailViewModel and builds a CALEmailUpdateStep2Logic, passing it an anonymous view that
 * writes into the data binding. A link listener expands and collapses the bank credit card list.
 */
package com.zenbezo.cal4u.ui.update_user_email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.update_user_email.CALUpdateEmailViewModel;
import com.zenbezo.cal4u.databinding.FragmentEmailUpdateStep2Binding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALEmailUpdateStep2Fragment extends CALBaseWizardFragmentNew {

    private FragmentEmailUpdateStep2Binding binding;
    private EmailUpdateStep2Listener listener;
    /**
     * Starts collapsed and is flipped on each link click, so the link text and visibility stay in
     * step with it.
     */
    private boolean cardListExpanded = false;
    private CALUpdateEmailViewModel viewModel;
    private CALEmailUpdateStep2Logic logic;

    /**
     * The arguments Bundle is empty. It is attached only so that getArguments() returns a Bundle.
     */
    public static CALEmailUpdateStep2Fragment newInstance(){
        Bundle args = new Bundle();

        CALEmailUpdateStep2Fragment fragment = new CALEmailUpdateStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.email_address_update_screen_name_success);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof EmailUpdateStep2Listener){
            listener = (EmailUpdateStep2Listener) context;
        }else{
            // Fails fast, so every later listener call can assume the host implements the
            // interface.
            throw new RuntimeException(context.toString() + " must implement CALEmailUpdateFragmentStep2Listener");
        }
    }

    @Override
    public void onButtonClicked() {
        // The listener is null after onDetach, so a click arriving after detach is ignored.
        if (listener != null){
            listener.onStep2BottomButtonClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base class returns the wizard frame. The binding's root goes inside it through
        // setContentView, and the frame, not the binding root, is what gets returned.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_update_step2, container, false);

        // The listener is safe to use here because onAttach runs before onCreateView and would
        // already have thrown if the host did not implement the interface.
        listener.setLastStep();

        binding.bankCreditCardsLink.setOnClickListener(new OnCardListClickedListener());

        setButtonText(getString(R.string.finish_wizard_new));

        setContentView(binding.getRoot());

        return fragmentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so any fragment of the same activity that asks the provider for
        // this class gets the same instance and its stored data.
        viewModel = new ViewModelProvider(getActivity()).get(CALUpdateEmailViewModel.class);

        // Built in onViewCreated, after onCreateView has inflated the binding, so every callback
        // below can write to binding fields right away.
        logic = new CALEmailUpdateStep2Logic(new CALEmailUpdateStep2Logic.EmailUpdateStep2View() {
            @Override
            public void setUpdateMailAddress(String email) {
                binding.updateMailAddress.setText(email);
            }

            @Override
            public void setDigitalServicesNotesContainerVisibility(int visibility) {
                binding.digitalServicesNotesContainer.setVisibility(visibility);
            }

            @Override
            public void addToDigitalServicesNotesContainer(View view) {
                binding.digitalServicesNotesContainer.addView(view);
            }

            // Shows the bank cards title, link and separator and sets the note text. The note and
            // card container stay under the link's expand and collapse toggle.
            @Override
            public void setBankCreditCardsEmailAddressEmail() {
                binding.bankCreditCardsTitle.setVisibility(View.VISIBLE);
                binding.bankCreditCardsLink.setVisibility(View.VISIBLE);
                binding.bankCreditCardsSeparatorView.setVisibility(View.VISIBLE);
                binding.bankCreditCardsEmailAddressNote.setText(getString(R.string.email_update_bank_credit_card_poalim_title));
            }

            @Override
            public void setBankCreditCardsSuccessLayoutVisibility(int visibility) {
                binding.bankCreditCardsSuccessLayout.setVisibility(visibility);
            }

            @Override
            public void setCardListItem(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardArrayList) {
                binding.bankCreditCardContainer.setCardItems(cardArrayList);
                // With TalkBack on, the title is read as two strings: its own text and the card
                // details list's toString. For example, title "Cards" with details x and y gives
                // "Cards" and "[x, y]".
                if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
                    ArrayList<String> allTxt = binding.bankCreditCardContainer.getCardsDetailsList();
                    CALAccessibilityUtils.setContentDescWithMultiStrings(binding.bankCreditCardsTitle, new String[]{binding.bankCreditCardsTitle.getText().toString(), allTxt.toString()});
                }
            }
        }, getContext(), viewModel);

        // The success animation file is set before initLastStepView runs with animation enabled.
        binding.lastStepView.setLottilFile(CALLottieFilesManager.UPDATE_EMAIL_SUCCESS_ANIMATION.getLottieFileName());

        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.email_update_success_title), getThemeColor());
    }

    //*******************************************************************************************************
    //********************************************** INTERFACE **********************************************
    //*******************************************************************************************************

    public interface EmailUpdateStep2Listener extends WizardCallback{
        void onStep2BottomButtonClicked();
    }

    //*****************************************************************************************************
    //********************************************** INNER CLASS **********************************************
    //*****************************************************************************************************

    private class OnCardListClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // When expanded, hides the note and card container and puts back the "open" link text.
            // When collapsed, shows both and switches to the "close" text.
            if(cardListExpanded){
                binding.bankCreditCardsEmailAddressNote.setVisibility(View.GONE);
                binding.bankCreditCardContainer.setVisibility(View.GONE);
                binding.bankCreditCardsLink.setText(getString(R.string.email_update_bank_cards_link));
            }else{
                binding.bankCreditCardsEmailAddressNote.setVisibility(View.VISIBLE);
                binding.bankCreditCardContainer.setVisibility(View.VISIBLE);
                binding.bankCreditCardsLink.setText(getString(R.string.email_update_bank_cards_link_close));
            }
            cardListExpanded = !cardListExpanded;
        }
    }
}
