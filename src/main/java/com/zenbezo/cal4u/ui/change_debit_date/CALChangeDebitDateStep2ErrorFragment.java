/*
 * Shows the refusal screen of the change-debit-date wizard for the chosen card. It reads the error
 * passed in its arguments and shares the activity's view model to get the chosen card and the
 * eligible card list. It configures the wizard host as a last step with a close button. Its main
 * button closes the flow, and a back link to card selection appears only when more than one card
 * was eligible.
 */
package com.zenbezo.cal4u.ui.change_debit_date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.change_debit_date.CALChangeDebitDateViewModel;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep2ErrorBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconViewModel;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALChangeDebitDateStep2ErrorFragment extends CALBaseWizardFragmentNew {
    public FragmentChangeDebitDateStep2ErrorBinding binding;
    public ErrorFragmentListener listener;
    public CALChangeDebitDateViewModel viewModel;
    public CALErrorData mCALErrorData;

    public interface ErrorFragmentListener extends WizardCallback {
        void finishActivity();
        void backToCardsSelection();
    }

    public static ErrorFragmentListener getListener(CALChangeDebitDateStep2ErrorFragment fragment) {
        return fragment.listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is returned, while the binding is inflated unattached and its root is
        // handed to setContentView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_debit_date_step2_error, container, false);
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        // The view model is taken from the activity scope, so it is the same instance that holds
        // the chosen card and card list; it must be fetched before setBase and the card view read
        // them.
        viewModel = new ViewModelProvider(getActivity()).get(CALChangeDebitDateViewModel.class);
        // The error argument is read before bindErrorTexts uses it.
        readErrorArgument();
        setBase();
        bindErrorTexts();
        binding.cardDisplayView.setCardDetails(viewModel.getChosenCard(), true);
        // With one eligible card the wizard skips card selection, so the back link is offered only
        // when the list has more than one card.
        if(((ArrayList) ((CALDataWrapper) viewModel.getChangeDebitCards(false).getValue()).getData()).size() > 1) {
            setupBackButton();
        }
    }

    private void setBase(){
        // These host calls use the listener set in onAttach, which runs before onViewCreated.
        listener.setLastStep();
        listener.clearProgressBar();
        setButtonText(getString(R.string.cards_not_exist_popup_ok_button));
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // The subtitle combines the chosen card's type name with its last four digits.
        String cardName = getString(viewModel.getChosenCard().getCalCardType().getCardNameSrc());
        listener.setSubTitle(cardName, viewModel.getChosenCard().getLast4Digits());
    }

    public final void bindErrorTexts(){
        // The title is shown only for a non-null, non-empty status title and is hidden otherwise;
        // the description is set to null when no error data was passed.
        if(mCALErrorData != null && mCALErrorData.getStatusTitle() != null && !mCALErrorData.getStatusTitle().isEmpty()) {
            binding.titleTextPart1.setVisibility(View.VISIBLE);
            binding.titleTextPart1.setText(mCALErrorData.getStatusTitle());
        }
        else{
            binding.titleTextPart1.setVisibility(View.GONE);
        }
        binding.debitErrorComment.setText(mCALErrorData != null ? mCALErrorData.getStatusDescription() : null);
    }

    public final void setupBackButton(){
        CALLinkWithIconViewModel model = new CALLinkWithIconViewModel(R.drawable.icon_arrow_left_white, getContext().getString(R.string.change_debit_date_error_bottom_button_text));
        binding.linkContainer.initialize(model);
        binding.linkContainer.setVisibility(View.VISIBLE);
        binding.linkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host goes back by finishing and restarting the activity rather than popping
                // this fragment.
                listener.backToCardsSelection();
            }
        });
    }

    private void readErrorArgument(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle leaves mCALErrorData null, which bindErrorTexts handles.
            mCALErrorData = bundle.getParcelable("ERROR_OBJECT");
        }
    }

    @Override
    public void onButtonClicked() {
        listener.finishActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement ErrorFragmentListener; a failed cast is only
            // printed and leaves listener null.
            listener = (ErrorFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is released so the fragment no longer holds the host after destruction.
        listener = null;
    }
}
