package com.zenbezo.cal4u.ui.request_loan;

import android.os.Bundle;
import android.os.Handler;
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
     * Receives the callback once the error screen has been shown for five seconds.
     */
    public interface DisplayErrorListener {
        void onDisplayErrorTimeout();
    }
    public DisplayErrorListener displayErrorListener;
    /**
     * Uses the same title string as the waiting-for-data screen. It depends on the binding being
     * inflated first.
     */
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
        return getString(R.string.loan_eligibility_check_screen_name);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent. The base class attaches it through setContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_for_request_loan_error, null, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setTitleWithUserName();
        setContentView(binding.getRoot());

        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.rootLayout, 1200);
        }

        // Every onCreateView starts a new 5000 ms timer. setDisplayErrorFragmentListener must have
        // been called before it fires, because the callback is invoked without a null check. The
        // no-argument Handler posts to the looper of the calling thread, which is the main thread
        // here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                displayErrorListener.onDisplayErrorTimeout();
            }
        }, 5000);

        return rootView;
    }

    /**
     * Must be set before the fragment's view is created, or the timeout callback has no target.
     */
    public void setDisplayErrorFragmentListener(DisplayErrorListener displayErrorListener){
        this.displayErrorListener = displayErrorListener;
    }
}
