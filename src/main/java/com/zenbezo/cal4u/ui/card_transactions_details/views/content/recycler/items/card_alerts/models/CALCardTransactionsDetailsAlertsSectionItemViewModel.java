/*
 * Builds the alerts section of the card transactions screen from a card model: foreign-currency
 * totals, upcoming debits, immediate debits, alerts for non-current bank accounts, and, for HHK
 * cards only, a fix-debit item. getInstance is the entry point. It switches on the card type to
 * one of four factory methods, then stamps the two dates onto the result. The factories share
 * static helpers that read the active bank account and build the item lists. After construction,
 * isHoldsContent checks the lists, strings, dates and the caller's context to report whether
 * anything is left to show.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the lists and strings for one alerts section. List fields may be empty but are never null
 * when built through getInstance, because every factory passes a list it created.
 */
public class CALCardTransactionsDetailsAlertsSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel
{
    public ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges;
    public ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits;
    public ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits;
    public ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlerts;
    /**
     * Null unless setFixDebitAmount is called, which among the factories happens only for HHK
     * cards.
     */
    public CALCardTransactionsDetailsFixDebitAlertItemViewModel fixDebitModel;
    public CALCardTransactionsDetailsActivityLogic.CardTypes cardType;
    public String statusForDisplay;
    public String actionButtonName;
    public String moreDetailsTitle;
    public String moreDetailsDesc;
    /**
     * Not set by the constructor. getInstance fills this and cardCurrentDebitDate after the
     * factory returns, so instances built directly leave both null.
     */
    public Date currentDate;
    public Date cardCurrentDebitDate;

    /**
     * Stores each argument by reference without copying, so later changes to a passed list show up
     * in this section.
     */
    public CALCardTransactionsDetailsAlertsSectionItemViewModel(
            ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges,
            ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits,
            ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits,
            ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlerts,
            CALCardTransactionsDetailsActivityLogic.CardTypes cardType, String statusForDisplay, String actionButtonName, String moreDetailsTitle, String moreDetailsDesc)
    {
        this.foreignCharges = foreignCharges;
        this.futureDebits = futureDebits;
        this.immediateDebits = immediateDebits;
        this.changedBankAccountAlerts = changedBankAccountAlerts;
        this.cardType = cardType;
        this.statusForDisplay = statusForDisplay;
        this.actionButtonName = actionButtonName;
        this.moreDetailsTitle = moreDetailsTitle;
        this.moreDetailsDesc = moreDetailsDesc;
    }

    public CALCardTransactionsDetailsFixDebitAlertItemViewModel getFixDebitModel() {
        return fixDebitModel;
    }

    /**
     * Picks the factory by card type and then sets both dates on the result, since no factory
     * receives cardCurrentDebitDate. The CHOICE check in isHoldsContent reads both dates, so they
     * must be set before that call.
     */
    public static CALCardTransactionsDetailsAlertsSectionItemViewModel getInstance(CALCardTransactionsDetailsCardModel cardModel,
                                                                                   Date currentDate,
                                                                                   Date cardCurrentDebitDate,
                                                                                   boolean hasOutletForCardInManyBankAccounts) {
        // Every switch branch, including default, assigns a non-null model, so the date
        // assignments below always have a target.
        CALCardTransactionsDetailsAlertsSectionItemViewModel returnedAlertModel = null;

        switch (cardModel.getType()) {
            case HHK:
                returnedAlertModel = createHhkViewModel(cardModel, currentDate, hasOutletForCardInManyBankAccounts);
                break;
            case CHOICE:
                returnedAlertModel = createChoiceViewModel(cardModel, currentDate, hasOutletForCardInManyBankAccounts);
                break;
            case DEBIT:
                returnedAlertModel = createDebitViewModel(cardModel, currentDate);
                break;
            default:
                returnedAlertModel = createDefaultViewModel(cardModel, currentDate);
                break;
        }

        returnedAlertModel.cardCurrentDebitDate = cardCurrentDebitDate;
        returnedAlertModel.currentDate = currentDate;

        return returnedAlertModel;
    }

    /**
     * HHK and CHOICE build the same lists. When the card has an outlet across many bank accounts,
     * both skip future and immediate debits and use empty lists. Only HHK adds the fix-debit model
     * afterwards.
     */
    public static CALCardTransactionsDetailsAlertsSectionItemViewModel createHhkViewModel(CALCardTransactionsDetailsCardModel cardModel, Date currentDate, boolean hasOutletForCardInManyBankAccounts) {
        ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges = createForeignCharges(cardModel);
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits = hasOutletForCardInManyBankAccounts ? new ArrayList<>() : createFutureDebits(cardModel);
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits = hasOutletForCardInManyBankAccounts ? new ArrayList<>() : createNisImmediateDebitAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
        ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlert = createChangedBankAccountAlerts(cardModel, currentDate);

        CALCardTransactionsDetailsAlertsSectionItemViewModel hhkTypeViewModel = new CALCardTransactionsDetailsAlertsSectionItemViewModel(foreignCharges, futureDebits, immediateDebits, changedBankAccountAlert,
                cardModel.getType(),
                cardModel.getCard().getStatusForDisplay(),
                cardModel.getCard().getActionButtonName(),
                cardModel.getCard().getMoreDetailsTitle(),
                cardModel.getCard().getMoreDetailsDesc());

        // Always creates the fix-debit model, even when the amount is zero, so an HHK section
        // always reports content.
        hhkTypeViewModel.setFixDebitAmount(cardModel.getTransactionsDetails().getActiveBankAccount().getAmountForFixDebit(), cardModel.getTransactionsDetails().isBlockedCardInd(), cardModel.getCard().isCreditProductsSuitable());

        return hhkTypeViewModel;
    }

    /**
     * Sums debit amounts per currency symbol across all debit dates of the account. It skips dates
     * with no totals and symbols that are null, empty or equal to the NIS symbol resource. For
     * example, two dates holding "$" 10 and "$" 5 give one entry of "$" 15.
     */
    public static HashMap<String, Double> buildForeignCurrencyTotals(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        HashMap<String, Double> map = new HashMap<>();

        for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate chargeDate : activeBankAccount.getDebitDates()) {
            if (chargeDate.getTotalDebits() != null) {
                for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.TotalDebit debit : chargeDate.getTotalDebits()) {
                    String symbol = debit.getCurrencySymbol();
                    if (symbol != null && !symbol.isEmpty() && !symbol.equals(CALApplication.getStringByResourceId(R.string.nis_symbol))) {
                        // The first occurrence of a symbol seeds the total. Later ones add to it.
                        if (!map.containsKey(symbol)) {
                            map.put(symbol, debit.getAmount());
                        } else {
                            map.put(symbol, map.get(symbol) + debit.getAmount());
                        }
                    }
                }
            }
        }

        return map;
    }

    /**
     * Turns each currency total into one list item. The source is a HashMap, so the order of the
     * items is not fixed.
     */
    public static ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> createForeignChargesList(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        Map<String, Double> map = buildForeignCurrencyTotals(activeBankAccount);

        ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> list = new ArrayList<>();

        for (Map.Entry<String, Double> entry : map.entrySet()) {
            String currencySymbol = entry.getKey();
            Double amount = entry.getValue();

            list.add(
                    new CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel(amount, currencySymbol)
            );
        }

        return list;
    }

    /**
     * Creates one alert for each bank account that is not the current one. Each alert joins that
     * account's nonzero NIS, dollar and euro totals, from both debit dates and immediate debits,
     * into a single text. It also adds the account number, bank name and a month name taken from
     * the given date, which getInstance passes as currentDate.
     */
    public static ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> createChangedBankAccountAlerts(CALCardTransactionsDetailsCardModel cardModel, Date cardMonthYearDate) {
        ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlertItemViewModels = new ArrayList<>();

        for (CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount : cardModel.getTransactionsDetails().getBankAccounts()) {
            if (!bankAccount.isCurrentBankAccountInd()) {
                double nisAmount = bankAccount.getNisAmountForAllDebitDates() + bankAccount.getNisAmountForAllImmediateDebits();
                double dollarAmount = bankAccount.getDollarAmountForAllDebitDates() + bankAccount.getDollarAmountForAllImmediateDebit();
                double euroAmount = bankAccount.getEuroAmountForAllDebitDates() + bankAccount.getEuroAmountForAllImmediateDebits();
                StringBuilder totalChargeSb = new StringBuilder();

                // A currency whose combined amount is exactly zero is left out of the text. If all
                // three are zero, the text is empty, but the alert is still added.
                if (nisAmount != 0) {
                    String nisText = CALUtils.getAmountWithNisSymbol(CALApplication.getAppContext(), nisAmount);
                    totalChargeSb.append(nisText);
                }

                if (dollarAmount != 0) {
                    String dollarText = CALUtils.getAmountWithCurrencySymbol(CALApplication.getAppContext(), dollarAmount, CALApplication.getStringByResourceId(R.string.dollar_symbol));
                    // The dollar and euro parts are each preceded by a space as the separator.
                    // When the NIS part is missing, the text therefore starts with a space.
                    totalChargeSb.append(" ").append(dollarText);
                }

                if (euroAmount != 0) {
                    String euroText = CALUtils.getAmountWithCurrencySymbol(CALApplication.getAppContext(), euroAmount, CALApplication.getStringByResourceId(R.string.euro_symbol));
                    totalChargeSb.append(" ").append(euroText);
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(cardMonthYearDate);
                // Calendar.MONTH is zero-based, so March gives 2 and the +1 turns it into 3 for
                // getMonthText.
                int cardMonth = calendar.get(Calendar.MONTH) + 1;
                String cardMonthText = CALDateUtil.getMonthText(CALApplication.getAppContext(), cardMonth);

                CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel model = new CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel(
                        totalChargeSb.toString(),
                        bankAccount.getBankAccountNum(),
                        bankAccount.getBankName(),
                        cardMonthText
                );

                changedBankAccountAlertItemViewModels.add(model);
            }
        }

        return changedBankAccountAlertItemViewModels;
    }

    /**
     * Same lists as HHK but without a fix-debit model.
     */
    public static CALCardTransactionsDetailsAlertsSectionItemViewModel createChoiceViewModel(CALCardTransactionsDetailsCardModel cardModel, Date currentDate, boolean hasOutletForCardInManyBankAccounts) {
        ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges = createForeignCharges(cardModel);
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits = hasOutletForCardInManyBankAccounts ? new ArrayList<>() : createFutureDebits(cardModel);
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits = hasOutletForCardInManyBankAccounts ? new ArrayList<>() : createNisImmediateDebitAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
        ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlert = createChangedBankAccountAlerts(cardModel, currentDate);
        return new CALCardTransactionsDetailsAlertsSectionItemViewModel(foreignCharges, futureDebits, immediateDebits, changedBankAccountAlert,
                cardModel.getType(),
                cardModel.getCard().getStatusForDisplay(),
                cardModel.getCard().getActionButtonName(),
                cardModel.getCard().getMoreDetailsTitle(),
                cardModel.getCard().getMoreDetailsDesc());
    }

    /**
     * Debit cards show no foreign-charge totals and no future debits. Their immediate debits hold
     * at most one foreign-currency alert.
     */
    public static CALCardTransactionsDetailsAlertsSectionItemViewModel createDebitViewModel(CALCardTransactionsDetailsCardModel cardModel, Date currentDate) {
        ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges = new ArrayList<>();
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits = new ArrayList<>();
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits = createImmediateForeignChargesAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
        ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlert = createChangedBankAccountAlerts(cardModel, currentDate);
        return new CALCardTransactionsDetailsAlertsSectionItemViewModel(foreignCharges, futureDebits, immediateDebits, changedBankAccountAlert,
                cardModel.getType(),
                cardModel.getCard().getStatusForDisplay(),
                cardModel.getCard().getActionButtonName(),
                cardModel.getCard().getMoreDetailsTitle(),
                cardModel.getCard().getMoreDetailsDesc());
    }

    /**
     * Used for every type not matched above. It always builds future debits, and builds immediate
     * debits with createImmediateDebitAlerts instead of the NIS variant.
     */
    public static CALCardTransactionsDetailsAlertsSectionItemViewModel createDefaultViewModel(CALCardTransactionsDetailsCardModel cardModel, Date currentDate) {
        ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> foreignCharges = createForeignCharges(cardModel);
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> futureDebits = createFutureDebits(cardModel);
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> immediateDebits = createImmediateDebitAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
        ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> changedBankAccountAlert = createChangedBankAccountAlerts(cardModel, currentDate);

        return new CALCardTransactionsDetailsAlertsSectionItemViewModel(foreignCharges, futureDebits, immediateDebits, changedBankAccountAlert, cardModel.getType(),
                cardModel.getCard().getStatusForDisplay(),
                cardModel.getCard().getActionButtonName(),
                cardModel.getCard().getMoreDetailsTitle(),
                cardModel.getCard().getMoreDetailsDesc());
    }

    /**
     * HHK and CHOICE start future debits from the second debit date. All other types start from
     * the third. Only createDefaultViewModel reaches the default branch through getInstance.
     */
    public static ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> createFutureDebits(CALCardTransactionsDetailsCardModel cardModel) {
        switch (cardModel.getType()) {
            case HHK:
            case CHOICE:
                return createFutureDebitAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
            default:
                return createLaterDebitAlerts(cardModel.getTransactionsDetails().getActiveBankAccount());
        }
    }

    public static ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> createForeignCharges(CALCardTransactionsDetailsCardModel cardModel) {
        return createForeignChargesList(cardModel.getTransactionsDetails().getActiveBankAccount());
    }

    /**
     * Skips the first two debit dates and creates one alert for each remaining date, using the
     * date's total debit and a title built from its day and month. For example, four debit dates
     * produce alerts for the dates at index 2 and 3.
     */
    public static ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> createLaterDebitAlerts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> list = new ArrayList<>();

        // With two or fewer debit dates, the list stays empty.
        if (activeBankAccount.getDebitDates().size() > 2) {
            for (int i = 2; i < activeBankAccount.getDebitDates().size(); i++) {
                CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate chargeDate = activeBankAccount.getDebitDates().get(i);
                String dateSlashFormatted = CALDateUtil.getSlashedDayAndMonthDate(chargeDate.getDate());
                String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_date, dateSlashFormatted);

                list.add(
                        new CALCardTransactionsDetailsDebitAlertItemViewModel(
                                chargeDate.getTotalDebit(),
                                chargeDate.getDebitReason(),
                                title
                        )
                );
            }
        }

        return list;
    }

    /**
     * Skips only the first debit date and uses the CHOICE/HHK debit amount instead of the total
     * debit. For example, three dates give alerts for index 1 and 2.
     */
    public static ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> createFutureDebitAlerts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> list = new ArrayList<>();

        if (activeBankAccount.getDebitDates().size() > 1) {
            for (int i = 1; i < activeBankAccount.getDebitDates().size(); i++) {
                CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate chargeDate = activeBankAccount.getDebitDates().get(i);
                String dateSlashFormatted = CALDateUtil.getSlashedDayAndMonthDate(chargeDate.getDate());
                String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_date, dateSlashFormatted);

                list.add(
                        new CALCardTransactionsDetailsDebitAlertItemViewModel(
                                chargeDate.getChoiceHHKDebit(),
                                chargeDate.getDebitReason(),
                                title
                        )
                );
            }
        }

        return list;
    }

    /**
     * Returns an empty list or a single alert with no NIS amount, holding the positive dollar and
     * euro immediate totals under the foreign-charges title. NIS immediate debits are ignored
     * here.
     */
    public static ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> createImmediateForeignChargesAlerts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> list = new ArrayList<>();

        if (activeBankAccount.getImmidiateDebits() != null) {
            double dollarAmount = activeBankAccount.getImmidiateDebits().getTotalDollarAmount();
            double euroAmount = activeBankAccount.getImmidiateDebits().getTotalEuroAmount();


            ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> immediateDebitForeignCurrencies = new ArrayList<>();

            // Only strictly positive amounts are listed. Zero or negative dollar and euro totals
            // are dropped.
            if (dollarAmount > 0) {
                immediateDebitForeignCurrencies.add(
                        new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.dollar_symbol), dollarAmount)
                );
            }

            if (euroAmount > 0) {
                immediateDebitForeignCurrencies.add(
                        new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.euro_symbol), euroAmount)
                );
            }

            // No alert is added when neither currency has a positive amount.
            if (immediateDebitForeignCurrencies.size() > 0) {
                CALCardTransactionsDetailsImmediateDebitAlertItemViewModel item = new CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(
                        null,
                        CALApplication.getStringByResourceId(R.string.card_transactions_details_foreign_charges_alert),
                        immediateDebitForeignCurrencies
                );

                list.add(item);
            }
        }

        return list;
    }

    /**
     * Builds immediate-debit alerts only when the account has more than one debit date, or when
     * its immediate debits contain a foreign debit. It can return a NIS alert, a foreign alert,
     * both, or none.
     */
    public static ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> createImmediateDebitAlerts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> list = new ArrayList<>();

        // Both sides check activeBankAccount for null. A null account or missing data on both
        // sides gives an empty list.
        if (
                (activeBankAccount != null && activeBankAccount.getDebitDates() != null &&
                        activeBankAccount.getDebitDates().size() > 1)
                        ||
                        (activeBankAccount != null && activeBankAccount.getImmidiateDebits() != null &&
                                activeBankAccount.getImmidiateDebits().doesHaveForeignDebit())) {

            if (activeBankAccount.getImmidiateDebits() != null) {
                double nisAmount = activeBankAccount.getImmidiateDebits().getTotalNisAmount();
                double dollarAmount = activeBankAccount.getImmidiateDebits().getTotalDollarAmount();
                double euroAmount = activeBankAccount.getImmidiateDebits().getTotalEuroAmount();


                ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> immediateDebitForeignCurrencies = new ArrayList<>();

                if (dollarAmount > 0) {
                    immediateDebitForeignCurrencies.add(
                            new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.dollar_symbol), dollarAmount)
                    );
                }

                if (euroAmount > 0) {
                    immediateDebitForeignCurrencies.add(
                            new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.euro_symbol), euroAmount)
                    );
                }

                // A nonzero NIS amount is shown only when there are at least two debit dates.
                // Otherwise it is zeroed, which also switches the foreign alert below to the
                // foreign-only title.
                if (nisAmount != 0) {
                    if (activeBankAccount.getDebitDates().size() < 2) {
                        nisAmount = 0;
                    } else {

                        // The NIS alert carries the same foreign-currency list object as the
                        // foreign alert added below.
                        CALCardTransactionsDetailsImmediateDebitAlertItemViewModel nisImmediateDebitAlertItemViewModel = new CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(
                                nisAmount,
                                CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_alert),
                                immediateDebitForeignCurrencies
                        );

                        list.add(nisImmediateDebitAlertItemViewModel);
                    }
                }

                // Example: NIS 100 and $20 with three debit dates give a NIS alert plus a foreign
                // alert, both titled as immediate debit. The same amounts with one debit date give
                // only the foreign alert, under the foreign immediate-debit title.
                if (immediateDebitForeignCurrencies.size() > 0) {
                    String debitTitle = CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_alert);
                    if (nisAmount == 0) {
                        debitTitle = CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_foreign_debit_alert);
                    }
                    CALCardTransactionsDetailsImmediateDebitAlertItemViewModel foreignCurrenciesImmediateDebitAlertViewModel = new CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(
                            null,
                            debitTitle,
                            immediateDebitForeignCurrencies
                    );

                    list.add(foreignCurrenciesImmediateDebitAlertViewModel);
                }
            }
        }

        return list;
    }

    /**
     * Used by HHK and CHOICE. It produces at most one alert: a NIS alert carrying any positive
     * dollar and euro amounts when the NIS total is nonzero. Otherwise it produces a foreign-only
     * alert with a null amount, and both use the immediate-debit title. Unlike
     * createImmediateDebitAlerts, it does not depend on how many debit dates exist.
     */
    public static ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> createNisImmediateDebitAlerts(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount activeBankAccount) {
        ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> list = new ArrayList<>();

        if (activeBankAccount.getImmidiateDebits() != null) {
            double nisAmount = activeBankAccount.getImmidiateDebits().getTotalNisAmount();
            double dollarAmount = activeBankAccount.getImmidiateDebits().getTotalDollarAmount();
            double euroAmount = activeBankAccount.getImmidiateDebits().getTotalEuroAmount();

            ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> immediateDebitForeignCurrencies = new ArrayList<>();

            if (dollarAmount > 0) {
                immediateDebitForeignCurrencies.add(
                        new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.dollar_symbol), dollarAmount)
                );
            }

            if (euroAmount > 0) {
                immediateDebitForeignCurrencies.add(
                        new CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel(CALApplication.getStringByResourceId(R.string.euro_symbol), euroAmount)
                );
            }

            // A negative NIS total is nonzero, so it also produces a NIS alert.
            if (nisAmount != 0) {
                CALCardTransactionsDetailsImmediateDebitAlertItemViewModel nisImmediateDebitAlertItemViewModel = new CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(
                        nisAmount,
                        CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_alert),
                        immediateDebitForeignCurrencies
                );

                list.add(nisImmediateDebitAlertItemViewModel);
            } else {
                if (immediateDebitForeignCurrencies.size() > 0) {
                    CALCardTransactionsDetailsImmediateDebitAlertItemViewModel foreignCurrenciesImmediateDebitAlertViewModel = new CALCardTransactionsDetailsImmediateDebitAlertItemViewModel(
                            null,
                            CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_alert),
                            immediateDebitForeignCurrencies
                    );

                    list.add(foreignCurrenciesImmediateDebitAlertViewModel);
                }
            }
        }

        return list;
    }

    /**
     * Returns true as soon as any source of content is found: a non-empty list, a fix-debit model,
     * a non-empty status text, a CHOICE card whose current date and debit date fall in the same
     * month, or a context that is the kids transactions activity. It returns false only when every
     * check fails.
     */
    public boolean isHoldsContent(Context context) {
        if (this.foreignCharges != null && this.foreignCharges.size() > 0) {
            return true;
        }

        if (this.futureDebits != null && this.futureDebits.size() > 0) {
            return true;
        }

        if (this.immediateDebits != null && this.immediateDebits.size() > 0) {
            return true;
        }

        if (this.fixDebitModel != null) {
            return true;
        }

        if (this.statusForDisplay != null && !this.statusForDisplay.isEmpty()) {
            return true;
        }

        if (changedBankAccountAlerts != null && changedBankAccountAlerts.size() > 0) {
            return true;
        }

        // This check depends on currentDate and cardCurrentDebitDate, which only getInstance sets.
        if (this.cardType == CALCardTransactionsDetailsActivityLogic.CardTypes.CHOICE
                && CALDateUtil.areMonthsEquals(currentDate, cardCurrentDebitDate)) {
            return true;
        }

        // For the kids activity, the section counts as having content even when everything else is
        // empty.
        if (context instanceof CALKidsCardTransactionsDetailsActivity) {
            return true;
        }

        return false;
    }

    /**
     * Replaces any existing fix-debit model. Once called, isHoldsContent always returns true.
     */
    public void setFixDebitAmount(double amountForFixDebit, boolean isBlockedCard, boolean isCardEligibleForUpgrade) {
        this.fixDebitModel =  new CALCardTransactionsDetailsFixDebitAlertItemViewModel(amountForFixDebit, isBlockedCard, isCardEligibleForUpgrade);
    }

    public String getActionButtonName() {
        return actionButtonName;
    }

    public Date getCardCurrentDebitDate() {
        return cardCurrentDebitDate;
    }

    public CALCardTransactionsDetailsActivityLogic.CardTypes getCardType() {
        return cardType;
    }

    public ArrayList<CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel> getChangedBankAccountAlertItemViewModel() {
        return this.changedBankAccountAlerts;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public ArrayList<CALCardTransactionsDetailsForeignCurrencyChargesItemViewModel> getForeignCharges() {
        return foreignCharges;
    }

    public ArrayList<CALCardTransactionsDetailsDebitAlertItemViewModel> getFutureDebits() {
        return futureDebits;
    }

    public ArrayList<CALCardTransactionsDetailsImmediateDebitAlertItemViewModel> getImmediateDebits() {
        return immediateDebits;
    }

    public String getMoreDetailsDesc() {
        return moreDetailsDesc;
    }

    public String getMoreDetailsTitle() {
        return moreDetailsTitle;
    }

    public String getStatusForDisplay() {
        return statusForDisplay;
    }
}
