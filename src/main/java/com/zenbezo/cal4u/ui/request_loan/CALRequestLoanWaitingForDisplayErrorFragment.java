/*
 * Builds a loan-request error page that titles itself with the user's first name and sets a close
 * button. When TalkBack is on, it gives accessibility focus to the root layout. Once its view is
 * created, it waits 5000 ms and then tells a registered DisplayErrorListener that the display time
 * is over. The Handler timer ties that callback to the view's lifetime: creating the view arms it
 * and destroying the view cancels it.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentWaitingForRequestLoanErrorBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALRequestLoanWaitingForDisplayErrorFragment extends CALBaseWizardFragmentNew {
    public FragmentWaitingForRequestLoanErrorBinding binding;


    /**
     * Implemented by the host that must react when the display period ends, and registered through
     * setDisplayErrorFragmentListener.
     */
    public interface DisplayErrorListener {
        void onDisplayErrorTimeout();
    }
    public DisplayErrorListener displayErrorListener;
    private final Handler displayErrorHandler = new Handler(Looper.getMainLooper());
    private void setTitleWithUserName(){
        String firstName = CALApplication.sessionManager.getUserFirstName();
        String title = getResources().getString(R.string.request_loan_waiting_for_data_title, firstName);

        binding.textTitle.setText(title);
    }
    public static CALRequestLoanWaitingForDisplayErrorFragment newInstance(){
        Bundle args = new Bundle();

        CALRequestLoanWaitingForDisplayErrorFragment fragment = new CALRequestLoanWaitingForDisplayErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public String getAnalyticsScreenName() {
        // Reports this page to analytics under the loan eligibility check screen name.
        return getString(R.string.loan_eligibility_check_screen_name);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with no parent and given to setContentView, while the base
        // class's rootView is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_for_request_loan_error, null, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setTitleWithUserName();
        setContentView(binding.getRoot());

        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.rootLayout, 1200);
        }

        // Every onCreateView replaces any pending timer with a new 5000 ms timer, which is
        // cancelled in onDestroyView. If setDisplayErrorFragmentListener has not been called when
        // it fires, the callback is skipped. The Handler posts to the main looper.
        displayErrorHandler.removeCallbacksAndMessages(null);
        displayErrorHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (displayErrorListener != null) {
                    displayErrorListener.onDisplayErrorTimeout();
                }
            }
        }, 5000);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView means the runnable cannot reach the listener once
        // the view is being torn down.
        displayErrorHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The runnable reads this field only when it fires, so the listener may be set before or after
     * onCreateView as long as it is set within the 5000 ms. Passing null suppresses the timeout
     * call.
     */
    public void setDisplayErrorFragmentListener(DisplayErrorListener displayErrorListener){
        this.displayErrorListener = displayErrorListener;
    }
}
