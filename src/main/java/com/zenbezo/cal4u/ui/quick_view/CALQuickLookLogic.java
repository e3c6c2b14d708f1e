/*
 * Turns the quick-info result held by the view model into a flat list of debit items and passes it
 * to the screen through the LogicView callbacks. initData reads the result, decides whether bank
 * details are shown, builds the items, and then either installs an adapter or asks the view to
 * remove the quick view. Each account yields one item per pair of debit dates, plus one item for a
 * debit card with a positive monthly total.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CALQuickLookLogic {

    public final LogicView listener;
    public final Context context;

    public final CALQuickViewViewModel viewModel;

    public interface LogicView {
        void setAdapter(CALQuickDebitsAdapter adapter, ArrayList<CALQuickLookDebitItemData> debitItems);

        void removeQuickViewFromScreen();
        void hideTabs();
    }

    public CALQuickLookLogic(LogicView listener, Context context,CALQuickViewViewModel viewModel) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    /**
     * Debit dates are grouped two per item. With five dates, i takes the values 0, 2 and 4, giving
     * items of sizes 2, 2 and 1, because index 4 equals size minus one and has no partner. Null
     * accounts give an empty list.
     */
    public final ArrayList<CALQuickLookDebitItemData> buildDebitItems(List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accounts, boolean isMultipleAccounts) {
        ArrayList<CALQuickLookDebitItemData> itemDataList = new ArrayList<>();
        if (accounts == null) {
            return itemDataList;
        }

        for (CALGetQuickInfoData.CALGetQuickInfoDataResult.Account account : accounts) {

            String uniqueAccountID = account.getBankAccountUniqueId();

            String bankName = ""; // This will be empty for single account
            String bank = ""; // This will be empty for single account
            if (isMultipleAccounts) {
                bankName = account.getBankName();
                bank = account.getBankAccountNum();
            }

            List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates = account.getDebitDates();

            if (debitDates != null) {

                for (int i = 0; i < debitDates.size(); i += 2) {
                    ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> currentDebitDates = new ArrayList<>();
                    currentDebitDates.add(debitDates.get(i));
                    if (i != debitDates.size() - 1) {
                        currentDebitDates.add(debitDates.get(i + 1));
                    }

                    itemDataList.add(new CALQuickLookDebitItemData(bankName, bank,uniqueAccountID, null, currentDebitDates));

                }
            }

            CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard = account.getDebitCard();

            if (debitCard != null) {
                BigDecimal totalTransactionsThisMonth = debitCard.getTotalTransactionsThisMonth();
                // compareTo returns 1 only for a total above zero, so a zero or negative total
                // adds no card item.
                if (totalTransactionsThisMonth != null && totalTransactionsThisMonth.compareTo(BigDecimal.ZERO) == 1) {
                    itemDataList.add(new CALQuickLookDebitItemData(bankName, bank,uniqueAccountID, debitCard, null));
                }
            }
        }
        return itemDataList;
    }


    public void initData() {

        CALGetQuickInfoData.CALGetQuickInfoDataResult result = viewModel.getGetQuickInfoDataResult();
        // When the result is null, no callback is made.
        if (result != null) {
            List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accounts = result.getAccounts();

            // A null or empty account list counts as multiple accounts; only exactly one account
            // hides the bank name and number.
            boolean isMultipleAccounts = !(accounts != null && accounts.size() == 1);
            ArrayList<CALQuickLookDebitItemData> debitItems = buildDebitItems(accounts, isMultipleAccounts);
            // With zero items, hideTabs runs and then removeQuickViewFromScreen also runs.
            if (debitItems.size()<2){
                listener.hideTabs();
            }
            if (debitItems.size() > 0) {
                // The context must be an AppCompatActivity, or this cast throws.
                CALQuickDebitsAdapter adapter = new CALQuickDebitsAdapter((AppCompatActivity) context, debitItems);
                listener.setAdapter(adapter, debitItems);
            } else {
                listener.removeQuickViewFromScreen();
            }
        }
    }
}
