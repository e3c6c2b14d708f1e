/*
 * Plays a Lottie animation and, when it ends, marks the popup as shown in the activity-scoped
 * CALWalletCardsViewModel and then notifies the host through onPopupShow. init resets that flag to
 * false, sends analytics under the PAY_CARD_ADDED key and hides both toolbar buttons for as long
 * as this fragment shows. The host activity becomes fragmentListener in onAttach, and the
 * reference is released in onDestroy.
 */
package com.wallet.cards;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALWalletProgressFragment extends CALBaseWizardFragmentNew {

    public interface CALWalletProgressFragmentListener {
        void onPopupShow();
    }

    private LottieAnimationView animationView;

    private CALWalletCardsViewModel viewModel;
    private CALWalletProgressFragmentListener fragmentListener;

    final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_wheel_cal, container, false);

        animationView = view.findViewById(R.id.add_card_waiting_animation);
        // init runs before the animator listener is attached and sets viewModel, which
        // onAnimationEnd later reads.
        init();
        initAnimationListener();
        return view;
    }

    private void initAnimationListener() {
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is set before the host is notified, so it already reads true during
                // onPopupShow.
                viewModel.addCardProgressAnimationEndedPopupIsShown = true;
                fragmentListener.onPopupShow();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(CALWalletCardsViewModel.class);

        // Reset on each view creation because the activity-scoped view model keeps the value from
        // any earlier run.
        viewModel.addCardProgressAnimationEndedPopupIsShown = false;

        super.listener.sendAnalytics(getAnalyticsScreenName(),
                getString(R.string.pay_process_value),
                false,
                "",
                CALAnalyticParametersKey.PAY_CARD_ADDED);

        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes every callback and message queued on handler once the fragment stops.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // On a failed cast the stack trace is printed and fragmentListener stays null.
            fragmentListener = (CALWalletProgressFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentListener = null;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getString(R.string.pay_token_creation);
    }
}
