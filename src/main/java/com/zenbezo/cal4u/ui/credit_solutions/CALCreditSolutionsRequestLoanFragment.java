/*
 * Shows the instant-loan introduction screen inside a wizard. When the view is created it reports
 * a screen-visible analytics event. It then fills the description with the session's maximal loan
 * amount and lists feature rows built by CALCreditSolutionsRequestLoanFragmentLogic. The hosting
 * context is expected to implement LoanRequestListener, which receives the wizard button settings
 * and, on a button tap, the request to open the loan flow. The listener is assigned in onAttach
 * and cleared in onDetach, so it is only meaningful between those two calls.
 */
package com.zenbezo.cal4u.ui.credit_solutions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentCreditSolutionsRequestLoanBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.credit_solutions.logics.CALCreditSolutionsRequestLoanFragmentLogic;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsGeneralFeatureItemViewModel;
import com.zenbezo.cal4u.ui.credit_solutions.views.CALCreditSolutionsGeneralFeatureItemView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditSolutionsRequestLoanFragment extends CALBaseWizardFragmentNew {

    public LoanRequestListener listener;
    public FragmentCreditSolutionsRequestLoanBinding binding;
    public CALCreditSolutionsRequestLoanFragmentLogic logic;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement LoanRequestListener, the cast failure is caught and
            // ignored, and listener stays null.
            listener = (LoanRequestListener) context;
        }
        catch (Exception e){

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditSolutionsRequestLoanBinding.inflate(inflater);
        binding.scrollView.setColor(R.color.transparent);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The analytics event is sent once per view creation, before the content is built.
        sendLoanProcessAnalytics();
        init();
    }

    private void init(){

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // Building the logic resolves its strings at once, so getContext() must be non-null here,
        // which holds while the fragment is attached.
        logic = new CALCreditSolutionsRequestLoanFragmentLogic(getContext());

        // The amount comes from the session's general metadata and goes through
        // CALUtils.getThousandFormatForNumber before it becomes the format argument of the
        // description string.
        int maxAmount = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaximalLoanAmount();
        binding.contentTextView.setText(getString(R.string.credit_solutions_request_loan_fragment_description,CALUtils.getThousandFormatForNumber(maxAmount)));
        populateFeatureItems();
        setupOpenLoanClickListener();
    }


    private void setupOpenLoanClickListener() {

        binding.button.setOnClickListener(v -> {
           // This check covers a tap that arrives after onDetach has cleared the listener.
           if (listener != null)
               listener.openLoanActivity();
        });
    }



    private void populateFeatureItems(){

        for(CALCreditSolutionsGeneralFeatureItemViewModel currViewModel : logic.getItems()){
            CALCreditSolutionsGeneralFeatureItemView currView = new CALCreditSolutionsGeneralFeatureItemView(getContext());
            // The view is added before its layout params are read, because addView gives it the
            // container's default params. The margin line below casts those params to
            // LinearLayout.LayoutParams and sets a 22.5 dp top margin, which is converted to
            // pixels and truncated to int.
            binding.featuresContainer.addView(currView);
            currView.initialize(currViewModel);

            ((LinearLayout.LayoutParams)currView.getLayoutParams()).setMargins(0, (int) CALUtils.convertDpToPixel(22.5f), 0, 0);
        }

        // The announcement is made after the rows are added, so accessibility services read the
        // screen title once the content is in place.
        CALAccessibilityUtils.announceViewForAccessibility(binding.titleTextView,binding.titleTextView.getText().toString());
    }

    private void sendLoanProcessAnalytics() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.general_screen_name_welcome), getString(R.string.loan_process_value), getString(R.string.credits_lobby_instant_loan_process));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * Hosts implement this together with the wizard callbacks to start the loan flow itself.
     */
    public interface LoanRequestListener extends WizardCallback {
        void openLoanActivity();
    }

}
