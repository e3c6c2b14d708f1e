/*
 * Drives a screen that lists a user's digital reports per card and month, acting as the controller
 * between a view model and a fragment behind the FragmentView interface. The constructor starts
 * two LiveData observations, digital services and the report list, and a pending-request counter
 * lets the loading animation end only after both have answered. The report list decides the
 * layout: with more than one relevant card, a strip of the last 19 months and a multi-card list
 * are built, and month clicks refilter that list. With a single card from digital services, that
 * card is auto-selected and shown in a per-card list.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_detail_pages.CALDigitalDetailPagesViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;
import test.hcesdk.mpay.reports.DigitalReportsListener;

public class CALDigitalDetailPagesFragmentLogic {

    /**
     * Source of LiveData, the card lists and the selected card, month and year; the methods here
     * read and write that shared state.
     */
    public CALDigitalDetailPagesViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public FragmentView view;
    public Context context;
    public LayoutInflater layoutInflater;
    public ViewGroup container;
    /**
     * Raw list of MonthYearPair, newest month first; it stays null until populateMonthYearPairs
     * runs, and month clicks index into it by position.
     */
    public ArrayList monthYearPairs;
    /**
     * Set only by setupMultipleCardsAdapter; the month click listener calls it, which relies on
     * that setup having run earlier in the same report-list success.
     */
    public CalDigitalDetailsPagesMultipleCardsAdapter multipleCardsAdapter;

    /**
     * Counts observations that have not yet answered; each observe method increments it before
     * registering, and onLoadFinished decrements it once per callback.
     */
    public int pendingRequests = 0;

    /**
     * All view work happens through the FragmentView callbacks; construction immediately registers
     * both observers with the given lifecycle owner.
     */
    public CALDigitalDetailPagesFragmentLogic(CALDigitalDetailPagesViewModel viewModel, LifecycleOwner lifecycleOwner,
                                              Context context, LayoutInflater layoutInflater, ViewGroup container, FragmentView view) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.context = context;
        this.layoutInflater = layoutInflater;
        this.container = container;
        observeDigitalServices();
    }

    /**
     * Fills 19 entries starting at the current month and stepping back one month each time, e.g.
     * month 2 of year Y gives 2/Y, 1/Y, 12/(Y-1), 11/(Y-1) and so on.
     */
    public final void populateMonthYearPairs() {
        monthYearPairs = new ArrayList<>();

        int currentMonth = viewModel.calculateCurrentMonth();
        int currentYear = Integer.parseInt(CALDateUtil.getCurrentYear());

        for (int i = 0; i < 19; i++) {
            monthYearPairs.add(new MonthYearPair(currentMonth, currentYear));
            currentMonth = previousMonth(currentMonth);
            // The year drops only when the step wraps from 1 to 12, so months stay inside their
            // own calendar year.
            if (currentMonth == 12) {
                currentYear--;
            }
        }
    }

    /**
     * Uses the digital-services card list, not the report list, so the auto-selection can happen
     * even when the month strip was not built.
     */
    public final void selectCardIfSingle() {
        if (viewModel.getCardsFromDigitalServices().size() == 1) {
            CALInitUserData.CALInitUserDataResult.Card card = viewModel.getCardsFromDigitalServices().get(0);
            viewModel.setSelectedCardID(card.getCardUniqueId());
            viewModel.setSelectedCard(card);
            setBottomSpecificCardAdapter();
        }
        // The title is refreshed whether or not a card was selected.
        view.setChooseCardsTitle();
    }

    /**
     * Returns the bottom area to the all-cards list, hiding the errors, the service note and the
     * per-card list.
     */
    public final void resetBottomViews() {
        view.setErrorContainerVisibility(View.GONE);
        view.setDigitalServiceNoteVisibility(View.GONE);
        view.setBottomAllCardRecyclerViewVisibility(View.VISIBLE);
        view.setBottomSpecificCardRecyclerViewVisibility(View.GONE);
        view.hideNoDigitalDetailPagesError();
    }

    /**
     * The lists are made INVISIBLE, not GONE, and the month strip is kept visible so the user can
     * pick another month.
     */
    public final void showNoDataBottomViews() {
        view.setBottomAllCardRecyclerViewVisibility(View.INVISIBLE);
        view.setBottomSpecificCardRecyclerViewVisibility(View.INVISIBLE);
        view.setMonthsHorizontalViewVisibility(View.VISIBLE);
        view.showNoDigitalDetailPagesError();
    }

    /**
     * Plays the loading animation, then chains the report-list observation after this one, so both
     * requests are counted before either completes through onLoadFinished.
     */
    public final void observeDigitalServices() {
        view.playAnimation();
        pendingRequests++;
        viewModel.getDigitalServicesData().observe(lifecycleOwner, new CALObserver(new CALObserver.ChangeListener<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                view.displayFullScreenError(errorData);
                onLoadFinished();
            }

            @Override
            public void onSuccess(CALGetDigitalServicesData.CALGetDigitalServicesDataResult dslData) {
                showRegistrationLinks(dslData);
                onLoadFinished();
            }
        }));
        observeReportList();
    }

    /**
     * True if the card has at least one attachment or report for the given year string and
     * localized month name; both lists are assumed non-null.
     */
    public final boolean hasReportsForCard(CALGetReportListData.CALGetReportListDataResult.Cards card, String selectedYear, String selectedMonthInArray) {
        List<CALGetReportListData.CALGetReportListDataResult.Cards.Attachments> attachments = card.getAttachments(selectedYear, selectedMonthInArray);
        List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> reports = card.getReports(selectedYear, selectedMonthInArray);

        return (attachments.size() > 0 || reports.size() > 0);
    }

    /**
     * selectedMonth is 1-based (1 to 12) and maps to months_array at index selectedMonth - 1. A
     * null or empty card list gives false, and the loop stops at the first card that has anything
     * for that month.
     */
    public final boolean hasReportsInList(List<CALGetReportListData.CALGetReportListDataResult.Cards> cards, int selectedYear, int selectedMonth) {
        boolean hasReports = false;
        String[] monthsArray = context.getResources().getStringArray(R.array.months_array);

        if (cards != null && cards.size() > 0) {
            String selectedMonthInArray = monthsArray[selectedMonth - 1];
            String selectedYearInString = String.valueOf(selectedYear);

            for (CALGetReportListData.CALGetReportListDataResult.Cards card : cards) {
                hasReports = hasReportsForCard(card, selectedYearInString, selectedMonthInArray);
                if (hasReports) {
                    break;
                }
            }
        }
        return hasReports;
    }

    /**
     * Only the callback that brings the counter to zero acts: with a selected card the screen
     * opens on that card, otherwise the animation just stops.
     */
    public final void onLoadFinished() {
        --pendingRequests;
        if (pendingRequests == 0) {
            if (viewModel.getSelectedCard() != null) {
                view.initScreenWithSelectedCard();
            } else {
                view.stopAnimation();
            }
        }
    }

    //region adapter methods
    public void setBottomMultipleCardsAdapter() {
        // Rebuilds the multi-card list for whatever month and year the view model currently holds.
        List<CALGetReportListData.CALGetReportListDataResult.Cards> cards = viewModel.getRelevantReportListCardsForCurrentAccount();
        setupMultipleCardsAdapter(cards, viewModel.getSelectedMonth(), viewModel.getSelectedYear(), new AdapterListener());
    }

    /**
     * Needs viewModel.getSelectedCard() to be non-null, since its id is read at once; callers set
     * the selection first.
     */
    public void setBottomSpecificCardAdapter() {

        List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> cardReportsList = viewModel.getCardReportsList(viewModel.getSelectedCard().getCardUniqueId());
        if (cardReportsList != null && cardReportsList.size() > 0) {
            //set the adapter
            CALInitUserData.CALInitUserDataResult.Card selectedCard = viewModel.getSelectedCard();
            CALGetReportListData.CALGetReportListDataResult.Cards cardReportsData = viewModel.getReportDataCardByID(selectedCard.getCardUniqueId());
            // The adapter gets the card's reports grouped by year, and the shared listener passes
            // item taps to the view.
            CALDigitalDetailPagesSingleCardAdapter adapter = new CALDigitalDetailPagesSingleCardAdapter(cardReportsData.getYears(), new AdapterListener());
            view.setBottomSpecificCardRecyclerViewAdapter(adapter);
        } else {
            // With no reports for the card, both lists and the month strip are hidden, so only the
            // no-pages error remains.
            view.setBottomAllCardRecyclerViewVisibility(View.GONE);
            view.setBottomSpecificCardRecyclerViewVisibility(View.GONE);
            view.setMonthsHorizontalViewVisibility(View.GONE);
            view.showNoDigitalDetailPagesError();
        }
    }

    /**
     * Two passes over the same list: mail type 1 unregistered entries trigger the first link
     * setter, then type 76 unregistered entries trigger the second, each passing its type as a
     * string. Every matching entry calls the setter again, so duplicates repeat the call.
     */
    public final void showRegistrationLinks(CALGetDigitalServicesData.CALGetDigitalServicesDataResult dslData) {
        List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReportList = dslData.getDigitalReport();
        for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport digitalReport : digitalReportList) {
            if (digitalReport.getCalMailType() == 1 && !digitalReport.isIsRegistered()) {
                this.view.setCalDigitalReportServiceRegisteredLink(dslData, "1");
            }
        }
        for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport digitalReport : digitalReportList) {
            if (digitalReport.getCalMailType() == 76 && !digitalReport.isIsRegistered()) {
                this.view.setPoalimDigitalReportServiceRegisteredLink(dslData, "76");
            }
        }
    }

    /**
     * Builds one selectable label per month pair; the label's year comes from the system calendar
     * plus an offset, not from the pair's stored year.
     */
    public final ArrayList buildMonthItems() {
        ArrayList items = new ArrayList<>();
        int yearAdjustment = 0;

        for (int i = 0; i < monthYearPairs.size(); i++) {
            int month = MonthYearPair.getMonth((MonthYearPair) monthYearPairs.get(i));

            // The offset drops each time a December appears after the first entry; a December at
            // index 0 is still the current year.
            if (month == 12 && i > 0) {
                yearAdjustment--;
            }

            int calculatedYear = (Calendar.getInstance().get(Calendar.YEAR) + yearAdjustment);

            String yearSuffix = "";
            // Months of the current year show the name alone; older months get a space and the
            // last two digits of the year, e.g. " 99" for a year ending in 99.
            if (yearAdjustment != 0) {
                yearSuffix = " " + calculatedYear % 100;
            }

            String monthName = CALDateUtil.getMonthText(context, month) + yearSuffix;

            CALScrollSelectionItemViewModel item = new CALScrollSelectionItemViewModel();
            item.setText(monthName);
            // Each item carries the first day of its month at midnight in server date format.
            item.setDate(CALDateUtil.getDateInServerFormat(calculatedYear, month, 1, 0, 0, 0));
            items.add(item);
        }

        // The newest month, at index 0, starts selected, which matches the month used for the
        // first multi-card list.
        if (!items.isEmpty()) {
            ((CALScrollSelectionItemViewModel) items.get(0)).setSelected(true);
        }
        return items;
    }

    public final CALScrollSelectionViewAdapter.OnItemClickListener createMonthClickListener() {
        return new CALScrollSelectionViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int index) {
                // Ignores indexes beyond the pair list, so a strip with more items than pairs
                // cannot throw here.
                if (index < monthYearPairs.size()) {
                    CALDigitalDetailPagesFragmentLogic.MonthYearPair selectedPair = (CALDigitalDetailPagesFragmentLogic.MonthYearPair) monthYearPairs.get(index);
                    Integer month = MonthYearPair.getMonth(selectedPair);
                    Integer year = MonthYearPair.getYear(selectedPair);
                    // The choice is saved in the view model so later rebuilds, such as
                    // setBottomMultipleCardsAdapter, use the same month.
                    viewModel.setSelectedMonth(month);
                    viewModel.setSelectedYear(year);

                    String[] monthsArray = context.getResources().getStringArray(R.array.months_array);
                    String selectedMonthInArray = monthsArray[MonthYearPair.getMonth(selectedPair) - 1];
                    String selectedYearInString = String.valueOf(MonthYearPair.getYear(selectedPair));

                    // Checks viewModel.getReportListCards(), while the adapter was built from the
                    // relevant cards for the current account; with data the existing adapter is
                    // refiltered in place rather than rebuilt.
                    if (hasReportsInList(viewModel.getReportListCards(), year, month)) {
                        resetBottomViews();
                        multipleCardsAdapter.showReportsFrom(selectedMonthInArray, selectedYearInString);
                    } else {
                        showNoDataBottomViews();
                    }
                }
            }
        };
    }
    //endregion

    //region helper methods
    public final int previousMonth(int currentMonth) {
        // Steps back one month with wraparound: 1 gives 12, and any other value gives value - 1.
        int previousMonth = currentMonth - 1;
        if (previousMonth == 0) {
            previousMonth = 12;
        }
        return previousMonth;
    }

    /**
     * Matches by unique id string; a null selected id gives false without scanning the list.
     */
    public final boolean isSelectedCardInListById(List<CALGetReportListData.CALGetReportListDataResult.Cards> cards) {
        String selectedCardID = viewModel.getSelectedCardID();
        if (selectedCardID != null) {
            for (CALGetReportListData.CALGetReportListDataResult.Cards card : cards) {
                if (card.getCardUniqueId().equals(selectedCardID)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void observeReportList() {
        ++pendingRequests;
        // Uses the same counter protocol as observeDigitalServices: failure shows the full-screen
        // error and still calls onLoadFinished.
        viewModel.getReportListData().observe(lifecycleOwner, new CALObserver(new CALObserver.ChangeListener<CALGetReportListData.CALGetReportListDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                view.displayFullScreenError(errorData);
                onLoadFinished();
            }

            @Override
            public void onSuccess(CALGetReportListData.CALGetReportListDataResult reportData) {
                List<CALGetReportListData.CALGetReportListDataResult.Cards> reportListCards = viewModel.getRelevantReportListCardsForCurrentAccount();
                int size = reportListCards.size();
                // A selection kept from before is cleared when its card is not among the current
                // account's relevant cards, so the screen does not open on a missing card.
                if (!isSelectedCardInListById(reportListCards)) {
                    viewModel.setSelectedCard(null);
                    viewModel.setSelectedCardID(null);
                }

                // The month strip and multi-card list are built only for two or more cards; with
                // one or zero, neither monthYearPairs nor multipleCardsAdapter is set here.
                if (size > 1) {
                    //What we need:
                    //-List of months to show
                    //-For each month - does it have something to present (what cards)
                    populateMonthYearPairs();
                    view.setMonthsScrollViewAdapter(buildMonthItems(), createMonthClickListener());

                    // Starts the list on the first pair, the current month, matching the item
                    // buildMonthItems marks selected.
                    setupMultipleCardsAdapter(reportListCards, MonthYearPair.getMonth((MonthYearPair) monthYearPairs.get(0)), MonthYearPair.getYear((MonthYearPair) monthYearPairs.get(0)), new AdapterListener());
                }
                // Runs after the multi-card setup, so a single digital-services card can still
                // switch the view to its own list.
                selectCardIfSingle();
                onLoadFinished();
            }
        }));
    }

    /**
     * month is 1-based and indexes months_array at month - 1; the adapter filters cards by the
     * localized month name and year string.
     */
    public final void setupMultipleCardsAdapter(List<CALGetReportListData.CALGetReportListDataResult.Cards> cards, int month, int year, AdapterListener adapterListener) {
        view.setErrorContainerVisibility(View.GONE);
        view.setDigitalServiceNoteVisibility(View.GONE);
        //prepare month naming
        String[] monthsArray = context.getResources().getStringArray(R.array.months_array);
        String selectedMonthInArray = monthsArray[month - 1];
        String selectedYearInString = String.valueOf(year);

        //set the adapter
        multipleCardsAdapter = new CalDigitalDetailsPagesMultipleCardsAdapter(cards, selectedYearInString, selectedMonthInArray, adapterListener);

        // The adapter is attached before the data check, so the no-data view still has a list
        // ready for a later month click.
        view.setBottomAllCardsRecyclerViewAdapter(multipleCardsAdapter);
        if (hasReportsInList(cards, year, month)) {
            view.setErrorContainerVisibility(View.GONE);
            view.setDigitalServiceNoteVisibility(View.GONE);
            view.showAllCardsAdapter();
        } else {
            showNoDataBottomViews();
        }
    }

    /**
     * Forwards each report, coupon or link tap from both adapters straight to the view; its
     * private constructor limits creation to this class.
     */
    public class AdapterListener implements DigitalReportsListener {
        private AdapterListener() {
        }

        @Override
        public void showDigitalReport(CALGetReportListData.CALGetReportListDataResult.Cards.Reports reports) {
            view.showDigitalPages(reports);
        }

        @Override
        public void showDiscountAndCoupon(String url) {
            view.showDiscountAndCoupon(url);
        }

        @Override
        public void onOpenMainLink(DeepLinkManager.CALMainLinkModel data) {
            view.onOpenMainLink(data);
        }
    }

    /**
     * Month (1 to 12) and year for one entry of the month strip; the static getters read the
     * fields directly.
     */
    public static class MonthYearPair {
        public int month;
        public int year;

        public MonthYearPair(int month, int year) {
            this.month = month;
            this.year = year;
        }

        public static int getMonth(MonthYearPair monthYearPair) {
            return monthYearPair.month;
        }

        public static int getYear(MonthYearPair monthYearPair) {
            return monthYearPair.year;
        }
    }
    //endregion

    public interface FragmentView extends CallbackBase {
        void setBottomAllCardsRecyclerViewAdapter(RecyclerView.Adapter adapter);

        void setBottomAllCardRecyclerViewVisibility(int visibility);

        void setChooseCardsTitle();

        void playAnimation();

        void initScreenWithSelectedCard();

        void setMonthsScrollViewAdapter(ArrayList items, CALScrollSelectionViewAdapter.OnItemClickListener monthClickListener);

        void setMonthsHorizontalViewVisibility(int visibility);

        void setErrorContainerVisibility(int visibility);

        void setDigitalServiceNoteVisibility(int visibility);

        void setBottomSpecificCardRecyclerViewVisibility(int visibility);

        void showNoDigitalDetailPagesError();

        void setBottomSpecificCardRecyclerViewAdapter(RecyclerView.Adapter adapter);

        /**
         * customerType carries the mail type as a string, "1" for this link.
         */
        void setCalDigitalReportServiceRegisteredLink(CALGetDigitalServicesData.CALGetDigitalServicesDataResult dslData, String customerType);

        void showAllCardsAdapter();

        void hideNoDigitalDetailPagesError();

        void stopAnimation();

        /**
         * customerType carries the mail type as a string, "76" for this link.
         */
        void setPoalimDigitalReportServiceRegisteredLink(CALGetDigitalServicesData.CALGetDigitalServicesDataResult dslData, String customerType);

        void showDigitalPages(CALGetReportListData.CALGetReportListDataResult.Cards.Reports report);

        void showDiscountAndCoupon(String url);

        void onOpenMainLink(DeepLinkManager.CALMainLinkModel data);
    }

}
