/*
 * Builds and runs the dashboard screen: it inflates the layout, wires the search bar, plus button
 * and scroll listener, and hands the screen to a CALDashboardFragmentLogic that calls back through
 * the DashboardView methods here. Those callbacks fill layout containers with child fragments
 * through replaceFragment, and bind marketing strips, banners, benefit cards and the kids card.
 * The activity-scoped CALDashboardViewModel is shared with the logic and carries the marketing
 * strips and the flag that hides the last-transactions separator. The host context must implement
 * DashboardListener, which onAttach casts and onDetach clears. onAccountChanged removes the child
 * fragments and rebuilds the logic, and a sticky GenerateInsightsEvent, delivered between onStart
 * and onStop, refreshes the insights count.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardBinding;
import com.zenbezo.cal4u.events.GenerateInsightsEvent;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.ScrollViewVisibilityManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.kids.CALKidsActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.quick_view.CALBenefitsAdapter;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.EventBusUtil;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDashboardFragment extends CALBaseWizardFragmentNew implements CALDashboardFragmentLogic.DashboardView, CALDashboardBenefitsFragment.BenefitsFragmentListener {

    /**
     * Replaced by every initDashboardLogic call; onMessageEvent uses the current instance.
     */
    public CALDashboardFragmentLogic dashboardLogic;
    /**
     * Set from the host context in onAttach and set to null in onDetach; some callers check it for
     * null before use.
     */
    public DashboardListener listener;
    public FragmentDashboardBinding uiView;
    /**
     * Child fragment references are kept so onAccountChanged can remove them and
     * setMarketingStripView and the strip close handler can adjust their separators.
     */
    public CALDashboardMonthlyDebitsGraphFragment monthlyGraphFragment;
    public CALDashboardDebitsCardsFragment debitsCardsFragment;
    public CALDashboardOneDebitFragment oneDebitFragment;
    public CALFinancialDashboardOneCardOneChargeFragment oneCardOneChargeFragment;
    public CALDashboardMultiDebitDatesFragment multiDebitDatesFragment;
    public CALDashboardDeepLinksFragment deepLinksFragment;
    public CALDashboardLastTransactionsFragment lastTransactionsFragment;
    public CALDashboardBenefitsFragment benefitsFragment;
    /**
     * True while the monthly graph animation has not played since the last stopWaitingAnimation;
     * the scroll listener plays it once and clears the flag.
     */
    public boolean graphAnimationPending = true;
    /**
     * Filled with the scroll view's hit rect in onCreateView, then reused as the output of
     * getLocalVisibleRect on every scroll event.
     */
    public Rect visibleRect;
    /**
     * Obtained from the activity's ViewModelProvider, so onCreate, onViewCreated and the logic all
     * work on one instance per activity.
     */
    public CALDashboardViewModel dashboardViewModel;
    public CALMenusLogic menusLogic;

    /**
     * Contract the host activity must fulfil; setSelectBankAccountSubTitle, setRightButtonType,
     * setLeftButtonType and sendAnalytics, which are called on the listener here, come from
     * WizardCallback.
     */
    public interface DashboardListener extends WizardCallback {
        void openBrowser(String link);


        void openSearch();

        void openActivity(Intent intent);

        void openRecorderActivity();

        void onPlusButtonClicked(View view, CALOperationsMenuActivityViewModel viewModel);

        void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerObj, CALMetaDataGeneralData.MenuObject menuObject);
    }

    public interface DashboardCallback {
        void onComplete();
    }

    /**
     * The top strip is always tracked, and the bottom one only when more than one strip exists,
     * matching what setMarketingStripView binds. With three strips, both views are tracked and the
     * third strip is never shown. Each view the manager reports is sent to analytics.
     */
    private void setupScrollVisibility(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStrips) {
        List<View> marketingStripViewHideList = new ArrayList<>();

        marketingStripViewHideList.add(uiView.topMarketingStrip);

        if (marketingStrips.size() > 1)
            marketingStripViewHideList.add(uiView.bottomMarketingStrip);

        new ScrollViewVisibilityManager(uiView.scrollView, marketingStripViewHideList, (v) -> sendMarketingStripVisibleAnalytics(v));
    }

    /**
     * The accessibility text goes on the animation view, while clicks are taken by the separate
     * plus button.
     */
    public final void setupPlusButton() {
        String accessibility = getString(R.string.plus_button_accessibility);
        uiView.plusAnimationView.setContentDescription(accessibility);
        uiView.plusButton.setOnClickListener(new CALDashboardFragment.OnPlusButtonClicked());
    }

    /**
     * The played flag is persisted through the data manager, so the animation runs once across
     * launches rather than once per fragment.
     */
    private void playPlusAnimationIfNeeded() {
        if (!CALApplication.dataManager.isDashboardPlusAnimationPlayed()) {
            uiView.plusAnimationView.playAnimation();

            CALApplication.dataManager.setDashboardPlusAnimationPlayed(true);
        }
    }

    /**
     * Tries a synchronous commitNow first. If that throws, for example because state was already
     * saved or another transaction is executing, the same transaction is retried after 500 ms
     * through commitTransactionSafely. It returns without doing anything when the fragment has no
     * fragment manager.
     */
    public void replaceFragment(final Fragment fragment, int containerID) {

        // Null check for fragment manager
        if (getFragmentManager() == null)
            return;

        // Get the fragment manager
        final FragmentManager fm = getFragmentManager();

        // Create, begin and commit the transaction
        final FragmentTransaction ft = fm.beginTransaction();

        try {
            ft.replace(containerID, fragment, fragment.getTag());
            ft.commitNow();

        } catch (Exception ignored) {

            // Posting to the main looper defers the retry until after the current frame's work,
            // when the manager may accept the commit.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> commitTransactionSafely(ft), 500L);
        }
    }

    /**
     * Retries commitNow. On failure it falls back to an asynchronous commit only when the manager
     * exists and has not saved state, because commit after state is saved throws
     * IllegalStateException. Any further exception is swallowed, so a failed retry leaves the
     * container unchanged instead of crashing.
     */
    public final void commitTransactionSafely(FragmentTransaction fragmentTransaction) {

        try {

            // Commit the transaction
            fragmentTransaction.commitNow();

        } catch (Exception ignored) {

            try {

                if (getFragmentManager() != null && !getFragmentManager().isStateSaved())
                    fragmentTransaction.commit();

            } catch (Exception ignored2) { }
        }
    }
    
    public final void scrollToTop() {
        uiView.scrollView.scrollTo(0, 0);
    }

    /**
     * Tears down the child fragments, posts a sticky insights event for onMessageEvent, clears the
     * marketing strips in the shared view model, and builds a new logic object with the waiting
     * animation showing. Finally it refreshes the account subtitle through the host.
     */
    public void onAccountChanged() {
        removeFragment(monthlyGraphFragment);
        removeFragment(debitsCardsFragment);
        removeFragment(oneDebitFragment);
        removeFragment(oneCardOneChargeFragment);
        removeFragment(multiDebitDatesFragment);
        removeFragment(deepLinksFragment);
        removeFragment(benefitsFragment);

        // The event is sticky, so a subscriber that registers later (after onStart) still receives
        // it.
        EventBusUtil.postSticky(new GenerateInsightsEvent(true));

        dashboardViewModel.removeMarketingStrips();

        initDashboardLogic();

        listener.setSelectBankAccountSubTitle();
    }

    /**
     * Null references are skipped; the removal is committed asynchronously.
     */
    public final void removeFragment(Fragment fragment) {
        if (fragment != null)
            getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * The waiting animation is started before the logic is created. The new logic receives this
     * fragment as its DashboardView and the shared view model, and calls the set... methods below.
     */
    public final void initDashboardLogic() {
        playWaitingAnimation();
        dashboardLogic = new CALDashboardFragmentLogic(this, dashboardViewModel, this, getActivity());
    }

    /**
     * The cast assumes the reported view is a CALMarketingStripView, which holds for the strips
     * registered in setupScrollVisibility. The ad name parameter is added only when both the strip
     * and its analytics name are non-null; otherwise an empty map is sent.
     */
    public final void sendMarketingStripVisibleAnalytics(View marketingStripView) {
        CALMarketingStripView marketingStripViewObject = (CALMarketingStripView) marketingStripView;

        HashMap<String, String> extraParameters = new HashMap<>();

        if (marketingStripViewObject.getMarketingStrip() != null)
            if (marketingStripViewObject.getMarketingStrip().getFirebaseName() != null)
                extraParameters.put(getString(R.string.marketing_strip_analytics_ad), marketingStripViewObject.getMarketingStrip().getFirebaseName());

        AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), extraParameters);
    }

    public final void onSearchClicked(View view) {
        if (listener != null)
            listener.openSearch();
    }

    public final void onRecorderClicked() {
        if (listener != null)
            listener.openRecorderActivity();
    }

    /**
     * Ascending by priority value. For priorities 3, 1 and 2 the sorted order is 1, 2, 3, so the
     * top strip gets priority 1 and the bottom gets 2.
     */
    public static int compareByPriority(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip item1, CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip item2) {
        return Integer.compare(item1.getPriority(), item2.getPriority());
    }


    /**
     * Copies the strip's texts and background into the view. A background color is applied only
     * when CALImageUtil.isColor accepts it, and the close button is shown according to isCloseInd.
     * The listener closes or follows the strip. The lambdas capture marketingStripView and
     * marketingStrip, so each view keeps acting on the strip it was bound with.
     */
    public final void bindMarketingStrip(CALMarketingStripView marketingStripView, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType, CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
        marketingStripView.setMarketingStrip(marketingStrip);
        marketingStripView.setMarketingStripType(marketingStripType);
        marketingStripView.setHeaderText(marketingStrip.getHeader());
        marketingStripView.setContentText(marketingStrip.getText());
        marketingStripView.setBackGround(marketingStrip.getBackgroundPic());
        if (CALImageUtil.isColor(marketingStrip.getBackgroundColor()))
            marketingStripView.setBackgroundColor(marketingStrip.getBackgroundColor());
        marketingStripView.setVisibility(View.VISIBLE);
        marketingStripView.setCloseBtnVisibility(marketingStrip.isCloseInd());
        marketingStripView.addCloseBtnTouchListener(new CALMarketingStripView.MarketingStripListener() {
            @Override
            public void onMarketingStripCloseBtnClicked() {
                // Closing the top strip restores the separators it caused to be hidden. The loan
                // divider in the deep links list returns only when no last-transactions fragment
                // exists.
                if (marketingStripView.getMarketingStripType() == CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP) {
                    if (lastTransactionsFragment != null && lastTransactionsFragment.isAdded())
                        lastTransactionsFragment.showSeparator();

                    if (deepLinksFragment != null && deepLinksFragment.isAdded() && lastTransactionsFragment == null)
                        deepLinksFragment.showLoanItemTopDivider();
                }

                // The closed state is stored under the dashboard action code string, not per
                // strip.
                CALApplication.dataManager.addToDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.DASHBOARD.getActionCodeAsString());

                marketingStripView.setVisibility(View.GONE);
            }

            @Override
            public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {

                // requireActivity throws IllegalStateException if the click arrives after the
                // fragment is detached.
                DeepLinkManager.CALMainLinkModel calMainLinkModel = DeepLinkManager.getMainLinkModel(marketingStrip);
                DeepLinkManager.initMainLink(requireActivity(), calMainLinkModel);

                if (marketingStrip.getFirebaseName() != null)
                    AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), getString(R.string.start_action_name) + " " + marketingStrip.getFirebaseName(), false);
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.dashboard_billing_schedule_screen_name);
    }

    /**
     * The base class builds the outer view that is returned; the binding's root is passed to
     * setContentView. The listener calls here rely on onAttach having run, which the fragment
     * lifecycle guarantees before onCreateView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        uiView = FragmentDashboardBinding.inflate(inflater);

        setupPlusButton();

        ExtensionsUtils.accessibleTouchTarget(uiView.searchView);

        uiView.searchView.setViewTheme(CALSearchAdapter.SearchTheme.BLUE);
        uiView.searchView.setOnClickListener(this::onSearchClicked);
        uiView.searchView.setListener(this::onRecorderClicked);
        listener.setSelectBankAccountSubTitle();
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.INSIGHTS);
        uiView.scrollView.setColor(R.color.transparent);
        visibleRect = new Rect();
        // Seeds the shared rect with the scroll view's bounds before any scroll event reuses it.
        uiView.scrollView.getHitRect(visibleRect);
        uiView.scrollView.setOnScrollChangeListener(new CALDashboardFragmentScrollViewListener());

        menusLogic = new CALMenusLogic(getActivity());

        setContentView(uiView.getRoot());

        return view;
    }

    /**
     * Opens the benefit inside the app's web view, passing URL, title, link type and SSO flag
     * through the extras under "web_view_extras_key". Nothing opens when the listener is null.
     */
    public final void openBenefitInWebView(CALQuickViewBenefitItemData benefitItemData) {
        Intent intent = new Intent(getActivity(), CALWebViewActivity.class);
        CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder()
                .setUrl(benefitItemData.getLink())
                .setTitle(benefitItemData.getTitle())
                .setLinkType(benefitItemData.getLinkType())
                .setSso(benefitItemData.getSso())
                .build();
        intent.putExtra("web_view_extras_key", webViewExtras);
        if (listener != null)
            listener.openActivity(intent);
    }

    /**
     * Sends analytics through the host, then starts the kids activity directly from the fragment
     * instead of through the listener.
     */
    public final void openKidsCardLobby(String moduleName) {
        String action = getString(R.string.analytics_action_start_kids_card_lobby);
        listener.sendAnalytics(getAnalyticsScreenName(), moduleName, true, action, "");
        startActivity(new Intent(requireContext(), CALKidsActivity.class));
    }

    /**
     * The logic is created only here, once the view exists, because its callbacks write to uiView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dashboardViewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
        initDashboardLogic();
    }

    /**
     * If the context does not implement DashboardListener, the ClassCastException is logged and
     * listener stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = ((DashboardListener) context);
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionSearchMenuListener");
        }
    }

    /**
     * Fetches the same activity-scoped instance that onViewCreated fetches again; it is skipped
     * when there is no activity yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null)
            dashboardViewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Indicator id 5 suppresses the transition animation. The process type is passed as the enum
     * ordinal, and the activity is started for a result with request code 122.
     */
    @Override
    public void openAgreements(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult agreementsData) {
        Intent intent = new Intent(getActivity(), CALAgreementsActivity.class);
        if (agreementsData.getIndicatorId() == 5)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("indicatorForCustomerData", agreementsData);
        intent.putExtra("processTypeEnum", CALAgreementsActivity.ProcessTypeEnum.DASHBOARD.ordinal());
        startActivityForResult(intent, 122);
    }

    /**
     * SSO benefits need an extra index appended to the link before opening; other benefits open
     * their link as is.
     */
    public final void openExternalBenefit(CALQuickViewBenefitItemData benefitData) {

        if (benefitData.getSso())
            fetchSsoLinkAndOpen(benefitData);
        else
            openBenefitInBrowser(benefitData);
    }

    public final void fetchSsoLinkAndOpen(CALQuickViewBenefitItemData benefitData) {

        dashboardViewModel.getSetDataLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult result) {

                String index = result.getIndex();
                String link = benefitData.getLink() + UrlUtils.addSidToUrl(benefitData.getLink());

                index = link + index;

                listener.openBrowser(index);
            }

            @Override
            public void onFail(CALErrorData errorData) {
                openBenefitInBrowser(benefitData);
            }
        }));
    }

    public final void openBenefitInBrowser(CALQuickViewBenefitItemData benefitData) {
        if (listener != null)
            listener.openBrowser(benefitData.getLink());
    }

    /**
     * Sends the action analytics first, then dispatches on the link type; link types other than
     * the three handled cases do nothing.
     */
    @Override
    public void onBenefitDealCardClicked(CALQuickViewBenefitItemData benefitCardData) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.service_value), getString(R.string.dashboard_process_value), getString(R.string.dashboard_banner_action_name, benefitCardData.getTitle()), true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        switch (CALUtils.getLinkTypeForId(benefitCardData.getLinkType())) {
            case EXTERNAL_BROWSER:
                openExternalBenefit(benefitCardData);
                break;
            case INTERNAL_BROWSER:
                openBenefitInWebView(benefitCardData);
                break;
            case Activity:
                openBenefitActivity(benefitCardData);
                break;
        }
    }

    /**
     * The benefit link must be a numeric action code. A non-numeric or null link throws during
     * parsing, and that exception is swallowed, so nothing opens. A null intent from the menu
     * logic is also ignored.
     */
    public final void openBenefitActivity(CALQuickViewBenefitItemData benefitItemData) {
        CALMetaDataGeneralData.MenuObject menuObjectItem = new CALMetaDataGeneralData.MenuObject();
        menuObjectItem.setLink(benefitItemData.getLink());
        menuObjectItem.setLinkType(benefitItemData.getLinkType());
        menuObjectItem.setSso(benefitItemData.getSso());
        menuObjectItem.setText(benefitItemData.getText());

        try {
            int actionCode = Integer.parseInt(menuObjectItem.getLink());
            Intent intent = menusLogic.getIntentByCode(actionCode, menuObjectItem);
            if (intent != null)
                listener.openActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Removing the sticky event makes each post handled once. The insights count is requested only
     * when the removed event reports success, as the event posted in onAccountChanged is built
     * with true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GenerateInsightsEvent event) {

        if (EventBus.getDefault().removeStickyEvent(GenerateInsightsEvent.class).isSuccess())
            dashboardLogic.getNumberOfInsightsFromTalvira();
    }

    /**
     * Registration happens before super.onStart, so sticky events posted while stopped arrive on
     * the next start; onStop unregisters after super.onStop.
     */
    @Override
    public void onStart() {
        EventBusUtil.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    public void startNewActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * The isAdded guard skips the update when the logic reports after the fragment has left its
     * activity.
     */
    @Override
    public void setMonthlyGraph() {
        if (isAdded()) {
            uiView.monthlyGraphContainer.setVisibility(View.VISIBLE);
            monthlyGraphFragment = new CALDashboardMonthlyDebitsGraphFragment();
            replaceFragment(monthlyGraphFragment, uiView.monthlyGraphContainer.getId());
        }
    }

    @Override
    public void setOneDebitScreen() {
        if (isAdded()) {
            uiView.debitsContainer.setVisibility(View.VISIBLE);
            oneDebitFragment = new CALDashboardOneDebitFragment();
            replaceFragment(oneDebitFragment, uiView.debitsContainer.getId());
        }
    }

    @Override
    public void setOneCardScreen() {
        if (isAdded()) {
            uiView.debitsContainer.setVisibility(View.VISIBLE);
            oneCardOneChargeFragment =
                    new CALFinancialDashboardOneCardOneChargeFragment();
            replaceFragment(oneCardOneChargeFragment, uiView.debitsContainer.getId());
        }
    }

    /**
     * Sends the kids lobby analytics each time the card is set up, then shows the card and opens
     * the lobby on tap.
     */
    @Override
    public void setKidsCardsView() {
        if (!isAdded())
            return;

        String actionValue = getString(R.string.dashboard_process_value);
        String screenName = getString(R.string.analytics_action_kids_card_lobby);
        listener.sendAnalytics(getAnalyticsScreenName(), actionValue, true, screenName, "");

        uiView.kidsCardView.setVisibility(View.VISIBLE);
        uiView.kidsCardView.setListener(() -> this.openKidsCardLobby(actionValue));
    }

    @Override
    public void setDebitsCardsList() {
        if (isAdded()) {
            uiView.debitsCardsContainer.setVisibility(View.VISIBLE);
            debitsCardsFragment = new CALDashboardDebitsCardsFragment();
            replaceFragment(debitsCardsFragment, uiView.debitsCardsContainer.getId());
        }
    }

    @Override
    public void setMultiDebitsScreen() {
        if (isAdded()) {
            uiView.debitsContainer.setVisibility(View.VISIBLE);
            multiDebitDatesFragment = new CALDashboardMultiDebitDatesFragment();
            replaceFragment(multiDebitDatesFragment, uiView.debitsContainer.getId());
        }
    }

    /**
     * The flag passed is true when exactly one of the two texts exists. (true, false) and (false,
     * true) give true, while (true, true) and (false, false) give false.
     */
    @Override
    public void setDeepLinksList(boolean isOneText, boolean isTwoText) {
        if (isAdded()) {
            deepLinksFragment = CALDashboardDeepLinksFragment.newInstance((!isOneText && isTwoText) ||
                    (!isTwoText && isOneText));
            replaceFragment(deepLinksFragment, uiView.deepLinksContainer.getId());
        }
    }

    /**
     * The separator flag is read at creation time, so a strip shown earlier through
     * setMarketingStripView makes the new fragment hide its separator.
     */
    @Override
    public void setLastTransactionsView(LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult lastTransactionsData) {
        lastTransactionsFragment = CALDashboardLastTransactionsFragment.newInstance(lastTransactionsData, dashboardViewModel.isHideSeparatorForDashboardLastTransactions());
        replaceFragment(lastTransactionsFragment, uiView.lastTransactionsContainer.getId());
    }

    @Override
    public void setNoLastTransactionsView() {
        // Builds the empty-state fragment with the same separator rule as setLastTransactionsView.
        lastTransactionsFragment = CALDashboardLastTransactionsFragment.newInstance(dashboardViewModel.isHideSeparatorForDashboardLastTransactions());
        replaceFragment(lastTransactionsFragment, uiView.lastTransactionsContainer.getId());
    }

    /**
     * Ignores a null or empty list. A single strip goes to the top unsorted. With more strips, the
     * list is sorted in place by priority, so the caller's list order changes, and only the first
     * two are bound. Afterwards it tracks visibility, hides neighbouring separators and shows the
     * legal note when a strip requires it.
     */
    @Override
    public void setMarketingStripView(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStripList) {
        if (marketingStripList == null)
            return;

        if (marketingStripList.isEmpty())
            return;

        if (marketingStripList.size() == 1)
            bindMarketingStrip(uiView.topMarketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP, marketingStripList.get(0));
        else {
            Collections.sort(marketingStripList, CALDashboardFragment::compareByPriority);

            bindMarketingStrip(uiView.topMarketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP, marketingStripList.get(0));
            bindMarketingStrip(uiView.bottomMarketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.BOTTOM, marketingStripList.get(1));
        }

        setupScrollVisibility(marketingStripList);

        // A strip sits between these sections, so the dividers next to it are hidden; only the
        // first added debits fragment of the three is adjusted.
        if (deepLinksFragment != null && deepLinksFragment.isAdded()) {
            deepLinksFragment.hideLoanItemTopDivider();
        }

        if (oneDebitFragment != null && oneDebitFragment.isAdded()) {
            oneDebitFragment.hideLastSeparator();
        } else if (multiDebitDatesFragment != null && multiDebitDatesFragment.isAdded()) {
            multiDebitDatesFragment.hideLastSeparator();
        } else if (oneCardOneChargeFragment != null && oneCardOneChargeFragment.isAdded()) {
            oneCardOneChargeFragment.hideLastSeparator();
        }

        // Stored in the view model so a last-transactions fragment created later also hides its
        // separator.
        dashboardViewModel.setHideSeparatorForDashboardLastTransactions(true);

        if (dashboardViewModel.marketingStripWithLegalNoteIndExists())
            uiView.benefitDealCardsView.initLegalNoteView();
    }

    /**
     * The adapter is applied through runOnUiThread, so the logic may call this from a background
     * thread.
     */
    @Override
    public void setBenefitDealCardAdapter(CALBenefitsAdapter adapter) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uiView.benefitDealCardsView.setVisibility(View.VISIBLE);
                    uiView.benefitDealCardsView.setAdapter(adapter);
                }
            });
        }
    }

    @Override
    public void setBenefitsView() {
        if (isAdded()) {
            uiView.benefitsContainer.setVisibility(View.VISIBLE);
            benefitsFragment = new CALDashboardBenefitsFragment();
            replaceFragment(benefitsFragment, uiView.benefitsContainer.getId());
        }
    }

    /**
     * Rebuilds the banner list from the general metadata, keeping only banners that
     * CALModularBannerViewLogic returns for the dashboard. Each banner is styled with rounded
     * corners and a shadow, gets its own view, and forwards clicks to the host. It returns early
     * when the metadata or banner array is missing, which leaves any existing banner views in
     * place.
     */
    @Override
    public void setBanners() {

        if (!isAdded())
            return;

        // Clearing only when visible relies on the layout becoming visible only after a banner
        // view was added.
        if (uiView.bannersLayout.getVisibility() == View.VISIBLE)
            uiView.bannersLayout.removeAllViews();

        CALMetaDataGeneralData generalMetaData = CALApplication.dataManager.getGeneralMetaData();

        if (generalMetaData == null)
            return;

        CALMetaDataGeneralData.BannersForApp bannersForApp = generalMetaData.getBannersForApp();

        if (bannersForApp == null || bannersForApp.getBannersForAppArray() == null)
            return;

        boolean isLegalNoteBannerExist = false;
        List<CALMetaDataGeneralData.BannersForAppObj> dashboardBanners = CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.DASHBOARD, bannersForApp.getBannersForAppArray());

        for (CALMetaDataGeneralData.BannersForAppObj bannerForAppObj : dashboardBanners) {

            if (bannerForAppObj.getLegalNoteInd())
                isLegalNoteBannerExist = true;

            bannerForAppObj.setMenuActionsType(CALMainMenuActionsTypes.DASHBOARD);
            bannerForAppObj.setRoundedCorners(true);
            bannerForAppObj.setBottomShadowVisible(true);

            CALModularBannerView modularBannerView = new CALModularBannerView(requireContext());
            modularBannerView.initialize(bannerForAppObj, getAnalyticsScreenName());

            modularBannerView.setListener((bannerObj, menuObj) -> {
                listener.onBannerClicked(bannerObj, menuObj);
            });

            uiView.bannersLayout.addView(modularBannerView);
            uiView.bannersLayout.setVisibility(View.VISIBLE);
        }

        // The legal note is shown once when any dashboard banner carries the indicator.
        if (isLegalNoteBannerExist)
            uiView.benefitDealCardsView.initLegalNoteView();
    }

    /**
     * Re-arms the graph animation so it plays again when the graph next scrolls into view.
     * Scrolling to the top is posted so it runs after the new content lays out, and the plus
     * animation plays once loading ends.
     */
    @Override
    public void stopWaitingAnimation() {
        graphAnimationPending = true;
        uiView.scrollView.post(this::scrollToTop);
        super.stopWaitingAnimation();
        playPlusAnimationIfNeeded();
    }

    public class CALDashboardFragmentScrollViewListener implements View.OnScrollChangeListener {

        private CALDashboardFragmentScrollViewListener() {
        }

        // Plays the monthly graph animation once, when the graph scrolls into view
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The graph fragment is set together with this container's visibility in
            // setMonthlyGraph, so it is non-null once the container is visible.
            // getLocalVisibleRect returns true while any part of the anchor is on screen.
            if (uiView.monthlyGraphContainer.getVisibility() == View.VISIBLE) {

                if (uiView.graphAnchorView.getLocalVisibleRect(visibleRect)) {

                    if (graphAnimationPending) {
                        monthlyGraphFragment.playGraphAnimation();
                        graphAnimationPending = false;
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh operations menu view model with the black theme on each click. It passes the
     * plus button to the host as the view the menu opens from.
     */
    public class OnPlusButtonClicked implements View.OnClickListener {

        private OnPlusButtonClicked() {
        }

        @Override
        public void onClick(View v) {
            CALOperationsMenuActivityViewModel operationsMenuActivityViewModel = new CALOperationsMenuActivityViewModel(null, CALUtils.CALThemeColorsNew.BLACK, null);

            listener.onPlusButtonClicked(uiView.plusButton, operationsMenuActivityViewModel);
        }
    }
}
