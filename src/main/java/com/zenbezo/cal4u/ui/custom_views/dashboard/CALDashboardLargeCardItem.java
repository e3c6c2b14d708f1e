/*
 * Fills a large dashboard card. init inflates the card layout into this LinearLayout.
 * setCardItemDetails then picks a card type, passes card data to the inner card view and reveals a
 * bottom section of charges and notes. Debit cards read totals from the result's debit card list.
 * Constant-debit, choice and standard cards read the first card entry of the first big number. The
 * result is kept in a field because the debit card and notes methods read it from there, not from
 * parameters. Each list of foreign currency totals fills at most two value views, and the first
 * match goes into the second slot.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemDashboardLargeCardBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoteViewBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

import java.util.List;

public class CALDashboardLargeCardItem extends LinearLayout {

    private String SHEKEL_CURRENCY_CODE = "3";

    /**
     * Set by init; every fill method writes to the views through it.
     */
    private ItemDashboardLargeCardBinding binding;
    /**
     * Kept so init can get the inflater and later steps can load strings and inflate note views.
     */
    private Context context;
    /**
     * Assigned at the start of setCardItemDetails; setBottomCardInformationForDebitCard and
     * setPreviousInfoComments read it, so they rely on that assignment coming first.
     */
    private CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult bigNumberAndDetailsDataResult;
    /**
     * Chosen in setCardItemDetails and read by setBottomCardInformation to pick which section to
     * fill.
     */
    private CALDashboardLargeCardView.cardType cardType;


    /**
     * Each constructor stores the context before calling init, because init uses it to get the
     * layout inflater.
     */
    public CALDashboardLargeCardItem(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CALDashboardLargeCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CALDashboardLargeCardItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Inflates the large card layout, attaches it to this view as a child and keeps the binding
     * for the fill methods.
     */
    private void init() {
        // Set up the UI widgets and attributes
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_dashboard_large_card,
                this,
                true);
    }

    /**
     * A null card only stores the result and changes no views. The debit flag is checked before
     * the card's own flags, so a debit card is never typed as constant debit or choice. For
     * non-debit cards the inner card view always receives the first big number, or null when the
     * big number list is null or empty, even if the bottom section was skipped.
     */
    public void setCardItemDetails(CALInitUserData.CALInitUserDataResult.Card card, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult bigNumberAndDetailsData, boolean isDebitCard) {

        // Stored before any branch, because the debit and notes methods read this field.
        this.bigNumberAndDetailsDataResult = bigNumberAndDetailsData;
        if (card != null) {
            if (isDebitCard) {
                cardType = CALDashboardLargeCardView.cardType.DEBIT_CARD;
                // The bottom section is filled first; the get(0) that follows needs at least one
                // entry in the debit card list.
                setBottomCardInformationForDebitCard();

                //set view accountShortCard details
                this.binding.dashboardLargeCardView.setDebitCardDetails(card, bigNumberAndDetailsData.getDebitCards().get(0));
            } else {
                // Stays null when there are no big numbers, and that null is what the inner card
                // view receives.
                CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumberItem = null;
                // Fixed debit is tested before choice, so a card with both flags gets
                // CONSTANT_DEBIT.
                if (card.isFixedDebitCard()) {
                    cardType = CALDashboardLargeCardView.cardType.CONSTANT_DEBIT;
                } else if (card.isCalChoice()) {
                    cardType = CALDashboardLargeCardView.cardType.CAL_CHOICE;
                } else {
                    cardType = CALDashboardLargeCardView.cardType.STANDARD;
                }

                List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers = bigNumberAndDetailsData.getBigNumbers();
                if (bigNumbers != null && bigNumbers.size() > 0) {
                    bigNumberItem = bigNumbers.get(0);
                    // setBottomCardInformation reads the first card of the first big number, so it
                    // runs only when that entry exists.
                    if (bigNumberItem != null && bigNumberItem.getCards() != null && !bigNumberItem.getCards().isEmpty()) {
                        setBottomCardInformation(bigNumbers);
                    }
                }

                //set view accountShortCard details
                this.binding.dashboardLargeCardView.setCardDetails(card, bigNumberItem);
            }
        }

    }

    /**
     * Routes by cardType: choice and constant debit share one fill, and standard cards get the
     * first card entry of the first big number, which the caller has already checked.
     */
    private void setBottomCardInformation(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers) {
        switch (cardType) {
            case CAL_CHOICE:
            case CONSTANT_DEBIT:
                setBottomCardInformationForCalChoiceCardOrConstantDebitCard(bigNumbers);
                break;
            case DEBIT_CARD:
                setBottomCardInformationForDebitCard();
                break;
            case STANDARD:
                setBottomCardInformationForStandardCard(bigNumbers.get(0).getCards().get(0));
                break;
            default:
                break;
        }
    }


    /**
     * Fills the constant-debit section from the first card entry. Example with previous debit
     * totals [NIS 100, USD 20, EUR 5, GBP 3]: USD goes into value2, EUR into value1, GBP is not
     * shown, and NIS 100 becomes the last charge. A non-null basket amount adds postponed charges,
     * and the previous-account notes come last.
     */
    private void setBottomCardInformationForCalChoiceCardOrConstantDebitCard(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers) {
        CALCurrencyUtil calCurrencyUtil;
        // Needs a first big number with a first card whose previous debit is non-null; only the
        // totals list is checked for null below.
        CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards cardNumbers = bigNumbers.get(0).getCards().get(0);
        List<CALGetBigNumberAndDetailsData.TotalDebits> totalDebits = cardNumbers.getPrevDebit().getTotalDebits();
        if (totalDebits != null) {
            // Counts non-NIS totals to choose the slot: the first goes to value2, the second to
            // value1.
            int numberOfForeignCurrencies = 0;
            for (CALGetBigNumberAndDetailsData.TotalDebits totalDebits1 : totalDebits) {
                calCurrencyUtil = CALCurrencyUtil.getCurrency(totalDebits1.getCurrencyCode());
                if (calCurrencyUtil != CALCurrencyUtil.NIS) {
                    numberOfForeignCurrencies += 1;
                    // The first foreign total also reveals the container and the foreign exchange
                    // row.
                    if (numberOfForeignCurrencies == 1) {
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardOtherChargesLayout.setVisibility(VISIBLE);
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchange.setVisibility(VISIBLE);
                        // The title is formatted with the previous debit's formatted date.
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeTitle.setText(context.getString(R.string.financial_dashboard_constant_debit_card_foreign_exchange_title, cardNumbers.getPrevDebit().getDebitDateFormatted()));

                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue2.setVisibility(VISIBLE);
                        // A recognised currency is set directly; NO_CURRENCY falls back to the
                        // symbol text carried in the data.
                        if (calCurrencyUtil != CALCurrencyUtil.NO_CURRENCY) {
                            binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue2.setCurrency(calCurrencyUtil);
                        } else {
                            binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue2.setSpecialCurrency(totalDebits1.getCurrencySymbol());
                        }
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue2.setDecimal(true);
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue2.setText(totalDebits1.getTotalDebit());
                    } else {
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue1.setVisibility(VISIBLE);
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue1.setCurrency(calCurrencyUtil);
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue1.setDecimal(true);
                        binding.constantDebitCardOtherChargesLayout.constantDebitCardForeignExchangeValue1.setText(totalDebits1.getTotalDebit());
                        // Stops after the second foreign total, so any later ones are left out.
                        break;
                    }
                }
            }
        }

        // Like the loop above, this one is skipped when the list of totals is null.
        if (totalDebits != null) {
        for (CALGetBigNumberAndDetailsData.TotalDebits totalDebits12 : totalDebits) {
            CALCurrencyUtil currencyUtil = CALCurrencyUtil.getCurrency(totalDebits12.getCurrencyCode());
            // Only the first NIS total is shown; the break below ends the search.
            if (currencyUtil == CALCurrencyUtil.NIS) {
                binding.notesLayout.setVisibility(VISIBLE);
                binding.constantDebitCardOtherChargesLayout.constantDebitCardOtherChargesLayout.setVisibility(VISIBLE);
                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastCharge.setVisibility(VISIBLE);

                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastCharge.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                /*--- * update LastCharge-value-view ---*/
                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastChargeValue1.setVisibility(VISIBLE);
                // Fixed to NIS because this branch runs only on an NIS match.
                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastChargeValue1.setCurrency(CALCurrencyUtil.NIS);
                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastChargeValue1.setDecimal(true);
                binding.constantDebitCardOtherChargesLayout.constantDebitCardLastChargeValue1.setText(totalDebits12.getTotalDebit());
                break;
            }
        }
        }


        // Needs non-null additional info. A null amount skips the postponed row, and the currency
        // here comes as a symbol string, not a code.
        String totalBasketAmount = cardNumbers.getAdditionalInfo().getTotalBasketAmount();

        if (totalBasketAmount != null) {
            binding.notesLayout.setVisibility(VISIBLE);
            binding.constantDebitCardOtherChargesLayout.constantDebitCardOtherChargesLayout.setVisibility(VISIBLE);
            binding.constantDebitCardOtherChargesLayout.constantDebitCardPostponedCharges.setVisibility(VISIBLE);

            binding.constantDebitCardOtherChargesLayout.constantDebitCardPostponedChargesValue.setVisibility(VISIBLE);
            // Uses the basket's own symbol text instead of mapping a currency code.
            binding.constantDebitCardOtherChargesLayout.constantDebitCardPostponedChargesValue.setSpecialCurrency(cardNumbers.getAdditionalInfo().getBasketCurrencySymbol());
            binding.constantDebitCardOtherChargesLayout.constantDebitCardPostponedChargesValue.setDecimal(true);
            binding.constantDebitCardOtherChargesLayout.constantDebitCardPostponedChargesValue.setText(totalBasketAmount);
        }

        // Notes are added after the charge rows. They read the same first card entry through the
        // stored result.
        setPreviousInfoComments();
    }

    /**
     * Applies the two-slot rule to the result's debit card list, using each entry's total
     * transactions this month. The list must be non-null. NIS entries are skipped. Example: [NIS,
     * USD, EUR] puts USD in value2 and EUR in value1.
     */
    private void setBottomCardInformationForDebitCard() {

        int numberOfForeignCurrencies = 0;
        for (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards cardNumbers : bigNumberAndDetailsDataResult.getDebitCards()) {
            CALCurrencyUtil currency = CALCurrencyUtil.getCurrency(cardNumbers.getCurrencyCode());
            if (currency != CALCurrencyUtil.NIS) {
                numberOfForeignCurrencies += 1;
                if (numberOfForeignCurrencies == 1) {
                    binding.debitCardOtherChargesLayout.debitCardForeignExchange.setVisibility(VISIBLE);
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue2.setVisibility(VISIBLE);
                    // NO_CURRENCY uses the entry's symbol text in place of a mapped currency.
                    if (currency != CALCurrencyUtil.NO_CURRENCY) {
                        binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue2.setCurrency(currency);
                    } else {
                        binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue2.setSpecialCurrency(cardNumbers.getCurrencySymbol());
                    }
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue2.setDecimal(true);
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue2.setText(cardNumbers.getTotalTransactionsThisMonth());
                } else {
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue1.setVisibility(VISIBLE);
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue1.setCurrency(currency);
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue1.setDecimal(true);
                    binding.debitCardOtherChargesLayout.debitCardForeignExchangeValue1.setText(cardNumbers.getTotalTransactionsThisMonth());
                    // Stops once two foreign entries have been shown.
                    break;
                }
            }
        }

        // Notes still come from the big numbers, not the debit card list, and are skipped when
        // there are none.
        setPreviousInfoComments();
    }


    /**
     * Adds one note view to the debit card comment container for each previous-account string of
     * the first big number's first card. New views are appended after any already there.
     */
    private void setPreviousInfoComments() {

        List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbers = this.bigNumberAndDetailsDataResult.getBigNumbers();
        if (bigNumbers != null && bigNumbers.size() > 0 && bigNumbers.get(0).getCards() != null && !bigNumbers.get(0).getCards().isEmpty()) {
            // A null or empty cards list skips the notes.
            List<String> previousAccountsInfo = bigNumbers.get(0).getCards().get(0).getAdditionalInfo().getPreviousAccountsInfo();

            // Needs non-null additional info and a non-null list; an empty list leaves this
            // section unchanged.
            if (previousAccountsInfo.size() > 0) {
                binding.notesLayout.setVisibility(VISIBLE);
                binding.debitCardOtherChargesLayout.debitCardOtherChargesLayout.setVisibility(VISIBLE);
                binding.debitCardOtherChargesLayout.debitCardOtherAccountCommentContainer.setVisibility(VISIBLE);

                for (String prevText : previousAccountsInfo) {
                    // each note needs its own view, a view can only have one parent
                    ItemMonthlyDebitsNoteViewBinding binding = DataBindingUtil.inflate(
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                            R.layout.item_monthly_debits_note_view,
                            null,
                            false);
                    binding.monthlyDebitsNoteViewTxt.setText(prevText);
                    // Hides the per-note link, so each note shows only its text.
                    binding.monthlyDebitsNoteViewDisplayDebitsLink.setVisibility(GONE);
                    // Qualified with the class name because the local variable named binding hides
                    // the field.
                    CALDashboardLargeCardItem.this.binding.debitCardOtherChargesLayout.debitCardOtherAccountCommentContainer.addView(binding.getRoot());
                }

            }
        }

    }

    /**
     * Fills the standard section in three passes: foreign totals of the next debit, then foreign
     * totals of the previous debit, each with its own two slots, then previous-account notes from
     * the same card entry. Both totals lists and the additional info must be non-null. NIS totals
     * are skipped in both loops.
     */
    private void setBottomCardInformationForStandardCard(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards cardNumbers) {
        int numberOfForeignCurrencies = 0;
        for (CALGetBigNumberAndDetailsData.TotalDebits nextDebit : cardNumbers.getNextDebit().getTotalDebits()) {
            CALCurrencyUtil currency = CALCurrencyUtil.getCurrency(nextDebit.getCurrencyCode());
            if (currency != CALCurrencyUtil.NIS) {
                numberOfForeignCurrencies += 1;
                // The first foreign next-debit total goes into value2 and also reveals the notes
                // and the foreign exchange row.
                if (numberOfForeignCurrencies == 1) {
                    if (currency != CALCurrencyUtil.NO_CURRENCY) {
                        binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue2.setCurrency(currency);
                    } else {
                        binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue2.setSpecialCurrency(nextDebit.getCurrencySymbol());
                    }
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue2.setDecimal(true);
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue2.setText(nextDebit.getTotalDebit());
                    binding.notesLayout.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardOtherChargesLayout.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeCharge.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue2.setVisibility(VISIBLE);
                } else {
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue1.setCurrency(currency);
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue1.setDecimal(true);
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue1.setText(nextDebit.getTotalDebit());
                    binding.standardCardOtherChargesLayout.standardCardForeignExchangeChargeValue1.setVisibility(VISIBLE);
                    // Stops after two foreign next-debit totals.
                    break;
                }
            }
        }


        // Reset so the previous debit fills its own two slots. Example: next [USD, EUR] and
        // previous [GBP] put USD and EUR in the next-debit row and GBP in value2 of the
        // last-charge row.
        numberOfForeignCurrencies = 0;
        for (CALGetBigNumberAndDetailsData.TotalDebits prevDebit : cardNumbers.getPrevDebit().getTotalDebits()) {
            CALCurrencyUtil currency = CALCurrencyUtil.getCurrency(prevDebit.getCurrencyCode());
            if (currency != CALCurrencyUtil.NIS) {
                numberOfForeignCurrencies += 1;
                if (numberOfForeignCurrencies == 1) {
                    binding.notesLayout.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardOtherChargesLayout.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeCharge.setVisibility(VISIBLE);
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue2.setVisibility(VISIBLE);
                    // NO_CURRENCY falls back to the symbol text from the data.
                    if (currency != CALCurrencyUtil.NO_CURRENCY) {
                        binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue2.setCurrency(currency);
                    } else {
                        binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue2.setSpecialCurrency(prevDebit.getCurrencySymbol());
                    }
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue2.setDecimal(true);
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue2.setText(prevDebit.getTotalDebit());
                } else {
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue1.setCurrency(currency);
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue1.setDecimal(true);
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue1.setText(prevDebit.getTotalDebit());
                    binding.standardCardOtherChargesLayout.standardCardLastForeignExchangeChargeValue1.setVisibility(VISIBLE);
                    // Stops after two foreign previous-debit totals.
                    break;
                }
            }
        }

        // Unlike setPreviousInfoComments, this reads the list without a guard and puts the notes
        // in the standard card container.
        List<String> previousAccountsInfo = cardNumbers.getAdditionalInfo().getPreviousAccountsInfo();
        if (previousAccountsInfo.size() > 0) {
            binding.notesLayout.setVisibility(VISIBLE);
            binding.standardCardOtherChargesLayout.standardCardOtherChargesLayout.setVisibility(VISIBLE);
            binding.standardCardOtherChargesLayout.standardCardOtherAccountCommentContainer.setVisibility(VISIBLE);

            for (String prevText : previousAccountsInfo) {
                // each note needs its own view, a view can only have one parent
                ItemMonthlyDebitsNoteViewBinding binding = DataBindingUtil.inflate(
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.item_monthly_debits_note_view,
                        null,
                        false);
                binding.monthlyDebitsNoteViewTxt.setText(prevText);
                binding.monthlyDebitsNoteViewDisplayDebitsLink.setVisibility(GONE);
                // Qualified with the class name because the local variable named binding hides the
                // field.
                CALDashboardLargeCardItem.this.binding.standardCardOtherChargesLayout.standardCardOtherAccountCommentContainer.addView(binding.getRoot());
            }

        }
    }


    /**
     * Reveals the transactions details link and passes its clicks to the given listener. It needs
     * only the binding from init, so it can be called before or after setCardItemDetails.
     */
    public void setTransactionsDetailsLinkOnClickListener(View.OnClickListener transactionsDetailsLinkOnClickListener) {
        this.binding.transactionsDetailsLink.setVisibility(VISIBLE);
        this.binding.transactionsDetailsLink.setOnClickListener(transactionsDetailsLinkOnClickListener);
    }

}
