/*
 * Kids variant of the points history fragment: it shares the activity's kids view model, drives it
 * with the general fragment logic, and paints the header and main background light blue. The
 * activity can call reloadContent right after adding it, so reloadContent fetches the shared view
 * model itself if init has not set it yet.
 */
package com.zenbezo.cal4u.ui.nabat_kids.points_history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.nabat_kids.CALKidsNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryFragment;
import com.zenbezo.cal4u.ui.nabat.points_history.logic.CALNabatPointsHistoryFragmentLogic;

public class CALKidsNabatPointsHistoryFragment extends CALNabatPointsHistoryFragment {

    public static CALKidsNabatPointsHistoryFragment getInstance() {
        return new CALKidsNabatPointsHistoryFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void init() {
        sendScreenVisibleGa();
        // Activity scope returns the instance the kids activity created, so the fragment sees the
        // cards and status that activity loaded.
        viewModel = new ViewModelProvider(requireActivity()).get(CALKidsNabatPointsHistoryViewModel.class);
        // The general fragment logic is used, not a kids one; the kids view model is passed into
        // it.
        logic = new CALNabatPointsHistoryFragmentLogic(viewModel);
        initHeader();
        binding.header.getBinding().getRoot().setBackgroundColor(getResources().getColor(R.color.light_blue));
        binding.mainBackground.setBackgroundColor(getResources().getColor(R.color.light_blue));
        initYearsPicker();
    }

    @Override
    public String getAnalyticsScreenName(){
        return requireContext().getString(R.string.analytics_kids_card_transactions_points_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void reloadContent() {
        // viewModel is still null when reloadContent runs before init; the same activity-scoped
        // instance is fetched so super.reloadContent has data to work on.
        if(viewModel == null){
            viewModel = new ViewModelProvider(requireActivity()).get(CALKidsNabatPointsHistoryViewModel.class);
        }
        super.reloadContent();
    }
}
