/*
 * Shows digital vouchers in a recycler view with two tabs. The full list comes straight from the
 * activity-scoped view model. The customer's own vouchers are fetched through the logic helper,
 * which answers through the ViewCallbacks methods. init runs from onViewCreated and needs the
 * binding and adapter that onCreateView creates. A single adapter instance serves both tabs, and
 * the click listener attached to it decides whether a tap reaches onVoucherClicked or
 * onCustomerVoucherClicked on the hosting activity.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCardHolderModel;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALWatchDigitalVouchersViewModel;
import com.zenbezo.cal4u.databinding.FragmentWatchDigitalVouchersBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view.CALWatchDigitalVouchersRecycleViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view.CALWatchDigitalVouchersRecycleViewNoValuesAdapter;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views.CALDigitalVouchersTabsHeaderView;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALWatchDigitalVouchersFragment extends CALBaseWizardFragmentNew implements CALWatchDigitalVouchersFragmentLogic.ViewCallbacks, CALDigitalVouchersTabsHeaderView.TabsHeaderListener {

    /**
     * Implemented by the hosting activity, since onAttach casts the context to this type;
     * positions are indexes into the list last handed to the adapter.
     */
    public interface WatchVouchersListener extends WizardCallback {
        void onCustomerVoucherClicked(int position);
        void onVoucherClicked(int position);
        void onHowItWorksClicked();
    }

    /**
     * Stays null when the host activity does not implement WatchVouchersListener, because onAttach
     * catches the cast failure, and is set back to null in onDestroy.
     */
    public WatchVouchersListener listener;

    public FragmentWatchDigitalVouchersBinding binding;

    /**
     * Argument keys kept as instance fields, so getInstance reads them through the newly created
     * fragment.
     */
    private final String HIDE_SCROLLABLE_VIEW_KEY = "hide_scrollable_view_key";
    private final String SHOULD_SKIP_TO_CUSTOMER_VOUCHERS_KEY = "should_skip_to_customer_vouchers_key";

    /**
     * Copied from the arguments by applyScrollableVisibility; true hides the top scrollable
     * content.
     */
    public boolean hideScrollableView;

    /**
     * Created in onCreateView and reused for both tabs; showAllVouchers and showCustomerVouchers
     * each replace its vouchers and its click listener.
     */
    public CALWatchDigitalVouchersRecycleViewAdapter adapter;
    /**
     * Obtained from the activity's ViewModelProvider, so it is scoped to the activity rather than
     * to this fragment.
     */
    public CALWatchDigitalVouchersViewModel viewModel;
    public CALWatchDigitalVouchersFragmentLogic logic;

    /**
     * Both flags go into the arguments bundle rather than fields, so they are kept with the
     * fragment; init and applyScrollableVisibility read them after the view exists.
     */
    public static CALWatchDigitalVouchersFragment getInstance(boolean hideScrollableView, boolean shouldSkipToCustomerVouchers) {
        CALWatchDigitalVouchersFragment fragment = new CALWatchDigitalVouchersFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(fragment.HIDE_SCROLLABLE_VIEW_KEY, hideScrollableView);
        bundle.putBoolean(fragment.SHOULD_SKIP_TO_CUSTOMER_VOUCHERS_KEY, shouldSkipToCustomerVouchers);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters: the logic must exist before either tab is shown, and the skip flag is
     * written into the view model before it is read back to pick the starting tab. With
     * shouldSkipToCustomerVouchers true, the customer tab is selected and fetched; otherwise the
     * full list is shown at once.
     */
    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALWatchDigitalVouchersViewModel.class);
        logic = new CALWatchDigitalVouchersFragmentLogic(this, viewModel, this);
        applyScrollableVisibility();
        if (getArguments() != null) {
            viewModel.setShouldSkipToCustomerVouchers(getArguments().getBoolean(SHOULD_SKIP_TO_CUSTOMER_VOUCHERS_KEY, false));
        }
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        // The outbound link parameter is added after the screen-visible event is sent, so only the
        // start event carries it.
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startVoucherHome,eventData);
        setupHowItWorksListener();
        if (viewModel.isShouldSkipToCustomerVouchers()) {
            selectCustomerVouchersTab();
        } else {
            showAllVouchers();
        }
    }

    private void setupHowItWorksListener() {
        binding.topContentScrollableView.setListener(() -> sendHowItWorksEvent());
    }

    /**
     * No waiting animation is started here, unlike the customer tab path.
     */
    private void showAllVouchers() {
        ArrayList<CALDigitalVoucherCardHolderModel> arrayList = viewModel.createDigitalVouchersCardHolderModelArrayFromAllVouchers();
        adapter.setVouchers(arrayList);
        // A fresh OnVoucherClickedListener routes taps to onVoucherClicked and replaces any
        // customer listener set earlier on the shared adapter.
        adapter.setListener(new OnVoucherClickedListener());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The result arrives through showCustomerVouchers or showCustomerHaveNoVouchersToUse, and both
     * stop the animation started here.
     */
    public final void loadCustomerVouchers() {
        playWaitingAnimation();
        logic.getCustomerVouchers();
    }

    /**
     * Inner class, so it reads the fragment's listener field at click time; the private
     * constructor still lets the enclosing fragment create it.
     */
    public class OnVoucherClickedListener implements CALWatchDigitalVouchersRecycleViewAdapter.ItemClickListener {

        private OnVoucherClickedListener() {

        }

        @Override
        public void onItemClicked(int arrayListPosition) {
            listener.onVoucherClicked(arrayListPosition);
        }
    }

    public class OnCustomerVoucherClickedListener implements CALWatchDigitalVouchersRecycleViewAdapter.ItemClickListener {

        private OnCustomerVoucherClickedListener() {

        }

        @Override
        public void onItemClicked(int arrayListPosition) {
            listener.onCustomerVoucherClicked(arrayListPosition);
        }
    }

    /**
     * Reads the flag written by getInstance, defaulting to false, so the top view stays visible
     * unless hiding was requested.
     */
    public final void applyScrollableVisibility() {
        hideScrollableView = getArguments().getBoolean(HIDE_SCROLLABLE_VIEW_KEY, false);
        if (hideScrollableView) {
            binding.topContentScrollableView.setVisibility(View.GONE);
        } else {
            binding.topContentScrollableView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing, not even the analytics event, when no listener is attached.
     */
    public final void sendHowItWorksEvent() {
        if (listener != null) {
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value),getString(R.string.digital_vouchers_how_it_works_action_name),true);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken,eventData);
            listener.onHowItWorksClicked();
        }
    }

    /**
     * Used when the fragment opens straight on the customer tab. It marks the tab in the header,
     * sends the my-vouchers screen events and starts the request without the waiting animation
     * that loadCustomerVouchers plays.
     */
    public final void selectCustomerVouchersTab() {
        viewModel.clearCustomerVouchersLiveData();
        binding.tabsHeaderView.setCustomerVouchersSelected();
        viewModel.createDigitalVouchersCardHolderModelArrayFromCustomerVouchers();
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_my_vouchers_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startMyVouchers,eventData);
        logic.getCustomerVouchers();
    }

    @Override
    public void onAllVouchersClicked() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value),getString(R.string.digital_vouchers_go_to_voucher_home_action_name),true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken,eventData);
        showAllVouchers();
        hideButton();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (WatchVouchersListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value),getString(R.string.digital_vouchers_go_to_voucher_home_action_name),true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken,eventData);
        binding.tabsHeaderView.setAllVouchersSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View snackBarView = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_digital_vouchers, container, false);
        adapter = new CALWatchDigitalVouchersRecycleViewAdapter(getActivity());
        binding.tabsHeaderView.setListener(this);
        setContentView(binding.getRoot());
        return snackBarView;
    }

    @Override
    public void onCustomerVouchersClicked() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value),getString(R.string.digital_vouchers_go_to_my_vouchers_action_name),true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken,eventData);
        loadCustomerVouchers();
    }

    @Override
    public void onDestroy() {
        // Clearing listener turns sendHowItWorksEvent into a no-op after destruction.
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    @Override
    public void showCustomerHaveNoVouchersToUse() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_my_vouchers_screen_name),getString(R.string.digital_voucher_subject_value),getString(R.string.digital_vouchers_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startMyVouchers,eventData);
        stopWaitingAnimation();
        CALWatchDigitalVouchersRecycleViewNoValuesAdapter adapter = new CALWatchDigitalVouchersRecycleViewNoValuesAdapter(getContext(), 0);
        binding.recyclerView.setAdapter(adapter);
        binding.appBarLayout.setExpanded(false);
        setButtonText(getContext().getString(R.string.digital_vouchers_watch_customer_tab_bottom_button_text));
    }

    @Override
    public void showCustomerVouchers() {
        ArrayList<CALDigitalVoucherCardHolderModel> arrayList = viewModel.createDigitalVouchersCardHolderModelArrayFromCustomerVouchers();
        if (arrayList.size() == 0) {
            showCustomerHaveNoVouchersToUse();
        } else {
            setButtonText(getString(R.string.digital_vouchers_to_more_vouchers_purchase));
            adapter.setVouchers(arrayList);
            adapter.setListener(new OnCustomerVoucherClickedListener());
            binding.recyclerView.setAdapter(adapter);
        }
        // Runs on both branches, so on the empty branch the animation is stopped a second time
        // after showCustomerHaveNoVouchersToUse.
        stopWaitingAnimation();
    }
    }
