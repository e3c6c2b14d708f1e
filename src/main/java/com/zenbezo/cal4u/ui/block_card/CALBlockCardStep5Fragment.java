/*
 * Shows the fifth block-card step, where the user picks a temporary or a permanent block for the
 * card chosen earlier. onCreate fetches the activity-scoped view model and builds the step logic.
 * onCreateView inflates the layout and wires both option rows, and onViewCreated shows the card
 * subtitle. Tapping an option records it through the logic, which writes it to the shared view
 * model, swaps in that type's description rows and enables the next button. The click on that
 * button goes to the hosting activity through the listener.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep5MainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALBlockCardStep5Fragment extends CALBaseWizardFragmentNew {

    public CALBlockCardStep5FragmentListener listener = null;
    public CALBlockCardViewModel viewModel;
    public CALBlockCardStep5FragmentLogic logic;
    public FragmentBlockCardStep5MainBinding binding;
    public Animation fadeInAnimation;

    public static CALBlockCardStep5Fragment newInstance() {

        Bundle args = new Bundle();

        CALBlockCardStep5Fragment fragment = new CALBlockCardStep5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One instance per option row; its block type decides which row is highlighted and what is
     * stored.
     */
    public class OnAnswerClickedListener implements View.OnClickListener {

        public CALBlockCardStep5FragmentLogic.BlockTypeEnum blockType;

        public OnAnswerClickedListener(CALBlockCardStep5FragmentLogic.BlockTypeEnum blockType) {
            this.blockType = blockType;
        }

        @Override
        public void onClick(View view) {

            // Dims the other option to 0.3 alpha so that only the picked row stays fully opaque.
            switch (this.blockType) {
                case TEMP:
                    binding.tempOptionContent.setAlpha(1.0f);
                    binding.constantOptionContent.setAlpha(0.3f);
                    break;
                case CONSTANT:
                    binding.constantOptionContent.setAlpha(1.0f);
                    binding.tempOptionContent.setAlpha(0.3f);
                    break;
            }

            logic.setChosenBlockType(this.blockType);

            // Hiding first clears the previous type's rows and footer, so the new description does
            // not stack on the old one.
            hideBlockDescription();
            showBlockDescriptionOnUiThread();

            setButtonEnable(true);
        }
    }

    /**
     * Relies on a card already set in the shared view model by an earlier step.
     */
    private void showCardSubtitle() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        listener.setSubTitle(getString(card.getCalCardType().getCardNameSrc()), card.getLast4Digits());
    }

    public final void bindClickListeners() {

        binding.thirdLayout.setOnClickListener(new OnAnswerClickedListener(CALBlockCardStep5FragmentLogic.BlockTypeEnum.CONSTANT));
        binding.fifthLayout.setOnClickListener(new OnAnswerClickedListener(CALBlockCardStep5FragmentLogic.BlockTypeEnum.TEMP));
    }

    /**
     * Clears any description on screen, then shows it again with an enabled button only when a
     * position other than -1 is recorded.
     */
    private void restoreSelection() {
        if (logic != null && logic.getChosenBlockType()!= null) {
            hideBlockDescription();

            int currentPosition = logic.getCurrentPosition();

            if(currentPosition != -1) {
                setButtonEnable(true);
                showBlockDescriptionOnUiThread();
            }
        }
    }

    private void restoreSelectionIfReady() {
        if (logic != null) {
            restoreSelection();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.block_card_step5_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener. If the cast fails, the error is only
            // logged and listener stays null.
            listener = (CALBlockCardStep5FragmentListener) context;
        } catch (final Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALBlockCardStep5FragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.onStep5NextButtonClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity, so every wizard step shares this view model. Building the
            // logic here also clears any block type already stored in it.
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
            logic = new CALBlockCardStep5FragmentLogic(viewModel, getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the returned view, and the binding root is placed inside it
        // through setContentView.
        View view = super.onCreateView(inflater,container,savedInstanceState);

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_block_card_step5_main, container, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        // Next stays disabled until an option is tapped.
        setButtonEnable(false);
        bindClickListeners();

        setContentView(binding.getRoot());
        setButtonText(getString(R.string.next1));

        // showBlockDescription plays this animation, so a description can only be shown after the
        // view has been created.
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces both option rows visible each time the fragment resumes.
        binding.thirdLayout.setVisibility(View.VISIBLE);
        binding.fifthLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the same activity-scoped instance that onCreate obtained.
        viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
        showCardSubtitle();
        restoreSelectionIfReady();
        // Moves accessibility focus to this layout after a delay of 2000.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.sixthLayout, 2000);
    }

    public final void hideBlockDescription() {
        if(getActivity() != null && isAdded()) {
            // INVISIBLE rather than GONE keeps the space of the description area in the layout.
            binding.secondLayout.setVisibility(View.INVISIBLE);

            binding.firstLayout.removeAllViews();
            binding.footerText.setText("");
        }
    }

    public final void showBlockDescription() {
        if(isAdded()) {
            binding.secondLayout.setVisibility(View.VISIBLE);

            binding.firstLayout.removeAllViews();

            binding.footerText.setText(logic.getBlockTypeDescriptionTitle());

            ArrayList<String> description = logic.getBlockTypeDescription();

            // The footer title is set either way, but rows are added and faded in only when the
            // chosen type has at least one.
            if(description != null && !description.isEmpty()) {
                for (String row : description) {
                    CALCommentView rowView = new CALCommentView(getActivity());
                    rowView.setComment(row);
                    binding.firstLayout.addView(rowView);
                }

                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.firstLayout.startAnimation(fadeInAnimation);
            }
        }
    }

    public final void showBlockDescriptionOnUiThread() {
        if(getActivity() != null && isAdded()) {
            // runOnUiThread runs the call at once when already on the UI thread and posts it
            // otherwise.
            getActivity().runOnUiThread(() -> showBlockDescription());
        }
    }

    public interface CALBlockCardStep5FragmentListener extends WizardCallback {
        public void onStep5NextButtonClicked();
    }
}
