/*
 * Decides what the deep-links view shows. It reads the current bank account from the session
 * manager, a per-account last-shown date from shared preferences and the cached loan data from the
 * dashboard view model. startLogic first settles the digital pages notification, which always ends
 * with onSetFramesItemVisibility, then picks exactly one of the four loan display callbacks. All
 * results go out through DeepLinksView; nothing is returned.
 */
package com.zenbezo.cal4u.ui.dashboard;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;

public class CALDashboardDeepLinksFragmentLogic {

    public LifecycleOwner view;
    public DeepLinksView listener;
    public CALDashboardViewModel dashboardViewModel;

    public CALDashboardDeepLinksFragmentLogic(LifecycleOwner view, CALDashboardViewModel dashboardViewModel, DeepLinksView listener) {
        this.view = view;
        this.dashboardViewModel = dashboardViewModel;
        this.listener = listener;
    }

    public interface DeepLinksView {
        void removeDigitalPagesNotification();
        void setDigitalPagesNotification(String headline);
        void onSetFramesItemVisibility();
        void setDefaultLoanItem();
        void setFutureLoans(GetCustLoansDataResponse.CALGetCustLoansDataResponse cusLoansData);
        void setFinishedLoansWithChoiceInsideFrame();
        void setLoanSummary(GetCustLoansDataResponse.CALGetCustLoansDataResponse cusLoansData, ArrayList<GetCustLoansDataResponse.CALLoanData> futureLoans, ArrayList<GetCustLoansDataResponse.CALLoanData> activeLoans);
    }

    public void startLogic() {
        checkDigitalPagesNotification();
        loadLoansSummary();
    }

    public final void checkDigitalPagesNotification() {
        // If the account's last digital pages date is missing or fails to parse, the notification
        // is neither added nor removed, and only the divider callback runs.
        Date lastDpServerDate = CALDateUtil.getDateFormatFromDashedServerString(CALApplication.sessionManager.getCurrentBankAccount().getLastDpDate());
        if (lastDpServerDate != null) {
            // Fallback show date for accounts that were never shown the notification
            Date epoch = CALDateUtil.getDateFormatFromDashedServerString("2001-01-01");
            CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.getAppContext());
            HashMap<String, String> hashMap = sharedPreferences.getLastDigitalPagesNotificationShowDateList();
            Date currentUserLastShowDate;
            // The stored map is keyed by the SHA-256 hash of the account's unique id, so the
            // lookup hashes the id the same way.
            if (hashMap != null && hashMap.get(CALUtils.sha256(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId())) != null) {
                currentUserLastShowDate = CALDateUtil.getDateFormatFromDashedServerString(hashMap.get(CALUtils.sha256(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId())));
            } else {
                currentUserLastShowDate = epoch;
            }

            boolean isLastShowBeforeLastDigitalPagesDate = CALDateUtil.isDateBefore(currentUserLastShowDate, lastDpServerDate);
            // The notification needs both a last show before the latest digital pages date and a
            // day count under 30. For an account never shown, the fallback date is before any
            // later digital pages date, so only the 30-day test decides.
            int daysSinceLastDp = (int) CALDateUtil.daysBetween(CALDateUtil.getCurrentDateAsCalendar(), CALDateUtil.dateToCalendarObj(lastDpServerDate));
            boolean isDateSooner = daysSinceLastDp < 30;
            if (isLastShowBeforeLastDigitalPagesDate && isDateSooner) {
                // The digital pages date is saved as the new show date before the text is chosen.
                // Later runs then compare against it, even when msgInd is empty and nothing is
                // shown.
                CALSharedPreferences.getInstance(CALApplication.getAppContext()).setLastDigitalPagesNotificationShowDateList(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId(), CALApplication.sessionManager.getCurrentBankAccount().getLastDpDate());
                if (CALApplication.sessionManager.getCurrentBankAccount().getMsgInd() != null && !CALApplication.sessionManager.getCurrentBankAccount().getMsgInd().isEmpty()) {
                    // An indicator of "1" selects the type 2 text, and any other non-empty value
                    // selects type 1.
                    if (CALApplication.sessionManager.getCurrentBankAccount().getMsgInd().equals("1")) {
                        listener.setDigitalPagesNotification(CALApplication.getStringByResourceId(R.string.dashboard_digital_pages_notification_type_2));
                    } else {
                        listener.setDigitalPagesNotification(CALApplication.getStringByResourceId(R.string.dashboard_digital_pages_notification_type_1));
                    }
                }
            } else {
                listener.removeDigitalPagesNotification();
            }
        }
        // Runs after the notification decision, so the view sees the container's final visibility
        // when choosing a divider.
        listener.onSetFramesItemVisibility();
    }

    public final void loadLoansSummary() {
        GetCustLoansDataResponse.CALGetCustLoansDataResponse cusLoansData = dashboardViewModel.getCusLoansData();
        if (cusLoansData != null) {
            ArrayList<GetCustLoansDataResponse.CALLoanData> futureLoan = cusLoansData.getLoansArrayByStatus(GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN);
            ArrayList<GetCustLoansDataResponse.CALLoanData> activeLoan = cusLoansData.getLoansArrayByStatus(GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanStatus.ACTIVE_LOAN);
            ArrayList<GetCustLoansDataResponse.CALLoanData> finishedLoan = cusLoansData.getLoansArrayByStatus(GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanStatus.FINISHED_LOAN);

            // A finished choice-inside-frame loan takes priority over all the count-based cases
            // below.
            if (hasChoiceInsideFrameLoan(activeLoan, finishedLoan, futureLoan)) {
                listener.setFinishedLoansWithChoiceInsideFrame();
            } else {
                // With zero active loans and some future loans, the future-loan item is shown.
                // With a positive count and both amounts present, the summary is shown. A null
                // count or any other mix falls back to the default request-loan item.
                if (cusLoansData.getNumOfActiveLoans() != null && cusLoansData.getNumOfActiveLoans() == 0 && futureLoan != null && !futureLoan.isEmpty()) {
                    listener.setFutureLoans(cusLoansData);
                } else if (cusLoansData.getNumOfActiveLoans() != null && cusLoansData.getNumOfActiveLoans() > 0 && cusLoansData.getTotalPaymentAmt() != null && cusLoansData.getTotalPaymentAmt() != null && cusLoansData.getTotalActiveLoansAmt() != null) {
                    listener.setLoanSummary(cusLoansData, futureLoan, activeLoan);
                } else {
                    listener.setDefaultLoanItem();
                }
            }
        } else {
            listener.setDefaultLoanItem();
        }
    }

    public final boolean hasChoiceInsideFrameLoan(ArrayList<GetCustLoansDataResponse.CALLoanData> activeLoan, ArrayList<GetCustLoansDataResponse.CALLoanData> finishedLoan, ArrayList<GetCustLoansDataResponse.CALLoanData> futureLoan) {
        // Returns true only when the active and future lists are both non-null and empty and at
        // least one finished loan is flagged as a choice inside the frame. Any null list gives
        // false.
        if (activeLoan != null && activeLoan.isEmpty()) {
            if (futureLoan != null && futureLoan.isEmpty()) {
                if (finishedLoan != null && !finishedLoan.isEmpty()) {
                    for (GetCustLoansDataResponse.CALLoanData loan : finishedLoan) {
                        if (loan.isCalChoiceInsideFrame()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
