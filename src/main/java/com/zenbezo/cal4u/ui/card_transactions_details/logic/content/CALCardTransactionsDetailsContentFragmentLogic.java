/*
 * Builds the ordered list of row view models for a card's transaction details screen, reading
 * everything from a shared view model and from session metadata on CALApplication. Concrete
 * subclasses supply getAdapterItems. Each add method appends to the shared items list, so the
 * order in which they are called sets the row order. The month picker is built from a start date
 * derived from the current debit date. It spans 18 months for the kids view model and 102
 * otherwise, is reversed, and for debit cards disables its three latest months and moves the
 * selection to the debit month. Several date checks compare the calendar month and year of the
 * chosen date with those of the current debit date, and the kids view model narrows some of them.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic.content;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData.CALGetMarketingStripDataResult;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms.CALCardTransactionsDetailsCardTermsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.cards_pager_placeholder.CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsClubBenefitsPointItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.excel_share_button.CALCardTransactionsDetailsExcelShareButtonItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.month_picker.CALCardTransactionsDetailsMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.monthpicker.logic.MonthPickerLogic;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Subclasses inherit the items list and the viewModel reference, and every helper here reads from
 * or appends to those two fields.
 */
public abstract class CALCardTransactionsDetailsContentFragmentLogic {

    public final int defaultSpan = 9;

    /**
     * Source of the chosen card, the chosen and current debit dates, the marketing strips and the
     * display flags. Only some methods check it for null; most dereference it directly and need it
     * set.
     */
    public CALCardTransactionsDetailsViewModel viewModel;

    /**
     * A raw list that every add method appends to, so it accepts any element type (addAlerts adds
     * whatever getAlerts returns). Nothing here creates it, so it must be assigned before any add
     * method runs.
     */
    public ArrayList items;

    /**
     * Stores the view model only; items stays null until something assigns it.
     */
    public CALCardTransactionsDetailsContentFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Subclasses return the rows in display order, normally by filling items through the add
     * methods below.
     */
    public abstract ArrayList<CALCardTransactionsDetailsItemViewModel> getAdapterItems();

    /**
     * Adds at most one legal note, using the session's legal note text. The first branch applies
     * when the first marketing strip carries the legal-note indicator. The second branch applies
     * otherwise, when the view model asks for the banner text. Every step of each chain is
     * null-checked, so missing metadata simply adds nothing.
     */
    public void addLegalNote() {
        if (viewModel != null &&
                viewModel.getMarketingStrips() != null &&
                !viewModel.getMarketingStrips().isEmpty() &&
                viewModel.getMarketingStrips().get(0) != null &&
                viewModel.getMarketingStrips().get(0).isLegalNoteInd() &&
                CALApplication.sessionManager != null &&
                CALApplication.sessionManager.getGeneralMetaData() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {

            CALCardTransactionsDetailsItemViewModel legalNoteItem = createLegalNoteItem(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
            items.add(legalNoteItem);
        } else if (viewModel != null &&
                viewModel.isShowLegalNoteTextForBanner() &&
                CALApplication.sessionManager != null &&
                CALApplication.sessionManager.getGeneralMetaData() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {

            // Reached only when the first-strip condition failed, so a screen never gets two legal
            // notes from this method.
            CALCardTransactionsDetailsItemViewModel legalNoteItem = createLegalNoteItem(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
            items.add(legalNoteItem);
        }
    }

    /**
     * TOP uses the strip at index 0 and BOTTOM the strip at index 1. Nothing is added when there
     * are no strips, or when the session lists the strip screen's action code as one not to show.
     */
    public void addMarketingStrip(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {
        CALCardTransactionsDetailsItemViewModel marketingStripViewModel;

        if (viewModel.getMarketingStrips() == null || viewModel.getMarketingStrips().isEmpty()) {
            return;
        }
        // This dereferences getMarketingStripScreen without a check, so the view model must supply
        // a strip screen whenever strips exist.
        if (CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(viewModel.getMarketingStripScreen().getActionCodeAsString())) {
            return;
        }

        switch (marketingStripType) {
            case TOP:
                marketingStripViewModel = createMarketingStripItem(viewModel.getMarketingStrips().get(0), CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
                break;

            // With only one strip, BOTTOM falls through to default and yields null. For example, a
            // list of size 1 gives a TOP strip but no BOTTOM row.
            case BOTTOM:
                if (viewModel.getMarketingStrips().size() > 1) {
                    marketingStripViewModel = createMarketingStripItem(viewModel.getMarketingStrips().get(1), CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.BOTTOM);
                    break;
                }

            default:
                marketingStripViewModel = null;
                break;
        }

        // Also guards against createMarketingStripItem returning null.
        if (marketingStripViewModel != null) {
            items.add(marketingStripViewModel);
        }
    }

    /**
     * The picker's content depends on the card type and the chosen and debit dates. See
     * createMonthPicker.
     */
    public void addMonthPicker() {
        CALCardTransactionsDetailsMonthPickerItemViewModel monthPickerViewModel = createMonthPickerItem();
        items.add(monthPickerViewModel);
    }

    /**
     * Collects benefit rows in a fixed order: club terms, points, business partner, card details,
     * digital pages, interests. It then wraps them in one section row. The chosen card and its
     * card are dereferenced before the later null checks, so both must be present.
     */
    public final void addClubBenefitsSection() {
        CALCardTransactionsDetailsCardClubBenefitItemViewModel cardClubBenefitItemViewModel;

        ArrayList<CALCardTransactionsDetailsCardClubBenefitItemViewModel> benefitsItems = new ArrayList<>();

        // Club terms appear only for a non-empty terms link.
        if (viewModel.getChosenCard().getCard().getClubTermsLink() != null &&
                !viewModel.getChosenCard().getCard().getClubTermsLink().isEmpty()) {
            cardClubBenefitItemViewModel = createClubTermsItem();
            benefitsItems.add(cardClubBenefitItemViewModel);
        }

        if (viewModel.getChosenCard().getCampaignPoints() != null && !(viewModel.getChosenCard().getCampaignPoints().isEmpty())) {

            // Months other than the current or next one get a single generic points row. Those two
            // months list every campaign with its formatted sum.
            if (!viewModel.isCurrentMonth() && !viewModel.isNextMonth()) {
                cardClubBenefitItemViewModel = createNotCurrentMonthPointsItem(viewModel.getChosenCard().getCampaignPoints());
                benefitsItems.add(cardClubBenefitItemViewModel);

            } else {
                cardClubBenefitItemViewModel = createCampaignPointsItem(viewModel.getChosenCard().getCampaignPoints());
                benefitsItems.add(cardClubBenefitItemViewModel);
            }
        }

        // Requires a non-empty partner name. The web address is only formatted into the content
        // text.
        if (viewModel.getChosenCard() != null &&
                viewModel.getChosenCard().getCard() != null &&
                viewModel.getChosenCard().getCard().getBusinessPartner() != null &&
                viewModel.getChosenCard().getCard().getBusinessPartner().getBusinessPartnerName() != null &&
                !viewModel.getChosenCard().getCard().getBusinessPartner().getBusinessPartnerName().isEmpty()) {

            cardClubBenefitItemViewModel = createBusinessPartnerItem(viewModel.getChosenCard().getCard().getBusinessPartner());
            benefitsItems.add(cardClubBenefitItemViewModel);
        }

        // Account-associate cards never get the card details row, even when display is enabled.
        if (viewModel.getChosenCard().getCard().isDisplayCardDetails() && !viewModel.getChosenCard().getCard().isAccountAssociate()) {
            cardClubBenefitItemViewModel = createCardDetailsItem();
            benefitsItems.add(cardClubBenefitItemViewModel);
        }

        // Cards whose local credit type is "15" skip both digital pages and interests. A null type
        // also skips them. The same "15" value marks debit date rows as zero-frame in
        // addDebitDates.
        if (viewModel.getChosenCard().getCard() != null &&
                viewModel.getChosenCard().getCard().getLocalCreditType() != null &&
                !viewModel.getChosenCard().getCard().getLocalCreditType().equals("15")) {

            cardClubBenefitItemViewModel = createDigitalPagesItem();
            benefitsItems.add(cardClubBenefitItemViewModel);

            // Interests are shown for every non-DEBIT card type that passed the check above.
            if (viewModel.getChosenCard().getType() != CALCardTransactionsDetailsActivityLogic.CardTypes.DEBIT) {
                cardClubBenefitItemViewModel = createInterestsItem();
                benefitsItems.add(cardClubBenefitItemViewModel);
            }
        }
        // The section is added even when benefitsItems is empty.
        CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel cardClubBenefitsSectionItemViewModel = new CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel(benefitsItems);
        items.add(cardClubBenefitsSectionItemViewModel);
    }

    /**
     * Reserves vertical space matching the view model's header height.
     */
    public void addCardsPagerPlaceholder() {
        CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel cardsPagerPlaceholderItemViewModel = new CALCardTransactionsDetailsCardsPagerPlaceholderItemViewModel(viewModel.getHeaderHeight());
        items.add(cardsPagerPlaceholderItemViewModel);
    }

    /**
     * Adds the account header first, then one row per debit date, then the immediate-debits header
     * and body. bankAccount must be non-null.
     */
    public void addBankAccountSections(CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        addBankAccountSection(bankAccount);
        addDebitDates(bankAccount);
        addImmediateDebits(bankAccount.getImmidiateDebits());
    }

    /**
     * Adds the waiting-for-approval row when the chosen month is near the debit month and the list
     * is non-empty. For the kids view model it is enough that the chosen month is near the debit
     * month, so the row may receive a null or empty list.
     */
    public void addWaitingForApproval(List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> waitingForApprovalList) {
        if ((isChosenMonthNearDebit() && waitingForApprovalList != null && waitingForApprovalList.size() > 0) || (isKidsViewModel() && isChosenMonthNearDebit())) {
            CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel waitingForApprovalTransactionItemViewModel = new CALCardTransactionsDetailsWaitingForApprovalTransactionItemViewModel(waitingForApprovalList);
            items.add(waitingForApprovalTransactionItemViewModel);
        }
    }

    // monthNum is 1-based; the year suffix goes on December and January labels at these positions
    public final boolean shouldShowYear(int monthNum, int position) {
        // In buildMonthPicker, position i holds startDate shifted by i - 12 months. For a May
        // start date, i = 7 is December of the previous year, so 12 with 7 gives true. January
        // gets a year everywhere except at position 0.
        if (monthNum == 12) {
            return position < 8;
        } else if (monthNum == 1) {
            return position != 0;
        }
        return false;
    }

    /**
     * True when the chosen month and year equal those of the current debit date, or equal the
     * month before it. For a March debit date, March and February qualify and January does not.
     * The kids view model accepts only the debit month itself.
     */
    public final boolean isChosenMonthNearDebit() {
        Calendar debitCalendar = Calendar.getInstance();
        debitCalendar.setTime(viewModel.getCurrentDebitDate());

        Calendar chosenDateCalendar = Calendar.getInstance();
        chosenDateCalendar.setTime(viewModel.getChosenDate());

        int monthDebit = debitCalendar.get(Calendar.MONTH);
        int yearDebit = debitCalendar.get(Calendar.YEAR);

        int monthChosen = chosenDateCalendar.get(Calendar.MONTH);
        int yearChosen = chosenDateCalendar.get(Calendar.YEAR);

        boolean isCurrentDebitMonth = monthDebit == monthChosen && yearDebit == yearChosen;
        // Calendar.add rolls the year, so a January debit date gives December of the previous year
        // here.
        debitCalendar.add(Calendar.MONTH, -1);
        int previousMonthDebit = debitCalendar.get(Calendar.MONTH);
        int previousYearDebit = debitCalendar.get(Calendar.YEAR);
        // Kids view models disable the previous-month case, leaving only the exact debit month.
        boolean isPreviousDebitMonth = !isKidsViewModel() && previousMonthDebit == monthChosen && previousYearDebit == yearChosen;

        return isCurrentDebitMonth || isPreviousDebitMonth;
    }

    /**
     * Shown only when some transaction exists in the chosen card's data, and never for the kids
     * view model.
     */
    public void addExcelShareButton() {
        if (isHasSomeTransactions() && !isKidsViewModel()) {
            CALCardTransactionsDetailsExcelShareButtonItemViewModel excelShareButtonItemViewModel = createExcelShareButtonItem();
            items.add(excelShareButtonItemViewModel);
        }
    }

    /**
     * Acts only when the chosen date is later than the current debit date. It then moves the
     * selection and viewModel's chosen date to the first entry whose month and year match the
     * debit month. All other entries are deselected.
     */
    public final void selectDebitMonth(ArrayList<CALScrollSelectionItemViewModel> monthList) {
        // CALDateUtil.getMonth is used for both the debit date and each item date, so they are
        // compared on the same scale whatever its base.
        int indexOfCurrentMonth = CALDateUtil.getMonth(viewModel.getCurrentDebitDate());
        if (viewModel.getChosenDate().after(viewModel.getCurrentDebitDate())) {
            Calendar debitCal = Calendar.getInstance();
            debitCal.setTime(viewModel.getCurrentDebitDate());
            // Clears any selection made by isSameMonthAsChosen while the list was built.
            for (CALScrollSelectionItemViewModel item : monthList) {
                item.setSelected(false);
            }
            for (CALScrollSelectionItemViewModel item : monthList) {
                item.setSelected(false);
                Date itemDate = CALDateUtil.parseDateStringToDate(item.getDate());
                Calendar itemCal = Calendar.getInstance();
                itemCal.setTime(itemDate);
                // The first entry in list order with the debit month and year wins. If none
                // matches, every entry stays deselected and the chosen date is left unchanged.
                if (CALDateUtil.getMonth(itemDate) == indexOfCurrentMonth && itemCal.get(Calendar.YEAR) == debitCal.get(Calendar.YEAR)) {
                    viewModel.setChosenDate(itemDate);
                    item.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * One header row per bank account, built from the whole account object.
     */
    public void addBankAccountSection(CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        CALCardTransactionsDetailsBankAccountSectionItemViewModel bankAccountSectionItemViewModel = new CALCardTransactionsDetailsBankAccountSectionItemViewModel(bankAccount);
        items.add(bankAccountSectionItemViewModel);
    }

    /**
     * Adds the alerts object as a single row, whatever it holds.
     */
    public void addAlerts() {
        items.add(viewModel.getChosenCard().getAlerts());
    }

    public void addClubBenefits() {
        addClubBenefitsSection();
    }

    /**
     * Combines the account with the chosen card's card, so a chosen card must be set.
     */
    public void addCardTerms(CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        CALCardTransactionsDetailsCardTermsItemViewModel cardTermsItemViewModel = new CALCardTransactionsDetailsCardTermsItemViewModel(bankAccount, viewModel.getChosenCard().getCard());
        items.add(cardTermsItemViewModel);
    }

    /**
     * Adds one row per debit date in the account's order. A null list adds nothing, and an empty
     * list also adds nothing.
     */
    public void addDebitDates(CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        if (bankAccount.getDebitDates() != null) {
            for (CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate : bankAccount.getDebitDates()) {
                CALCardTransactionsDetailsDebitDateSectionItemViewModel debitDateSectionItemViewModel = new CALCardTransactionsDetailsDebitDateSectionItemViewModel(debitDate, viewModel.isBottomMarketingStripShown());
                if (viewModel.getChosenCard() != null &&
                        viewModel.getChosenCard().getCard() != null &&
                        viewModel.getChosenCard().getCard().getLocalCreditType() != null &&
                        viewModel.getChosenCard().getCard().getLocalCreditType().equals("15")) {
                    // Marks every debit date row of a card with local credit type "15". Other
                    // cards keep the row's default.
                    debitDateSectionItemViewModel.setZeroFrameCard(true);
                }
                items.add(debitDateSectionItemViewModel);
            }
        }
    }

    /**
     * The header and body are added together, and only when at least one debit day exists.
     */
    public void addImmediateDebits(CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit immediateDebits) {
        if (immediateDebits != null && immediateDebits.getDebitDays() != null && immediateDebits.getDebitDays().size() > 0) {
            String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_section_title);
            CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel immediateDebitsSectionHeaderItemViewModel = new CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel(title);
            items.add(immediateDebitsSectionHeaderItemViewModel);
            CALCardTransactionsDetailsImmediateDebitSectionItemViewModel immediateDebitSectionItemViewModel = new CALCardTransactionsDetailsImmediateDebitSectionItemViewModel(immediateDebits);
            items.add(immediateDebitSectionItemViewModel);
        }
    }

    public final CALCardTransactionsDetailsLegalNoteItemViewModel createLegalNoteItem(String legalNoteText) {
        return new CALCardTransactionsDetailsLegalNoteItemViewModel(legalNoteText);
    }

    /**
     * Returns null when the view model has no strips. addMarketingStrip has already returned early
     * in that case.
     */
    public final CALCardTransactionsDetailsMarketingStripItemViewModel createMarketingStripItem(CALGetMarketingStripDataResult.MarketingStrip marketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {
        if (viewModel != null &&
                viewModel.getMarketingStrips() != null &&
                !viewModel.getMarketingStrips().isEmpty()) {

            return new CALCardTransactionsDetailsMarketingStripItemViewModel(marketingStrip, marketingStripType);
        }

        return null;
    }

    /**
     * Debit cards get a picker with the last months disabled and the selection moved to the debit
     * month. Other card types get the plain picker.
     */
    public final CALCardTransactionsDetailsMonthPickerItemViewModel createMonthPickerItem() {
        CALCardTransactionsDetailsCardModel cardModel = viewModel.getChosenCard();

        Date startDate = getPickerStartDate();

        CALCardTransactionsDetailsMonthPickerItemViewModel monthPickerItemViewModel;
        if (cardModel.getType() == CALCardTransactionsDetailsActivityLogic.CardTypes.DEBIT) {
            monthPickerItemViewModel = buildMonthPicker(startDate, true);
        } else {
            monthPickerItemViewModel = buildMonthPicker(startDate, false);
        }

        return monthPickerItemViewModel;
    }

    /**
     * Builds month entries from 12 months before startDate up to numOfMonths - 13 months after it.
     * With 102 months that is -12 to +89. The list is then reversed, so the latest month comes
     * first. Each entry stores its label, whether it matches the chosen month and year, and its
     * date as a string.
     */
    public final CALCardTransactionsDetailsMonthPickerItemViewModel buildMonthPicker(Date startDate, boolean disableLastMonth) {
        ArrayList<CALScrollSelectionItemViewModel> monthList = new ArrayList<>();

        if (isKidsViewModel()) {
            // NumOfMonths lives on the MonthPickerLogic companion, so this value is shared and
            // stays in place for any other reader after this call.
            MonthPickerLogic.Companion.setNumOfMonths(18);
        } else {
            MonthPickerLogic.Companion.setNumOfMonths(102);
        }

        for (int i = 0; i < MonthPickerLogic.Companion.getNumOfMonths(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(startDate);
            // A fresh Calendar per iteration keeps each offset relative to startDate instead of
            // accumulating.
            c.add(Calendar.MONTH, i - 12);

            int monthNum = c.get(Calendar.MONTH) + 1;
            String monthName = CALDateUtil.getMonthText(CALApplication.getAppContext(), monthNum);

            if (shouldShowYear(monthNum, i)) {
                // Keeps the last two digits of the four-digit year, appended after a space.
                String yearText = String.valueOf(c.get(Calendar.YEAR)).substring(2);
                monthName = monthName + " " + yearText;
            }

            // The entry is pre-selected when it matches the view model's chosen month and year.
            // selectDebitMonth may later override this.
            CALScrollSelectionItemViewModel currentMonthViewModel = new CALScrollSelectionItemViewModel(monthName, isSameMonthAsChosen(c.getTime()), CALDateUtil.parseDateToDateString(c.getTime()));
            // Disables the three entries with the largest offsets. With 102 months that is i = 99,
            // 100 and 101, which become the first three entries after the reverse.
            if (disableLastMonth && i >= (MonthPickerLogic.Companion.getNumOfMonths() - 3)) {
                currentMonthViewModel.disable();
            }
            monthList.add(currentMonthViewModel);
        }

        // The reverse puts the latest month first, so selectDebitMonth scans from the newest month
        // backwards.
        Collections.reverse(monthList);

        if (disableLastMonth) {
            // Runs only for debit cards, after the reverse, and may change viewModel's chosen
            // date.
            selectDebitMonth(monthList);
        }

        return new CALCardTransactionsDetailsMonthPickerItemViewModel(monthList);
    }

    public final CALCardTransactionsDetailsExcelShareButtonItemViewModel createExcelShareButtonItem() {
        return new CALCardTransactionsDetailsExcelShareButtonItemViewModel();
    }

    /**
     * All three texts come from string resources. The "1" and TYPE_LINK values are passed through
     * unchanged.
     */
    public CALCardTransactionsDetailsCardClubBenefitItemViewModel createClubTermsItem() {
        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_club_title);
        String content = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_club_content);
        String linkText = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_club_link);

        return new CALCardTransactionsDetailsCardClubBenefitItemViewModel(content, "1", linkText, title, CALCardTransactionsDetailsCardClubBenefitItemViewModel.TYPE_LINK);
    }

    public CALCardTransactionsDetailsCardClubBenefitItemViewModel createBusinessPartnerItem(CALInitUserDataResult.Card.BusinessPartner businessPartner) {
        String title = businessPartner.getBusinessPartnerName();
        // The partner's web address is substituted into the content string resource.
        String content = CALApplication.instance.getString(R.string.card_transactions_details_business_partner_content, businessPartner.getBusinessPartnerWebAddr());
        String linkText = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_club_link);

        return new CALCardTransactionsDetailsCardClubBenefitItemViewModel(content, "1", linkText, title, CALCardTransactionsDetailsCardClubBenefitItemViewModel.TYPE_BUSINESS_PARTNER);
    }

    /**
     * Returns true as soon as any account has a debit date with transactions, an immediate debit
     * day with transactions, or choice external transactions. Otherwise it returns false,
     * including when there are no accounts.
     */
    public boolean isHasSomeTransactions() {
        // Null account, debit date and debit day lists are treated as empty, so missing data
        // counts as no transactions. The chosen card and its transactions details must still be
        // non-null.
        List<CALGetCardTransactionsDetailsRequestDataResult.BankAccount> bankAccounts = viewModel.getChosenCard().getTransactionsDetails().getBankAccounts() != null ? viewModel.getChosenCard().getTransactionsDetails().getBankAccounts() : new ArrayList<>();
        for (CALGetCardTransactionsDetailsRequestDataResult.BankAccount account : bankAccounts) {
            List<CALGetCardTransactionsDetailsRequestDataResult.DebitDate> debitDates = account.getDebitDates() != null ? account.getDebitDates() : new ArrayList<>();
            for (CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate : debitDates) {
                if (debitDate.getTransactions() != null && debitDate.getTransactions().size() > 0) {
                    return true;
                }
            }
            if (account.getImmidiateDebits() != null) {
                List<CALGetCardTransactionsDetailsRequestDataResult.DebitDay> immidiateDebits = account.getImmidiateDebits().getDebitDays() != null ? account.getImmidiateDebits().getDebitDays() : new ArrayList<>();
                for (CALGetCardTransactionsDetailsRequestDataResult.DebitDay immediateDebit : immidiateDebits) {
                    if (immediateDebit.getTransactions() != null && immediateDebit.getTransactions().size() > 0) {
                        return true;
                    }
                }
            }
            // Checked after the debit dates and immediate debits of the same account.
            if (account.getChoiceExternalTransactions() != null && account.getChoiceExternalTransactions().size() > 0) {
                return true;
            }
        }
        return false;
    }

    public CALCardTransactionsDetailsCardClubBenefitItemViewModel createCardDetailsItem() {
        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_card_details_title);
        String content = CALApplication.getStringByResourceId(R.string.card_transactions_details_card_details_content);

        // Uses an empty link text and the literal type 1, unlike the other benefit items that pass
        // TYPE_LINK.
        return new CALCardTransactionsDetailsCardClubBenefitItemViewModel(content, "1", "", title, 1);
    }

    public CALCardTransactionsDetailsCardClubBenefitItemViewModel createDigitalPagesItem() {
        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_digital_pages_title);
        String content = CALApplication.getStringByResourceId(R.string.card_transactions_details_digital_pages_content);
        // The card's unique id takes the place that the other items fill with link text.
        String cardID = viewModel.getChosenCard().getCard().getCardUniqueId();

        return new CALCardTransactionsDetailsCardClubBenefitItemViewModel(content, "1", cardID, title, CALCardTransactionsDetailsCardClubBenefitItemViewModel.TYPE_LINK);
    }

    public CALCardTransactionsDetailsCardClubBenefitItemViewModel createInterestsItem() {
        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_interests_title);
        String content = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_interests_content);
        String linkText = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_interests_link);

        return new CALCardTransactionsDetailsCardClubBenefitItemViewModel(content, "1", linkText, title, CALCardTransactionsDetailsCardClubBenefitItemViewModel.TYPE_LINK);
    }

    /**
     * Always produces exactly one point row with the not-current-month text and no value. That row
     * carries the first non-null campaign, which is null when the list is null or holds only
     * nulls.
     */
    public CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel createNotCurrentMonthPointsItem(List<CampaignPoints> pointsList) {
        CALCardTransactionsDetailsClubBenefitsPointItemViewModel pointItemViewModel;
        ArrayList<CALCardTransactionsDetailsClubBenefitsPointItemViewModel> pointItems = new ArrayList<>();

        // first non-null campaign in the list
        CampaignPoints campaignPoints = null;
        if (pointsList != null) {
            for (CampaignPoints point : pointsList) {
                if (point != null) {
                    campaignPoints = point;
                    break;
                }
            }
        }

        String text = CALApplication.getStringByResourceId(R.string.card_transactions_details_points_not_current_month_text);
        pointItemViewModel = new CALCardTransactionsDetailsClubBenefitsPointItemViewModel(text, null, campaignPoints);
        pointItems.add(pointItemViewModel);

        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_points_title);
        String linkText = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_points_link);

        return new CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel(pointItems, "1", linkText, title, 1);
    }

    public CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel createCampaignPointsItem(List<CampaignPoints> pointsList) {
        CALCardTransactionsDetailsClubBenefitsPointItemViewModel pointItemViewModel;
        ArrayList<CALCardTransactionsDetailsClubBenefitsPointItemViewModel> pointItems = new ArrayList<>();
        // pointsList and each element must be non-null. One row per campaign, in list order, shows
        // its name and formatted sum.
        for (CampaignPoints point : pointsList) {
            String text = point.getCampaignName();
            String value = formatPointsSum(point);
            pointItemViewModel = new CALCardTransactionsDetailsClubBenefitsPointItemViewModel(text, value, point);
            pointItems.add(pointItemViewModel);
        }
        String title = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_points_title);
        String linkText = CALApplication.getStringByResourceId(R.string.card_transactions_details_benefits_points_link);

        return new CALCardTransactionsDetailsCardClubBenefitPointsItemViewModel(pointItems, "1", linkText, title, 1);
    }

    /**
     * Formats the absolute value to two decimals, drops a trailing .00, and applies thousand
     * grouping via CALUtils. It then appends the minus sign and the unit name. For -12.5 in unit 2
     * the steps give "12.50", then the grouped form, then "-", then a space and the point text.
     */
    public final String formatPointsSum(CampaignPoints point) {
        float floatSum = point.getCampaignPointSum();
        String sign = "";

        // the minus sign is placed after the number
        if (floatSum < 0) {
            floatSum *= -1;
            sign = "-";
        }

        // DecimalFormat rounds to two decimals using half-even rounding, so extra digits of the
        // float are not simply truncated.
        String strSum = new DecimalFormat("0.00").format(floatSum);
        // Removes only an exact ".00" ending. For example, 1500.0 becomes "1500", while "12.50"
        // stays as is.
        strSum = strSum.replaceAll("\\.00$", "");
        strSum = CALUtils.getThousandFormatForNumber(strSum);
        String sum = String.valueOf(strSum) + sign;
        return sum + " " + getPointUnitName(point.getCampaignPointUnits());
    }

    /**
     * Codes 1, 2, 4 and 5 map to string resources. Every other code, including 3, returns an empty
     * string, so the formatted sum then ends with a space.
     */
    public final String getPointUnitName(int pointUnit) {
        switch (pointUnit) {
            case 1:
                return CALApplication.getStringByResourceId(R.string.nis_symbol);
            case 2:
                return CALApplication.getStringByResourceId(R.string.nabat_point_text);
            case 4:
                return CALApplication.getStringByResourceId(R.string.nabat_miles_text);
            case 5:
                return CALApplication.getStringByResourceId(R.string.nabat_diamonds_text);
            default:
                return "";
        }
    }

    /**
     * The start date anchors the picker, and buildMonthPicker places it at offset 12. The result
     * comes from the current debit date minus 5 or 6 months, unless the screen came from a future
     * debit.
     */
    public final Date getPickerStartDate() {
        if (viewModel.isCameFromFutureDebit()) {
            // Uses the current time instead of the debit date.
            return Calendar.getInstance().getTime();
        }

        Calendar cardCal = Calendar.getInstance();
        cardCal.setTime(viewModel.getCurrentDebitDate());

        // Compares only the month fields, 0-based, so a year difference is ignored. For example, a
        // January debit date (0) seen in December (11) goes to the minus-5 branch.
        int monthNum = Calendar.getInstance().get(Calendar.MONTH);
        int currentDebitMonth = cardCal.get(Calendar.MONTH);

        // For a non-DEBIT card with an April debit date (3) viewed in March (2), 3 > 2, so the
        // start moves back six months to October. Debit cards always move back five.
        if (currentDebitMonth > monthNum && viewModel.getChosenCard().getType() != CALCardTransactionsDetailsActivityLogic.CardTypes.DEBIT) {
            cardCal.add(Calendar.MONTH, -6);
        } else {
            cardCal.add(Calendar.MONTH, -5);
        }

        return cardCal.getTime();
    }

    /**
     * True when the chosen date and the current debit date share a calendar month. Only the month
     * fields are compared, not the years.
     */
    public boolean isChosenMonthCurrentDebit() {
        Calendar chosenCal = Calendar.getInstance();
        chosenCal.setTime(viewModel.getChosenDate());

        Calendar debitCal = Calendar.getInstance();
        debitCal.setTime(viewModel.getCurrentDebitDate());

        return (debitCal.get(Calendar.MONTH) == chosenCal.get(Calendar.MONTH));
    }

    /**
     * Compares both month and year in the default calendar and time zone. The time of day is
     * ignored.
     */
    public final boolean isSameMonthAsChosen(Date date) {
        Calendar chosenCal = Calendar.getInstance();
        chosenCal.setTime(viewModel.getChosenDate());
        int chosenMonth = chosenCal.get(Calendar.MONTH);
        int chosenYear = chosenCal.get(Calendar.YEAR);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        return (chosenMonth == month && chosenYear == year);
    }

    /**
     * Returns false when no view model is set. Otherwise it reports whether the view model is the
     * kids variant, which shortens the picker and narrows the debit-month and approval checks.
     */
    public final boolean isKidsViewModel() {
        if (viewModel != null) {
            return viewModel instanceof CALKidsCardTransactionsDetailsViewModel;
        }

        return false;
    }
}
