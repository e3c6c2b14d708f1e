/*
 * Shows one merchant's standing-order details: the merchant title, card details, one row per
 * debit, and quick actions supplied by CALStandingOrderDetailsFragmentLogic. newInstance packs the
 * merchant fields, order list and tab flag into arguments, and onCreateView unpacks them.
 * onViewCreated then fetches the activity-scoped view model, builds the logic object with a
 * DetailsView callback set, and calls init to fill the fixed views. Through those callbacks the
 * logic object drives dialing, external pages, a web search for the merchant, cancellation and the
 * adding of quick-action views. Closing goes through the host activity, which must implement
 * DetailsFragmentListener.
 */
package com.zenbezo.cal4u.ui.standing_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.view_models.standing_order.CALStandingOrderViewModel;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderDetailsBinding;
import com.zenbezo.cal4u.databinding.ItemStandingOrderDebitBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickActionCustomView;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALStandingOrderDetailsFragment extends CALBaseWizardFragmentNew {

    public String merchantName;
    public String merchantId;

    public String merchantCardDetails;
    /**
     * A raw list that holds StandingOrder items; init casts each element back to that type.
     */
    public ArrayList standingOrders;
    public FragmentStandingOrderDetailsBinding binding;
    public CALStandingOrderDetailsFragmentLogic logic;
    public DetailsFragmentListener listener;
    public CALStandingOrderViewModel viewModel;
    /**
     * Read from the isStandingOrderDetailsTab argument and handed to the logic object.
     */
    public boolean isDetailsTab;
    /**
     * Counter for the ids of quick-action views; the first action added gets id 1.
     */
    public int nextViewId = 0;

    /**
     * The argument keys here must match the ones read in onCreateView; callDetailsFragment is
     * stored under isStandingOrderDetailsTab.
     */
    public static CALStandingOrderDetailsFragment newInstance(String merchantId, String merchantName, String merchantCardDetails, ArrayList<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder> standingOrdersList, boolean callDetailsFragment) {
        Bundle args = new Bundle();
        args.putString("merchantName", merchantName);
        args.putString("merchantCardDetails", merchantCardDetails);
        args.putParcelableArrayList("standingOrdersDetailsList", standingOrdersList);
        args.putBoolean("isStandingOrderDetailsTab", callDetailsFragment);
        args.putString("merchantId", merchantId);
        CALStandingOrderDetailsFragment fragment = new CALStandingOrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement the listener, the failure is only logged and listener
        // stays null.
        try {
            this.listener = (DetailsFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALStandingOrderDetailsFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_details, container, false);

        // Arguments are read here, before onViewCreated, so the merchant fields and orders are set
        // by the time the logic object and init use them.
        Bundle args = getArguments();
        if (args != null) {
            merchantName = args.getString("merchantName");
            merchantCardDetails = args.getString("merchantCardDetails");
            standingOrders = args.getParcelableArrayList("standingOrdersDetailsList");
            isDetailsTab = args.getBoolean("isStandingOrderDetailsTab");
            merchantId = args.getString("merchantId");
        }

        binding.scrollView.setColor(R.color.transparent);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same view model instance that the activity
        // created and filled.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderViewModel.class);

        // The fragment's context and the tab flag are passed after the callbacks; the logic object
        // decides which callbacks to invoke.
        logic = new CALStandingOrderDetailsFragmentLogic(this, viewModel, new CALStandingOrderDetailsFragmentLogic.DetailsView() {
            @Override
            public void openDialer(String phoneNumber) {
                // Null or empty numbers are ignored and no dialer opens.
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    ActivityHelper.openDialer(getActivity(), phoneNumber);
                }
            }

            @Override
            public void openExternalPage(String path) {
                ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), path);
            }

            @Override
            public void openWebsite() {
                // The search URL is the string resource with the raw merchant name appended. It
                // opens in the in-app CALWebViewActivity, not an external browser.
                String searchUrl = getString(R.string.google_search_url) + merchantName;

                Intent intent = new Intent(getActivity(), CALWebViewActivity.class);
                CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder().setUrl(searchUrl).build();
                intent.putExtra("web_view_extras_key", webViewExtras);
                startActivity(intent);
            }

            @Override
            public void addAction(CALQuickActionCustomView actionView) {
                // The counter is incremented before posting, so addActionView reads the new value.
                // For example, the first action gets id 1 and sets its accessibility traversal to
                // id 2, the id the next action will get.
                nextViewId++;
                // Views are added only while the fragment is attached; the analytics below still
                // fire for every action.
                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> addActionView(actionView));
                }

                // Both events reuse one payload built from the details screen name and the
                // standing-order process name, and are sent once per added action.
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.standing_order_standing_order_details_screen_name),
                        null,
                        getString(R.string.standing_order_process_value));
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.standingOrderDetails, eventData);
            }

            public final void addActionView(CALQuickActionCustomView actionView) {
                actionView.setId(nextViewId);
                // Links each action to the id the next action will receive, so screen readers move
                // through the actions in the order they were added.
                CALAccessibilityUtils.setAccessibilityTraversalAction(actionView, actionView.getId()+1, true);
                binding.quickActionsLayout.actionsContainer.addView(actionView);
            }

            @Override
            public void openCancelStandingOrder() {
                // Only the merchant id is passed, under the merchantId extra.
                Intent intent = new Intent(getActivity(), CALCancelStandingOrderActivity.class);
                intent.putExtra("merchantId", merchantId);
                startActivity(intent);
            }

        }, getContext(), isDetailsTab);

        init();
    }

    private void init() {
        binding.quickActionsLayout.upperLayout.setBackgroundColor(getContext().getColor(R.color.white));
        binding.quickActionsLayout.lowerLayout.setBackgroundColor(getContext().getColor(R.color.white));

        // Screen readers start on the merchant title when the fragment opens.
        CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.mainTitle, getActivity());

        binding.exitButton.setOnClickListener(this::onCloseClicked);

        // Each order becomes one inflated debit row showing its amount and its date formatted by
        // CALDateUtil; an empty list adds no rows.
        if (standingOrders.size() > 0) {
            for (Object standingOrder : standingOrders) {
                CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder order = (CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder) standingOrder;
                ItemStandingOrderDebitBinding orderDebitBinding = ItemStandingOrderDebitBinding.inflate(LayoutInflater.from(getActivity()));
                orderDebitBinding.debitValue.setText(order.getDebitAmount());
                orderDebitBinding.debitDate.setText(CALDateUtil.getFullSlashedDateShortYear(order.getDebitDate()));
                // The row's description is the date text, a period and a space, then the amount
                // text, so a screen reader announces the whole row as one item.
                orderDebitBinding.rootLayout.setContentDescription(orderDebitBinding.debitDate.getText() + ". " + orderDebitBinding.debitValue.getText());
                binding.standingOrderDebitsContainer.addView(orderDebitBinding.getRoot());
            }
        }

        binding.mainTitle.setText(merchantName);
        binding.subTitle.setText(merchantCardDetails);
    }

    /**
     * Delegates to the activity, which either pops this fragment or finishes when it was opened
     * for a single merchant.
     */
    private void onCloseClicked(View view) {
        listener.closeStandingOrderDetailsFragment();
    }

    /**
     * The host activity must implement this; onAttach casts the context to it.
     */
    public interface DetailsFragmentListener extends WizardCallback {
        void closeStandingOrderDetailsFragment();
    }
}
