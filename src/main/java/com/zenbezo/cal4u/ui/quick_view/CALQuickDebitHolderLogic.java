/*
 * Turns quick-view account data into calls on a HolderView. initData shows the bank account line
 * when both name and number are present, then the debit card's monthly total, then one or two
 * debit dates, and always ends with stopAnimation. Each debit date is split into one main amount,
 * the total with currency code 3, plus a list of the other currency totals. Its position is chosen
 * by how many dates there are.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CALQuickDebitHolderLogic {

    /**
     * Where a debit date is placed: Single when it is the only one, Right for the first of two and
     * Left for the second.
     */
    public enum Options {
        Left,
        Right,
        Single
    }
    public interface HolderView {
        void setAccountDisplay(String accountDisplay);
        void setDebitCardDisplay(BigDecimal amount, String title);
        void setDebit(String date, BigDecimal amount, ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> otherDebits, Options options,boolean isSpecialCardInd);
        void stopAnimation();
    }

    public final Context context;
    public final HolderView listener;

    public CALQuickDebitHolderLogic(HolderView listener, Context context) {
        this.context = context;
        this.listener = listener;

    }

    public final void showDebitCardTotal(CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard) {
        BigDecimal amount = debitCard.getTotalTransactionsThisMonth();
        String title = context.getResources().getString(R.string.quick_look_total_debits);

        listener.setDebitCardDisplay(amount,title);
    }

    /**
     * An empty list shows nothing. With three or more dates, only the first two are shown, through
     * showTwoDebitDates.
     */
    public final void showDebitDates(List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates) {
        if (debitDates.size() == 1) {
            CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate debitDate = debitDates.get(0);
            showDebitDate(debitDate, Options.Single,debitDate.isSpecialCardInd());
        } else if (!debitDates.isEmpty()) {
            showTwoDebitDates(debitDates);
        }
    }

    /**
     * When the date text is null or empty, that raw value is passed on as the title without
     * formatting.
     */
    public final void showDebitDate(CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate debitDate, Options options,boolean isSpecialCardInd) {
        String title = debitDate.getDebitDate();
        if (hasText(title)) {
            String formattedDate = CALDateUtil.getFullSlashedDateShortYear(title);
            title = context.getResources().getString(R.string.quick_look_debit_in, formattedDate);
        }

        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> totalDebits = debitDate.getTotalDebits();

        // Stays zero when no total has currency code 3. If several totals match, the last one in
        // the list wins.
        BigDecimal sortedAmount = BigDecimal.ZERO;
        ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> othersTotal = new ArrayList<>();

        if (totalDebits != null) {
            for (CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit totalItem : totalDebits) {

                BigDecimal currentId = totalItem.getCurrencyCode();
                // Uses compareTo instead of equals, so a code with a different scale, such as 3.0,
                // still matches.
                if (new BigDecimal(3).compareTo(currentId) == 0) {
                    sortedAmount = totalItem.getTotalDebit();

                } else {
                    othersTotal.add(totalItem);
                }
            }
        }

        listener.setDebit(title, sortedAmount, othersTotal,options,isSpecialCardInd);

    }

    /**
     * Reads indexes 0 and 1, so the list must hold at least two dates. showDebitDates calls it
     * only in that case.
     */
    public final void showTwoDebitDates(List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates) {
        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate debitDate1 =  debitDates.get(0);
        showDebitDate(debitDate1, Options.Right,debitDate1.isSpecialCardInd());
        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate debitDate2 =  debitDates.get(1);
        showDebitDate(debitDate2, Options.Left,debitDate2.isSpecialCardInd());
    }
    public final boolean hasText(String text)
    {
        return text != null && !text.isEmpty();
    }

    public void initData(CALQuickLookDebitItemData debitItemData){

        String bankName = debitItemData.getBankName();
        String accountNumber = debitItemData.getBankAccountNum();
        // setAccountDisplay is called only when both values are non-empty, so a missing name or
        // number leaves the account line untouched.
        if (hasText(bankName) && hasText(accountNumber)) {
            String accountDisplay = context.getResources().getString(R.string.quick_look_to_account, bankName, accountNumber);
            listener.setAccountDisplay(accountDisplay);
        }

        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard = debitItemData.getDebitCard();

        if (debitCard != null) {
            showDebitCardTotal(debitCard);
        }

        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates = debitItemData.getDebitDates();
        if (debitDates != null) {
            showDebitDates(debitDates);
        }
        // Runs on every path, even when the card and the dates are both null, so the loading
        // animation always stops.
        listener.stopAnimation();
    }


}
