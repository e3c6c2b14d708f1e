/*
 * Hosts the dashboard's monthly-debits month picker. It takes the activity-scoped
 * CALDashboardViewModel, wires the picker's listener in onCreateView, and in onViewCreated creates
 * CALDashboardMonthlyDebitsGraphLogic, which calls back into GraphLogicListener to fill the
 * picker. A chosen month, whether tapped or selected by default, is written into the shared view
 * model, and a tap on the picker container is passed to the hosting activity through
 * MonthContainerListener.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardMonthlyDebitGraphBinding;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewThemeModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

public class CALDashboardMonthlyDebitsGraphFragment extends Fragment {
    /**
     * Set in onAttach only when the context implements MonthContainerListener, and cleared in
     * onDetach.
     */
    public MonthContainerListener listener;
    public CALDashboardViewModel viewModel;
    public CALDashboardMonthlyDebitsGraphLogic graphLogic;
    public FragmentDashboardMonthlyDebitGraphBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A failed cast is caught and logged, leaving listener null.
            listener = (MonthContainerListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALDashboardMonthlyDebitsGraphFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Scoping the model to the activity lets the month chosen here be read by other
            // screens of the same activity.
            viewModel = new ViewModelProvider((getActivity())).get(CALDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_monthly_debit_graph, container, false);

        binding.monthPickerView.setShouldLoadWithAnimation(true);
        binding.monthPickerView.setListener(new CALMonthPickerView.MonthPickerListener() {
            @Override
            public void onContainerClicked() {
                listener.onMonthContainerClicked();
            }

            @Override
            public void onItemClicked(CALMonthPickerItemViewModel item) {
                // A tapped month is stored by its service month name, the same value used for the
                // default choice.
                viewModel.setChosenMonth(item.getServiceMonthName());
            }
        });
        // Inflated with attachToRoot false, the root has no parent, so getRootView returns the
        // root itself.
        return binding.getRoot().getRootView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The logic loads data inside its constructor, so initializeGraph can run during this
        // call, after binding already exists.
        graphLogic = new CALDashboardMonthlyDebitsGraphLogic(this, viewModel, new GraphLogicListener(), requireActivity());

    }

    public class GraphLogicListener implements CALDashboardMonthlyDebitsGraphLogic.GraphDataListener{

        private GraphLogicListener() {}

        @Override
        public void initializeGraph(ArrayList<CALMonthPickerItemViewModel> items) {
            // This local shadows the fragment's viewModel field, so the default month is written
            // through the qualified outer reference.
            CALMonthPickerViewModel viewModel = new CALMonthPickerViewModel(items);
            viewModel.setThemeModel(CALMonthPickerItemViewThemeModel.CALMonthPickerItemViewThemeTypes.REVERSED);
            binding.monthPickerView.initialize(viewModel);
            // The most recent month is selected by default
            CALDashboardMonthlyDebitsGraphFragment.this.viewModel.setChosenMonth(items.get(items.size()-1).getServiceMonthName());
        }
    }

    public void playGraphAnimation() {
        // binding is null until onCreateView runs, so an early call does nothing.
        if (binding != null) {
            binding.monthPickerView.displayColumnWithAnimation();
        }
    }
    public interface MonthContainerListener {
        void onMonthContainerClicked();
    }
}
