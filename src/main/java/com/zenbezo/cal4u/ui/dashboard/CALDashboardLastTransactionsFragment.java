/*
 * Shows a dashboard card of recent transactions. The factory methods pack transaction and
 * clearance-request lists and a separator flag into the fragment arguments. onViewCreated unpacks
 * them into DashboardTransactionCustomObject wrappers, and init then either fills a
 * CALDashboardLastTransactionsViewsFrame with them or shows a no-transactions message whose link
 * opens search. Item clicks, the info icon and the all-transactions button each send an analytics
 * event through the inherited listener and then start an activity. The binding must be inflated in
 * onCreateView before onViewCreated calls init, because every view method writes through it.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.FragmentDashboardLastTransactionsBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLastTransactionItemView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLastTransactionsViewsFrame;
import com.zenbezo.cal4u.ui.custom_views.dashboard.DashboardTransactionCustomObject;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.transactions_all.CALAllTransactionsActivity;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALDashboardLastTransactionsFragment extends CALBaseWizardFragmentNew implements CALDashboardLastTransactionItemView.OnTransactionItemClickListener {
    public FragmentDashboardLastTransactionsBinding binding;
    /**
     * Declared as a raw list, so onViewCreated needs casts on the argument lists; it holds the
     * wrappers handed to the frame, clearance requests first.
     */
    public ArrayList customObjects = new ArrayList<DashboardTransactionCustomObject>();
    /**
     * Both lists come from the arguments and stay null when the one-argument factory was used,
     * since that factory stores no list under these keys.
     */
    public ArrayList transactions = null;
    public ArrayList clearanceRequests = null;
    /**
     * Read from the "isHideSeparator" argument with a default of false; init applies it only after
     * the frame has been added.
     */
    public boolean hideSeparatorFlag = false;

    /**
     * Reads data's fields directly, so data must be non-null; the keys written here are the ones
     * onViewCreated reads back.
     */
    public static CALDashboardLastTransactionsFragment newInstance(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult data, boolean isHideSeparator) {
        CALDashboardLastTransactionsFragment fragment = new CALDashboardLastTransactionsFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("transactions", data.transactions);
        args.putParcelableArrayList("clearanceRequests", data.clearanceRequests);
        args.putBoolean("isHideSeparator",isHideSeparator);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * With no lists stored, onViewCreated builds an empty customObjects, so init takes the
     * no-transactions branch.
     */
    public static CALDashboardLastTransactionsFragment newInstance(boolean isHideSeparator) {
        CALDashboardLastTransactionsFragment fragment = new CALDashboardLastTransactionsFragment();

        Bundle args = new Bundle();
        args.putBoolean("isHideSeparator",isHideSeparator);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.dashboard_billing_schedule_screen_name);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned to the framework is the one the base class builds; the inflated
        // binding root is handed to setContentView instead of being returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDashboardLastTransactionsBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return view;
    }

    private void init() {
        CALDashboardLastTransactionsViewsFrame calDashboardLastTransactionsViewsFrame = new CALDashboardLastTransactionsViewsFrame(requireContext());

        // A non-empty list fills the frame and shows the header controls; otherwise only the
        // empty-state message is set up.
        if (customObjects != null && !customObjects.isEmpty()){
            showTransactionsFrame(calDashboardLastTransactionsViewsFrame);
        } else {
            showNoTransactionsMessage();
        }


        // The frame is added in both branches, but only the non-empty branch initializes it with
        // items.
        binding.lastTransactionsContainer.addView(calDashboardLastTransactionsViewsFrame);

        if(hideSeparatorFlag){
            hideSeparator();
        }

    }

    public void hideSeparator(){
        binding.separator.setVisibility(View.GONE);
    }
    public void showSeparator(){
        binding.separator.setVisibility(View.VISIBLE);
    }

    public final void setupInfoButton() {
        binding.infoIcon.setVisibility(View.VISIBLE);
        // The method reference matches View.OnClickListener, so the tapped view is passed to
        // showInfoPopup.
        binding.infoIcon.setOnClickListener(this::showInfoPopup);
    }

    private void setViewTitle() {
        // The title text comes from remote config and is set only when there are items to show.
        binding.lastTransactionsTitle.setText(RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewTitle"));
    }

    /**
     * The button text, the button and its arrow are shown together, so hiding one later means
     * hiding the arrow as well.
     */
    public final void setupAllTransactionsButton() {
        binding.moreTransactionsButton.setText(RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewGoToAllTransactionsButton"));
        binding.moreTransactionsButton.setVisibility(View.VISIBLE);
        binding.arrow.setVisibility(View.VISIBLE);
        binding.moreTransactionsButton.setOnClickListener(this::openAllTransactions);
    }

    public final void showNoTransactionsMessage() {
        // This analytics event is sent each time the empty state is built, before the user does
        // anything.
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.dashboard_process_value), true, getString(R.string.analytics_dashboard_last_transactions_no_transactions_to_view), "");

        // The span logs its own event and opens transaction search when the link part of the
        // message is tapped.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.dashboard_process_value), true, getString(R.string.analytics_dashboard_last_transactions_no_transactions_search), "");

                Intent intent = new Intent(requireContext(), CALTransactionsSearchActivity.class);
                startActivity(intent);
            }
        };
        // The link text is passed first and the full message second, with the white link colour,
        // the span and the target TextView.
        binding.noTransactionsText.setText(CALSpanUtil.setSpannableString(
                RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewNoTransactionsMessageLink"),
                RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewNoTransactionsMessage"),
                true,
                true,
                true,
                false,
                requireContext().getColor(R.color.white),
                clickableSpan,
                binding.noTransactionsText));
    }

    public final void showTransactionsFrame(CALDashboardLastTransactionsViewsFrame calDashboardLastTransactionsViewsFrame) {
        // Sets up the header before filling the frame and hides the empty-state text so the two
        // never show together.
        setupInfoButton();
        setViewTitle();
        setupAllTransactionsButton();
        binding.noTransactionsText.setVisibility(View.GONE);
        calDashboardLastTransactionsViewsFrame.initialize(customObjects);
    }

    @Override
    public void onLastTransactionItemClicked(DashboardTransactionCustomObject item) {
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.dashboard_process_value), true, getString(R.string.analytics_dashboard_last_transactions_open_transaction_action), "");

        CALTransactionInformationDataObject data = null;

        if (item.getTransactionData() != null) {
            CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(item.getTransactionData().getCardUniqueId());
            String cardCompanyDescription = card != null ? card.getCompanyDescription() : "";
            String cardLast4Digits = card != null ? card.getLast4Digits() : "";
            data = new CALTransactionInformationDataObject(item.getTransactionData(), cardCompanyDescription , cardLast4Digits);

        } else if (item.getClearanceTransactionData() != null) {
            CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(item.getClearanceTransactionData().getCardUniqueId());
            String cardCompanyDescription = card != null ? card.getCompanyDescription() : "";
            String cardLast4Digits = card != null ? card.getLast4Digits() : "";
            data = new CALTransactionInformationDataObject(item.getClearanceTransactionData(), cardCompanyDescription, cardLast4Digits);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionInformationDataObject", data);
        // The type follows the clearance payload: a wrapper built from a clearance request
        // (transaction null) gives PENDING_APPROVAL_TRANSACTION, and a wrapper built from a
        // transaction gives RECENT_TRANSACTIONS.
        if (item.getClearanceTransactionData() != null) {
            bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION);

        } else {
            bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS);
        }
        bundle.putBoolean("isFromDashboard", true);
        Intent intent = new Intent(requireActivity(), CALTransactionInformationActivity.class);
        // The details activity reads everything from this one nested bundle extra, not from
        // separate intent extras.
        intent.putExtra("CALTransactionInformationActivityBundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            transactions = args.getParcelableArrayList("transactions");
            clearanceRequests = args.getParcelableArrayList("clearanceRequests");
            hideSeparatorFlag = args.getBoolean("isHideSeparator",false);

            // customObjects outlives the view, so clearing it keeps a recreated view from listing
            // each item twice.
            customObjects.clear();
            // Pending clearance requests are listed before the regular transactions
            if (clearanceRequests != null) {
                // Each wrapper gets this fragment as its click listener. For example, 2 clearance
                // requests and 3 transactions give 5 wrappers, with the requests at indexes 0 and
                // 1.
                for(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.ClearanceRequest item : (ArrayList<LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.ClearanceRequest>) clearanceRequests) {
                    customObjects.add(new DashboardTransactionCustomObject(null, item, this));
                }
            }
            if (transactions != null) {
                for(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.Transaction item : (ArrayList<LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.Transaction>) transactions) {
                    customObjects.add(new DashboardTransactionCustomObject(item, null, this));
                }
            }
        }

        // init runs even when there are no arguments; customObjects is then empty and the
        // no-transactions message is shown.
        init();
    }

    public final void showInfoPopup(View v) {
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.dashboard_process_value), true, getString(R.string.analytics_dashboard_last_transactions_open_info_popup_action_name), "");

        // The popup's title, text and button label all come from remote config, and the analytics
        // keys let the popup report its own screen.
        Intent intent = new Intent(requireContext(), CALPopupDialogActivity.class);
        intent.putExtra("showCloseButton", true);
        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewMoreInfoPopupTitle"));
        intent.putExtra("contentText", RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewMoreInfoPopupSubtitle"));
        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("DashboardLastTransactionsViewMoreInfoPopupButton"));
        intent.putExtra("iconSrc", R.drawable.ic_bulb_red);
        intent.putExtra("analyticsScreenNameKey", getString(R.string.analytics_dashboard_last_transactions_info_popup_screen_name));
        intent.putExtra("analyticsSubjectKey", getString(R.string.service_value));
        intent.putExtra("analyticsProcessKey", getString(R.string.dashboard_process_value));
        startActivity(intent);
    }

    public final void openAllTransactions(View v) {
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.dashboard_process_value), true, getString(R.string.analytics_dashboard_last_transactions_other_transactions_button_action), "");

        // The all-transactions screen is opened with no extras after the click has been logged.
        Intent intent = new Intent(requireContext(), CALAllTransactionsActivity.class);
        startActivity(intent);
    }
}
