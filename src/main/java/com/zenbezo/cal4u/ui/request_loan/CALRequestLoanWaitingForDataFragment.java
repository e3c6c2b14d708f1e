/*
 * Builds a loan-request wizard page that inflates its layout and puts the signed-in user's first
 * name into its title. It also sets the left bar button to close and, when TalkBack is on, moves
 * accessibility focus to the page's container. It holds no other state and has no button handling
 * of its own.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentLoanRequestWaitingForDataBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALRequestLoanWaitingForDataFragment extends CALBaseWizardFragmentNew {
    public FragmentLoanRequestWaitingForDataBinding binding;


    private void setTitleWithUserName(){
        String firstName = CALApplication.sessionManager.getUserFirstName();
        // Whatever getUserFirstName returns is passed as the format argument of the title
        // resource.
        String title = getResources().getString(R.string.request_loan_waiting_for_data_title, firstName);

        binding.titleText.setText(title);
    }
    public static CALRequestLoanWaitingForDataFragment newInstance(){
        Bundle args = new Bundle();

        CALRequestLoanWaitingForDataFragment fragment = new CALRequestLoanWaitingForDataFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with no parent and its root is handed to setContentView. The view
        // returned is the one built by super.onCreateView, not the binding root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_request_waiting_for_data, null, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setTitleWithUserName();
        setContentView(binding.getRoot());

        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            // Focus moves to the whole container only after a 1200 ms delay, not at once.
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.container, 1200);
        }

        return rootView;
    }
}
