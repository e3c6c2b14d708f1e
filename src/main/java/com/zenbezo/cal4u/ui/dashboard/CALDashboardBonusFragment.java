/*
 * A dashboard wizard page that reuses the transaction-search menu layout as its content and sets
 * up the host's chrome. onAttach takes the host context as the listener, and onCreate gets the
 * activity-scoped transaction-search view model. onCreateView inflates the layout and tells the
 * host to show no left or right button. It then sets the main title and bank-account subtitle,
 * hides the progress bar, and installs the layout through setContentView. onDetach clears the
 * listener.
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

public class CALDashboardBonusFragment extends CALBaseWizardFragmentNew {


    private FragmentTransactionSearchMenuLayoutBinding binding;
    private CALTransactionSearchViewModel viewModel;
    /**
     * Package-private. It is set in onAttach and set to null in onDetach, so it is usable only
     * while the fragment is attached.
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
            // Scoped to the activity, not to this fragment, so the same instance is shared with
            // the activity's other fragments.
            viewModel = new ViewModelProvider(getActivity()).get(CALTransactionSearchViewModel.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view comes from the base class. binding.getRoot() goes to setContentView
        // instead of being returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTransactionSearchMenuLayoutBinding.inflate(inflater);

        // Requires the host to implement the listener interface. Otherwise onAttach leaves
        // listener null and these calls throw.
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
            // If the host is of the wrong type, the cast throws ClassCastException. It is caught
            // and logged, and listener stays null.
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
