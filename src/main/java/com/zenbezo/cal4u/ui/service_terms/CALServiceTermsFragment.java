/*
 * Shows the service terms page with a single bottom button labelled as a return, and pressing it
 * goes back through the activity's onBackPressed. On creation it hides the progress bar and lets
 * the screen exit without a confirmation popup.
 */
package com.zenbezo.cal4u.ui.service_terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentServiceTermsBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALServiceTermsFragment extends CALBaseWizardFragmentNew {
    public FragmentServiceTermsBinding binding;

    public CALServiceTermsFragment() {
    }

    public static CALServiceTermsFragment getInstance() {
        Bundle args = new Bundle();

        CALServiceTermsFragment fragment = new CALServiceTermsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding root goes to setContentView with no parent, and the base class's rootView is
        // what is returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_terms, null, false);
        listener.hideProgressBar();
        listener.setExitWithoutPopup(true);
        setContentView(binding.getRoot());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button text is set here, after onCreateView has already installed the content.
        init();
    }

    private void init() {
        setButtonText(getString(R.string.return_back));
    }

    @Override
    public void onButtonClicked() {
        getActivity().onBackPressed();
    }
}
