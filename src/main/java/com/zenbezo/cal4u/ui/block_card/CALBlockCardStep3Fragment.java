/*
 * Shows the third step of the card-blocking wizard, where the user says whether the card went
 * missing in Israel or abroad. It shares the activity-scoped view model with its logic object,
 * which tracks the chosen place, and reports navigation to the hosting activity through
 * CALBlockCardStep3FragmentListener. Tapping the Israel option selects it and enables the next
 * button at once. Tapping the abroad option selects it and asks the activity to open a country
 * list, after which onCountrySelected shows the country and enables the button. The listener is
 * set in onAttach and the logic in onCreate, and onCreateView relies on both.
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
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep3MainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALBlockCardStep3Fragment extends CALBaseWizardFragmentNew {
    public static CALBlockCardStep3Fragment newInstance() {
        CALBlockCardStep3Fragment fragment = new CALBlockCardStep3Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    public CALBlockCardViewModel viewModel;
    public CALBlockCardStep3FragmentLogic logic;
    public CALBlockCardStep3FragmentListener listener;
    public FragmentBlockCardStep3MainBinding binding;
    public Animation secondFadeAnimation;
    public Animation firstFadeAnimation;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The hosting context must implement the listener interface; otherwise the cast fails,
            // the error is logged and listener stays null.
            listener = (CALBlockCardStep3FragmentListener) context;
        } catch (Exception localException) {
            localException.printStackTrace();
            CALLog.d(context.toString(), " must implement CALBlockCardStep3FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Scoped to the activity, so every step of the wizard shares one view model instance.
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
            logic = new CALBlockCardStep3FragmentLogic(viewModel, getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step3_main, container, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        // Resets the chosen place in both the logic and the view model, so each newly created view
        // starts with nothing selected and the button disabled.
        clearDisplay();

        initAnimations();

        // The base class's view is returned, and this step's layout is placed inside it through
        // setContentView.
        setContentView(binding.getRoot());

        setButtonText(getString(R.string.next1));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asking the same activity again returns the view model instance created in onCreate.
        viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);

        setSubtitleFromCard();

        setTitleFromLogic();

        refreshDisplay();

        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleLayout, 2000);
    }

    private void refreshDisplay() {
        if (logic != null) {
            updateDisplay();
        }
    }

    /**
     * The button is enabled only when a place is chosen and its position is not -1. For WORLD the
     * country row shows the stored country text, or is hidden again when that text is empty; for
     * ISRAEL the row is hidden.
     */
    private void updateDisplay() {
        if (logic == null || logic.getChosenWhere() == null) {
            setButtonEnable(false);
        } else{
            if (logic.getCurrentPosition() != -1) {
                setButtonEnable(true);
                if (logic.getChosenWhere().equals(CALBlockCardStep3FragmentLogic.WhereEnum.WORLD)) {
                    setCountryOptionVisible(true);
                    if (logic.getChosenWhere().getCountryString().isEmpty()) {
                        binding.choseCountryLayout.setVisibility(View.GONE);
                    } else {
                        binding.choseCountryLayout.setVisibility(View.VISIBLE);
                        binding.choseCountryTextView.setText(logic.getChosenWhere().getCountryString());
                    }
                } else {
                    setCountryOptionVisible(false);
                }
            }
        }
    }


    public void clearDisplay() {

        binding.choseCountryTextView.setText("");
        setCountryOptionVisible(false);
        setButtonEnable(false);

        // Needs logic to exist, which onCreate ensures only when an activity is attached.
        logic.clearChosenWhere();
    }

    private void setSubtitleFromCard() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        listener.setSubTitle(getString(card.getCalCardType().getCardNameSrc()), card.getLast4Digits());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.block_card_step3_screen_name);
    }


    public final void initAnimations() {
        secondFadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        firstFadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        // Progress 1 shows each animation at its end state until the user taps it.
        binding.inIsraelAnimation.setProgress(1.f);
        binding.outOfIsraelAnimation.setProgress(1.f);

        binding.inIsraelLayout.setOnClickListener(new OnAnimationClickedListener(true));
        binding.outOfIsraelLayout.setOnClickListener(new OnAnimationClickedListener(false));
    }


    /**
     * Runs once a country has been picked and shows the country string currently stored on the
     * chosen place constant, so a place must already be chosen.
     */
    public void onCountrySelected() {

        setCountryOptionVisible(true);
        binding.choseCountryTextView.setText(logic.getChosenWhere().getCountryString());
        setButtonEnable(true);

        setSubtitleFromCard();
    }

    public final void setCountryOptionVisible(boolean visible) {
        if (visible) {
            binding.choseCountryLayout.setVisibility(View.VISIBLE);
            // The click listener lets the user reopen the country list from this row.
            binding.choseCountryLayout.setOnClickListener(new ChooseCountryTextViewClicked());
        } else {
            binding.choseCountryLayout.setVisibility(View.GONE);
            binding.choseCountryLayout.setOnClickListener(null);
            // Hiding also clears the text, so a stale country is not shown the next time the row
            // appears.
            binding.choseCountryTextView.setText("");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here, and the click paths check for null, so they do not reach a detached
        // activity.
        listener = null;
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.onStep3NextButtonClicked();
        }
    }

    private void setTitleFromLogic(){
        int titleBottom = logic.getTitle();
        // 0 means the logic has no title for the chosen reason, so the layout's text is kept.
        if (titleBottom != 0) {
            binding.blockCardExplanationTextBottom.setText(titleBottom);
        }
    }

    public interface CALBlockCardStep3FragmentListener extends WizardCallback {

        void onStep3NextButtonClicked();

        void onCountriesListButtonClicked();
    }

    public class ChooseCountryTextViewClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCountriesListButtonClicked();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.outOfIsraelLayout.setVisibility(View.VISIBLE);
        binding.inIsraelLayout.setVisibility(View.VISIBLE);
        // Both animations come from the same resource but are separate objects, so each can have
        // its own duration. The Israel option fades in over 500 ms and the abroad option over 700
        // ms.
        firstFadeAnimation.setDuration(500);
        secondFadeAnimation.setDuration(700);
        binding.inIsraelLayout.startAnimation(firstFadeAnimation);
        binding.outOfIsraelLayout.startAnimation(secondFadeAnimation);
    }

    public class OnAnimationClickedListener implements View.OnClickListener {

        public boolean isIsrael;


        public OnAnimationClickedListener(boolean isIsrael) {
            this.isIsrael = isIsrael;
        }

        @Override
        public void onClick(View view) {
            int itemClicked;

            if (isIsrael) {
                binding.inIsraelAnimation.playAnimation();
                binding.inIsraelAnimation.setAlpha(1);
                // The option that was not chosen is dimmed to 30 percent opacity.
                binding.outOfIsraelAnimation.setAlpha(0.3f);
                // The enum ordinal doubles as the list index because the logic adds ISRAEL and
                // then WORLD in declaration order; for example, WORLD.ordinal() is 1 and selects
                // wheres.get(1).
                itemClicked = CALBlockCardStep3FragmentLogic.WhereEnum.ISRAEL.ordinal();
            } else {
                binding.outOfIsraelAnimation.playAnimation();
                binding.outOfIsraelAnimation.setAlpha(1);
                binding.inIsraelAnimation.setAlpha(0.3f);
                itemClicked = CALBlockCardStep3FragmentLogic.WhereEnum.WORLD.ordinal();
            }
            String selectedString = getString(R.string.block_card_step3_where_israel) + "," + getString(R.string.accessibility_reason_selected);
            CALAccessibilityUtils.announceViewForAccessibility(binding.whereListView, selectedString);
            logic.setChosenWhere(itemClicked);
            // Choosing abroad leaves the button disabled; it is enabled when onCountrySelected
            // runs.
            if (!isIsrael) {
                if (listener != null) {
                    listener.onCountriesListButtonClicked();
                }
            } else {
                setCountryOptionVisible(false);
                setButtonEnable(true);
            }
        }
    }
}
