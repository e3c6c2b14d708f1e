/*
 * Handles the points amount step. onCreateView inflates the layout and sets the button text.
 * onViewCreated gets the view model from the host activity's scope, shows the available points
 * under the field and hides all error views. On continue, onButtonClicked parses the typed amount,
 * checks it against getAvailablePoints and checks the regulations box, showing the error for each
 * failed check. Only when both checks pass does the host get the whole number of points as text.
 */
package com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsSetNumberOfPointsBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Middle wizard step: the customer types how many of the chosen card's points to exchange and
 * confirms the regulations. The amount must be positive and no more than the card's points.
 */
public class CALExchangeELALPointsSetNumberOfPointsFragment extends CALBaseWizardFragmentNew {

    public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
    /**
     * The host activity; null after onDetach, and continue then does nothing.
     */
    public CALExchangeELALPointsSetNumberOfPointsFragmentListener listener;
    public FragmentExchangeElalPointsSetNumberOfPointsBinding binding;

    public interface CALExchangeELALPointsSetNumberOfPointsFragmentListener extends WizardCallback {
        void moveToConfirmFragment(String selectedPoints);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (CALExchangeELALPointsSetNumberOfPointsFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALExchangeELALPointsSetNumberOfPointsFragmentListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and placed through setContentView; the base view is what gets
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_elal_points_set_number_of_points, null, false);
        setContentView(binding.getRoot());
        setButtonText(getString(R.string.general_go_next));
        return superView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before getAvailablePoints is called below.
        viewModel = new ViewModelProvider(requireActivity()).get(CALExchangeELALPointsSetNumberOfPointsViewModel.class);
        binding.numOfPointsEditTextBottomNote.setText(CALUtils.getThousandFormatForNumber(getAvailablePoints()) + " " + getString(R.string.nabat_point_text));
        binding.confirmRegulationsText.setText(getString(R.string.confirm_regulations_span));
        binding.errorContainer.setVisibility(View.GONE);
        binding.confirmRegulationsError.setVisibility(View.GONE);
    }

    /**
     * The chosen card's points, or 0 when no campaign points are known.
     */
    public int getAvailablePoints() {
        CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints points = viewModel.getELALCampaignPoints();
        // The sum is cast to int, dropping any fraction.
        return points == null ? 0 : (int) points.getCampaignPointSum();
    }

    @Override
    protected void onButtonClicked() {
        String amountText = binding.numOfPointsEditText.getText();
        int selectedPoints;
        try {
            // Commas are removed so thousands-formatted input parses, and the fraction is dropped,
            // so 1,250.7 becomes 1250. Any parse failure gives 0, which fails the check below.
            selectedPoints = (int) Float.parseFloat(amountText.replace(",", ""));
        } catch (Exception e) {
            selectedPoints = 0;
        }

        // With 1000 available, 1000 passes while 0 and 1001 fail; with no campaign points known,
        // nothing passes.
        boolean validAmount = selectedPoints > 0 && selectedPoints <= getAvailablePoints();
        binding.errorContainer.setVisibility(validAmount ? View.GONE : View.VISIBLE);
        // Both error views follow the amount check; the message is set only when the check fails.
        binding.numOfPointsEditTextBottomError.setVisibility(validAmount ? View.GONE : View.VISIBLE);
        if (!validAmount) {
            binding.numOfPointsEditTextBottomError.setText(getString(R.string.general_type_amount));
        }
        boolean regulationsApproved = binding.checkbox.isChecked();
        // Checked apart from the amount, so both errors can show at once.
        binding.confirmRegulationsError.setVisibility(regulationsApproved ? View.GONE : View.VISIBLE);

        if (validAmount && regulationsApproved && listener != null) {
            // Sent without separators, for example 1250.
            listener.moveToConfirmFragment(String.valueOf(selectedPoints));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
