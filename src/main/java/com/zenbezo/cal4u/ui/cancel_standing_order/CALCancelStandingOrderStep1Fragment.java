/*
 * Shows the first wizard step, where the user picks one standing order from a list that can be
 * narrowed to a single card. The view model is shared at activity scope, so the order lists and
 * the chosen card come from the activity logic and the card picker. onViewCreated observes the
 * chosen card and then creates the step logic, whose listener builds the adapter in setUI. Card
 * changes swap the adapter's list through filterStandingOrdersByCard. Tapping an item stores it in
 * the view model and enables the button, and the button moves on only when an order is chosen.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep1Binding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;
import androidx.lifecycle.Observer;

public class CALCancelStandingOrderStep1Fragment extends CALBaseWizardFragmentNew {

    public interface NavigationListener extends WizardCallback {
        void onStep1NextButtonClicked();

        void sendTextTypedAnalytics();

        void sendPartialOrdersAnalytics();

        void setChooseCardsTitle();
    }

    public NavigationListener navigationListener;
    public FragmentCancelStandingOrderStep1Binding binding;
    public CALStandingOrderRecyclerAdapter adapter;
    public CALCancelStandingOrderStep1Logic logic;
    public CALCancelStandingOrderViewModel viewModel;
    /**
     * Set when the adapter reports exactly one item after a data change, which this screen treats
     * as an empty search.
     */
    public boolean noSearchResults;
    /**
     * Set once the step logic reports a partial-orders error, and reused when the user switches
     * back to all cards.
     */
    public boolean partialOrdersError;

    public CALCancelStandingOrderStep1Fragment() {
        // Required empty public constructor
    }



    public static CALCancelStandingOrderStep1Fragment newInstance() {
        Bundle args = new Bundle();

        CALCancelStandingOrderStep1Fragment fragment = new CALCancelStandingOrderStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void changeListView (List<CALStandingOrderItem> standingOrders) {
        adapter.changeList(standingOrders);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setButtonEnable(false);

        // Scoped to the activity, so the activity logic and the other steps see the same orders
        // and choices.
        viewModel = new ViewModelProvider(getActivity()).get(CALCancelStandingOrderViewModel.class);

        // Bound to the fragment view's lifecycle. A null card means all cards.
        viewModel.getChosenCALCardItem().observe(getViewLifecycleOwner(), new Observer<CALInitUserData.CALInitUserDataResult.Card>() {
            @Override
            public void onChanged(CALInitUserData.CALInitUserDataResult.Card card) {

                // A chosen card shows only its own orders and hides the partial-orders message.
                if (card != null) {
                    filterStandingOrdersByCard(card.getCardUniqueId());

                    // Applies the search for the chosen order again so it stays selected after the
                    // list is swapped.
                    if (viewModel.getChosenStandingOrder() != null){
                        adapter.searchSpecificStandingOrder(viewModel.getChosenStandingOrder());
                    }

                    showPartialOrdersError(false);
                } else {

                    // This "allCards" string must match the one checked in
                    // filterStandingOrdersByCard.
                    filterStandingOrdersByCard("allCards");

                    if (viewModel.getChosenStandingOrder() != null){
                        adapter.searchSpecificStandingOrder(viewModel.getChosenStandingOrder());
                    }

                    // The partial-orders message comes back only if the logic reported it earlier.
                    showPartialOrdersError(partialOrdersError);
                }
            }
        });

        // The logic uses the same shared view model and reports back through Step1LogicListener,
        // which builds the list UI.
        logic = new CALCancelStandingOrderStep1Logic(getActivity(), viewModel, new Step1LogicListener(), this);
    }

    /**
     * Does nothing until setUI has created the adapter.
     */
    public final void showPartialOrdersError(boolean addPartialOrderError){
        if (adapter != null){
            adapter.setPartialOrdersError(getResources().getString(R.string.cancel_standing_order_error59), addPartialOrderError);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding's root is handed to the base class through setContentView, while the view
        // returned is the one from super.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_standing_order_step1, container, false);
        setContentView(binding.getRoot());

        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host activity does not implement NavigationListener, the failed cast is only
        // logged and navigationListener stays null.
        try {
            navigationListener = (NavigationListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CancelStandingOrderStep1Listener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, any later callback that uses navigationListener finds it null.
        navigationListener = null;
    }

    @Override
    public void onButtonClicked() {
        // Without a chosen order, the click is ignored.
        if (viewModel.getChosenStandingOrder() != null) {
            navigationListener.onStep1NextButtonClicked();
        }
    }

    /**
     * Reruns the step logic, which only works after onViewCreated has created logic.
     */
    public void updateDataAfterAccountChanged() {
        logic.startLogic();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.cancel_standing_order_step1_screen_name);
    }

    /**
     * Adds a fixed gap in pixels below every row; setUI uses 5.
     */
    public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public ItemSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }
    }

    /**
     * Any id other than "allCards" is looked up in the per-card map. A card with no orders to show
     * has no entry there, so null is passed to the adapter.
     */
    public void filterStandingOrdersByCard(String cardId) {

        if ("allCards".equals(cardId)) {
            adapter.changeList(viewModel.getAllStandingOrders());
        } else {
            List<CALStandingOrderItem> standingOrderItems = viewModel.getStandingOrdersByCardMap().get(cardId);
            adapter.changeList(standingOrderItems);
        }
    }

    public class Step1LogicListener implements CALCancelStandingOrderStep1Logic.Step1Listener {

        @Override
        public void stopWaitingAnimation() {
            navigationListener.stopWaitingAnimation();
        }

        @Override
        public void playWaitingAnimation() {
            navigationListener.playWaitingAnimation();
        }

        /**
         * Records the flag so that switching back to all cards shows the message again, then shows
         * it now.
         */
        @Override
        public void setPartialOrdersError() {
            navigationListener.sendPartialOrdersAnalytics();
            partialOrdersError = true;
            showPartialOrdersError(true);
        }

        @Override
        public void setUI() {
            List<CALStandingOrderItem> standingOrders = viewModel.getAllStandingOrders();
            if (standingOrders == null) {
                // No orders loaded yet (an account change before they came): an empty list.
                standingOrders = new java.util.ArrayList<>();
            }
            // A single order is chosen up front, so the button is enabled and gets its own text.
            // Otherwise the user must tap an item first.
            if (standingOrders != null && standingOrders.size() == 1) {
                viewModel.setChosenStandingOrder(standingOrders.get(0));
                setButtonEnable(true);
                setButtonText(getString(R.string.cancel_standing_order_step1_single_item_button));
            } else {
                setButtonText(getString(R.string.next1));
            }

            RecyclerView debitsListRecyclerView = binding.debitsListRecyclerView;

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // Each setUI call builds a new adapter, which replaces the one used by the card
            // observer and the search.
            adapter = new CALStandingOrderRecyclerAdapter(getActivity(), standingOrders, new StandingOrderAdapterListener(), CALStandingOrderRecyclerAdapter.ThemeColorEnum.Blue);
            // The copy is a separate ArrayList and does not share the list object held by the view
            // model.
            adapter.setEndedList(false, new java.util.ArrayList<>(standingOrders));
            adapter.changeList(standingOrders);

            debitsListRecyclerView.setLayoutManager(mLayoutManager);
            debitsListRecyclerView.setAdapter(adapter);
            debitsListRecyclerView.addItemDecoration(new ItemSpaceDecoration(5));
            // Runs once, after the next layout pass. The listener removes itself first, then
            // applies the search for the chosen order and stops the waiting animation.
            debitsListRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    debitsListRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (viewModel.getChosenStandingOrder() != null){
                        adapter.searchSpecificStandingOrder(viewModel.getChosenStandingOrder());
                    }

                    // Calls this listener's own stopWaitingAnimation, which forwards to
                    // navigationListener.
                    stopWaitingAnimation();
                }
            });

            navigationListener.setChooseCardsTitle();

        }
    }

    public class StandingOrderAdapterListener implements CALStandingOrderRecyclerAdapter.StandingOrderListener {

        @Override
        public void onItemClicked(CALStandingOrderItem standingOrderItem) {
            // Stores the pick in the shared view model, which onButtonClicked checks before moving
            // on.
            viewModel.setChosenStandingOrder(standingOrderItem);
            setButtonEnable(true);

            // With TalkBack on, focus moves to the bottom button.
            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())){
                setFocusToBottomButton();
            }
        }

        @Override
        public String getScreenName() {
            return getAnalyticsScreenName();
        }

        @Override
        public void onStandingOrderListDataSetChanged() {

            if (adapter != null) {
                // A count of exactly one is treated as no results. The empty-state layout is shown
                // and announced for accessibility, and its icon is animated.
                if (adapter.getItemCount() == 1) {
                    noSearchResults = true;
                    binding.noSearchResultsLayout.setVisibility(View.VISIBLE);
                    CALAccessibilityUtils.announceViewForAccessibility(binding.noSearchResultsLayout, getString(R.string.cancel_standing_order_step1_no_search_results));
                    binding.noResultsIcon.playAnimation();
                } else {
                    noSearchResults = false;
                    binding.noSearchResultsLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void sendTextTypedAnalytics() {
            navigationListener.sendTextTypedAnalytics();
        }
    }
}
