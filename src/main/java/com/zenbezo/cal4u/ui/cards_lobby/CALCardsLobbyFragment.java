/*
 * Builds the cards lobby screen: a card list, a top marketing strip, banners, configurable lobby
 * links, an optional legal note and a plus button. The host activity is cast to
 * CardsLobbyCallbacks in onAttach, and navigation, waiting animations and errors are sent to it.
 * onCreateView inflates the binding, then onViewCreated runs init and addBanners, so every view
 * they touch already exists. init creates CALCardsLobbyLogic with an anonymous view that the logic
 * calls back to fill the card list and marketing strip. The legalNoteIsShowed and bannerIsAdded
 * flags live in an activity-scoped view model, so they are shared with anything else that uses it
 * in the same activity.
 */
package com.zenbezo.cal4u.ui.cards_lobby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.cardsLobby.CALCardsLobbyViewModel;
import com.zenbezo.cal4u.databinding.FragmentCardsLobbyBinding;
import com.zenbezo.cal4u.managers.ScrollViewVisibilityManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.custom_views.CALCardsLobbyLinkView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerCardsLobbyView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCardsLobbyFragment extends CALBaseWizardFragmentNew {

    /**
     * Set in onCreateView; init, addBanners and every callback below read it, so none of them may
     * run before the view is inflated.
     */
    public FragmentCardsLobbyBinding binding;

    /**
     * Assigned in onAttach from the host context and cleared in onDestroy; several handlers call
     * it without a null check.
     */
    public CardsLobbyCallbacks callback;

    /**
     * Stays null until init runs, which is how onAccountChanged tells whether the fragment has
     * been set up yet.
     */
    public CALCardsLobbyLogic logic;

    public CALMenusLogic menusLogic;

    /**
     * Scoped to the activity rather than the fragment, so its flags outlive a recreated fragment
     * within the same activity.
     */
    public CALCardsLobbyViewModel viewModel;


    /**
     * Builds the logic object, wires the view interface it reports through, and adds the lobby
     * links; onViewCreated calls it, and onAccountChanged calls it when logic is still null.
     */
    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(CALCardsLobbyViewModel.class);
        logic = new CALCardsLobbyLogic(getContext(), this, new CALCardsLobbyLogic.CardsLobbyView() {

            @Override
            public void displayFullScreenError(CALErrorData errorData) {

                callback.displayFullScreenError(errorData);
            }

            @Override
            public void playWaitingAnimation() {

                callback.playWaitingAnimation();
            }

            @Override
            public void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> cardsList, ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList) {

                // The card list view is restyled for this screen (transparent background, black
                // text, black info icon) before any data reaches it.
                binding.cardContainers.setBackground(requireContext().getColor(R.color.transparent));
                binding.cardContainers.setCardInformationTextColor(requireContext().getColor(R.color.black));
                binding.cardContainers.setCardInfoIconColor(R.drawable.ic_info_black_icon);

                binding.cardContainers.setShouldSetMaxListSize(false);
                // The return value of sortList is not used, so the list passed to
                // setCreditCardsList below is the same object handed to sortList.
                logic.sortList(cardsList);
                binding.cardContainers.setCreditCardsList(cardsList, debitCardsList, false, getResources().getColor(R.color.gray_transparent), true, false);


                binding.cardContainers.setListener(new CALDashboardCardsListView.CardsListListener() {

                    @Override
                    public void onDetailsButtonClicked(String cardId) {

                    }

                    @Override
                    public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card) {

                        // Each of the four card handlers sends the same analytics event first and
                        // then opens CALCardTransactionsDetailsActivity, with the card id in the
                        // "cardUniqueId" extra.
                        sendCardChargesEvent();

                        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                        intent.putExtra("cardUniqueId", card.getCardUniqueId());

                        requireActivity().startActivity(intent);
                    }

                    @Override
                    public void onCardItemClicked(String cardId) {

                        sendCardChargesEvent();

                        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                        // This handler already receives the id as a string, while the other three
                        // read it from the card object.
                        intent.putExtra("cardUniqueId", cardId);

                        requireActivity().startActivity(intent);
                    }

                    @Override
                    public void onCardNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {

                        sendCardChargesEvent();

                        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                        intent.putExtra("cardUniqueId", card.getCardUniqueId());

                        requireActivity().startActivity(intent);
                    }

                    @Override
                    public void onCardPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {

                        sendCardChargesEvent();

                        Intent intent = new Intent(requireActivity(), CALCardTransactionsDetailsActivity.class);
                        intent.putExtra("cardUniqueId", card.getCardUniqueId());
                        requireActivity().startActivity(intent);
                    }

                    @Override
                    public void openInfoPopup(String message) {

                        // The popup is its own activity, configured entirely through extras: a
                        // confirm button label, the debit-reason title, the given message and an
                        // icon resource.
                        Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
                        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
                        intent.putExtra("popupTitle", getString(R.string.card_transactions_details_debit_reason_popup_title));
                        intent.putExtra("contentText", message);
                        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
                        requireActivity().startActivity(intent);
                    }

                    @Override
                    public void openStatusMoreDetailsDialog(String cardNo, String phoneNumber, String message) {

                        // Unlike the other handlers this one checks callback for null, so a tap
                        // that arrives after onDestroy does nothing instead of failing.
                        if (callback != null) {
                            callback.openStatusMoreDetailsDialog(cardNo, phoneNumber, message);
                        }
                    }
                });

            }

            @Override
            public void setMarketingStripAndLegalNoteViews(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStripList) {

                // Nothing is shown for a null or empty list; the strip view keeps whatever
                // visibility the layout gives it.
                if (marketingStripList != null && !marketingStripList.isEmpty()) {
                    // Sorts ascending by priority, so the lowest number wins: with priorities 3, 1
                    // and 2, the strip with priority 1 moves to index 0 and is the only one
                    // displayed.
                    Collections.sort(marketingStripList, (ms1, ms2) -> Integer.compare(ms1.getPriority(), ms2.getPriority()));

                    if (!marketingStripList.isEmpty() && marketingStripList.get(0) != null) {
                        populateMarketingStrip(binding.marketingStrip, marketingStripList.get(0));

                        // The legal note is shown here only if the chosen strip asks for it and no
                        // earlier path on this screen has already shown it.
                        if (marketingStripList.get(0).isLegalNoteInd() && !viewModel.legalNoteIsShowed) {
                            showLegalNote();
                        }

                        // Only the marketing strip is registered for scroll tracking, which is why
                        // trackMarketingStripVisible can cast every view it receives to
                        // CALMarketingStripView.
                        List<View> views = new ArrayList<>();
                        views.add(binding.marketingStrip);
                        setupScrollVisibility(views);
                    }
                }
            }

            @Override
            public void stopWaitingAnimation() {

                callback.stopWaitingAnimation();
            }
        }, viewModel);

        addCardsLobbyLinks();
    }

    /**
     * Attaches an empty Bundle, so the fragment takes no arguments and gets all its data from the
     * session manager and the logic.
     */
    public static CALCardsLobbyFragment newInstance() {
        Bundle bundle = new Bundle();
        CALCardsLobbyFragment cardsLobbyFragment = new CALCardsLobbyFragment();
        cardsLobbyFragment.setArguments(bundle);
        return cardsLobbyFragment;
    }

    @Override
    public String getAnalyticsScreenName() {

        // The same string resource is used as the screen name in sendCardChargesEvent.
        return this.getString(R.string.card_info_screen_name_my_cards);
    }

    /**
     * If init has not yet run, the first setup covers the new account. Otherwise the existing
     * logic is restarted to reload data. The init path also adds lobby links, so it needs the
     * binding to exist.
     */
    public void onAccountChanged() {

        if (logic == null) {
            init();
        } else {
            logic.startLogic();
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        try {
            // Any exception from the cast is printed and swallowed, so a host that does not
            // implement CardsLobbyCallbacks leaves callback unassigned.
            callback = (CardsLobbyCallbacks) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {

        callback.finishActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view returned is the one from the base class; the inflated layout is handed to it
        // through setContentView rather than returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cards_lobby, container, false);
        setContentView(binding.getRoot());

        menusLogic = new CALMenusLogic(getActivity());

        // This runs during view creation, so callback must already be set by onAttach.
        callback.setExitWithoutPopup(true);

        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();

        // The bank-account subtitle is only requested when the user has more than one bank
        // account; zero or one leaves it unset.
        if ((initUserDataResult != null) && (initUserDataResult.getBankAccounts().size()) > 1) {
            callback.setSelectBankAccountSubTitle();
        }

        binding.scrollView.setColor(R.color.transparent);

        // The listener is an inner class, so it reads callback and binding at click time, not when
        // it is created.
        binding.plusButton.setOnClickListener(new OnPlusButtonClicked());

        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        callback = null;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Data is reloaded only when the cache manager reports that the big-number request cached
        // under this name needs updating; otherwise the data already on screen is kept.
        String uniqueName = logic.getBigNumberRequestCacheName();
        boolean isNeedUpdate = CALApplication.cacheManager.checkIfNeedToUpdateCacheRequest(uniqueName);
        if (isNeedUpdate) {
            logic.startLogic();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // init must come before addBanners, so the logic and lobby links are in place before
        // banners are appended.
        init();

        addBanners();
    }

    private void addBanners() {

        // Guards the requireContext call in the loop, which would throw if the fragment were not
        // attached.
        if (isAdded()) {
            CALMetaDataGeneralData generalData = CALApplication.sessionManager.getGeneralMetaData();
            if (generalData != null) {
                CALMetaDataGeneralData.BannersForApp bannersForApp = generalData.getBannersForApp();
                if (bannersForApp != null && bannersForApp.getBannersForAppArray() != null) {
                    boolean legalNoteIsVisible = false;
                    // getBanners receives the cards lobby action type and the full banner array;
                    // the loop adds a view for each object in the list it returns, in that order.
                    List<CALMetaDataGeneralData.BannersForAppObj> banners = CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.CARDS_LOBBY, bannersForApp.getBannersForAppArray());
                    for (CALMetaDataGeneralData.BannersForAppObj banner : banners) {
                        if (banner.getLegalNoteInd()) {
                            legalNoteIsVisible = true;
                        }
                        CALModularBannerCardsLobbyView bannerView = new CALModularBannerCardsLobbyView(requireContext());
                        // These settings are applied to the banner object before initialize
                        // receives it, so the view is built with the lobby's flat, shadowless
                        // style.
                        banner.setMenuActionsType(CALMainMenuActionsTypes.CARDS_LOBBY);
                        banner.setRoundedCorners(false);
                        banner.setBottomShadowVisible(false);
                        bannerView.initialize(banner, getAnalyticsScreenName());
                        bannerView.setListener((bannerObject, menuObject) -> forwardBannerClicked(bannerObject, menuObject));
                        bannerView.addPaddingBottom();
                        binding.bannersLayout.addView(bannerView);
                        // Set once per added banner; because the flag lives in the activity-scoped
                        // view model, it can already be true from an earlier fragment.
                        viewModel.bannerIsAdded = true;
                    }

                    // One legal note covers all banners: it is shown once if any banner sets the
                    // indicator, not once per banner.
                    if (legalNoteIsVisible && !viewModel.legalNoteIsShowed) {
                        showLegalNote();
                    }
                }
                // The spacer is hidden only when no banner has ever set the flag; when
                // bannersForApp or its array is null, this check is still reached.
                if (!viewModel.bannerIsAdded) {
                    binding.spacerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The flag is set only when the note text actually exists, so a missing text leaves
     * legalNoteIsShowed false and a later call can still show the note.
     */
    public final void showLegalNote() {

        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
            viewModel.legalNoteIsShowed = true;
            binding.legalNote.setContentText(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
            binding.legalNote.setVisibility(View.VISIBLE);
        }
    }

    public final void forwardBannerClicked(CALMetaDataGeneralData.BannersForAppObj banner, CALMetaDataGeneralData.MenuObject menuObject) {

        callback.onBannerClicked(banner, menuObject);
    }

    /**
     * A link is added only if it is non-null, has a name, that name is a key in the main links
     * map, and its display indicator is on. Links are added in the order of the metadata list.
     */
    public final void addCardsLobbyLinks() {

        if (CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getCardsLobbyLinks() != null && CALApplication.sessionManager.getGeneralMetaData().getMainLinks() != null) {
            TreeMap<String, CALMetaDataGeneralData.MainLink> mainLinks = CALApplication.sessionManager.getGeneralMetaData().getMainLinks();
            for (CALMetaDataGeneralData.CardLobbyLink cardLobbyLink : CALApplication.sessionManager.getGeneralMetaData().getCardsLobbyLinks()) {
                if (cardLobbyLink != null && cardLobbyLink.getLinkName() != null && mainLinks.containsKey(cardLobbyLink.getLinkName()) && cardLobbyLink.isDisplayInd()) {
                    CALCardsLobbyLinkView cardLobbyLinkView = new CALCardsLobbyLinkView(requireActivity());
                    // The click callback opens the link through DeepLinkManager, using the model
                    // the link view passes back.
                    cardLobbyLinkView.setCardsLobbyLink(cardLobbyLink, model -> openMainLink(model));
                    binding.cardsLobbyLinksLayout.addView(cardLobbyLinkView);
                }
            }
        }
    }

    public final void openMainLink(DeepLinkManager.CALMainLinkModel model) {

        DeepLinkManager.initMainLink(requireActivity(), model);
    }

    public final void populateMarketingStrip(CALMarketingStripView marketingStripView, CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {

        marketingStripView.setMarketingStrip(marketingStrip);
        // The strip is always given the TOP type; the click handler below receives that type but
        // does not use it.
        marketingStripView.setMarketingStripType(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
        marketingStripView.setHeaderText(marketingStrip.getHeader());
        marketingStripView.setContentText(marketingStrip.getText());
        marketingStripView.setBackGround(marketingStrip.getBackgroundPic());

        // The background colour is applied only when CALImageUtil accepts the value as a colour;
        // otherwise the background picture set above stays as the only background.
        if (CALImageUtil.isColor(marketingStrip.getBackgroundColor())) {
            marketingStripView.setBackgroundColor(marketingStrip.getBackgroundColor());
        }

        marketingStripView.setVisibility(View.VISIBLE);
        marketingStripView.setCloseBtnVisibility(marketingStrip.isCloseInd());
        marketingStripView.addCloseBtnTouchListener(new CALMarketingStripView.MarketingStripListener() {

            @Override
            public void onMarketingStripCloseBtnClicked() {

                // Records the cards lobby action code in the session's do-not-show list and hides
                // this strip view.
                CALApplication.sessionManager.addToDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.CARDS_LOBBY.getActionCodeAsString());
                marketingStripView.setVisibility(View.GONE);
            }

            @Override
            public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {

                DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(marketingStrip);
                DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);

                // The analytics action is the start action label, a space, and the strip's
                // analytics name, and it is sent only when that name is non-null. Navigation
                // happens either way.
                if (marketingStrip.getFirebaseName() != null) {
                    AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), getString(R.string.start_action_name) + " " + marketingStrip.getFirebaseName(), false);
                }
            }
        });
    }

    public final void setupScrollVisibility(List<View> views) {

        // The manager is not kept in a field; it is created with the scroll view, the views to
        // watch, and a handler that is invoked with each view the manager reports.
        new ScrollViewVisibilityManager(binding.scrollView, views, view -> trackMarketingStripVisible(view));
    }

    public final void trackMarketingStripVisible(View view) {
        CALMarketingStripView stripView = (CALMarketingStripView) view;
        HashMap<String, String> extraParameters = new HashMap<>();
        // The strip's analytics name goes under the ad parameter key, alongside the same screen
        // name and subject used for strip clicks.
        extraParameters.put(getString(R.string.marketing_strip_analytics_ad), stripView.getMarketingStrip().getFirebaseName());
        AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), extraParameters);
    }

    public final void sendCardChargesEvent() {

        String subject = getString(R.string.service_value);
        String process = getString(R.string.card_info_process);
        String screenName = getString(R.string.card_info_screen_name_my_cards);
        String action = getString(R.string.card_info_start_card_charges_action_name);
        // Screen name, subject, process and action all come from string resources, so every card
        // navigation above logs an identical action-taken event.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, process, action, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Extends WizardCallback, which also covers the error, waiting-animation and subtitle calls
     * this fragment makes on callback.
     */
    public interface CardsLobbyCallbacks extends WizardCallback {

        void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerObject, CALMetaDataGeneralData.MenuObject menuObject);

        void openStatusMoreDetailsDialog(String cardNo, String phoneNumber, String message);

        void finishActivity();

        void onPlusButtonClicked(View view, CALOperationsMenuActivityViewModel viewModel);
    }

    public class OnPlusButtonClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // A new menu view model is built on every click, with the black theme and null for its
            // other two arguments.
            CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(null, CALUtils.CALThemeColorsNew.BLACK, null);

            // The plus button view itself is passed along with the model; the host decides what to
            // show.
            callback.onPlusButtonClicked(binding.plusButton, viewModel);
        }
    }

}
