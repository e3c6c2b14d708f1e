/*
 * Shows the user's debit cards on the dashboard. When its view is created, it builds a
 * CALDashboardDebitsCardsFragmentLogic that observes the activity-scoped dashboard view model and
 * calls setDebitsCardsList with each successful result. That method picks a singular or plural
 * title, passes the list to the custom cards view and registers this fragment for hyperlink
 * clicks, which are then forwarded to the host activity.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardDebitsCardsBinding;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitsCardsListView;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.List;

public class CALDashboardDebitsCardsFragment extends Fragment implements CALDashboardDebitsCardsFragmentLogic.DebitsCardsLogicListener, CALDashboardDebitsCardsListView.OnCardHyperLinkListener {
    public interface DebitsCardsFragmentListener{
        void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card clickedCard);
    }

    public CALDashboardViewModel viewModel;
    public FragmentDashboardDebitsCardsBinding binding;
    public DebitsCardsFragmentListener listener;
    public CALDashboardDebitsCardsFragmentLogic logic;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        binding = FragmentDashboardDebitsCardsBinding.inflate(inflater);
        return binding.getRoot();
    }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreate, so the view model obtained there is available to the logic.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves listener null, and card
            // hyperlink clicks are then dropped.
            listener = (DebitsCardsFragmentListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
            CALLog.d(context.toString(), "must implement CALDashboardDebitsFragmentListener");
        }
    }

    private void init() {
        // The view lifecycle owner removes the observer when the view is destroyed, and a
        // re-created view gets a fresh logic and observer.
        logic = new CALDashboardDebitsCardsFragmentLogic(getViewLifecycleOwner(), viewModel, this);
    }

    @Override
    public void setDebitsCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList) {
        // Only more than one card gets the plural title; zero or one card gets the single-card
        // title.
        if (debitCardsList.size() > 1) {
            binding.title.setText(R.string.dashboard_debits_cards_title);
        } else {
            binding.title.setText(R.string.dashboard_debits_one_card_title);
        }
        binding.cardsContainer.setDebitsCardsList(debitCardsList);

        // Registered on each update, so the cards view always reports clicks to this fragment.
        binding.cardsContainer.setListener(this);
    }

    @Override
    public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card clickedCard) {
        if(listener != null){
            listener.onCardHyperLinkClicked(clickedCard);
        }
    }
}
