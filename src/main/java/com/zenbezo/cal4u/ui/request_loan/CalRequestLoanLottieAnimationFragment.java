/*
 * Builds the wizard page with a close button and no bottom button, and places its own layout as
 * the content. Once the view exists, it reads the loan-request view model shared with the
 * activity. If a loan purpose is chosen, it adds an animation view between the two guidelines,
 * loads that purpose's animation file and plays it without end. The animation is cancelled when
 * the view is destroyed.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.RequestLoanLottieAnimationLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

/**
 * Waiting screen shown after the loan purpose is chosen, while the loan ranges load: it loops the
 * animation of the chosen purpose, without a bottom button.
 */
public class CalRequestLoanLottieAnimationFragment extends CALBaseWizardFragmentNew {

    public RequestLoanLottieAnimationLayoutBinding binding;
    public LottieAnimationView animationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent. setContentView below hands the root to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.request_loan_lottie_animation_layout, null, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        hideButton();
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the purpose chosen on an earlier step in the same activity is
        // visible here.
        CALRequestLoanViewModel viewModel = new ViewModelProvider(getActivity()).get(CALRequestLoanViewModel.class);
        // With no purpose there is nothing to play, and animationView stays null.
        if (viewModel.getLoanPurposesItem() == null) {
            return;
        }
        animationView = new LottieAnimationView(getContext());
        animationView.setId(View.generateViewId());
        // A height of 0 together with top and bottom constraints makes the view fill the space
        // between the two guidelines.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        params.topToBottom = binding.guidelineTop.getId();
        params.bottomToTop = binding.guidelineBottom.getId();
        binding.rootLayout.addView(animationView, params);
        animationView.setAnimation(viewModel.getLoanPurposesItem().getLottieFileName());
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }

    @Override
    public void onDestroyView() {
        // Null when no purpose was set or the view was never created, so the check comes before
        // cancelling.
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        super.onDestroyView();
    }
}
