/*
 * Holds the shared widget state and turns a quick-info result into the texts and click targets the
 * widgets draw. A refresh runs updateWidgetFromApp, then the hash check, then the quick-info
 * fetch, then setResultAndUpdateWidgets. That last step stores the result, raises both per-widget
 * flags and the updateFromApp flag, and broadcasts an update to the medium and small providers.
 * The medium provider draws the stored result while updateFromApp is set and then clears its own
 * flag; updateFromApp drops only once both flags are clear. With no hash or a failed fetch, the
 * broadcasts go out with nothing new stored.
 */
package com.zenbezo.cal4u.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RemoteViews;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.data.view_models.settings.IsHashExistRequest;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickLookDebitItemData;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalWidgetLogic {
    public static String logTag = "WidgetLogic";

    /**
     * Created lazily by getInstance; all state below lives on this one object and is shared by the
     * static helpers and the providers.
     */
    public static CalWidgetLogic instance;
    /**
     * Last result stored by setResultAndUpdateWidgets; a provider reads it in onUpdate only while
     * updateFromApp is set.
     */
    public CALGetQuickInfoData.CALGetQuickInfoDataResult quickInfoResult;
    /**
     * Per-widget pending flags, raised together in setResultAndUpdateWidgets and cleared by a
     * provider after it draws, or by the medium provider's broadcast helper when no medium widget
     * is placed.
     */
    public boolean needToUpdateMediumWidget, needToUpdateSmallWidget;
    /**
     * True while a stored result is waiting to be drawn; setUpdateFromApp decides when it may
     * drop.
     */
    public boolean updateFromApp = false;

    public static String updatePeriodAction = "updatePeriodMillisAction";
    public static long updatePeriodMillis = TimeUnit.HOURS.toMillis(2);//how often to update the widget

    /**
     * Uses the application context rather than a caller's; updateWidgetFromApp returns early when
     * no small or medium widget is placed, so no hash check or fetch happens.
     */
    public static boolean hasWidgetInstances() {
        ComponentName componentNameSmallWidget = new ComponentName(CALApplication.instance, CalWidgetSmall.class);
        ComponentName componentNameMediumWidget = new ComponentName(CALApplication.instance, CalWidgetMedium.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(CALApplication.instance);
        int[] smallWidgetIds = appWidgetManager.getAppWidgetIds(componentNameSmallWidget);
        int[] mediumWidgetIds = appWidgetManager.getAppWidgetIds(componentNameMediumWidget);

        return smallWidgetIds.length > 0 || mediumWidgetIds.length > 0;
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized CalWidgetLogic getInstance() {
        if (instance == null) {
            instance = new CalWidgetLogic();
        }

        return instance;
    }

    /**
     * The listener receives whether a HASH_QUICK_INFO_ENCRYPT hash is stored plus the hash itself,
     * which the callbacks in this document do not use.
     */
    public static void checkHashExists(Context context, IsHashExistRequest.IsHashExistListener listener) {
        CALHashManager calHashManager = new CALHashManager(context);
        calHashManager.isHashExist(HashType.HASH_QUICK_INFO_ENCRYPT, listener);
    }

    /**
     * With a hash, quick info is fetched and stored on success; on failure, or with no hash, both
     * providers get a plain update broadcast with nothing new stored, so each provider decides
     * what to show on its own.
     */
    public static void onHashExistChecked(Context context, boolean isHashExists, String hash) {
        if (isHashExists) {
            QuickInfoRepository.Companion.getInstance().getQuickInfoDataResult(false, true, new QuickInfoRepository.QuickInfoCallback() {
                @Override
                public void onCALSetQuickInfoRequestFailure(CALErrorData errorData) {
                    CalWidgetMedium.updateWidgetFromApp(context);
                    CalWidgetSmall.updateWidgetFromApp(context);
                }

                @Override
                public void onCALSetQuickInfoRequestSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
                    onQuickInfoLoaded(responseData, context);
                }
            });
        } else {
            CalWidgetMedium.updateWidgetFromApp(context);
            CalWidgetSmall.updateWidgetFromApp(context);
        }
    }

    public static void onQuickInfoLoaded(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData, Context context) {
        setResultAndUpdateWidgets(responseData, context);
    }

    /**
     * Stores the quick info result, marks both widgets for update and asks them to refresh.
     *
     * @param responseData           quick info result
     * @param context                context
     */
    public static void setResultAndUpdateWidgets(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData, Context context) {
        // Flags and result are set before the broadcasts are sent, so a provider's onUpdate finds
        // updateFromApp true and the result already in place.
        CalWidgetLogic.getInstance().setNeedToUpdateMediumWidget(true);
        CalWidgetLogic.getInstance().setNeedToUpdateSmallWidget(true);
        CalWidgetLogic.getInstance().setCalGetQuickInfoDataResult(responseData);
        CalWidgetLogic.getInstance().setUpdateFromApp(true);

        CalWidgetMedium.updateWidgetFromApp(context);
        CalWidgetSmall.updateWidgetFromApp(context);
    }

    /**
     * Entry point for a full refresh; the hash check runs first because its answer decides between
     * fetching data and leaving the providers to their own path.
     */
    static public void updateWidgetFromApp(Context context) {
        if (!hasWidgetInstances())
            return;

        DevLogHelper.d(logTag, "updateWidgetFromApp");

        checkHashExists(context, (isHashExists, hash) -> onHashExistChecked(context, isHashExists, hash));
    }

    /**
     * Produces one item per pair of debit dates, then one item for the debit card when its monthly
     * total is above zero. Bank name and account number are filled only for multiple accounts.
     * Example: 5 dates give items [0,1], [2,3], [4]. An account with null dates adds only its card.
     */
    public final ArrayList buildDebitItems(List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accountList, boolean isMoreThanOneAccount) {
        ArrayList debitItems = new ArrayList();

        // Items keep account order, with an account's date pairs before its card item, so the
        // first item belongs to the first account that has dates or a card with a positive total.
        for (CALGetQuickInfoData.CALGetQuickInfoDataResult.Account account : accountList) {
            String bankNumber = "";
            String bankAccountNumber = "";
            if (isMoreThanOneAccount) {
                bankNumber = account.getBankName();
                bankAccountNumber = account.getBankAccountNum();
            }

            List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> dates = account.getDebitDates();
            if (dates != null) {
                // group debit dates in pairs
                for (int i = 0; i < dates.size(); i = i + 2) {
                    ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> dateList = new ArrayList();
                    dateList.add(dates.get(i));
                    // True whenever a next date exists; only the last date of an odd-sized list
                    // goes into an item on its own.
                    if (i != (dates.size() - 1)) {
                        dateList.add(dates.get(i + 1));
                    }
                    // Date items pass a null card and card items pass null dates, which is why
                    // getNextDebitTitle and getTotalDebitText find no date when the first item is
                    // a card item.
                    debitItems.add(new CALQuickLookDebitItemData(bankNumber, bankAccountNumber, null, dateList));
                }
            }
            CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard = account.getDebitCard();
            if (debitCard != null) {
                BigDecimal totalTransactionsThisMonth = debitCard.getTotalTransactionsThisMonth();
                // compareTo returns 1 only for a strictly positive total, so a zero, negative or
                // null total adds no card item.
                if (totalTransactionsThisMonth != null && totalTransactionsThisMonth.compareTo(BigDecimal.ZERO) == 1) {
                    debitItems.add(new CALQuickLookDebitItemData(bankNumber, bankAccountNumber, debitCard, null));
                }
            }
        }
        return debitItems;
    }

    /**
     * Uses only the first account, joining its bank name and account number with two spaces; a
     * null or empty list gives an empty string.
     */
    public String getBankNameAndAccount(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {

        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accountList = responseData.getAccounts();


        if (accountList == null || accountList.isEmpty()) {
            return "";
        }

        return accountList.get(0).getBankName() + "  " + accountList.get(0).getBankAccountNum();
    }

    /**
     * Pads to two decimals by text alone: "7" becomes "7.00", "7.5" becomes "7.50", while "7.25"
     * and "7.125" come back unchanged.
     */
    public final String formatAmount(String originalAmount) {
        String resultAmount = originalAmount;
        if (originalAmount.contains(".")) {
            String[] values = originalAmount.split("\\.");
            if (values.length == 2 && values[1].length() == 1) {
                resultAmount = originalAmount + "0";
            }
        } else {
            resultAmount = originalAmount + ".00";
        }
        return resultAmount;
    }

    /**
     * Picks the text from the number of balances and each entry's reason code: no entries give
     * note3, one entry goes to buildBenefitText, two entries follow the branches below, and three
     * or more fall through to an empty string.
     */
    public final String getBenefitsText(Context context, CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
        StringBuilder resultTextBuilder = new StringBuilder();

        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance> benefitBalanceList = responseData.getBenefitBalance();
        if (benefitBalanceList.isEmpty()) {
            resultTextBuilder = new StringBuilder(context.getString(R.string.financial_dashboard_customer_benefits_note3));
            return resultTextBuilder.toString();
        }
        if (benefitBalanceList.size() == 1) {
            resultTextBuilder = buildBenefitText(context, benefitBalanceList.get(0));
        } else if (benefitBalanceList.size() == 2) {
            CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance1 = benefitBalanceList.get(0);
            CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance2 = benefitBalanceList.get(1);
            int benefitBalanceReason1 = benefitBalance1.getBenefitsBalanceReason();
            int benefitBalanceReason2 = benefitBalance2.getBenefitsBalanceReason();
            // Both reason 1: the first entry's full text, a space, widget_and, then the second
            // entry's amount and company without the saved-this-month prefix.
            if (benefitBalanceReason1 == 1 && benefitBalanceReason2 == 1) {
                return buildBenefitText(context, benefitBalanceList.get(0)).append(" ").append(context.getResources().getString(R.string.widget_and)).append(context.getResources().getString(R.string.widget_customer_benefits, String.valueOf(benefitBalanceList.get(1).getBenefitBalance()), benefitBalanceList.get(1).getCreditCompanyName())).toString();
            } else if (benefitBalanceReason1 == 2 && benefitBalanceReason2 == 2) {
                return resultTextBuilder.append(context.getString(R.string.financial_dashboard_customer_benefits_note2)).toString();
            } else if (benefitBalanceReason1 == 3 && benefitBalanceReason2 == 3) {
                resultTextBuilder.append(context.getString(R.string.financial_dashboard_customer_benefits_note3));
                return resultTextBuilder.toString();
            } else if (benefitBalanceReason1 == 1) {
                return buildBenefitText(context, benefitBalanceList.get(0)).toString();
            } else if (benefitBalanceReason2 == 1) {
                return buildBenefitText(context, benefitBalanceList.get(1)).toString();
            }
        }
        return resultTextBuilder.toString();
    }

    /**
     * Appends ". " and widget_benefits_store after the benefits text; the SpannableString gets no
     * spans.
     */
    public SpannableString getBenefitsSpannable(Context context, CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
        String benefitsText = getBenefitsText(context, responseData);
        StringBuilder benefits = new StringBuilder(benefitsText).append(". ").append(context.getResources().getString(R.string.widget_benefits_store));
        return new SpannableString(benefits.toString());
    }


    /**
     * Formats the first date of the first debit item through CALDateUtil into
     * dashboard_next_debit_title. Returns an empty string for a null account list, no items, or a
     * first item that is a card item, even when a later account has dates.
     */
    public String getNextDebitTitle(Context context, CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accountList = responseData.getAccounts();
        // True for zero or two or more accounts; only a single account leaves the bank fields
        // empty in buildDebitItems.
        boolean isMoreThanOneAccount = !(accountList != null && accountList.size() == 1);
        if (accountList == null) {
            return "";
        }
        List<CALQuickLookDebitItemData> debitItems = buildDebitItems(accountList, isMoreThanOneAccount);
        CALQuickLookDebitItemData firstItem = !debitItems.isEmpty() ? debitItems.get(0) : null;
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> dateList = firstItem != null ? firstItem.getDebitDates() : null;
        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate firstDebitDate = (dateList != null && !dateList.isEmpty()) ? dateList.get(0) : null;
        String nextDebitdate = firstDebitDate != null ? firstDebitDate.getDebitDate() : null;

        if (nextDebitdate != null) {
            StringBuilder builder = new StringBuilder(context.getResources().getString(R.string.dashboard_next_debit_title, CALDateUtil.getFullSlashedDateShortYear(nextDebitdate)));
            return builder.toString();
        }

        return "";
    }

    /**
     * Follows the same first item and first date as getNextDebitTitle, then takes that date's
     * first total; a missing total or currency symbol gives an empty SpannableString.
     */
    public SpannableString getTotalDebitText(Context context, CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account> accountList = responseData.getAccounts();
        boolean isMoreThanOneAccount = !(accountList != null && accountList.size() == 1);
        if (accountList == null) {
            return new SpannableString("");
        }
        List<CALQuickLookDebitItemData> debitItems = buildDebitItems(accountList, isMoreThanOneAccount);
        CALQuickLookDebitItemData firstItem = !debitItems.isEmpty() ? debitItems.get(0) : null;
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> dateList = firstItem != null ? firstItem.getDebitDates() : null;
        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate firstDebitDate = (dateList != null && !dateList.isEmpty()) ? dateList.get(0) : null;
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> debitDateList = firstDebitDate != null ? firstDebitDate.getTotalDebits() : null;
        CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit firstTotalDebit = (debitDateList != null && !debitDateList.isEmpty()) ? debitDateList.get(0) : null;

        BigDecimal totalDebitValue = firstTotalDebit != null ? firstTotalDebit.getTotalDebit() : null;
        String totalDebitSymbol = firstTotalDebit != null ? firstTotalDebit.getCurrencySymbol() : null;

        if (totalDebitValue != null && totalDebitSymbol != null) {
            // Example: a total of 1234.5 becomes "1234.50" in formatAmount before the thousands
            // formatter runs, and the currency symbol then gets the ltr_override_symbol string on
            // each side.
            String amount = CALUtils.getThousandFormatForNumberWithDecimal(formatAmount(String.valueOf(totalDebitValue)));
            String ltrChar = context.getString(R.string.ltr_override_symbol);
            String resultAmount = ltrChar + totalDebitSymbol + ltrChar + amount;

            SpannableString symbolPlusAmountSpannable = new SpannableString(resultAmount);

            // shrink the currency symbol and the decimal part
            int symbolIndex = resultAmount.indexOf(totalDebitSymbol);
            // Size 12 with the dip flag set; this span covers one character at the symbol's first
            // position, and the second span covers the last three characters of the whole string.
            symbolPlusAmountSpannable.setSpan(new AbsoluteSizeSpan(12, true), symbolIndex, symbolIndex + 1, 0);
            if (resultAmount.contains(".")) {
                symbolPlusAmountSpannable.setSpan(new AbsoluteSizeSpan(12, true), resultAmount.length() - 3, resultAmount.length(), 0);
            }
            return symbolPlusAmountSpannable;
        }
        return new SpannableString("");
    }

    /**
     * Reads the first name through the application-wide preferences, not the passed context; a
     * null name gives the greeting with an empty name.
     */
    public String getHelloUserText(Context context) {
        String userFirstName = CALSharedPreferences.getInstance(CALApplication.instance).getUserFirstName();
        String name = userFirstName != null ? userFirstName : "";
        return context.getResources().getString(R.string.widget_hello_user, name);
    }

    /**
     * Reason 1 gives the saved-this-month string, a space and widget_customer_benefits with
     * balance and company; reasons 2 and 3 give single-company notes; any other reason leaves the
     * builder empty. Returning the builder lets getBenefitsText append to it.
     */
    public final StringBuilder buildBenefitText(Context context, CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance) {
        StringBuilder resultTextBuilder = new StringBuilder();
        int benefitBalanceReason = benefitBalance.getBenefitsBalanceReason();
        String benefitBalanceText = String.valueOf(benefitBalance.getBenefitBalance());

        if (benefitBalanceReason == 1) {
            resultTextBuilder.append(context.getResources().getString(R.string.widget_customer_benefits_you_saved_this_month));
            resultTextBuilder.append(" ");
            resultTextBuilder.append(context.getResources().getString(R.string.widget_customer_benefits, benefitBalanceText, benefitBalance.getCreditCompanyName()));
        } else if (benefitBalanceReason == 2) {
            resultTextBuilder.append(context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single2, benefitBalance.getCreditCompanyName()));
        } else if (benefitBalanceReason == 3) {
            resultTextBuilder.append(context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single3, benefitBalance.getCreditCompanyName()));
        }

        return resultTextBuilder;
    }

    /**
     * Every widget PendingIntent uses request code 0; they stay distinct because their Intents
     * differ in the data URI, which PendingIntent matching compares.
     */
    public void setMainClickIntent(Context context, RemoteViews remoteViews, int rootViewId) {
        Intent intent = new Intent(context, CALDeepLinksActivity.class);
        intent.setData(Uri.parse("https://www.cal-online.co.il/mobile?link=3000&from_widget=true"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(rootViewId, pendingIntent);
    }


    /**
     * true always sets the flag; false clears it only once both per-widget flags are already
     * false, so a provider must clear its own flag first, and the flag stays set while the other
     * widget still has to draw.
     */
    public void setUpdateFromApp(boolean updateFromApp) {
        DevLogHelper.d(logTag, "isNeedToUpdateMediumWidget= " + needToUpdateMediumWidget + ", isNeedToUpdateSmallWidget=" + needToUpdateSmallWidget);
        if (updateFromApp) {
            this.updateFromApp = true;
            DevLogHelper.d(logTag, "setUpdateFromApp end: true");
        } else {
            if (needToUpdateMediumWidget == false && needToUpdateSmallWidget == false) {
                this.updateFromApp = false;
                DevLogHelper.d(logTag, "setUpdateFromApp: false");
            }
        }
    }

    /**
     * For a caller that already holds a result: skips hasWidgetInstances, the hash check and the
     * fetch, and goes straight to storing and broadcasting.
     */
    public static void updateWidgetFromApp(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData, Context context) {
        DevLogHelper.d(logTag, "updateWidgetFromApp with response data");
        setResultAndUpdateWidgets(responseData, context);
    }

    public CALGetQuickInfoData.CALGetQuickInfoDataResult getCalGetQuickInfoDataResult() {
        return quickInfoResult;
    }

    public boolean isUpdateFromApp() {
        return updateFromApp;
    }

    public void setCalGetQuickInfoDataResult(CALGetQuickInfoData.CALGetQuickInfoDataResult calGetQuickInfoDataResult) {
        quickInfoResult = calGetQuickInfoDataResult;
    }

    public void setNeedToUpdateMediumWidget(boolean needUpdateWidget) {
        needToUpdateMediumWidget = needUpdateWidget;
    }

    public void setNeedToUpdateSmallWidget(boolean needUpdateWidget) {
        this.needToUpdateSmallWidget = needUpdateWidget;
    }
}
