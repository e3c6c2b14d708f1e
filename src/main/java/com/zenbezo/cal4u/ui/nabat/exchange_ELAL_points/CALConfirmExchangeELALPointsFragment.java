/*
 * Shows the final step of the points exchange wizard. Once the view exists, it reads the member
 * number and the received points from the activity-scoped view model, fills the body text and
 * starts the success animation on the last-step view. The host activity must implement
 * ConfirmFragmentListener. onAttach casts the context to it, initLastStep tells it this is the
 * last step, and the finish button sends the user to the dashboard through it. The listener is
 * cleared on detach.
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
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsConfirmBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALConfirmExchangeELALPointsFragment extends CALBaseWizardFragmentNew
{

    /**
     * Shared with the host activity, since both get it from the activity's ViewModelProvider; it
     * is set in init, not at construction.
     */
    public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
    public CALConfirmExchangeELALPointsFragment.ConfirmFragmentListener listener;

    // Fragment XML
    public FragmentExchangeElalPointsConfirmBinding binding;

    /**
     * Must run after onCreateView, because it writes into views of the binding.
     */
    private void init()
    {
        initLastStep();
        // Scoping the provider to the activity returns the instance the activity created, so the
        // exchange data filled in during the earlier steps is visible here; a fragment-scoped
        // provider would give a separate model.
        viewModel = new ViewModelProvider(getActivity()).get(CALExchangeELALPointsSetNumberOfPointsViewModel.class);
        final String memberNum = viewModel.getExchangeElAlPointsData().getMemberNum();
        final int convertedPoints = viewModel.getExchangeElAlPointsData().getCampaignReceivedPoint();

        // Format arguments go points first, member number second; for example, 500 received points
        // is passed as the string "500".
        binding.bodyText.setText(getString(R.string.exchange_elal_points_confirm_body_text, String.valueOf(convertedPoints), memberNum));
        binding.lastStepView.setLottilFile(CALLottieFilesManager.EXCHANGE_ELAL_POINT_SUCCESS_ANIMATION.getLottieFileName());
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.exchange_elal_points_confirm_body_title), getThemeColor());
    }

    /**
     * Depends on the listener set in onAttach, which runs before onViewCreated calls init; it also
     * relabels the wizard button as the finish action.
     */
    public final void initLastStep()
    {
        listener.setLastStep();
        setButtonText(getString(R.string.finish_wizard_new));
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // If the host does not implement the listener, the ClassCastException is caught and
        // logged, and the listener stays null.
        try
        {
            listener = (CALConfirmExchangeELALPointsFragment.ConfirmFragmentListener) context;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALConfirmExchangeELALPointsFragmentListener");
        }
    }

    @Override
    public void onButtonClicked()
    {
        // The listener is null after onDetach or after a failed cast in onAttach, so the click
        // does nothing in those cases.
        if(listener != null)
        {
            listener.goToDashboard();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // The base class's view is what gets returned; the confirm layout is only handed over
        // through setContentView.
        View superBinding = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent and not attached; setContentView then receives its root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_elal_points_confirm, null, false);
        setContentView(binding.getRoot());

        return superBinding;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * setLastStep, called in initLastStep, comes from WizardCallback; this interface adds only the
     * dashboard navigation.
     */
    public interface ConfirmFragmentListener extends WizardCallback
    {
        void goToDashboard();
    }
}
