/*
 * Shows the closing screen of the loan-request wizard after the loan is approved. onCreateView
 * inflates the layout and takes the activity-scoped view model, then binds the chosen card. It
 * also sets up the scroll fade of the top view and sizes the animation view to the screen height.
 * onViewCreated creates the step logic with a FinishStepLogicListener. That listener's setUI fills
 * the amounts, transfer notes, the other-loan link and the comment list from the view model's
 * approval and payment-terms data. The main button ends the process through FinishCallback, and
 * the other-loan link ends it and starts a new one.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.request_loan.CALApproveLoanData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanStepFinishBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanStepFinishFragment extends CALBaseWizardFragmentNew {

    public FinishCallback callback;
    public CALRequestLoanViewModel viewModel;
    public CALRequestLoanStepFinishLogic logic;
    public FragmentRequestLoanStepFinishBinding binding;

    /**
     * finishProcess is used by the main button and finishAndStartNewProcess by the other-loan
     * link.
     */
    public interface FinishCallback extends WizardCallback {
        void finishProcess();
        void finishAndStartNewProcess ();
    }

    public static CALRequestLoanStepFinishFragment newInstance() {
        Bundle args = new Bundle();
        CALRequestLoanStepFinishFragment fragment = new CALRequestLoanStepFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_finish_screen_name);
    }

    /**
     * Requires viewModel to be set, since the card comes from the view model's chosen loan card
     * item.
     */
    public final void bindUserCard() {
        binding.userImageView126.setText(getString(R.string.request_loan_title));
        CALInitUserData.CALInitUserDataResult.Card bankAccount = viewModel.getChosenLoanCardItem().getUserCard();

        binding.companyTextView1.setText(bankAccount.getCompanyDescription());
        binding.lastFourNumbersTextView1.setText(bankAccount.getLast4Digits());
        // change the color to light navy
        Drawable icon = ContextCompat.getDrawable(getActivity(),R.drawable.icon_small_card);
        // MULTIPLY multiplies each icon pixel by the navy color, so the icon's light areas take on
        // that color.
        icon.setColorFilter(new PorterDuffColorFilter(getActivity().getColor(R.color.light_navy), PorterDuff.Mode.MULTIPLY));
        binding.creditCardImageView1.setImageDrawable(icon);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without FinishCallback is only logged, leaving callback null; onButtonClicked
            // checks for that.
            callback = (FinishCallback) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement RequestLoanStepFinishListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if(callback != null) {
            callback.finishProcess();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_step_finish,
                container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // Must follow the view model lookup above, because bindUserCard reads from it.
        bindUserCard();
        listener.setLastStep();
        binding.scrollViewRequestLoan.setColor(R.color.transparent);
        setContentView(binding.getRoot());
        binding.scrollViewRequestLoan.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                DevLogHelper.d("onScrollChange","scrollY " + scrollY);
                // fade the top view in over the first 79 pixels of scroll
                if(scrollY <= 79){
                    // Alpha rises linearly with scroll: scrollY 40 gives about 0.51, and 79 gives
                    // 1.0. Past 79 the alpha is not touched and keeps the last value set.
                    float alpha=scrollY/(float) 79;
                    DevLogHelper.d("onScrollChange","alpha " + alpha);
                    binding.scrollableTopViewRequestLoan.setAlpha(alpha);
                }
            }
        });
        updateLayoutHeight();
        return view;
    }

    public void updateLayoutHeight()
    {
        // The display height in pixels is read now, and the new layout params are applied in a
        // post to the animation view. They replace its existing params with full width and that
        // height.
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        binding.animationView.post(new Runnable(){

            @Override
            public void run() {
                binding.animationView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        screenHeight));
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that button clicks after detach do nothing.
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the final step in the shared view model on each resume.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.STEP_FINISH);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The logic gets its own listener instance, through which it can ask this fragment to fill
        // the UI or stop the waiting animation.
        logic = new CALRequestLoanStepFinishLogic(viewModel, new FinishStepLogicListener(),this);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        this.setButtonText(getString(R.string.finish_wizard_new));
        listener.setLastStep();

    }

    /**
     * Appends one comment view per approval comment, in list order; an empty list adds nothing.
     */
    private void addCommentViews () {
        List<String> comments = viewModel.getApproveLoanData().getComment();
        CALCommentView commentView;
        for(String comment : comments) {
            commentView = new CALCommentView(getActivity());
            commentView.setComment(comment);
            commentView.setCommentTextColor(R.color.black);
            commentView.setBulletColor(R.color.light_blue);
            binding.layoutRequestLoanComment.addView(commentView);
        }
    }

    public class FinishStepLogicListener implements CALRequestLoanStepFinishLogic.StepFinishListener {

        @Override
        public void setUI() {
            // Everything shown here comes from the approval data and the monthly payment and terms
            // data already stored in the view model.
            CALApproveLoanData.CALApproveLoanDataResult approveLoanData = viewModel.getApproveLoanData();
            CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcMonthlyPaymentAndTermsData = viewModel.getCalcMonthlyPaymentAndTermsData();
            boolean isHighExposure = calcMonthlyPaymentAndTermsData.getLoanOut().isHighExposure();
            String daysToLoanTransfer = approveLoanData.getDaysToLoanTransfer();

            String animationMessge = getString(R.string.request_loan_wizard_success);
            String transferDaysNote = getString(R.string.request_loan_step_finish_transfer_note, daysToLoanTransfer);

            binding.animationView.setAnimation(viewModel.getLoanPurposesItem().getLottieFileName());
            binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.DISABLE_ANIMATION, animationMessge, getThemeColor());
            binding.calRequestLoanAmountRow.setCurrency(CALCurrencyUtil.NIS);
            binding.calRequestLoanAmountRow.setDecimal(false);
            binding.calRequestLoanAmountRow.setText(approveLoanData.getLoanAmount());

            // Picks one of three transfer notes. Type "3" with high exposure gets the combined
            // high-exposure note plus separate in and out rows. Any other high exposure gets the
            // high-exposure note, and otherwise the default note with the transfer days is kept.
            String loanType = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanType();
            // loan type "3" shows the loan in and loan out amounts separately
            if("3".equals(loanType) && isHighExposure) {
                transferDaysNote = getString(R.string.request_loan_step_finish_transfer_note_combined_high_exposure);
                binding.calRequestLoanInAmountRowLayout.setVisibility(View.VISIBLE);
                binding.calRequestLoanAmountInRow.setCurrency(CALCurrencyUtil.NIS);
                binding.calRequestLoanAmountInRow.setDecimal(false);
                binding.calRequestLoanAmountInRow.setText(calcMonthlyPaymentAndTermsData.getLoanDisclosureIn().getLoanAmountIn());
                // The in row reuses the standard days note, while the out row gets the combined
                // high-exposure out note, both with the transfer days.
                String loanInNote = getString(R.string.request_loan_step_finish_transfer_note, daysToLoanTransfer);
                binding.calRequestLoanStepFinishInDaysNoteTextView.setText(loanInNote);
                binding.calRequestLoanOutAmountRowLayout.setVisibility(View.VISIBLE);
                binding.calRequestLoanAmountOutRow.setCurrency(CALCurrencyUtil.NIS);
                binding.calRequestLoanAmountOutRow.setDecimal(false);
                binding.calRequestLoanAmountOutRow.setText(calcMonthlyPaymentAndTermsData.getLoanOut().getLoanAmountOut());
                String loanOutNote = getString(R.string.request_loan_step_finish_combined_loan_out_note_high_exposure, daysToLoanTransfer);
                binding.calRequestLoanStepFinishOutDaysNoteTextView.setText(loanOutNote);
            } else {
                if (isHighExposure) {
                    transferDaysNote = getString(R.string.request_loan_step_finish_transfer_note_high_exposure);
                }
            }
            // Whichever note was chosen above is written here in a single place.
            binding.calRequestLoanStepFinishTransfersInDaysNoteTextView.setText(transferDaysNote);
            // The other-loan link is shown and made clickable only when the approval data's
            // another-loan indicator is set.
            if(approveLoanData.isAnotherLoanInd()) {
                binding.requestLoanStepFinishRequestAnotherLoanTextView.setVisibility(View.VISIBLE);
                binding.requestLoanStepFinishRequestAnotherLoanTextView.setOnClickListener(new OnAnotherLoanLinkClicked());
            }

            addCommentViews();
        }

        @Override
        public void stopWaitingAnimation() {
            // Forwards to the base fragment's listener, which drives the wizard's waiting
            // animation.
            listener.stopWaitingAnimation();
        }
    }

    public class OnAnotherLoanLinkClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            callback.finishAndStartNewProcess();
        }
    }
}
