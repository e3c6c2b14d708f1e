/*
 * Shows the repayment-date step of the redemption wizard and passes the user on to choosing an
 * amount. init reads the requested process from the activity-scoped view model and hands it, with
 * an anonymous FixedRepaymentView, to CALCalChoiceFixedRepaymentLogic. That logic sets the
 * subtitle, note, note visibility and date through the view. The activity, cast to
 * FixedRepaymentHost, gets the close button on the left, no right button on each resume, and the
 * request to open the amount step when the bottom button is pressed.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionFixedRepaymentBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCalChoiceFixedRepaymentFragment extends CALBaseWizardFragmentNew {

    public CALCalChoiceRedemptionViewModel viewModel;
    public CALCalChoiceFixedRepaymentLogic logic;
    public FragmentCalchoiceRedemptionFixedRepaymentBinding binding;
    /**
     * Null if the activity does not implement FixedRepaymentHost, and cleared in onDestroy.
     */
    public CALCalChoiceFixedRepaymentFragment.FixedRepaymentHost host;

    public interface FixedRepaymentHost extends WizardCallback {
        void openSetAmountFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**
         * try to declared calling fragment as Host
         */
        try {
            // A cast failure is printed and leaves host null.
            host = (CALCalChoiceFixedRepaymentFragment.FixedRepaymentHost) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calchoice_redemption_fixed_repayment, null, false);
        host.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.cal_choice_redemption_choose_date_button));
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set to NONE on every resume, since the details step sets the same right button to BACK
        // and the activity is shared.
        host.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        host = null;
    }

    @Override
    public void onButtonClicked() {
        // Does nothing once host is cleared in onDestroy.
        if (host != null)
            host.openSetAmountFragment();
    }

    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALCalChoiceRedemptionViewModel.class);
        // Read once here and passed to the logic; the shared view model keeps the same value for
        // the later steps, which compare it with "2".
        String redemptionType = viewModel.getRequestedProcess();
        CALCalChoiceFixedRepaymentLogic.FixedRepaymentView logicView = new CALCalChoiceFixedRepaymentLogic.FixedRepaymentView() {
            @Override
            public void setSubTitle(String subTitle) {
                binding.calchoiceRedemptionTitle2.setText(subTitle);
            }

            @Override
            public void setNoteText(String noteText) {
                binding.note.setText(noteText);
            }

            @Override
            public void setNoteVisibility(int visibility) {
                // Receives a View visibility constant chosen by the logic, such as View.VISIBLE or
                // View.GONE.
                binding.note.setVisibility(visibility);
            }

            @Override
            public void setDate(String date) {
                binding.date.setText(date);
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                host.displayFullScreenError(errorData);
            }
        };

        // Created after the binding exists, since the logic updates views through logicView.
        logic = new CALCalChoiceFixedRepaymentLogic(CALCalChoiceFixedRepaymentFragment.this, viewModel, logicView, getContext(), redemptionType);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.calchoice_repayment_screen_name_repayment_date);
    }

    /**
     * Empty arguments; the process type and all data come from the shared view model.
     */
    public static CALCalChoiceFixedRepaymentFragment newInstance() {
        Bundle args = new Bundle();
        CALCalChoiceFixedRepaymentFragment fragment = new CALCalChoiceFixedRepaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
