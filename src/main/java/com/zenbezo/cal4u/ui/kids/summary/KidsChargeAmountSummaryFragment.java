/*
 * Shows the confirmation step of the kids card charging wizard, before the charge is made. The
 * host activity is taken as ChargeListener in onAttach, and the wizard's main button calls its
 * onChargeAmountClicked. onViewCreated reads the activity-scoped CALKidsViewModel, sends screen
 * analytics, builds the logic object and fills the views. The views show the kid's balance after
 * charging, the chosen amount and a fee footer built from remote config strings. onResume sets up
 * the host's title, progress bar and close and back buttons, and records the SUMMARY step.
 */
package com.zenbezo.cal4u.ui.kids.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountSummaryBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;
import com.zenbezo.cal4u.ui.kids.CalKidsWizardSteps;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.HashMap;
import java.util.Map;

import test.hcesdk.mpay.wizard.WizardCallback;

public class KidsChargeAmountSummaryFragment extends CALBaseWizardFragmentNew{

    /**
     * The host activity must implement this; onAttach casts the context to it.
     */
    public interface ChargeListener extends WizardCallback {
        void onChargeAmountClicked();
    }

    public FragmentKidsChargeAmountSummaryBinding binding;
    public KidsChargeAmountSummaryFragmentLogic logic;
    public CALKidsViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach; it stays null when the host does not implement
     * ChargeListener.
     */
    public ChargeListener listener;

    /**
     * Needs viewModel to be set already; the anonymous listener overrides nothing.
     */
    private void initLogic() {
        KidsChargeAmountSummaryFragmentLogic.LogicListener listener = new KidsChargeAmountSummaryFragmentLogic.LogicListener() {
        };

        logic = new KidsChargeAmountSummaryFragmentLogic(viewModel,requireActivity(),getContext(),listener);
    }

    private void initListeners() {
    }

    private void bindSummaryViews() {
        //Kids Card  Charging summary:

        //  Top Layer Title
        binding.titleText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmTitle"));

        // date
        binding.dateText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmMiddleViewTitle"));

        // amount the card will be charged, with the kid's first name
        binding.subtitleText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmMiddleViewSubTitle").replace("{firstName}",viewModel.getSelectedKidCard().getBeneficiary().getFirstName()));

        // The shown balance is the current card balance plus the chosen amount, so a balance of
        // 120 and a charge of 50 show 170.
        float totalAmountAfterCharging =  viewModel.getSelectedKidCard().getBalance().getAmount()+viewModel.getChosenAmountToCharge();

        // Balance after  charging
        binding.timeText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmBalanceAfterCharging"));
        binding.amountValue.setTextNew(totalAmountAfterCharging);

        //continue button
        setButtonText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmContinueButton"));
        setButtonEnable(true);

        // 2 nd amount view -  amount to charge
        binding.secondAmountValue.setTextNew(viewModel.getChosenAmountToCharge());

        //Footer Text: fee title + charging rate + RTL mark + NIS symbol
        String footer = RemoteConfigManager.getInstance().getParameter("KidsCardChargingConfirmChargingFee")+" "+ RemoteConfigManager.getInstance().getParameter("kidCardChargingRate")+getString(R.string.rtl_symbol)+getString(R.string.nis_symbol);
        // The fee title and rate are joined by one space, and the RTL mark and NIS symbol follow
        // the rate directly.
        binding.footerText.setText(footer);
    }


    /**
     * The arguments bundle is empty because the screen reads all its data from the shared view
     * model.
     */
    public static KidsChargeAmountSummaryFragment newInstance() {
        Bundle args = new Bundle();

        KidsChargeAmountSummaryFragment fragment = new KidsChargeAmountSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void sendScreenVisibleAnalytics(){
        Map<String,String> extraParams = new HashMap<>();

        // Screen analytics are skipped when no listener is attached; the chosen amount is sent as
        // a string extra parameter.
        if (listener != null) {
            extraParams.put(getString(R.string.kids_summary_amount_extra_parameter),String.valueOf(viewModel.getChosenAmountToCharge()));
            AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(),getString(R.string.service_value),getString(R.string.cal_kids_charge_process_value),extraParams);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.kids_summary_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, and listener stays null.
            listener = (KidsChargeAmountSummaryFragment.ChargeListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement KidsChargeAmountSummaryFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // The continue button hands control to the host, which performs the charge step.
        listener.onChargeAmountClicked();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment's view is returned, and the data-bound layout goes to setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_charge_amount_summary, container, false);
        View rootView = binding.getRoot();
        setContentView(rootView);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume: it shows the progress bar, puts close on the left and back on the
        // right, and records SUMMARY as the current step.
        super.onResume();
        setAnalyticsScreenName(getAnalyticsScreenName());
        listener.setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingNavBarTitle"));
        listener.displayProgressBar();
        listener.setSubTitleClickable(false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        viewModel.setCurrentStep(CalKidsWizardSteps.SUMMARY);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is read first, because the analytics, initLogic and bindSummaryViews all
        // use it.
        viewModel = new ViewModelProvider(requireActivity()).get(CALKidsViewModel.class);
        sendScreenVisibleAnalytics();
        initLogic();
        initListeners();
        bindSummaryViews();
    }
}
