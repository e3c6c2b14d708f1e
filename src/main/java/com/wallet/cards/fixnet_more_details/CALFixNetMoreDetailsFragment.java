/*
 * Presents an offer screen for ordering a card, with a benefit list, a title and subtitle, a
 * details link, an exit button and a bottom order button. Display work is delegated to
 * CALFixNetMoreDetailsLogic, which pushes text and loading state back through the inner
 * LogicListener. The same logic object sends the issuing request through an activity-scoped
 * CALWalletCardsViewModel. Results of that request go out through the
 * CALFixNetMoreDetailsFragmentListener given to newInstance, either to start the next activity or
 * to show an error. The fragment also switches the host theme while attached and sends analytics
 * events on view creation and on the order click.
 */
package com.wallet.cards.fixnet_more_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.databinding.FragmentCalFixNetMoreDetailsLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALUtils;
import com.wallet.cards.CALWalletCardsViewModel;
import com.wallet.cards.virtual_card.virtual_card_details_activity.VirtualCardDetailsActivity;

import java.util.List;

public class CALFixNetMoreDetailsFragment extends CALBaseWizardFragmentNew {

    /**
     * Callbacks to the caller; each call to them is guarded by a null check because the field may
     * be unset.
     */
    public interface CALFixNetMoreDetailsFragmentListener {
        void startSigmaActivity(StartIssuingCardOutputResult startIssuingCardOutputNewResult);
        void onCALFixNetMoreDetailsFragmentClosed();
        void switchToErrorFragment(CALErrorData errorData);
    }

    private FragmentCalFixNetMoreDetailsLayoutBinding binding;
    private CALFixNetMoreDetailsLogic logic;
    private CALFixNetMoreDetailsFragmentListener listener;

    /**
     * A null args becomes an empty Bundle, so getArguments is non-null for fragments made here.
     * The listener is kept only in a field, so a system-recreated fragment has a null listener and
     * its callbacks are skipped.
     */
    public static CALFixNetMoreDetailsFragment newInstance(CALFixNetMoreDetailsFragmentListener listener, Bundle args) {
        Bundle arguemntsBundle;
        if (args == null){
            arguemntsBundle = new Bundle();
        }else {
            arguemntsBundle = args;
        }
        CALFixNetMoreDetailsFragment fragment = new CALFixNetMoreDetailsFragment();
        fragment.setArguments(arguemntsBundle);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Uses the transparent variant of the host's waiting animation, and does nothing when no host
     * listener is set.
     */
    @Override
    public void playWaitingAnimation() {
        if (super.listener != null) {
            super.listener.playTransparentWaitingAnimation();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The light-pink theme holds while the fragment is attached; onDetach puts back BLUE.
        super.listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER);
    }

    @Override
    public void onDetach() {
        if (super.listener != null) {
            super.listener.setTheme(CALUtils.CALThemeColorsNew.BLUE);
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCalFixNetMoreDetailsLayoutBinding.inflate(LayoutInflater.from(getActivity()));
        setContentView(binding.getRoot());

        // Only the right button is set here; the left button keeps whatever the base class gave
        // it.
        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sent each time the view is created, so coming back to this screen through the back stack
        // logs screen_visible again.
        sendAnalytics();
        binding.linkToAllDetails.setOnClickListener(new OnDetailsLinkClickListener());
        binding.exitButton.setOnClickListener(new ExitButtonClickListener());
        setButtonText(getString(R.string.virtual_card_click_to_order));
        setButtonEnable(true);

        // Scoped to the activity, so every fragment of that activity gets the same view-model
        // instance for the issuing request.
        CALWalletCardsViewModel viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);
        // The view is the LifecycleOwner, so the observer added in the logic constructor is
        // removed when this view is destroyed.
        logic = new CALFixNetMoreDetailsLogic(getActivity(), getViewLifecycleOwner(), viewModel, new LogicListener());
        // The arguments decide which title and subtitle are shown; see IS_SINGLE_CARD_KEY in the
        // logic.
        logic.initUI(getArguments());
    }

    @Override
    protected void onButtonClicked() {
        // Starts the loader and sends the request before pay_start_sigma is logged; the result
        // arrives later through the view model's observer.
        logic.onBottomButtonClick();
        sendSigmaPayStartAnalytics();
    }

    private void sendAnalytics() {
        Bundle firebaseAnalticsBundle = new Bundle();

        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, "service - pay - sigma welcome");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, "sigma welcome");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, "service");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.PROCESS_KEY, "pay");

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData("screen_visible",
                firebaseAnalticsBundle));
    }

    /**
     * Same four parameters as sendAnalytics, but under the pay_start_sigma event name.
     */
    private void sendSigmaPayStartAnalytics() {
        Bundle firebaseAnalticsBundle = new Bundle();

        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, "service - pay - sigma welcome");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, "sigma welcome");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, "service");
        firebaseAnalticsBundle.putString(CALAnalyticParametersKey.PROCESS_KEY, "pay");

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData("pay_start_sigma",
                firebaseAnalticsBundle));
    }

    private class OnDetailsLinkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), VirtualCardDetailsActivity.class);
            startActivity(intent);
        }
    }

    private class ExitButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Pops the back stack first, then tells the caller this screen closed.
            requireActivity().getSupportFragmentManager().popBackStack();
            if (listener != null) {
                listener.onCALFixNetMoreDetailsFragmentClosed();
            }
        }
    }

    /**
     * Unlike the exit button, this only notifies the caller and leaves the back stack untouched.
     */
    public void onBackPressed() {
        if (listener != null) {
            listener.onCALFixNetMoreDetailsFragmentClosed();
        }
    }

    private class LogicListener implements CALFixNetMoreDetailsLogic.CALFixNetMoreDetailsLogicListener {

        @Override
        public void initBenefitList(List<String> benefitsList) {
            // Clears earlier rows first so a repeated call does not duplicate them.
            binding.benefitListLayout.removeAllViews();
            for (int i = 0; i < benefitsList.size(); ++i) {
                String operationText = benefitsList.get(i);
                CALCommentView commentView = new CALCommentView(getActivity());
                commentView.setBulletIcon(R.drawable.ic_blue_triangle);
                commentView.setBulletMargin(4, 0, 0, 0);
                commentView.setTextStyle(R.style.LargeContentBlackStyle);
                commentView.setBulletSize(10, 10);
                commentView.setCommentTextSize(18);
                commentView.setComment(operationText);
                // Every row but the last gets comment view size 10 and the last gets 0, so three
                // benefits give sizes 10, 10, 0; a single benefit gets 0.
                if (i == benefitsList.size() - 1) {
                    commentView.setCommentViewSize(0);
                } else {
                    commentView.setCommentViewSize(10);
                }
                binding.benefitListLayout.addView(commentView);
                // Set after the row is added, making each benefit its own focus target.
                commentView.setFocusable(true);
            }
        }

        @Override
        public void startLoadingAnimation() {
            playWaitingAnimation();
        }

        @Override
        public void stopLoadingAnimation() {
            stopWaitingAnimation();
        }

        @Override
        public void loadSigmaActivity(StartIssuingCardOutputResult startIssuingCardOutputNewResult) {
            if (listener != null) {
                // Forwards the issuing result to the caller's startSigmaActivity.
                listener.startSigmaActivity(startIssuingCardOutputNewResult);
            }
        }

        @Override
        public void showErrorFragment(CALErrorData errorData) {
            if (listener != null) {
                listener.switchToErrorFragment(errorData);
            }
        }

        @Override
        public void initWelcomeTitle(String title) {
            // The spoken description prefixes the title with a localized label and a space; the
            // visible text is the title alone.
            binding.welcomeTitle.setContentDescription(requireContext().getString(R.string.accessibility_title) + " " + title);

            binding.welcomeTitle.setText(title);
        }

        @Override
        public void initSubtitleText(String subtitle) {
            // Same pattern as the title, using the subtitle label.
            binding.infoText.setContentDescription(requireContext().getString(R.string.accessibility_sub_title) + " " + subtitle);

            binding.infoText.setText(subtitle);
        }
    }
}
