/*
 * Second step of the block-card wizard, where the user picks why the card is being blocked. The
 * reasons offered depend on the chosen card in the shared CALBlockCardViewModel. A physical card
 * gets lost, stolen and other; a virtual card gets phone stolen or lost and card details revealed.
 * A click stores the reason through CALBlockCardStep2FragmentLogic, highlights its animation,
 * refreshes the accessibility descriptions and enables the next button. The logic calls back
 * through TitleView to set the explanation texts, while the host, cast to Step2Listener, receives
 * the subtitle and the next-button event.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep2MainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALBlockCardStep2Fragment extends CALBaseWizardFragmentNew implements CALBlockCardStep2FragmentLogic.TitleView {

    private CALBlockCardViewModel viewModel;
    private CALBlockCardStep2FragmentLogic logic;

    /**
     * Three separate fade-in instances, so each layout can get its own duration in onResume.
     */
    private Animation secondAnimation, thirdAnimation, firstAnimation;

    private FragmentBlockCardStep2MainBinding binding;

    /**
     * Set by casting the host in onAttach and cleared in onDetach. Most callers use it without a
     * null check, so the host must implement Step2Listener.
     */
    private CALBlockCardStep2Fragment.Step2Listener listener;

    /**
     * One instance per reason layout; the reason is fixed when the listener is created.
     */
    private class OnAnimationClickedListener implements View.OnClickListener {

        private CALBlockCardStep2FragmentLogic.ReasonEnum reason;

        OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum reason) {
            this.reason = reason;
        }

        @Override
        public void onClick(View view) {
            // The reason is stored before the button is enabled, so a later button click reads the
            // new choice from the view model.
            logic.setChosenReason(reason);
            setButtonEnable(true);

            // The chosen animation plays at full opacity and its siblings dim to 0.3. Each case
            // touches only its own group: physical-card views or virtual-card views.
            switch (reason) {
                case LOST:
                    binding.lostAnimation.playAnimation();
                    binding.lostAnimation.setAlpha(1);
                    binding.otherReasonAnimation.setAlpha((float) 0.3);
                    binding.stolenAnimation.setAlpha((float) 0.3);
                    break;
                case STOLEN:
                    binding.stolenAnimation.playAnimation();
                    binding.stolenAnimation.setAlpha(1);
                    binding.otherReasonAnimation.setAlpha((float) 0.3);
                    binding.lostAnimation.setAlpha((float) 0.3);
                    break;
                case UNKNOWN:
                    binding.otherReasonAnimation.playAnimation();
                    binding.otherReasonAnimation.setAlpha(1);
                    binding.lostAnimation.setAlpha((float) 0.3);
                    binding.stolenAnimation.setAlpha((float) 0.3);
                    break;
                case PHONE_STOLEN_OR_LOST:
                    binding.phoneStolenReasonAnimation.playAnimation();
                    binding.phoneStolenReasonAnimation.setAlpha(1);
                    binding.cardDetailsRevealedAnimation.setAlpha((float) 0.3);
                    break;
                case CARD_DETAILS_STOLEN_OR_LOST:
                    binding.cardDetailsRevealedAnimation.playAnimation();
                    binding.cardDetailsRevealedAnimation.setAlpha(1);
                    binding.phoneStolenReasonAnimation.setAlpha((float) 0.3);
                    break;
            }

            updateContentDescriptions(reason);
            // Builds a phrase such as "<reason description>,<selected text>" so screen readers
            // announce the new choice.
            String announceText = reason.getDescription() + ","
                    + getString(R.string.accessibility_reason_selected);
            CALAccessibilityUtils.announceViewForAccessibility(binding.lostAnimation, announceText);
        }
    }

    /**
     * The arguments bundle is empty; the fragment takes its state from the activity-scoped view
     * model.
     */
    public static CALBlockCardStep2Fragment newInstance() {

        Bundle args = new Bundle();

        CALBlockCardStep2Fragment fragment = new CALBlockCardStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.block_card_step2_screen_name);
    }

    /* ********************* INITIALIZATION ********************* */

    private void setupReasonViews() {

        secondAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        firstAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        thirdAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);

        // isVirtualCard decides which group gets click listeners. setProgress(1) shows each
        // animation at its final frame until it is tapped and replayed.
        if (!viewModel.getChosenCard().isVirtualCard()) {
            binding.lostAnimation.setProgress(1);
            binding.otherReasonAnimation.setProgress(1);
            binding.stolenAnimation.setProgress(1);
            binding.lostLayout.setOnClickListener(new OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum.LOST));
            binding.otherReasonLayout.setOnClickListener(new OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum.UNKNOWN));
            binding.stolenLayout.setOnClickListener(new OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum.STOLEN));
        } else {
            binding.phoneStolenReasonAnimation.setProgress(1);
            binding.cardDetailsRevealedAnimation.setProgress(1);
            binding.phoneStolenReasonLayout.setOnClickListener(new OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum.PHONE_STOLEN_OR_LOST));
            binding.virtualCardDetailsRevealedReasonLayout.setOnClickListener(new OnAnimationClickedListener(CALBlockCardStep2FragmentLogic.ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST));
        }
    }

    /**
     * Rebuilds all five descriptions on every call, each as "text,selected" or "text,not
     * selected". A null reason, as on first display, marks all five as not selected. For example,
     * choosing LOST gives lostLayout "<lost text>,<selected text>" and every other layout the
     * not-selected suffix.
     */
    private void updateContentDescriptions(CALBlockCardStep2FragmentLogic.ReasonEnum selectedReason) {
        String reasonSelectedText = getString(R.string.accessibility_reason_selected);
        String reasonNotSelectedText = getString(R.string.accessibility_reason_not_selected);

        // Other reason
        String otherReasonText = getString(CALBlockCardStep2FragmentLogic.ReasonEnum.UNKNOWN.descriptionId);
        String otherReasonContentDescription = otherReasonText + (selectedReason == CALBlockCardStep2FragmentLogic.ReasonEnum.UNKNOWN ?
                "," + reasonSelectedText : "," + reasonNotSelectedText);
        binding.otherReasonLayout.setContentDescription(otherReasonContentDescription);

        // Lost
        String lostText = getString(CALBlockCardStep2FragmentLogic.ReasonEnum.LOST.descriptionId);
        String lostContentDescription = lostText + (selectedReason == CALBlockCardStep2FragmentLogic.ReasonEnum.LOST ?
                "," + reasonSelectedText : "," + reasonNotSelectedText);
        binding.lostLayout.setContentDescription(lostContentDescription);

        // Stolen
        String stolenText = getString(CALBlockCardStep2FragmentLogic.ReasonEnum.STOLEN.descriptionId);
        String stolenContentDescription = stolenText + (selectedReason == CALBlockCardStep2FragmentLogic.ReasonEnum.STOLEN ?
                "," + reasonSelectedText : "," + reasonNotSelectedText);
        binding.stolenLayout.setContentDescription(stolenContentDescription);

        // Phone stolen or lost
        String phoneStolenOrLostText = getString(CALBlockCardStep2FragmentLogic.ReasonEnum.PHONE_STOLEN_OR_LOST.descriptionId);
        String phoneStolenOrLostReverseContentDescription = phoneStolenOrLostText + (selectedReason == CALBlockCardStep2FragmentLogic.ReasonEnum.PHONE_STOLEN_OR_LOST ?
                "," + reasonSelectedText : "," + reasonNotSelectedText);
        binding.phoneStolenReasonLayout.setContentDescription(phoneStolenOrLostReverseContentDescription);

        // Card details stolen or lost
        String cardDetailsStolenOrLostText = getString(CALBlockCardStep2FragmentLogic.ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST.descriptionId);
        String cardDetailsStolenOrLostReverseContentDescription = cardDetailsStolenOrLostText + (selectedReason == CALBlockCardStep2FragmentLogic.ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST ?
                "," + reasonSelectedText : "," + reasonNotSelectedText);
        binding.virtualCardDetailsRevealedReasonLayout.setContentDescription(cardDetailsStolenOrLostReverseContentDescription);

    }

    private void showSubTitle() {
        //setup subtitle pair
        CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCard();
        // The subtitle pairs the card-type name resource with the card's last four digits.
        String name = getString(chosenCard.getCalCardType().getCardNameSrc());
        listener.setSubTitle(name, chosenCard.getLast4Digits());
    }

    /* ********************* LIFE-CYCLE ********************* */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Step2Listener only gets a log entry. Later calls such
            // as setSubTitle would then have no listener.
            listener = (CALBlockCardStep2Fragment.Step2Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALBlockCardStep2FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null){
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
            // The logic needs the shared view model and this fragment as its TitleView. Both exist
            // only when an activity was present here.
            logic = new CALBlockCardStep2FragmentLogic(viewModel, getContext(), this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the wizard container. This screen's layout is inflated separately
        // and placed into it through setContentView, and the container view is what gets returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step2_main, container, false);

        // When the wizard has 7 screens, the right-hand button is switched to BACK.
        if (totalWizardScreensSize == 7) {
            listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        }

        // May call setTitleTop and setTitleBottom, which write to the binding, so this must follow
        // the inflate.
        logic.setTitleIfNeeded();

        // The button starts disabled until a reason exists; checkButtonState in onViewCreated can
        // re-enable it for a reason already stored.
        setButtonEnable(false);

        setupReasonViews();
        updateContentDescriptions(viewModel.getChosenReason());

        setContentView(binding.getRoot());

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
        setButtonText(getString(R.string.next1));

        // Runs on every resume, so the fade-ins replay when the user returns. Physical reasons
        // stagger at 500, 700 and 900 ms in the order other, stolen, lost; the two virtual reasons
        // use 500 and 700 ms.
        if (!viewModel.getChosenCard().isVirtualCard()) {
            binding.otherReasonLayout.setVisibility(View.VISIBLE);
            binding.stolenLayout.setVisibility(View.VISIBLE);
            binding.lostLayout.setVisibility(View.VISIBLE);
            firstAnimation.setDuration(500);
            secondAnimation.setDuration(700);
            thirdAnimation.setDuration(900);
            binding.otherReasonLayout.startAnimation(firstAnimation);
            binding.stolenLayout.startAnimation(secondAnimation);
            binding.lostLayout.startAnimation(thirdAnimation);
        } else {
            binding.phoneStolenReasonLayout.setVisibility(View.VISIBLE);
            binding.virtualCardDetailsRevealedReasonLayout.setVisibility(View.VISIBLE);

            firstAnimation.setDuration(500);
            secondAnimation.setDuration(700);
            binding.phoneStolenReasonLayout.startAnimation(firstAnimation);
            binding.virtualCardDetailsRevealedReasonLayout.startAnimation(secondAnimation);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the reason list that matches the card type is shown; the other is GONE so it takes
        // no space.
        if (!viewModel.getChosenCard().isVirtualCard()) {
            binding.virtualCardReasonListView.setVisibility(View.GONE);
            binding.reasonListView.setVisibility(View.VISIBLE);
        } else {
            binding.virtualCardReasonListView.setVisibility(View.VISIBLE);
            binding.reasonListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listener.setSubTitleClickable(false); //cannot change cards at this point

        showSubTitle();

        checkButtonState();

        setupAccessibility();
    }

    private void setupAccessibility() {
        // Accessibility focus moves to the title after a 3500 ms delay, and the title is marked as
        // a header.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.title, 3500);
        CALAccessibilityUtils.setAsHeader(binding.title);
    }

    private void updateButtonState() {
        if (logic != null) {
            // Enables the button only when a reason is stored and the logic position is not -1.
            // This method never disables the button.
            if (logic.getChosenReason() != null
                    && logic.getCurrentPosition() != -1) { //initialized
                setButtonEnable(true);
            }
        }
    }

    private void checkButtonState() {
        if (logic != null) {
            updateButtonState();
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            // The card-details reason forces the CONSTANT block type before moving on; other
            // reasons leave the block type as it is.
            if (viewModel.getChosenReason() == CALBlockCardStep2FragmentLogic.ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST) {
                viewModel.setChosenBlockType(CALBlockCardStep5FragmentLogic.BlockTypeEnum.CONSTANT);
            }
            listener.onStep2NextButtonClicked();
        }
    }

    @Override
    public void setTitleTop(int titleResourceTop) {
        binding.blockCardExplanationTextTop.setText(titleResourceTop);
    }

    @Override
    public void setTitleBottom(int titleResourceBottom) {
        binding.blockCardExplanationTextBottom.setText(titleResourceBottom);
    }

    /* ********************* LISTENERS ********************* */

    public interface Step2Listener extends WizardCallback {
        void onStep2NextButtonClicked();
    }

}
