/*
 * Shows the last step of the fixed-debit wizard. Once the view exists, a
 * CALConstantDebitFinishLogic built from the activity-scoped CALConstantDebitViewModel pushes the
 * title, requested amount, comments and an optional add-another-card link back through
 * FinishLogicListener, which writes them into the data-bound layout. The hosting activity, cast to
 * ConstantDebitFinishListener in onAttach, receives the wizard-level calls: button setup, the
 * finish click and the request to start another join session. The logic fills the screen from its
 * constructor, so the binding must be inflated in onCreateView before onViewCreated creates the
 * logic.
 */
package com.zenbezo.cal4u.ui.constant_debit;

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
import com.zenbezo.cal4u.data.constant_debit.CALSetFixedDebitData;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitFinishBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALConstantDebitFinishFragment extends CALBaseWizardFragmentNew {

    FragmentConstantDebitFinishBinding binding;
    private CALConstantDebitViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDestroy; every wizard call goes through it, so it is only
     * usable between those two callbacks.
     */
    private ConstantDebitFinishListener callback;
    private CALConstantDebitFinishLogic logic;

    // Get an instance of this class
    public static CALConstantDebitFinishFragment newInstance() {
        Bundle bundle = new Bundle();

        // Records the fixed-debit update as the last successful process as soon as the finish step
        // is created, before it is displayed.
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.UPDATE_FIXED_DEBIT.getActionCode());

        CALConstantDebitFinishFragment fragment = new CALConstantDebitFinishFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The hosting activity is expected to implement the listener; a failed cast is only logged
        try {
            callback = (ConstantDebitFinishListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
            CALLog.d(context.toString(), " must implement ConstantDebitFinishListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // The main wizard button, labelled with the finish text in onCreateView, is delegated to
        // the host.
        callback.onFinishClicked();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent =  super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; its root is handed to the base class through setContentView,
        // and the base view from super is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constant_debit_finish, null, false);

        // No left button type is set on this step; the host is then told this is the last step,
        // and any running waiting animation is stopped.
        callback.setLeftButtonType(null);

        setButtonText(getString(R.string.finish_wizard_new));

        binding.backgroundView.setColor(R.color.transparent);

        setContentView(binding.getRoot());

        callback.setLastStep();
        callback.stopWaitingAnimation();

        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so it holds the data stored by the earlier wizard steps, such as
        // the set-fixed-debit result the logic reads.
        viewModel = new ViewModelProvider(getActivity()).get(CALConstantDebitViewModel.class);
        // The logic's constructor populates the screen at once by calling back into
        // FinishLogicListener.
        logic = new CALConstantDebitFinishLogic(getActivity(), viewModel, new FinishLogicListener(), getActivity());

    }

    private class FinishLogicListener implements CALConstantDebitFinishLogic.FinishLogicCallback {

        @Override
        public void setTitle(String title) {
            // The success animation file is set before the view is initialized with animation
            // enabled, the given title and the theme color.
            binding.lastStepView.setLottilFile(CALLottieFilesManager.FIX_DEBIT_SUCCESS_ANIMATION.getLottieFileName());
            binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION,
                    title, getThemeColor());
        }

        @Override
        public void setAmount(String amount, String title) {
            // The second argument is the subtitle text, and the amount is shown in NIS without
            // decimals.
            binding.subtitleText.setText(title);
            binding.amountView.setCurrency(CALCurrencyUtil.NIS);

            binding.amountView.setDecimal(false);
            binding.amountView.setText(amount);
        }

        @Override
        public void setComments(List<CALSetFixedDebitData.CALSetFixedDebitDataResult.Comments> commentList) {

            // Builds one spoken description for the whole comments block: the section title
            // followed by each comment, each ending in ". ". For the title "Notes" and comments
            // "A" and "B" it reads "Notes. A. B. ", and an empty list leaves only the title.
            StringBuilder commentsStringBuilder = new StringBuilder();
            commentsStringBuilder.append(binding.commentsTitle.getText() + ". ");

            for (CALSetFixedDebitData.CALSetFixedDebitDataResult.Comments comments : commentList) {
                CALCommentView commentView = new CALCommentView(getActivity());
                commentView.setCommentTextSize(17);
                commentView.setCommentTextColor(R.color.black);
                commentView.setBulletColor(R.color.light_blue);
                commentView.setComment(comments.getText());
                // Views are appended, so each call adds its comments after any already in the
                // container.
                binding.commentsContainer.addView(commentView);
                commentsStringBuilder.append(comments.getText() + ". ");
            }

            binding.commentsLayout.setContentDescription(commentsStringBuilder);
        }

        @Override
        public void setAnotherCardLink() {
            // Called only in the join flow when the logic finds a qualifying card; otherwise the
            // link keeps its layout visibility.
            binding.addAnotherCardLink.setVisibility(View.VISIBLE);
            binding.addAnotherCardLink.setOnClickListener(new OnAddAnotherCardToProgramClicked());
        }
    }

    private class OnAddAnotherCardToProgramClicked implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Hands control to the host so it can start another join session.
            callback.startAnotherJoinSession();
        }
    }

    /**
     * The hosting activity must implement this; it adds the finish and another-join actions to the
     * general wizard callback.
     */
    public interface ConstantDebitFinishListener extends WizardCallback {

        void onFinishClicked();
        void startAnotherJoinSession();
    }
}
