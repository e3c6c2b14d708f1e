/*
 * Shows the fixed-debit join details as a wizard page and passes user actions to the hosting
 * activity. onAttach casts the context to the listener interface. onResume sets the host's close
 * button, subtitle, progress state and continue-button text. Both the wizard button and a
 * successful return from the more-info screen call onJoinDebitDetailsContinuePressed. The
 * more-info link sends analytics and opens CALMoreInfoActivity with request code 12, which
 * onActivityResult matches.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitJoinDetailsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALJoinConstantDebitDetailsFragment extends CALBaseWizardFragmentNew {


    private FragmentConstantDebitJoinDetailsBinding binding;

    /**
     * Set in onAttach and cleared in onDestroy. If the host does not implement the interface, the
     * cast fails, the field stays null and later calls through it throw.
     */
    private CALJoinConstantDebitDetailsListener joinDetailsListener;
    private CALConstantDebitViewModel viewModel;

    public interface CALJoinConstantDebitDetailsListener extends WizardCallback {

        void sendMoreInfoAnalytics();

        void onJoinDebitDetailsContinuePressed();
    }
    /**
     * The arguments bundle is empty; the page reads its data from the activity-scoped view model
     * instead.
     */
    public static CALJoinConstantDebitDetailsFragment newInstance() {

        Bundle args = new Bundle();

        CALJoinConstantDebitDetailsFragment fragment = new CALJoinConstantDebitDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * set resources in onCreateView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the returned view, and the inflated layout is placed in it through
        // setContentView instead of being returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_constant_debit_join_details, null, false);
        setContentView(binding.getRoot());

        binding.moreInfoLink.setOnClickListener(new onMoreInfoClicked());

        // This is the base class's listener field, separate from joinDetailsListener, which also
        // hides the progress bar again in onResume.
        listener.hideProgressBar();

        return view;
    }

    /**
     * get the viewModel
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity gives this page the same view model instance as the rest of the
        // flow.
        viewModel = new ViewModelProvider(getActivity()).get(CALConstantDebitViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();

        joinDetailsListener.hideProgressBar();
        joinDetailsListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        joinDetailsListener.clearSubTitle();

        setButtonText(getString(R.string.constant_debit_join_details_continue_button));
        joinDetailsListener.stopWaitingAnimation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            joinDetailsListener = (CALJoinConstantDebitDetailsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement ConstantDebitJoinDetailsListener");
        }
    }

    /**
     * if user clicked continue in wizard button
     * notify the listener
     */
    @Override
    public void onButtonClicked() {
        joinDetailsListener.onJoinDebitDetailsContinuePressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        joinDetailsListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12 is the request code used when opening the more-info screen. A RESULT_OK from it
        // counts as pressing continue.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            joinDetailsListener.onJoinDebitDetailsContinuePressed();
        }
    }


    private class onMoreInfoClicked implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            joinDetailsListener.sendMoreInfoAnalytics();

            Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
            // Only the enum's ordinal is passed, so the receiving activity must map it back using
            // the same constant order.
            intent.putExtra("topBarTitle", CALMetaDataModules.HHK_GENERAL_INFO.ordinal());
            intent.putExtra( "analyticsProcessName", getString(R.string.join_constant_debit_process_value));
            startActivityForResult(intent, 12);
        }
    }
}
