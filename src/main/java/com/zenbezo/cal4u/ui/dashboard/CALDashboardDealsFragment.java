/*
 * A dashboard wizard page that shows the transaction-search menu layout as its content. It
 * receives the host as its listener on attach and clears it on detach. On create it takes the
 * activity-scoped transaction-search view model. When building its view, it has the host hide both
 * side buttons, set the title and bank-account subtitle, and hide the progress bar. It then
 * installs the inflated layout with setContentView.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionSearchMenuLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentListener;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.transaction_search.menu.CALTransactionSearchMenuLogic;
import com.zenbezo.cal4u.utils.CALLog;

public class CALDashboardDealsFragment extends CALBaseWizardFragmentNew {


    private FragmentTransactionSearchMenuLayoutBinding binding;
    private CALTransactionSearchViewModel viewModel;
    /**
     * Valid only between onAttach and onDetach. onCreateView calls it without a null check.
     */
    CALDashboardDebitsFragmentListener listener;
    private CALTransactionSearchMenuLogic logic;

    @Override
    protected String getAnalyticsScreenName() {
        return getString(R.string.dashboard_billing_overview_screen_name);
    }

    public interface CALDashboardDebitsFragmentListener extends CALBaseWizardFragmentListener {

        void onCardHyperLinkClicked();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Uses the activity as the owner, so other fragments of the same activity get this
            // same view model instance.
            viewModel = new ViewModelProvider(getActivity()).get(CALTransactionSearchViewModel.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class creates the returned root. The inflated layout is passed to
        // setContentView rather than returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTransactionSearchMenuLayoutBinding.inflate(inflater);

        // Each call assumes the host implements the listener interface. If the cast in onAttach
        // failed, listener is null here and the first call throws.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setMainTitle(getString(R.string.transaction_search_menu_title));
        listener.setSelectBankAccountSubTitle();
        listener.hideProgressBar();

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A ClassCastException from a host of the wrong type is caught and logged, leaving
            // listener null.
            listener = (CALDashboardDebitsFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionSearchMenuListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    public void refresh() {

    }

    private void init() {
    }

}
