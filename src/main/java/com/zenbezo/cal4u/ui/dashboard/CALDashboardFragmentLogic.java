/*
 * Drives the dashboard screen by registering LiveData observers on the view model for the
 * big-number summary, monthly debits, benefits balance and customer loans. It also fills the
 * banner, deal-card and kids-cards parts from session data, and turns each result into calls on
 * the DashboardView callback. A successful big-number result chains two more requests, last
 * transactions and the marketing strip. That makes six sections that feed one shared counter. When
 * the counter reaches six, the deep links are set and, if the big numbers loaded, the
 * customer-agreements check runs after a short delay.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Handler;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetNumberOfInsightsRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.events.NumberOfInsightsEvent;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.quick_view.CALBenefitsAdapter;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDashboardFragmentLogic {

    /**
     * Screen operations this logic drives; the waiting-animation and full-screen error calls used
     * below are not declared here, so they come from CallbackBase.
     */
    public interface DashboardView extends CallbackBase
    {
        void setOneCardScreen();

        void setOneDebitScreen();

        void setMultiDebitsScreen();

        void setBanners();

        void setBenefitDealCardAdapter(CALBenefitsAdapter adapter);

        void setMonthlyGraph();

        void openAgreements(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult result);

        void setBenefitsView();

        /**
         * Receives the oneCard and oneDebitCard flags as they stand when the sixth section
         * completes.
         */
        void setDeepLinksList(boolean isOneCard, boolean oneDebitCard);

        void setLastTransactionsView(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult lastTransactionsData);

        void setNoLastTransactionsView();

        void setMarketingStripView(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStripList);

        void setDebitsCardsList();

        void setKidsCardsView();

        void onBenefitDealCardClicked(CALQuickViewBenefitItemData benefitDealCardData);
    }

    /**
     * The six sections are benefits, monthly debits, loans, big numbers, last transactions and the
     * marketing strip, with a skipped strip counted by a direct increment instead.
     */
    public final int EXPECTED_SECTION_COUNT = 6;
    /**
     * Shared by every observer, starting at zero and never reset, so an observer that fires again
     * pushes it past six.
     */
    public int completedSections;

    /**
     * Lifecycle owner that every observer in this class is registered against.
     */
    public LifecycleOwner view;
    public CALDashboardViewModel viewModel;
    public final Context mContext;
    public boolean oneCard = false;
    public DashboardView callback;
    /**
     * Set true only by a non-null big-number success; gates the delayed agreement check.
     */
    public boolean bigNumbersLoaded;
    /**
     * Becomes true when exactly one debit card is returned and is never set back to false.
     */
    public boolean oneDebitCard = false;

    /**
     * All fields are assigned before startLogic, because the observers registered there read view,
     * viewModel and callback and LiveData can deliver a value it already holds as soon as it is
     * observed.
     */
    public CALDashboardFragmentLogic(LifecycleOwner view, CALDashboardViewModel viewModel, DashboardView callback, Context context) {
        this.view = view;
        this.viewModel = viewModel;
        this.callback = callback;
        mContext = context;
        startLogic();
    }

    public void startLogic() {
        startDashboardLogic();
    }

    /**
     * The order only sets registration order, since results arrive through observers;
     * setupBanners, setupBenefitDealCards and setupKidsCardsView do not count toward the six
     * sections.
     */
    public void startDashboardLogic() {
        loadBigNumbers();
        setupBanners();
        loadMonthlyDebits();
        loadBenefits();
        setupBenefitDealCards();
        loadCustLoans();
        setupKidsCardsView();
    }

    public final void setupKidsCardsView() {
        boolean hasKidsCards = CALApplication.sessionManager.getInitUserData().getUser().isHasKidsCards();

        // The separator flag is set in the view model before the view is asked to show the kids
        // cards section.
        if (hasKidsCards) {
            viewModel.setHideSeparatorForDashboardLastTransactions(true);
            callback.setKidsCardsView();
        }
    }

    public final void setupBanners() {
        callback.setBanners();
    }

    public final void setupBenefitDealCards() {
        // Nothing is built unless the metadata and its banners wrapper both exist; a null or empty
        // inner list also leaves the adapter unset.
        if (CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getBenefitsBanners() != null) {

            List<CALMetaDataGeneralData.BenefitBannerItem> benefitBannersItemsList = CALApplication.sessionManager.getGeneralMetaData().getBenefitsBanners().getBenefitsBanners();
            List<CALQuickViewBenefitItemData> itemsList = new ArrayList<>();

            if (benefitBannersItemsList != null && !benefitBannersItemsList.isEmpty()) {

                for (CALMetaDataGeneralData.BenefitBannerItem item : benefitBannersItemsList) {

                    String imageSrc = item.getImage();
                    String title = item.getTitle();
                    String subtitle = item.getText();
                    String deepLink = item.getLink();
                    int linkType = item.getLinkType();

                    // The login state is read once per item when the list is built, so a later
                    // change is not reflected in these items.
                    itemsList.add(new CALQuickViewBenefitItemData(imageSrc, title, subtitle, deepLink, linkType, CALApplication.sessionManager.isLogin()));
                }

                // Clicks are forwarded unchanged to the callback, which decides what to open.
                CALBenefitsAdapter adapter = new CALBenefitsAdapter(itemsList, mContext, new CALBenefitsAdapter.ItemClickListener() {

                    @Override
                    public void onItemClicked(CALQuickViewBenefitItemData itemData) {
                        callback.onBenefitDealCardClicked(itemData);
                    }
                });
                callback.setBenefitDealCardAdapter(adapter);
            }
        }
    }

    public final void checkAgreements() {
        // Because loadIndicatorForCustomer sets this session flag, the indicator is requested at
        // most once per session from this path; otherwise only the animation is stopped.
        boolean agreementsRequestSentAtLogin = CALApplication.sessionManager.isAgreementsRequestSent();

        if (!agreementsRequestSentAtLogin) {
            requestAgreements();
        }
        else {
            callback.stopWaitingAnimation();
        }
    }

    public final void requestAgreements() {
        loadIndicatorForCustomer();
    }

    public final void loadIndicatorForCustomer() {
        // The flag is set before any result arrives, so a failed request is not retried by a later
        // checkAgreements.
        CALApplication.sessionManager.setAgreementsRequestSent();

        callback.playWaitingAnimation();
        viewModel.getIndicatorForCustomerLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult>() {
            @Override
            public void onSuccess(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult data) {
                // Only a positive indicator id opens the agreements screen; null data or an id of
                // zero just ends the animation, which is stopped on both success and failure.
                if (data != null && data.getIndicatorId() > 0)
                {
                    callback.openAgreements(data);
                    // ריענון נתונים במאגר
                    viewModel.saveToSharedPref(data);
                }

                callback.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                callback.stopWaitingAnimation();
            }
        }));
    }

    public final void loadBenefits() {
        loadBenefitsBalance();
    }

    public final void loadBenefitsBalance() {
        viewModel.getCustBenefitsBalanceLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>() {

            @Override
            public void onSuccess(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult data) {

                if (data != null) {

                    List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits> clubsBenefitsList = data.getClubsBenefits();
                    List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsCarousel> benefitsCarouselList = data.getBenefitsCarousel();

                    boolean isClubsBenefitsListExists = clubsBenefitsList != null && !clubsBenefitsList.isEmpty();
                    boolean isBenefitsCarouselListExists = benefitsCarouselList != null && !benefitsCarouselList.isEmpty();

                    // Either list having entries is enough; for example an empty clubs list with
                    // two carousel items still shows the benefits view.
                    if (isClubsBenefitsListExists || isBenefitsCarouselListExists) {
                        callback.setBenefitsView();
                    }
                }

                // Counted even for null data or empty lists, so this section always contributes
                // its one count.
                onSectionLoaded();
            }

            @Override
            public void onFail(CALErrorData errorData) {

                DevLogHelper.d("CustBenefitsBalance" , "requestFailed: " + errorData.getStatusDescription());
                onSectionLoaded();
            }
        }));
    }

    /**
     * Sends two events from one EventData object, so the order of edits matters: the card-type
     * parameter goes only on the screen-visible event and is removed before the outbound-link
     * parameter is added for the financial-dashboard event.
     */
    public final void sendBillingAnalytics(String cardType) {

        String billingScreenValue = mContext.getString(R.string.dashboard_billing_schedule_screen_name);
        String startBillingValue = mContext.getString(R.string.service_value);
        String dashboardValue = mContext.getString(R.string.dashboard_process_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(billingScreenValue, startBillingValue, dashboardValue);

        // A null card type, as when the big numbers are empty, sends the first event without that
        // parameter.
        if (cardType != null) {
            eventData.addExtraParameter(mContext.getString(R.string.loan_amount_card_type_key) , cardType);
        }

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        eventData.removeExtraParameter(mContext.getString(R.string.loan_amount_card_type_key));
        eventData.addExtraParameter(mContext.getString(R.string.outbound_link_key), mContext.getString(R.string.outbound_link_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startFinancialDashboard, eventData);
    }

    public final void loadLastTransactions(String cardType) {

        // The argument is used as the request key; the big-number observer passes the current bank
        // account's unique id here.
        viewModel.getLastTransactionsForDashboardDataDataLiveData(cardType).observe(view, new CALObserver<>(new CALObserver.ChangeListener<LastTransactionsForDashboardRequestData>() {

            @Override
            public void onSuccess(LastTransactionsForDashboardRequestData data) {

                 if (callback != null) {

                     // The section is counted before the view is updated, and only while a
                     // callback is set.
                     onSectionLoaded();

                     // Status code 96 is routed to the no-transactions view; any other success
                     // code shows the result.
                     if (data.getStatusCode() == 96) {
                         handleNoLastTransactions();
                     }
                     else {
                         showLastTransactions(data.getResult());
                     }
                 }
            }

            @Override
            public void onFail(CALErrorData errorData) {

                if (callback != null) {
                    onSectionLoaded();
                }
            }
        }));
    }

    public final void loadMarketingStrip(String uiActionCode) {

        viewModel.getMarketingStripDataLiveData(uiActionCode).observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALGetMarketingStripData.CALGetMarketingStripDataResult>() {

            @Override
            public void onSuccess(CALGetMarketingStripData.CALGetMarketingStripDataResult data) {

                if (callback != null) {

                    onSectionLoaded();
                    showMarketingStrip(data);
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {

                // Failure clears the legal-note flag, the same value a null result leaves.
                viewModel.setMarketingStripWithLegalIndExists(false);

                if (callback != null) {
                    onSectionLoaded();
                }
            }
        }));
    }

    public final void loadCustLoans() {
        viewModel.getCusLoansDataLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<GetCustLoansDataResponse.CALGetCustLoansDataResponse>() {

            @Override
            public void onSuccess(GetCustLoansDataResponse.CALGetCustLoansDataResponse data) {
                // The loan data is not used; this observer only counts the section, on either
                // outcome.
                onSectionLoaded();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                onSectionLoaded();
            }
        }));
    }

    public void getNumberOfInsightsFromTalvira() {

        // Failures are ignored, leaving the stored insight count unchanged.
        viewModel.getNumberOfInsights().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALOpenApiGetNumberOfInsightsRequestData.CALOpenApiGetNumberOfInsightsDataResult>() {

            @Override
            public void onSuccess(CALOpenApiGetNumberOfInsightsRequestData.CALOpenApiGetNumberOfInsightsDataResult data) {

                saveNumberOfInsights(data);
            }

            @Override
            public void onFail(CALErrorData errorData) {

            }
        }));
    }

    /**
     * Stores the count in the session and posts it as a NumberOfInsightsEvent for event-bus
     * subscribers; the result must be non-null.
     */
    public final void saveNumberOfInsights(CALOpenApiGetNumberOfInsightsRequestData.CALOpenApiGetNumberOfInsightsDataResult numberOfInsightsResult) {

        CALApplication.sessionManager.setNumOfInsights(numberOfInsightsResult.getNumberOfInsights());
        EventBusUtil.post(new NumberOfInsightsEvent(numberOfInsightsResult.getNumberOfInsights()));
    }

    public final void showLastTransactions(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult data) {
        callback.setLastTransactionsView(data);
    }

    public final void showMarketingStrip(CALGetMarketingStripData.CALGetMarketingStripDataResult data) {

        // A null result only clears the legal flag and leaves the view untouched.
        if (data != null) {

            List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> legalMarketingStripList = data.getMarketingStrips();
            boolean isLegalCardExists = false;

            if (legalMarketingStripList != null) {

                // Stops at the first strip carrying a legal note; for example flags false, true,
                // false set the flag on the second item.
                for (CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip : legalMarketingStripList) {

                    if (marketingStrip.isLegalNoteInd()) {
                        isLegalCardExists = true;
                        break;
                    }
                }
            }

            viewModel.setMarketingStripWithLegalIndExists(isLegalCardExists);
            // The list is passed even when null, in which case the flag stays false.
            callback.setMarketingStripView(data.getMarketingStrips());
        }
        else {
            viewModel.setMarketingStripWithLegalIndExists(false);
        }
    }

    public final void loadMonthlyDebits() {
        viewModel.getMonthlyDebitsSummaryLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult>() {

            @Override
            public void onSuccess(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult data) {

                // The section is counted on success only while a callback is set, but on failure
                // it is counted regardless.
                if (callback != null) {

                    callback.setMonthlyGraph();
                    onSectionLoaded();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                onSectionLoaded();
            }
        }));
    }

    public final void handleNoLastTransactions() {
        callback.setNoLastTransactionsView();
    }

    /**
     * The check is an exact equality, so the block fires once, on the call that moves the count to
     * six; later calls push it past six and do nothing. An increment made elsewhere skips this
     * check, so only a call here that lands on six triggers the block.
     */
    public final void onSectionLoaded() {

        this.completedSections++;

        if (completedSections == EXPECTED_SECTION_COUNT) {

            callback.setDeepLinksList(oneCard, oneDebitCard);

            // bigNumbersLoaded is also false when the big-number success delivered null data, so
            // the agreement check is skipped then.
            if (bigNumbersLoaded) {
                // The Handler posts to the looper of the thread running this observer, and the
                // delay is 500 milliseconds.
                new Handler().postDelayed(() -> {
                    // הפעלת פונקציונליות זאת אחרי השהייה קטנה
                    checkAgreements();
                }, 500);
            }

        }
    }

    public final void loadBigNumbers() {

        viewModel.getBigNumberAndDetailsDataLiveData().observe(view, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {

            @Override
            public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult data) {

                // Stays null for a null result or empty big numbers and is then passed on as such.
                String cardType = null;

                if (data != null) {
                    cardType = resolveCardType(data);
                    bigNumbersLoaded = true;
                    oneCard = isOneCard(data);
                    viewModel.setAnalyticsCardType(cardType);

                    if (callback != null) {
                        // One card overall wins; otherwise one big-number entry gives the
                        // one-debit screen and several give the multi-debit screen. For example, a
                        // single entry holding two cards is not one card but is a single big
                        // number, so setOneDebitScreen runs. Null or empty big numbers select no
                        // screen.
                        if (oneCard) {
                            callback.setOneCardScreen();
                        } else if (data.getBigNumbers() != null && !data.getBigNumbers().isEmpty()) {
                            if (isSingleBigNumber(data)) {
                                callback.setOneDebitScreen();
                            }
                            else {
                                callback.setMultiDebitsScreen();
                            }
                        }

                        sendBillingAnalytics(cardType);

                        List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList = data.getDebitCards();
                        if (debitCardsList != null && !debitCardsList.isEmpty()) {
                            // Any non-empty debit list is shown, and only a size of exactly one
                            // sets oneDebitCard.
                            if (debitCardsList.size() == 1)
                                oneDebitCard = true;
                            callback.setDebitsCardsList();
                        }
                    }
                }

                // These requests run even for null data. They are only reached on success, so
                // after a failure the count stops at three and the deep links are never set.
                loadLastTransactions(viewModel.getCurrentBankAccount().getBankAccountUniqueId());

                if (!CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.DASHBOARD.getActionCodeAsString())) {
                    loadMarketingStrip(CALMainMenuActionsTypes.DASHBOARD.getActionCodeAsString());
                }
                else {
                    // A skipped strip still adds one so the total can reach six, but it adds it
                    // without the equality check in onSectionLoaded.
                    completedSections++;
                }

                // Counts the big-number section itself.
                onSectionLoaded();
            }

            @Override
            public void onFail(CALErrorData errorData) {

                // Failure clears the flag and shows a full-screen error instead of counting a
                // section.
                bigNumbersLoaded = false;

                if (callback != null)
                {
                    callback.displayFullScreenError(errorData);

                    callback.stopWaitingAnimation();
                }
            }
        }));
    }

    /**
     * Two or more entries give "multi". One entry gives "multi" if it holds more than one card,
     * and otherwise "single", including when its card list is null. Null or empty big numbers give
     * null. For example, one entry with three cards gives "multi".
     */
    public final String resolveCardType(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult data) {

        String cardType = null;

        if (data.getBigNumbers() != null && data.getBigNumbers().size() > 0) {
            if (data.getBigNumbers().size() > 1) {
                cardType = "multi";
            }
            else {
                if (data.getBigNumbers().get(0).getCards() != null && data.getBigNumbers().get(0).getCards().size() > 1) {
                    cardType = "multi";
                }
                else {
                    cardType = "single";
                }
            }
        }

        return cardType;
    }

    /**
     * Needs a non-null list, which the caller checks first; zero or one entry counts as single.
     */
    public final boolean isSingleBigNumber(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult data) {
        boolean isSingleBigNumber = false;

        if (data.getBigNumbers().size() <= 1) {
            isSingleBigNumber = true;
        }

        return isSingleBigNumber;
    }


    /**
     * Sums card counts across all big-number entries, treating a null card list as zero; for
     * example entries with one card and with null cards give 1 and return true, while one and one
     * give 2 and return false. Null or empty input returns false.
     */
    public boolean isOneCard(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult data) {

        int numberOfCards;
        boolean isOneCard = false;

        if (data != null && data.getBigNumbers() != null && !data.getBigNumbers().isEmpty()) {
              numberOfCards = 0;

            for (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumber : data.getBigNumbers()) {
                if (bigNumber.getCards()!=null)
                    numberOfCards += bigNumber.getCards().size();
            }

            isOneCard = numberOfCards == 1;
        }
        return isOneCard;
    }

}
