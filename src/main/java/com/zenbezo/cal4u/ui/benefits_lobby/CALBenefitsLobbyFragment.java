/*
 * Builds the benefits lobby screen inside a wizard host activity that must implement
 * BenefitsLobbyCallbacks. After the view is created it shows a waiting animation. For a logged-in
 * user it first asks the logic object for all vouchers and fills the screen only when
 * LogicListener hears that the request ended; otherwise it fills the screen at once.
 * populateContent appends cards to binding.rootLayout in a fixed order, and their click callbacks
 * open in-app web views, the external browser (optionally after an SSO request that extends the
 * link), host activities, or finish the activity with a result. The activity-scoped view model's
 * customer benefits balance data is read by several click handlers.
 */
package com.zenbezo.cal4u.ui.benefits_lobby;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult;
import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData.CALSetDataResult;
import com.zenbezo.cal4u.data.view_models.benefits.CALBenefitsLobbyActivityViewModel;
import com.zenbezo.cal4u.databinding.FragmentBenefitsLobbyBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.benefits_lobby.logics.CALBenefitsLobbyFragmentLogic;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsCatalogCardViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsClubsCatalogViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsLobbyLinkCardViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsCatalogCardView;
import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsClubsCatalogView;
import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsLobbyLinkCardView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Serves as the listener for catalog cards, link cards and the clubs catalog; every card view
 * created here receives this fragment as its listener.
 */
public class CALBenefitsLobbyFragment extends CALBaseWizardFragmentNew implements CALBenefitsCatalogCardView.BenefitsCatalogCardListener, CALBenefitsLobbyLinkCardView.BenefitsLobbyLinkCardListener, CALBenefitsClubsCatalogView.ActionListener {

    /**
     * Inflated in onCreateView; its root is handed to the base class through setContentView, and
     * all cards are appended to its rootLayout.
     */
    private FragmentBenefitsLobbyBinding binding;

    private CALBenefitsLobbyActivityViewModel viewModel;
    private CALBenefitsLobbyFragmentLogic logic;
    /**
     * Set from the host context in onAttach and cleared in onDestroy; the methods that check it
     * for null skip their work once the fragment is destroyed or if the host does not implement
     * the interface.
     */
    private BenefitsLobbyCallbacks callbacks;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the host does not implement BenefitsLobbyCallbacks the cast throws, the stack trace
        // is printed, and callbacks stays null.
        try {
            callbacks = (BenefitsLobbyCallbacks) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the one from the base onCreateView, not the binding root; the
        // binding root goes to the base class through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBenefitsLobbyBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate so that binding exists before populateContent
        // adds views to it.
        init();
    }

    private void init() {

        callbacks.playWaitingAnimation();

        // Scoped to the activity, so the same view model instance is shared with the host activity
        // and any other fragment that asks the same provider.
        viewModel = new ViewModelProvider(getActivity()).get(CALBenefitsLobbyActivityViewModel.class);
        logic = new CALBenefitsLobbyFragmentLogic(getContext(), viewModel, new LogicListener());

        // Logged-in path: content is populated later in
        // LogicListener.onCALGetAllVouchersRequestEnd, after the voucher request. Logged-out path:
        // content is populated immediately, but only when callbacks is non-null.
        if (CALApplication.sessionManager.isLogin()) {
            logic.sendGetAllVouchersRequest();
        } else {
            if (callbacks != null) {
                populateContent();
                callbacks.stopWaitingAnimation();
            }
        }
    }

    private void populateContent() {

        binding.scrollView.setThemeColor(CALUtils.CALThemeColorsNew.GREY);
        binding.scrollView.setColor(R.color.transparent);

        // Each call below appends to rootLayout, so the order of calls is the top-to-bottom order
        // of cards on screen.
        sendHomeScreenAnalytics();

        addExperienceShopCard();

        addAboardCard();

        addVouchersCard();

        addAdditionalBenefitCards();

        addClubsCatalog();

        addBanners();

        // addBanners has already stopped the animation, and the logic listener stops it again
        // after this method returns; repeated stops are part of the normal flow.
        callbacks.stopWaitingAnimation();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.benefits_benefit_home_screen_name);
    }

    @Override
    public void handleItemClicked(CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefitData, int indexOfItem) {
        // Link type 2 opens the benefit in the in-app web view and 3 goes through the SSO or
        // external-browser path; any other value makes the click do nothing. The balance data must
        // already be loaded, since getValue() is dereferenced directly.
        int linkType = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getLinksType();
        if (linkType == 2) {
            openBenefitWebView(additionalBenefitData, indexOfItem);
        } else if (linkType == 3) {
            openSsoLink(additionalBenefitData);
        }
    }

    private void addExperienceShopCard() {

        CALBenefitsCatalogCardViewModel cardViewModel = logic.createBenefitCatalogCardViewModel(CALBenefitsCatalogCardViewModel.ScreenTypes.EXPERIENCE_SHOP);
        CALBenefitsCatalogCardView experienceStoreCardView = new CALBenefitsCatalogCardView(getContext(), cardViewModel);
        experienceStoreCardView.setListener(CALBenefitsLobbyFragment.this);
        addCardView(experienceStoreCardView, false);
    }
    /**
     * The first child keeps whatever layout params it already has. Each later child gets
     * MATCH_PARENT width, WRAP_CONTENT height and a 20dp top margin, plus 25dp left and right
     * margins when withMargins is true. Link cards and the legal note pass true; catalog cards,
     * banners and the clubs catalog pass false.
     */
    private void addCardView(View view, boolean withMargins) {

        if (binding.rootLayout.getChildCount() > 0) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            if (withMargins) {
                layoutParams.setMargins(CALUtils.convertDpToPixel(25), CALUtils.convertDpToPixel(20), CALUtils.convertDpToPixel(25), 0);
            } else {
                layoutParams.setMargins(0, CALUtils.convertDpToPixel(20), 0, 0);
            }

            view.setLayoutParams(layoutParams);
        }

        binding.rootLayout.addView(view);
    }

    @Override
    public void lastItemClicked() {
        if (callbacks != null) callbacks.lastItemClicked();
    }

    @Override
    public void leftButtonClicked(CALBenefitsCatalogCardViewModel.ScreenTypes type) {

        // Left button: ABOARD opens the PIN code retrieval page and VOUCHERS opens the customer's
        // own vouchers (true). EXPERIENCE_SHOP and any other type do nothing.
        switch (type) {

            case EXPERIENCE_SHOP:

                break;

            case ABOARD:
                openPinCodeRetrieval();
                break;

            case VOUCHERS:
                openDigitalVouchers(true);
                break;
        }
    }


    /**
     * Runs only while the fragment is added, because it needs requireContext and
     * getAnalyticsScreenName. The stop-animation call at the end runs either way.
     */
    private void addBanners() {

        if (isAdded()) {

            boolean shouldAddLegalNote = false;
            CALMetaDataGeneralData generalMetaData = CALApplication.sessionManager.getGeneralMetaData();

            if (generalMetaData != null) {

                CALMetaDataGeneralData.BannersForApp bannersForApp = generalMetaData.getBannersForApp();

                if (bannersForApp != null && bannersForApp.getBannersForAppArray() != null) {

                    // getBanners picks from the metadata array the banners for the BENEFITS_LOBBY
                    // menu type; each one is styled and initialized before it is appended.
                    for (CALMetaDataGeneralData.BannersForAppObj banner : CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.BENEFITS_LOBBY, bannersForApp.getBannersForAppArray())) {

                        // A single banner with the legal-note flag is enough, and the note is
                        // appended once, after all the banners.
                        if (banner.getLegalNoteInd() == true) {
                            shouldAddLegalNote = true;
                        }

                        CALModularBannerView bannerView = new CALModularBannerView(requireContext());
                        banner.setMenuActionsType(CALMainMenuActionsTypes.BENEFITS_LOBBY);
                        banner.setRoundedCorners(true);
                        banner.setBottomShadowVisible(true);
                        bannerView.initialize(banner, getAnalyticsScreenName());
                        // Banner menu clicks are forwarded to the host through onBannerClicked.
                        bannerView.setListener((model, menuObject) -> onBannerMenuClicked(model, menuObject));
                        addCardView(bannerView, false);
                    }

                    if (shouldAddLegalNote) {
                        addLegalNoteView();
                    }
                }
            }
        }

        callbacks.stopWaitingAnimation();
    }

    private void onBannerMenuClicked(CALMetaDataGeneralData.BannersForAppObj banner, CALMetaDataGeneralData.MenuObject object) {

        callbacks.onBannerClicked(banner, object);
    }

    private void openPinCodeRetrieval() {
        // The URL, title and link type come from the cached balance result, which must be non-null
        // when the ABOARD left button is pressed.
        String url = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getPinCodeRetrivalURL();
        String title = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getPinCodeRetrivalTitle();
        int linkType = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getLinksType();

        sendOutboundLinkAnalytics(url);

        Intent intent = new Intent(getActivity(), CALWebViewActivity.class);

        // The PIN code page is always opened without SSO, whatever the login state.
        boolean isSso = false;

        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setLinkType(linkType)
                .setUrl(url)
                .setTitle(title)
                .setSso(isSso)
                .build();

        // Each method that starts the web view puts its extras under this same literal key.
        intent.putExtra("web_view_extras_key", extras);
        startActivity(intent);
    }

    private void openDigitalVouchers(boolean isCustomerVouchers) {
        // Delegates to the host; without a host callback the click is ignored.
        if (callbacks != null) {
            callbacks.startWatchDigitalVouchersActivity(isCustomerVouchers);
        }
    }

    private void openSsoLink(CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefitData) {

        // Logged in: an SSO request is sent and the blue waiting animation shows while it runs;
        // SsoRequestListener then opens the browser with the extended or plain link. Logged out:
        // the plain link opens in the external browser at once.
        if (CALApplication.sessionManager.isLogin()) {
            CALGetSsoRequest ssoRequest = new CALGetSsoRequest();
            ssoRequest.setListener(new SsoRequestListener(additionalBenefitData.getLink()));
            CALApplication.networkManager.sendAsync(ssoRequest);

            callbacks.playTransparentBlueWaitingAnimation();
        } else {
            ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), additionalBenefitData.getLink());
        }
    }

    @Override
    public void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject) {
        // The cast requires the host activity to be a CALBaseActivityNew; the click handling
        // itself is shared with the banner logic.
        CALModularBannerViewLogic.onItemClicked((CALBaseActivityNew) requireActivity(), menuObject, null);
    }

    @Override
    public void setBenefitItemClicked(CALBenefit benefit) {

        // The chosen benefit's link type, link and SSO flag are packed into a MenuObject under
        // "benefitItem", and the activity finishes with RESULT_OK, so the caller that started it
        // handles the link.
        Intent returnIntent = new Intent();
        CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
        menuObject.setLinkType(benefit.getLinkType());
        menuObject.setLink(benefit.getLink());
        menuObject.setSso(benefit.isSso());
        returnIntent.putExtra("benefitItem", menuObject);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void onVouchersViewClicked() {
        //Return to last screen
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Unlike the PIN code page, SSO here follows the login state, and the title is a fixed string
     * resource instead of one from the server data.
     */
    private void openAbroadStore() {

        String url = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getAbroadStoreURL();
        int linkType = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getLinksType();
        String title = getString(R.string.url_title_going_on_board);

        sendOutboundLinkAnalytics(url);

        boolean isSso = CALApplication.sessionManager.isLogin();


        Intent intent = new Intent(getActivity(), CALWebViewActivity.class);

        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setUrl(url)
                .setTitle(title)
                .setLinkType(linkType)
                .setSso(isSso)
                .build();

        intent.putExtra("web_view_extras_key", extras);
        startActivity(intent);
    }


    @Override
    public void rightButtonClicked(CALBenefitsCatalogCardViewModel.ScreenTypes type) {

        // Right button: ABOARD opens the abroad store and VOUCHERS opens the general voucher list
        // (false). EXPERIENCE_SHOP and any other type do nothing.
        switch (type) {

            case EXPERIENCE_SHOP:

                break;

            case ABOARD:
                openAbroadStore();
                break;

            case VOUCHERS:
                openDigitalVouchers(false);
                break;
        }
    }

    /**
     * Sends an action-taken event with the outbound URL as an extra. It is shared by the PIN code
     * and abroad store paths, so both report the same action name.
     */
    private void sendOutboundLinkAnalytics(String url) {

        String screenName = getString(R.string.benefits_benefit_home_screen_name);
        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.benefits_process);
        String actionName = getString(R.string.benefits_action_name_to_diners_store);
        String keyOutboundLink = getString(R.string.outbound_link_key);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName, actionName);
        eventData.addExtraParameter(keyOutboundLink, url);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the null-guarded callbacks skip their work, including a voucher request that
        // completes after the fragment is destroyed.
        callbacks = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the waiting animation each time the screen resumes, including on return from a web
        // view, browser or voucher activity started from here.
        if (callbacks != null) {
            callbacks.stopWaitingAnimation();
        }
    }



    private void sendHomeScreenAnalytics() {

        String screenName = getString(R.string.benefits_benefit_home_screen_name);

        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.benefits_process);

        String keyOutboundLink = getString(R.string.outbound_link_key);
        String valueOutboundLink = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData screenAppeared = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, screenAppeared);

        // openHome refers to the same EventData object as screenAppeared; no copy is made, so the
        // outbound-link parameter is added to that object after the screen-visible event has been
        // sent.
        CALAnalyticsEventData.EventData openHome = screenAppeared;
        openHome.addExtraParameter(keyOutboundLink, valueOutboundLink);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startBenefitHome, openHome);
    }

    private void addAboardCard() {

        CALBenefitsCatalogCardViewModel cardViewModel = logic.createBenefitCatalogCardViewModel(CALBenefitsCatalogCardViewModel.ScreenTypes.ABOARD);
        CALBenefitsCatalogCardView aboardCardView = new CALBenefitsCatalogCardView(getContext(), cardViewModel);
        aboardCardView.setListener(CALBenefitsLobbyFragment.this);
        addCardView(aboardCardView, false);
    }

    private void addVouchersCard() {

        // Added only when the view model flag is set and the logic returns a non-null card model.
        if (viewModel.isShouldAddDigitalVouchers()) {
            CALBenefitsCatalogCardViewModel cardViewModel = logic.createBenefitCatalogCardViewModel(CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS);

            if (cardViewModel != null) {
                CALBenefitsCatalogCardView vouchersCardView = new CALBenefitsCatalogCardView(getContext(), cardViewModel);
                vouchersCardView.setListener(CALBenefitsLobbyFragment.this);
                addCardView(vouchersCardView, false);
            }
        }
    }

    /**
     * Only modules with displayInd set become link cards; for example, three modules where the
     * second is hidden yield two cards. Any exception is logged under "General" and stops the
     * loop, but cards already added stay on screen.
     */
    private void addAdditionalBenefitCards() {

        try {

            if (viewModel.getCustomerBenefitsBalanceDataResult(false).getValue() != null) {

                List<CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules> additionalBenefits = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getAdditionalBenefitsModules();

                if (additionalBenefits != null) {
                    for (CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefit : additionalBenefits) {

                        if (additionalBenefit.isDisplayInd()) {
                            addLinkCard(additionalBenefit);
                        }
                    }
                }
            }
        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }

    }

    private void addLinkCard(CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefit) {

        // A null card model from the logic means the module gets no card.
        CALBenefitsLobbyLinkCardViewModel cardViewModel = logic.createBenefitLinkCardViewModel(additionalBenefit);

        if (cardViewModel != null) {

            CALBenefitsLobbyLinkCardView cardView = new CALBenefitsLobbyLinkCardView(getContext(), cardViewModel);
            cardView.setListener(CALBenefitsLobbyFragment.this);
            addCardView(cardView, true);
        }
    }

    private void openBenefitWebView(CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules webItem, int indexOfItem) {

        //Move to web view
        Intent intent = new Intent(getActivity(), CALWebViewActivity.class);
        boolean isSso = CALApplication.sessionManager.isLogin();
        // indexOfItem is passed to getString, so it is resolved as a string resource id. SSO
        // follows the login state, and force refresh is suppressed for this page.
        CALWebViewExtras extras = new CALWebViewExtras.Builder().setUrl(webItem.getLink()).setTitle(getString(indexOfItem)).setSso(isSso).setIsPreventForceRefresh(true).build();

        intent.putExtra("web_view_extras_key", extras);
        // Goes through openActivity so that a missing handler is logged instead of crashing.
        openActivity(intent);
    }

    private void addLegalNoteView() {

        CALCustomTextView legalNoteText = new CALCustomTextView(getContext());

        String text = "";
        // Every link of the metadata chain is null-checked; if any link is null the note is shown
        // with empty text.
        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
            text = CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText();
        }
        legalNoteText.setText(text);
        // 13sp text with a light font span and 25dp side margins, placed after the banners.
        legalNoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        legalNoteText.createSpanStyle(CALCustomTextView.FontTypes.PLONI_LIGHT, text);
        addCardView(legalNoteText, true);
    }

    private void addClubsCatalog() {

        CALBenefitsCatalogCardViewModel cardViewModel = logic.createBenefitCatalogCardViewModel(CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS);

        // The CLUBS card model is used only to check whether any club benefits exist; the catalog
        // view gets its own model from createCALBenefitsClubsCatalogViewModel.
        if (!cardViewModel.getBenefits().isEmpty()) {
            // This local variable shadows the viewModel field within this method.
            CALBenefitsClubsCatalogViewModel viewModel = logic.createCALBenefitsClubsCatalogViewModel();

            if (viewModel.getBenefits().size() > 0) {
                // getNewCard is called only when the catalog model has benefits, and its return
                // value is not used.
                viewModel.getNewCard();
            }

            CALBenefitsClubsCatalogView clubsCatalog = new CALBenefitsClubsCatalogView(getActivity(), this, viewModel);
            addCardView(clubsCatalog, false);
        }
    }

    @Override
    public void openActivity(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DevLogHelper.d("openActivity", "noActivityFoundToHandleExternalPage " + CALBenefitsLobbyFragment.class);
        }
    }

    @Override
    public void openExternalWeb(CALBenefit benefit) {

        // Unlike openSsoLink, the choice here depends on the benefit's own SSO flag, not on the
        // login state.
        if (benefit.isSso()) {
            CALGetSsoRequest ssoRequest = new CALGetSsoRequest();
            ssoRequest.setListener(new SsoRequestListener(benefit.getLink()));
            CALApplication.networkManager.sendAsync(ssoRequest);

            callbacks.playTransparentBlueWaitingAnimation();
        } else {
            ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), benefit.getLink());
        }
    }

    @Override
    public void onCustomerVoucherClicked(CALGetAllDigitalVouchersDataResult.Data details, CALGetAllDigitalVouchersDataResult.Data.VoucherEntity mainVoucher) {

        // The list data and the main voucher are wrapped together. The details fetched by voucher
        // id come back through LogicListener.startDigitalVoucherActivity, which hands both to the
        // host.
        CALDigitalVoucherModel vouchers = new CALDigitalVoucherModel(details, mainVoucher);
        logic.getDigitalVoucherDetails(mainVoucher.getVoucherId(), vouchers);
    }

    /**
     * The host activity must implement this interface. The waiting animation and popup error
     * methods called on callbacks are not declared here, so they come from WizardCallback.
     */
    public interface BenefitsLobbyCallbacks extends WizardCallback {

        void lastItemClicked();
        void startWatchDigitalVouchersActivity(boolean isCustomerVouchers);
        void startDigitalVoucherActivity(CALDigitalVoucherModel vouchers, CALGetVoucherDetailsDataResult voucherDetails);
        void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerObj, CALMetaDataGeneralData.MenuObject menuObject);
    }

    /**
     * Bridges logic events to the host. Each method checks callbacks first, so results that arrive
     * after onDestroy are dropped.
     */
    private class LogicListener implements CALBenefitsLobbyFragmentLogic.BenefitsLobbyCallback {

        @Override
        public void onCALGetAllVouchersRequestEnd() {
            if (callbacks != null) {
                // This is where the logged-in path builds the screen, once the voucher request has
                // finished.
                populateContent();
                callbacks.stopWaitingAnimation();
            }
        }

        @Override
        public void startDigitalVoucherActivity(CALDigitalVoucherModel vouchers, CALGetVoucherDetailsDataResult voucherDetails) {
            if(callbacks != null){
                callbacks.startDigitalVoucherActivity(vouchers, voucherDetails);
            }
        }

        @Override
        public void displayPopupError(CALErrorData error) {
            if (callbacks != null) {
                callbacks.displayPopupError(error);
            }
        }

        @Override
        public void stopWaitingAnimation() {
            if (callbacks != null) {
                callbacks.stopWaitingAnimation();
            }
        }
    }

    private class SsoRequestListener implements CALGetSsoRequest.CALGetSsoListener {

        /**
         * Starts as the benefit's link and is extended in place on success.
         */
        String url;

        public SsoRequestListener(String url) {
            this.url = url;
        }

        @Override
        public void onGetSsoSuccess(CALSetDataResult result) {

            String indexParameter = result.getIndex();

            // With link L, if addSidToUrl returns S and the SSO result's index is I, the browser
            // opens L + S + I + addForceRefreshToUrl(false).
            url += UrlUtils.addSidToUrl(url) + indexParameter + UrlUtils.addForceRefreshToUrl(false);

            ExternalBrowserHelper.Companion.openBrowserWithUrl(CALBenefitsLobbyFragment.this.getActivity(), url);
        }

        @Override
        public void onGetSsoFailure(CALErrorData error) {
            // On SSO failure the browser still opens, using the unmodified link.
            ExternalBrowserHelper.Companion.openBrowserWithUrl(CALBenefitsLobbyFragment.this.getActivity(), url);
        }
    }
}
