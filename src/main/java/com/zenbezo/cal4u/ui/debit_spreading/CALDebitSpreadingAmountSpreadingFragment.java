/*
 * One wizard step of debit spreading shows a card's charge amount, date, comment and subtitle, and
 * can send the user to a loan request. The fragment owns the data binding and builds a
 * CALDebitSpreadingAmountSpreadingLogic, which picks which charge to show and pushes the texts
 * back through an anonymous listener. The view model comes from the activity, so the chosen card
 * and debit type are shared with the other wizard steps. The hosting activity must implement
 * CALDebitSpreadingAmountSpreadingFragmentListener; onAttach stores it and onCreateView and init
 * call it. The shared wizard button moves on to the set-amount step.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingAmountSpreadingBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentListener;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;

public class CALDebitSpreadingAmountSpreadingFragment extends CALBaseWizardFragmentNew {

    /**
     * Inflated in onCreateView; the logic's listener writes into it, so it must exist before init
     * runs.
     */
    private FragmentDebitSpreadingAmountSpreadingBinding binding;
    private CALDebitSpreadingViewModel viewModel;
    private CALDebitSpreadingAmountSpreadingLogic logic;

    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    private CALDebitSpreadingAmountSpreadingFragmentListener listener;

    /**
     * Builds the fragment with an empty argument bundle; this step reads everything from the
     * shared view model.
     */
    public static CALDebitSpreadingAmountSpreadingFragment newInstance(){
        CALDebitSpreadingAmountSpreadingFragment fragment = new CALDebitSpreadingAmountSpreadingFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The base class creates and returns the outer view, and this step's own layout is placed
     * inside it through setContentView. The wizard buttons are set here as close on the left and
     * back on the right, and the main button reads "next". The amount field takes decimals and
     * shows the NIS currency.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_amount_spreading, null, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonText(getString(R.string.next3));
        setContentView(binding.getRoot());
        binding.AmountEditText.setDecimal(true);
        binding.AmountEditText.setCurrency(CALCurrencyUtil.NIS);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        // The view model is scoped to the activity and not to this fragment, so it holds the card
        // chosen in an earlier step.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
        // The logic constructor runs its work at once and calls these setters right away. That is
        // why init waits for onViewCreated, when the binding already exists.
        logic = new CALDebitSpreadingAmountSpreadingLogic(this, viewModel, new CALDebitSpreadingAmountSpreadingLogic.CALDebitSpreadingAmountSpreadingLogicListener() {
            @Override
            public void setAmountText(String amountText) {
                binding.AmountEditText.setText(amountText);
            }

            @Override
            public void setChargeDate(String chargeDate) {
                binding.ChargeDate.setText(chargeDate);
            }

            @Override
            public void setChargeComment(String chargeComment) {
                binding.ChargeComment.setText(chargeComment);
            }

            @Override
            public void setSubTitle(String subTitle) {
                binding.SubTitle.setText(subTitle);
            }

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
            public void displayPopupError(CALErrorData errorData) {
                listener.displayPopupError(errorData);
            }
        }, getContext());
        // When the chosen card is a CAL issuer, the card's unique id goes into the intent as
        // "cardUniqueId". Otherwise the loan screen opens without it. The listener is checked
        // because a click may arrive after onDetach has cleared it.
        binding.AskForLoanLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CALRequestLoanActivity.class);
                if (viewModel.getChosenCardForChargeSpreading().isCardCalIssuer()) {
                    intent.putExtra("cardUniqueId", viewModel.getChosenCardForChargeSpreading().getCardUniqueId());
                }
                if(listener != null) {
                    listener.openLoan(intent);
                }
            }
        });
        // Passes the card's company description and last four digits up to the host for the wizard
        // subtitle.
        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());
    }

    /**
     * The wizard's main button always leads to the set-amount step.
     */
    @Override
    protected void onButtonClicked() {
        listener.openCALDebitSpreadingSetAmountFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host does not implement the listener, the cast error is only logged and listener
        // stays null.
        try {
            listener = (CALDebitSpreadingAmountSpreadingFragmentListener) context;

        } catch (Exception e) {
            e.printStackTrace();

            CALLog.d(context.toString(), "must implement CALDebitSpreadingAmountSpreadingFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.listener = null;
    }

    /**
     * The host contract for this step: the base wizard callbacks plus navigation to the set-amount
     * step and to the loan screen.
     */
    public interface CALDebitSpreadingAmountSpreadingFragmentListener extends CALBaseWizardFragmentListener{

        void openCALDebitSpreadingSetAmountFragment();

        void openLoan(Intent intent);
    }
}
