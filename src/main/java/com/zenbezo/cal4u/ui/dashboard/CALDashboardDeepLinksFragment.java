/*
 * Shows the dashboard shortcut items (transactions, frames, monthly charges and loans) and a
 * digital pages notification, and passes taps to the hosting activity as DeepLinkType values.
 * Which loan item appears and whether the notification shows is decided by
 * CALDashboardDeepLinksFragmentLogic. The fragment creates that logic in init, after the binding
 * is inflated and the one-card flag is read, and the logic calls back through the DeepLinksView
 * methods. The view models come from the activity scope, so they are shared with the activity's
 * other fragments. The loan summary's second title is the one link here that starts an activity
 * itself instead of going through the listener.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardDeepLinkBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.PieChartDrawView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDigitalPagesNotificationView;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDashboardDeepLinksFragment extends CALBaseWizardFragmentNew implements CALDashboardDeepLinksFragmentLogic.DeepLinksView {

    public FragmentDashboardDeepLinkBinding binding;
    public DeepLinksListener listener;
    public CALTransactionSearchViewModel transactionSearchViewModel;
    public CALDashboardDeepLinksFragmentLogic logic;
    public CALDashboardViewModel dashboardViewModel;
    public boolean isOneCard;
    public CALDashboardDigitalPagesNotificationView digitalPagesNotificationView;

    /**
     * Use this factory: the flag is stored under "oneCard" and read back in onViewCreated. A
     * fragment built any other way keeps isOneCard false and shows the transactions item.
     */
    public static CALDashboardDeepLinksFragment newInstance(boolean isOneCard) {
        CALDashboardDeepLinksFragment fragment = new CALDashboardDeepLinksFragment();
        Bundle args = new Bundle();
        args.putBoolean("oneCard", isOneCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.dashboard_billing_schedule_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement DeepLinksListener makes this cast throw
            // ClassCastException. The exception is caught and logged, the listener is left unset,
            // and every click path checks for null, so taps are then ignored.
            listener = (DeepLinksListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDashboardDebitsFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity, so these instances are shared with other fragments of the
            // same activity.
            transactionSearchViewModel = new ViewModelProvider(getActivity()).get(CALTransactionSearchViewModel.class);
            dashboardViewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout goes to the base class through setContentView, while the view
        // returned is the one the base class created.
        binding = FragmentDashboardDeepLinkBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This must be read before init, because setupTransactionsItem branches on isOneCard.
            isOneCard = bundle.getBoolean("oneCard");
        }
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    private void init() {
        // setupTransactionsItem has to run before startLogic. The logic's final call,
        // onSetFramesItemVisibility, checks the transaction item's visibility to decide which
        // divider to hide.
        logic = new CALDashboardDeepLinksFragmentLogic(this, dashboardViewModel, this);
        setupTransactionsItem();
        logic.startLogic();
        binding.framesItem.setOnClickListener(new OnDashboardItemClicked(DeepLinkType.FRAMES));
        binding.monthlyChargesItem.setOnClickListener(new OnDashboardItemClicked(DeepLinkType.MONTHLY_CHARGES));
    }

    @Override
    public void setDigitalPagesNotification(String headline) {
        // requireContext would throw when the fragment is not added, so the call is skipped then.
        // Each call adds a new view, and only the last one is kept for removal.
        if (isAdded()) {
            digitalPagesNotificationView = new CALDashboardDigitalPagesNotificationView(requireContext());
            digitalPagesNotificationView.setListener(this::onDigitalPagesNotificationTapped);
            digitalPagesNotificationView.setTitle(headline);
            binding.digitalPagesNotificationContainer.addView(digitalPagesNotificationView);
            binding.digitalPagesNotificationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeDigitalPagesNotification() {
        // If no notification view was ever created, this does nothing and the container's
        // visibility stays as it was.
        if (digitalPagesNotificationView != null) {
            binding.digitalPagesNotificationContainer.removeView(digitalPagesNotificationView);
            binding.digitalPagesNotificationContainer.setVisibility(View.GONE);
        }
    }

    public final void setupTransactionsItem() {
        // Single-card accounts hide the transactions shortcut. Otherwise it is shown and opens
        // CARD_LOBBY.
        if (isOneCard) {
            binding.transactionItem.setVisibility(View.GONE);
        }
        else {
            binding.transactionItem.setVisibility(View.VISIBLE);
            String title = getString(R.string.dashboard_deep_link_transactions_title);
            binding.transactionItem.setTitle(title);
            binding.transactionItem.setOnClickListener(new OnDashboardItemClicked(DeepLinkType.CARD_LOBBY));
        }
    }

    @Override
    public void onSetFramesItemVisibility() {
        if (isAdded()) {
            // Only matters while the notification is visible. The divider is hidden on the
            // transaction item if it is shown, and on the frames item otherwise.
            if (binding.digitalPagesNotificationContainer.getVisibility() == View.VISIBLE) {
                if (binding.transactionItem.getVisibility() == View.VISIBLE) {
                    binding.transactionItem.hideDivider();
                }
                else {
                    binding.framesItem.hideDivider();
                }
            }
        }
    }

    @Override
    public void setDefaultLoanItem() {
        // A tap reaches the host as REQUEST_LOAN through onRequestLoanClicked.
        binding.loansItem.setListener(this::onRequestLoanClicked);
        binding.loansItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFutureLoans(GetCustLoansDataResponse.CALGetCustLoansDataResponse cusLoansData) {
        binding.defaultLoanItem.setOnClickListener(new OnDashboardItemClicked(DeepLinkType.FUTURE_LOANS_LOBBY));
        // The waiting-for-documents note appears only when the flag is exactly TRUE. Null data, a
        // null flag or false all give the standard upcoming-loan note.
        if (cusLoansData == null || cusLoansData.isWaitingForDocsInd() == null || !Boolean.TRUE.equals(cusLoansData.isWaitingForDocsInd())) {
            binding.defaultLoanItem.setNote(getString(R.string.dashboard_loans_summary_upcoming_loan_info));
        } else {
            binding.defaultLoanItem.setNote(getString(R.string.dashboard_loans_summary_upcoming_loan_waiting_for_docs_ind_info));
        }
        binding.defaultLoanItem.setNewItem();
        binding.defaultLoanItem.setVisibility(View.VISIBLE);
        binding.defaultLoanItem.hideDivider();
    }

    @Override
    public void setFinishedLoansWithChoiceInsideFrame() {
        // Links to LOANS_LOBBY and clears the new-item badge, unlike setFutureLoans, which links
        // to FUTURE_LOANS_LOBBY and sets the badge.
        binding.defaultLoanItem.setOnClickListener(new OnDashboardItemClicked(DeepLinkType.LOANS_LOBBY));
        binding.defaultLoanItem.hideNewItem();
        binding.defaultLoanItem.hideDivider();
        binding.defaultLoanItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoanSummary(GetCustLoansDataResponse.CALGetCustLoansDataResponse cusLoansData, ArrayList<GetCustLoansDataResponse.CALLoanData> futureLoans, ArrayList<GetCustLoansDataResponse.CALLoanData> activeLoans) {
        binding.loansSummaryItem.setVisibility(View.VISIBLE);
        binding.loansSummaryItem.setOnLoanInfoClickListener(new OnDashboardItemClicked(DeepLinkType.LOANS_LOBBY));
        // The graph is filled before the active-loans check, so with an empty or null list the
        // chart still shows but the text fields are left untouched. cusLoansData must be non-null;
        // the logic only calls this with non-null data.
        binding.loansSummaryItem.setLoansSummaryGraphData(cusLoansData.getTotalPaymentAmt(), cusLoansData.getTotalActiveLoansAmt(), PieChartDrawView.ColorArray.GREEN);
        if (activeLoans == null || activeLoans.isEmpty()) {
            return;
        }

        // The "#" pattern prints the active amount as a whole number with no grouping. For
        // example, 1234.56 becomes "1235". The other amounts are used as the strings the response
        // holds.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        String loanCurrentBalance = decimalFormat.format(cusLoansData.getTotalActiveLoansAmt());
        String cusLoanCreditLimit = cusLoansData.getTotalAmt();
        String cusLoanTotalBalance = cusLoansData.getTotalBalance();
        String cusLoanFutureBillingTotalAmt = cusLoansData.getTotalCurPaymentsAmt();
        String cusLoanNote = null;

        // The note comes from the first loan that has a card type indicator, is a
        // choice-inside-frame loan and has a purchase date newer than 30 days. A null result from
        // the date check counts as not newer.
        if (cusLoansData.getLoans() != null && !cusLoansData.getLoans().isEmpty()) {
            for (GetCustLoansDataResponse.CALLoanData loanData : cusLoansData.getLoans()) {
                if (loanData.getCardTypeInd() != null) {
                    Boolean isLoanDateNewerThan30 = CALDateUtil.isThisDateNewerThanXDays(loanData.getTrnPurchaseDate(), 30);
                    if (loanData.isCalChoiceInsideFrame() && isLoanDateNewerThan30 != null && isLoanDateNewerThan30) {
                        cusLoanNote = getString(R.string.dashboard_loans_summary_cal_choice_loan_note2);
                        break;
                    }
                }
            }
        }

        String cusLoanUpcomingBillingHeadline;
        String cusLoanRequestLoanNote;
        // A null list is treated like a non-empty one and shows the upcoming-loan headline linking
        // to FUTURE_LOANS_LOBBY. Only an empty list switches to the ask-for-loan headline with an
        // empty note.
        if (futureLoans == null || !futureLoans.isEmpty()) {
            cusLoanUpcomingBillingHeadline = getString(R.string.dashboard_loans_summary_upcoming_loan_title);
            cusLoanRequestLoanNote = getString(R.string.dashboard_loans_summary_upcoming_loan_info);
            binding.loansSummaryItem.setOnSecondTitleClickListener(new OnDashboardItemClicked(DeepLinkType.FUTURE_LOANS_LOBBY));
        } else {
            cusLoanUpcomingBillingHeadline = getString(R.string.dashboard_loans_summary_ask_for_loan_title);
            cusLoanRequestLoanNote = "";
            binding.loansSummaryItem.setOnSecondTitleClickListener(new OnLoanSummarySecondTitleNoFutureLoansClickListener());
        }
        // Each of the four amounts is prefixed with the NIS currency symbol.
        binding.loansSummaryItem.setTitleAndAmounts(
                CALCurrencyUtil.NIS.getCurrencySymbol() + loanCurrentBalance,
                CALCurrencyUtil.NIS.getCurrencySymbol() + cusLoanCreditLimit,
                CALCurrencyUtil.NIS.getCurrencySymbol() + cusLoanTotalBalance,
                CALCurrencyUtil.NIS.getCurrencySymbol() + cusLoanFutureBillingTotalAmt,
                cusLoanNote,
                cusLoanUpcomingBillingHeadline,
                cusLoanRequestLoanNote
        );
    }

    public final void onRequestLoanClicked(){
        if(listener != null){
            listener.onDeepLinkTypeClicked(DeepLinkType.REQUEST_LOAN);
        }
    }

    public final void onDigitalPagesNotificationTapped() {
        if (listener != null) {
            listener.onDigitalPagesNotificationClicked();
        }
    }

    public final void sendRequestLoanAnalytics() {
        // Logs the request-loan action for this screen. In this file it is called only just before
        // the no-future-loans link opens the loan request screen.
        AnalyticsUtil.sendActionTaken(getString(R.string.dashboard_billing_schedule_screen_name), getString(R.string.service_value), getString(R.string.dashboard_process_value), getString(R.string.dashboard_request_loan_action_name), true);
    }

    public void hideLoanItemTopDivider() {
        binding.loansItem.hideTopDivider();
    }

    public void showLoanItemTopDivider() {
        binding.loansItem.showTopDivider();
    }

    /**
     * Reads the outer listener at click time, so taps after onDetach has cleared it are dropped.
     */
    public class OnDashboardItemClicked implements View.OnClickListener {

        public DeepLinkType deepLinkType;

        public OnDashboardItemClicked(DeepLinkType deepLinkType) {
            this.deepLinkType = deepLinkType;
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                listener.onDeepLinkTypeClicked(deepLinkType);
            }
        }
    }

    /**
     * Used when the future-loan list is empty. It sends analytics and opens CALRequestLoanActivity
     * directly instead of notifying the listener.
     */
    public class OnLoanSummarySecondTitleNoFutureLoansClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            sendRequestLoanAnalytics();
            Intent intent = new Intent(requireContext(), CALRequestLoanActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The host activity must implement this; onAttach takes it from the attaching context.
     */
    public interface DeepLinksListener extends WizardCallback {
        void onDeepLinkTypeClicked(DeepLinkType deepLinkType);
        void onDigitalPagesNotificationClicked();
    }

    public enum DeepLinkType {
        CARD_LOBBY,
        CARD_TRANSACTIONS,
        MONTHLY_CHARGES,
        FRAMES,
        REQUEST_LOAN,
        LOANS_LOBBY,
        FUTURE_LOANS_LOBBY
    }
}
