/*
 * Builds a screen that lists, for each card, its campaign point balances, with modular banners,
 * one marketing strip and an optional legal note above them. After the view exists, init creates a
 * ViewModel scoped to the activity and a CALPointsLobbyFragmentLogic whose results come back
 * through LogicListener. onResume runs that logic only when the cache manager reports that the
 * points status request needs refreshing. LogicListener turns the results into card rows, the
 * no-points view or the strip, and sends loading and error state to the host listener. The
 * viewModel flags bannerIsAdded and legalNoteIsShowed are shared by the banner, strip and
 * legal-note code, so the legal note is shown at most once per ViewModel.
 */
package com.zenbezo.cal4u.ui.nabat.points_lobby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.data.view_models.nabat.CALPointsLobbyViewModel;
import com.zenbezo.cal4u.databinding.FragmentPointsLobbyBinding;
import com.zenbezo.cal4u.databinding.ViewCardPointsDetailsBinding;
import com.zenbezo.cal4u.databinding.ViewCardWithPointsItemBinding;
import com.zenbezo.cal4u.managers.ScrollViewVisibilityManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerCardsLobbyView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Fragment step of a wizard whose host activity must implement PointsLobbyListener; most user
 * actions and all loading or error display are passed to that host.
 */
public class CALPointsLobbyFragment extends CALBaseWizardFragmentNew {
    /**
     * Obtained from the activity's ViewModelProvider, so its flags are shared with the activity
     * and outlive this fragment instance.
     */
    public CALPointsLobbyViewModel viewModel;
    public PointsLobbyListener listener;
    /**
     * Null until onViewCreated calls init; onAccountChanged checks for that case.
     */
    public CALPointsLobbyFragmentLogic logic;
    public FragmentPointsLobbyBinding binding;
    public CALMenusLogic menusLogic;

    /**
     * Contract the host activity implements; the inherited WizardCallback methods (waiting
     * animation, errors, exit popup, subtitle) are also called from here.
     */
    public interface PointsLobbyListener extends WizardCallback {
        void onPlusButtonClicked(View view, CALOperationsMenuActivityViewModel viewModel);
        void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannersForAppObj, CALMetaDataGeneralData.MenuObject menuObject);
        void openStatusMoreDetailsDialog(String moreDetailsTitle, String moreDetailsDesc, String actionButtonName);
    }

    /**
     * Must run before onResume, which calls logic directly; the lifecycle order onViewCreated then
     * onResume guarantees this.
     */
    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALPointsLobbyViewModel.class);
        // LogicListener is the only path from the logic back to the views, so the logic needs no
        // reference to the binding.
        logic = new CALPointsLobbyFragmentLogic(getActivity(), viewModel, getContext(), new LogicListener());
    }

    public static CALPointsLobbyFragment newInstance() {
        // No arguments are read back; the empty Bundle only gives the fragment a non-null
        // arguments object.
        Bundle args = new Bundle();

        CALPointsLobbyFragment fragment = new CALPointsLobbyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement PointsLobbyListener makes the cast throw; the exception
        // is printed and listener is left unset.
        try {
            listener = (PointsLobbyListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the returned view, while the inflated layout is passed to
        // setContentView below rather than returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The waiting animation starts before any data request; LogicListener or
        // displayNoPointsForCurrentBankAccountView stops it later.
        listener.playWaitingAnimation();
        menusLogic = new CALMenusLogic(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_lobby, container, false);
        setContentView(binding.getRoot());

        listener.setExitWithoutPopup(true);

        // set select bank account subTitle if need
        if (CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 1) {
            listener.setSelectBankAccountSubTitle();
        }

        binding.scrollView.setColor(R.color.transparent);

        binding.plusButton.setOnClickListener(new OnPlusButtonClicked());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache name comes from the logic, so a fresh request is made only when that cached
        // points status is stale; otherwise the views already built are kept on resume.
        String cacheName = logic.getPointsStatusRequestCacheName();
        if (CALApplication.cacheManager.checkIfNeedToUpdateCacheRequest(cacheName)) {
            logic.startLogic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that callbacks arriving after destruction do not reach the activity;
        // openStatusDetails checks for this null.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The screen-visible event is sent first, then logic is created, then banners are added;
        // addBanners relies on viewModel, so init must come before it.
        sendScreenVisibleGa();
        init();
        addBanners();
    }

    /**
     * Called when the user switches bank account. If init has not yet run, it only creates the
     * logic and lets onResume decide whether to load; otherwise it clears the no-points message
     * and the card rows before requesting fresh data.
     */
    public void onAccountChanged() {
        if (logic == null) {
            init();
        }
        else {
            binding.noPointsView.setVisibility(View.GONE);
            binding.cardsContainer.removeAllViews();
            logic.startLogic();
        }
    }

    @Override
    public void onButtonClicked() {
        getActivity().finish();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.points_lobby_screen_name);
    }

    /**
     * Opens the operations menu anchored to the plus button, using a menu model built with the
     * black theme.
     */
    public class OnPlusButtonClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(null, CALUtils.CALThemeColorsNew.BLACK, null);
            listener.onPlusButtonClicked(binding.plusButton, viewModel);
        }
    }

    /**
     * Reports the screen as visible with its service and the points process name from string
     * resources.
     */
    private void sendScreenVisibleGa() {
        String screenName = getAnalyticsScreenName();
        String service = getString(R.string.service_value);
        String process = getString(R.string.card_transactions_points_process_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, service, process);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * The isAdded guard avoids requireContext and getString failing when the fragment is detached.
     * The loop adds one banner view for each banner that CALModularBannerViewLogic.getBanners
     * returns for the POINTS_LOBBY action type, and each view's clicks go to onBannerItemClicked.
     */
    private void addBanners() {
        if (isAdded()) {
            CALMetaDataGeneralData data = CALApplication.sessionManager.getGeneralMetaData();
            if (data != null) {
                CALMetaDataGeneralData.BannersForApp bannersForApp = data.getBannersForApp();

                if (bannersForApp != null && bannersForApp.getBannersForAppArray() != null) {
                    // Becomes true if any one of the filtered banners carries a legal note; the
                    // note is then shown once after the loop, not once per banner.
                    boolean bannerHasLegalNote = false;
                    CALMainMenuActionsTypes menuActionType = CALMainMenuActionsTypes.POINTS_LOBBY;

                    for (CALMetaDataGeneralData.BannersForAppObj bannersForAppObj : CALModularBannerViewLogic.getBanners(menuActionType, bannersForApp.getBannersForAppArray())) {
                        if (bannersForAppObj.getLegalNoteInd()) {
                            bannerHasLegalNote = true;
                        }
                        bannersForAppObj.setMenuActionsType(menuActionType);
                        CALModularBannerCardsLobbyView banner = new CALModularBannerCardsLobbyView(requireContext());
                        bannersForAppObj.setRoundedCorners(false);
                        banner.initialize(bannersForAppObj, getAnalyticsScreenName());
                        banner.setListener((bannersForAppObj1, menuObject) -> CALPointsLobbyFragment.this.onBannerItemClicked(bannersForAppObj1, menuObject));
                        banner.addPaddingBottom();
                        binding.bannersContainer.addView(banner);
                        // Recorded so that closing the marketing strip keeps the legal note
                        // visible when banners may also depend on it.
                        viewModel.bannerIsAdded = true;
                    }

                    // legalNoteIsShowed lives in the activity-scoped ViewModel, so the note is not
                    // shown again once the banners or the strip have already shown it.
                    if (bannerHasLegalNote && !viewModel.legalNoteIsShowed) {
                        showLegalNote();
                    }
                }
            }
        }
    }

    /**
     * Every link of the session metadata chain is checked before use, and the shown flag is set
     * only when legal note text really exists; with no text the note stays hidden and a later
     * caller may try again.
     */
    private void showLegalNote() {
        if (CALApplication.sessionManager != null &&
                CALApplication.sessionManager.getGeneralMetaData() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications() != null &&
                CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
            viewModel.legalNoteIsShowed = true;
            binding.legalNoteView.setContentText(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
            binding.legalNoteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the strip view from one marketing strip model and wires its click and close callbacks.
     */
    private void setupMarketingStrip(CALMarketingStripView view, CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
        view.setMarketingStrip(marketingStrip);
        view.setMarketingStripType(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
        view.setHeaderText(marketingStrip.getHeader());
        view.setContentText(marketingStrip.getText());
        view.setBackGround(marketingStrip.getBackgroundPic());
        // The background color is applied only when CALImageUtil.isColor accepts the value;
        // otherwise the background picture set above is left alone.
        if (CALImageUtil.isColor(marketingStrip.getBackgroundColor())) {
            view.setBackgroundColor(marketingStrip.getBackgroundColor());
        }

        view.setVisibility(View.VISIBLE);
        // The close button is visible only when the strip's close indicator is set.
        view.setCloseBtnVisibility(marketingStrip.isCloseInd());

        view.addCloseBtnTouchListener(new CALMarketingStripView.MarketingStripListener() {
            @Override
            public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type) {
                // Tapping the strip opens the deep link built from the strip model; analytics are
                // sent only when the strip has a Firebase name.
                DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(marketingStrip);
                DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);

                if (marketingStrip.getFirebaseName() != null) {
                    AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), getString(R.string.start_action_name) + " " + marketingStrip.getFirebaseName(), false);
                }
            }

            @Override
            public void onMarketingStripCloseBtnClicked() {
                CALMainMenuActionsTypes menuActionsTypes = CALMainMenuActionsTypes.POINTS_LOBBY;
                // Records the POINTS_LOBBY action code in the session's list of strips not to
                // show, then hides this strip.
                CALApplication.sessionManager.addToDoNotShowMarketingStripIndicationList(menuActionsTypes.getActionCodeAsString());
                view.setVisibility(View.GONE);
                // When banners were added, the legal note stays visible because they may still
                // need it; it is hidden only when the strip was the sole content using it.
                if(viewModel.bannerIsAdded) {
                    return;
                }
                binding.legalNoteView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Bridge used by each banner's listener to pass the click to the host activity.
     */
    public final void onBannerItemClicked(CALMetaDataGeneralData.BannersForAppObj bannersForAppObj, CALMetaDataGeneralData.MenuObject menuObject) {
        listener.onBannerClicked(bannersForAppObj, menuObject);
    }

    /**
     * Receives the logic's callbacks and applies them either to the host listener or to this
     * fragment's binding.
     */
    public class LogicListener implements CALPointsLobbyFragmentLogic.PointsLobbyView {

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void onFailure(CALErrorData caErrorData) {
            listener.displayFullScreenError(caErrorData);
        }

        /**
         * Used when the selected bank account has no points. Error analytics are sent only when an
         * error accompanies the empty result, and the no-points view is shown in every case.
         */
        @Override
        public void displayNoPointsForCurrentBankAccountView(CALErrorData caErrorData) {
            listener.stopWaitingAnimation();
            if (caErrorData != null) {
                listener.sendErrorAnalytics(false, caErrorData, getAnalyticsScreenName(), getString(R.string.card_transactions_points_process_name));
            }
            binding.noPointsView.setVisibility(View.VISIBLE);
        }

        @Override
        public void addCardToContainer(ArrayList<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cardData) {
            // Existing rows are removed first, so repeated results replace the list instead of
            // adding to it.
            binding.cardsContainer.removeAllViewsInLayout();
            int cardsCount = cardData.size();
            int counter = 0;
            for (CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : cardData) {
                ViewCardWithPointsItemBinding cardItemBinding = ViewCardWithPointsItemBinding.inflate(LayoutInflater.from(getContext()));
                cardItemBinding.card.setCardDetails(CALUtils.getRelevantUserCard(card.getCardUniqueId()));
                List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPointsList = card.getCampaignPoints();
                bindCampaignPoints(card, cardItemBinding, campaignPointsList);
                bindCardAlert(card, cardItemBinding);
                binding.cardsContainer.addView(cardItemBinding.getRoot());
                // A divider goes between cards but not after the last one. With 3 cards, counter
                // takes the values 0, 1 and 2; dividers follow 0 and 1, and 2 equals cardsCount -
                // 1, giving card, divider, card, divider, card.
                if (counter != cardsCount - 1) {
                    binding.cardsContainer.addView(createDivider());
                }
                counter = counter + 1;
            }
        }

        @Override
        public void clearList() {
            binding.cardsContainer.removeAllViews();
        }

        @Override
        public void setMarketingStrip(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> stripList) {
            // A null or empty list leaves the strip view as it is and registers no visibility
            // tracking.
            if (stripList == null || stripList.isEmpty()) {
                return;
            }

            // Sorts the caller's list in place by ascending priority, so the strip with the lowest
            // priority value is the only one shown.
            Collections.sort(stripList, (o1, o2) -> Integer.compare(o1.getPriority(), o2.getPriority()));

            setupMarketingStrip(binding.marketingStripView, stripList.get(0));

            // The strip can also ask for the legal note, with the same once-only rule as the
            // banners.
            if (stripList.get(0) != null && stripList.get(0).isLegalNoteInd() && !viewModel.legalNoteIsShowed) {
                showLegalNote();
            }

            List<View> views = new ArrayList<>();
            views.add(binding.marketingStripView);
            setupScrollVisibility(views);
        }

        /**
         * The visibility manager watches the scroll view and passes each listed view back to
         * onMarketingStripVisible, which sends the impression analytics.
         */
        private void setupScrollVisibility(List<View> views) {
            new ScrollViewVisibilityManager(binding.scrollView, views, view -> onMarketingStripVisible(view));
        }

        /**
         * The view is cast back to CALMarketingStripView to read the strip model set in
         * setupMarketingStrip, and its Firebase name is sent as an extra parameter.
         */
        private void onMarketingStripVisible(View view) {
            CALMarketingStripView marketingStrip = (CALMarketingStripView) view;
            HashMap<String, String> parameters = new HashMap<>();
            String firebaseValue = marketingStrip.getMarketingStrip().getFirebaseName();
            parameters.put(getString(R.string.marketing_strip_analytics_ad), firebaseValue);
            AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), parameters);
        }
    }

    /**
     * Adds one detail row per campaign to the card's points container. The first campaign's click
     * handler is also put on the whole card, so tapping the card opens that campaign's history. An
     * empty list adds no rows and leaves the card without a click handler.
     */
    public final void bindCampaignPoints(
            CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card,
            ViewCardWithPointsItemBinding cardItemBinding,
            List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPointsList) {
        int counter = 0;
        int campaignPointsCount = campaignPointsList.size();
        for (CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints:campaignPointsList) {
            ViewCardPointsDetailsBinding campaignPointsDetailsBinding = ViewCardPointsDetailsBinding.inflate(LayoutInflater.from(getContext()));
            campaignPointsDetailsBinding.title.setText(campaignPoints.getCampaignName());
            campaignPointsDetailsBinding.mainLayout.setOnClickListener(new onCardPointsDetailsClicked(card, campaignPoints));
            bindPointsAmount(campaignPointsDetailsBinding, campaignPoints);
            // The last row hides its bottom padding view, so no extra gap appears below the final
            // campaign; with a single campaign, that one row is both first and last.
            if (counter == campaignPointsCount - 1) {
                campaignPointsDetailsBinding.bottomPaddingView.setVisibility(View.GONE);
            }
            cardItemBinding.pointsContainer.addView(campaignPointsDetailsBinding.getRoot());
            if (counter == 0) {
                cardItemBinding.rootLayout.setOnClickListener(new onCardPointsDetailsClicked(card, campaignPoints));
            }
            counter = counter + 1;
        }
    }

    public final View createDivider() {
        View view = new View(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) CALUtils.convertDpToPixel(1));
        view.setLayoutParams(params);
        view.setBackgroundColor(getContext().getColor(R.color.air_superiority_blue));

        return view;
    }

    /**
     * The double sum is cast to int, which truncates toward zero. The absolute value is formatted
     * with thousands grouping and the minus sign is added back afterwards. For example, -1234.7
     * becomes -1234, then 1234 is formatted and prefixed with "-".
     */
    public final void bindPointsAmount(ViewCardPointsDetailsBinding campaignPointsDetailsBinding, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
        int pointUnit = campaignPoints.getCampaignPointUnits();
        double campaignPointSum = campaignPoints.getCampaignPointSum();

        int intCampaignPointSum = (int) campaignPointSum;
        boolean isNegative = false;
        if (intCampaignPointSum < 0) {
            isNegative = true;
            intCampaignPointSum = intCampaignPointSum * -1;
        }

        String sum = CALUtils.getThousandFormatForNumber(intCampaignPointSum);
        if (isNegative) {
            sum = "-" + sum;
        }
        // The unit code chooses the label from string resources: 1 uses nis_symbol, 2
        // nabat_point_text, 4 nabat_miles_text and 5 nabat_diamonds_text, while 3 shows the amount
        // with no label. Any other code leaves the amount layout untouched.
        switch (pointUnit) {
            case 2:
                campaignPointsDetailsBinding.amountOfPointsLayout.setVisibility(View.VISIBLE);
                campaignPointsDetailsBinding.amountOfPoints.setText(sum);
                campaignPointsDetailsBinding.pointsText.setText(getString(R.string.nabat_point_text));
                break;
            case 4:
                campaignPointsDetailsBinding.amountOfPointsLayout.setVisibility(View.VISIBLE);
                campaignPointsDetailsBinding.amountOfPoints.setText(sum);
                campaignPointsDetailsBinding.pointsText.setText(getString(R.string.nabat_miles_text));
                break;
            case 3:
                campaignPointsDetailsBinding.amountOfPointsLayout.setVisibility(View.VISIBLE);
                campaignPointsDetailsBinding.amountOfPoints.setText(sum);
                // Each row is freshly inflated, so hiding the label here affects only this
                // campaign's row.
                campaignPointsDetailsBinding.pointsText.setVisibility(View.GONE);
                break;
            case 5:
                campaignPointsDetailsBinding.amountOfPointsLayout.setVisibility(View.VISIBLE);
                campaignPointsDetailsBinding.amountOfPoints.setText(sum);
                campaignPointsDetailsBinding.pointsText.setText(getString(R.string.nabat_diamonds_text));
                break;
            case 1:
                campaignPointsDetailsBinding.amountOfPointsLayout.setVisibility(View.VISIBLE);
                campaignPointsDetailsBinding.amountOfPoints.setText(sum);
                campaignPointsDetailsBinding.pointsText.setText(getString(R.string.nis_symbol));
                break;
        }
    }

    /**
     * The card's local data supplies the display status; a card with no local match gets an empty
     * status and so no alert. Inside the branch the status is non-empty, which means userLocalCard
     * is non-null.
     */
    public final void bindCardAlert(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card, ViewCardWithPointsItemBinding cardItemBinding) {
        CALInitUserData.CALInitUserDataResult.Card userLocalCard = CALUtils.getRelevantUserCard(card.getCardUniqueId());
        String status = userLocalCard != null ? userLocalCard.getStatusForDisplay() : "";

        if (status != null && !status.isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView itemView = new CALCardTransactionsDetailsBlockedCardAlertItemView(
                    requireContext(),
                    userLocalCard.getStatusForDisplay(),
                    userLocalCard.getActionButtonName(),
                    userLocalCard.getMoreDetailsTitle(),
                    userLocalCard.getMoreDetailsDesc()
            );

            // The alert's more-details callback goes through openStatusDetails so that it is
            // dropped once the listener has been cleared.
            itemView.setListener((moreDetailsTitle, moreDetailsDesc, actionButtonName) -> openStatusDetails(moreDetailsTitle, moreDetailsDesc, actionButtonName));

            itemView.setBlackThemeColor();
            cardItemBinding.blockCardAlertContainer.addView(itemView);
            cardItemBinding.blockCardAlertContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void openStatusDetails(String moreDetailsTitle, String moreDetailsDesc, String actionButtonName) {
        if (listener != null) {
            listener.openStatusMoreDetailsDialog(moreDetailsTitle, moreDetailsDesc, actionButtonName);
        }
    }

    /**
     * Click handler that opens the points history for one card, focused on one campaign when one
     * is given.
     */
    public class onCardPointsDetailsClicked implements View.OnClickListener {

        public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints;
        public CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card;

        public onCardPointsDetailsClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
            this.campaignPoints = campaignPoints;
            this.card = card;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CALNabatPointsHistoryActivity.class);
            // The card id is always passed; campaign_num is added only when a campaign exists, so
            // the history screen gets no campaign extra otherwise.
            intent.putExtra("cardUniqueId", card.getCardUniqueId());
            int campaignNum = -1;
            if (campaignPoints != null) {
                campaignNum = campaignPoints.getCampaignNum();
                intent.putExtra("campaign_num", campaignNum);
            }

            // The activity is started before the analytics event is sent, and the event is sent
            // only for a specific campaign.
            startActivity(intent);

            if (campaignPoints != null) {
                sendPointsDetailsAnalytics(campaignNum);
            }
        }
    }

    /**
     * Sends an action-taken event whose action name depends on the campaign:
     * NABAT_POINTS_CAMPAIGN_NUM_35 gets the diamonds details action name and every other number
     * gets the points details action name.
     */
    public final void sendPointsDetailsAnalytics(int campaignNum) {
        String service = getString(R.string.service_value);
        String process = getString(R.string.card_transactions_points_process_name);

        String action;
        if (campaignNum == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35) {
            action = getString(R.string.points_lobby_card_diamonds_details_action_name);
        }
        else {
            action = getString(R.string.points_lobby_card_points_details_action_name);
        }

        String screenName = getAnalyticsScreenName();

        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, service, process, action,true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
    }
}
