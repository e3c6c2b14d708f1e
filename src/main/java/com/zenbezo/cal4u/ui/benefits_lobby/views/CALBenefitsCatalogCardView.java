/*
 * Renders one benefits-lobby catalog card and routes every tap on it, with each branch chosen from
 * the view model's screen type: experience shop, flights abroad, clubs or vouchers. The
 * constructor inflates the layout and wires the two footer links, then applies color, title,
 * description, the benefit pager and the footer in that order. Benefit taps come back from the
 * cards adapter through onItemClicked. Except for vouchers, each passes a login/SSO check and is
 * then split by link type: an in-app web view, an external browser through the listener, or a
 * numeric link id that opens more-info or goes to the listener as a menu action. The listener is
 * only set by setListener after construction, so nothing during setup reaches it.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.databinding.ViewBenefitsCatalogCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsCatalogCardViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.ui.web_view.CALWebViewManager;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Implements the adapter's listener so taps on pager items, and on its last item, are reported
 * back to this card.
 */
public class CALBenefitsCatalogCardView extends CardView implements CALBenefitsCardsAdapter.AdapterListener {

    /**
     * Assigned in initViews during construction; every setup method reads views from it.
     */
    public ViewBenefitsCatalogCardBinding binding;
    public CALBenefitsCatalogCardViewModel viewModel;
    /**
     * Stays null until setListener is called after construction.
     */
    public BenefitsCatalogCardListener listener;
    public CALMenusLogic menusLogic;

    public interface BenefitsCatalogCardListener {
        void lastItemClicked();

        void leftButtonClicked(CALBenefitsCatalogCardViewModel.ScreenTypes screenType);

        void rightButtonClicked(CALBenefitsCatalogCardViewModel.ScreenTypes screenType);

        void onActionClicked(CALMetaDataGeneralData.MenuObject item);

        void onCustomerVoucherClicked(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data company, CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity voucher);

        void setBenefitItemClicked(CALBenefit benefit);

        void openActivity(Intent intent);

        void openExternalWeb(CALBenefit calBenefit);
    }

    public CALBenefitsCatalogCardView(Context context, CALBenefitsCatalogCardViewModel viewModel) {
        super(context);
        setBackgroundColor(context.getColor(R.color.transparent));
        this.viewModel = viewModel;
        menusLogic = new CALMenusLogic(context);
        // Runs after viewModel is assigned, because every setup step reads the screen type from
        // it.
        init();
    }

    private void initViews() {
        // Inflates with attachToRoot true, so the layout becomes this card's child rather than a
        // detached view.
        binding = ViewBenefitsCatalogCardBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        binding.leftBottomLinkContainer.setOnClickListener(new OnLeftButtonClickedListener());

        binding.rightBottomLinkContainer.setOnClickListener(new OnRightButtonClickedListener());
    }

    public class OnLeftButtonClickedListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Vouchers and flights abroad defer to the listener with the screen type. Experience
            // shop logs the analytics event and opens the Diners benefits web view itself. Clubs
            // does nothing, and its footer is hidden anyway.
            CALBenefitsCatalogCardViewModel.ScreenTypes screenType = viewModel.getScreenType();
            switch (screenType) {
                case VOUCHERS:
                case ABOARD:
                    if (listener != null) {
                        listener.leftButtonClicked(screenType);
                    }
                    break;
                case EXPERIENCE_SHOP:
                    trackWebView(CALWebViewManager.CALWebViewType.DINERS_BENEFITS);
                    CALWebViewManager.openWebViewActivity(getContext(), CALWebViewManager.CALWebViewType.DINERS_BENEFITS, true);
                    break;
            }
        }
    }

    public class OnRightButtonClickedListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Mirrors the left link, except that experience shop opens the CAL benefits web view,
            // through the overload without the extra boolean.
            CALBenefitsCatalogCardViewModel.ScreenTypes screenType = viewModel.getScreenType();
            switch (screenType) {
                case VOUCHERS:
                case ABOARD:
                    if (listener != null) {
                        listener.rightButtonClicked(screenType);
                    }
                    break;
                case EXPERIENCE_SHOP:
                    trackWebView(CALWebViewManager.CALWebViewType.CAL_BENEFITS);
                    CALWebViewManager.openWebViewActivity(getContext(), CALWebViewManager.CALWebViewType.CAL_BENEFITS);
                    break;
            }
        }
    }


    private void setupViews() {
        applyScreenColor();
        setTitleByScreenType();
        setDescription();
        setupHotBenefits();
        updateFooterByScreenType();
    }

    /**
     * Vouchers and flights abroad share one placeholder for pager images; clubs and experience
     * shop use the hot-benefit placeholder.
     */
    private int getBenefitCardImagePlaceholder() {
        switch (viewModel.getScreenType()) {
            case ABOARD:
            case VOUCHERS:
                return R.drawable.ic_aboard_benefit_card_placeholder;
            default:
                return R.drawable.ic_hot_benefit_card_placeholder;
        }
    }

    private void init() {
        initViews();
        setupViews();
    }


    /**
     * The link must be a plain integer. For example, "6017" is in the internal range and opens
     * more-info with the accessibility module, while "7001" is wrapped in a menu object with link
     * type 1 and passed to the listener. Any exception in the block, including
     * NumberFormatException from a non-numeric link, is caught and ignored, so such a tap opens
     * nothing.
     */
    public final void handleBenefitLink(CALBenefit calBenefit) {

        try {
            int calGeneralMenuItemId = Integer.parseInt(calBenefit.getLink());

            if (isInternalLinkId(calGeneralMenuItemId)) {
                openMoreInfo(calGeneralMenuItemId);
            }
            else {

                CALMetaDataGeneralData.MenuObject item = new CALMetaDataGeneralData.MenuObject();
                item.setLinkType(1);
                item.setLink(calBenefit.getLink());
                listener.onActionClicked(item);
            }

        } catch (Exception e) {

        }
    }

    // Maps a more-info link id to the module whose text is shown
    public final int getModuleOrdinal(int linkId) {
        // For example, 6017 gives the accessibility declarations, 6018 the information security
        // terms, and any other id, such as 6000, falls back to the application terms.
        switch (linkId) {
            case 6017:
                return CALMetaDataModules.ACCESSIBILITY_DECLARATIONS.ordinal();
            case 6018:
                return CALMetaDataModules.INFORMATION_SECURITY_TERMS.ordinal();
            default:
                return CALMetaDataModules.APPLICATION_TERMS.ordinal();
        }
    }

    /**
     * Logged-in users, and logged-out users on non-SSO benefits, open the benefit directly. Only
     * an SSO benefit tapped while logged out is handed back to the listener instead.
     */
    public final void handleBenefitClick(CALBenefit calBenefit) {

        if (CALApplication.sessionManager.isLogin()) {
            openByLinkType(calBenefit);
        }
        else {

            if (!calBenefit.isSso()) {
                openByLinkType(calBenefit);
            }
            else {
                listener.setBenefitItemClicked(calBenefit);
            }
        }
    }

    public final void openByLinkType(CALBenefit calBenefit) {

        int linkType = calBenefit.getLinkType();
        // The numeric type is mapped to an enum; types other than the three handled below leave
        // the tap without effect.
        CALLinkTypes linkTypes = CALUtils.getLinkTypeForId(linkType);
        switch (linkTypes) {
            case INTERNAL_BROWSER:
                openInternalWebView(calBenefit);
                break;
            case EXTERNAL_BROWSER:
                openExternalBrowser(calBenefit);
                break;
            case Activity:
                handleBenefitLink(calBenefit);
                break;
        }
    }

    /**
     * Opening the browser is left to the listener; without one the tap is dropped.
     */
    public final void openExternalBrowser(CALBenefit calBenefit) {

        if (listener != null) {
            listener.openExternalWeb(calBenefit);
        }
    }

    // Link ids in this range open the more-info screen
    public final boolean isInternalLinkId(int linkId) {
        // Covers 6000 through 6049 inclusive, so 6049 is internal and 6050 is not.
        return linkId >= 6000 && linkId < 6050;
    }

    public final void openMoreInfo(int linkId) {

        Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
        // The extra carries the module's ordinal from getModuleOrdinal, not display text.
        intent.putExtra("topBarTitle", getModuleOrdinal(linkId));

        if (listener != null) {
            listener.openActivity(intent);
        }
    }

    public final void openInternalWebView(CALBenefit calBenefit) {

        Intent intent = new Intent(getContext(), CALWebViewActivity.class);
        // The benefit's link becomes the page URL and its description the title, and the SSO flag
        // is passed through. Force refresh is always prevented for these pages.
        CALWebViewExtras calWebViewExtras = new CALWebViewExtras.Builder()
                .setUrl(calBenefit.getLink())
                .setTitle(calBenefit.getDescription())
                .setLinkType(calBenefit.getLinkType())
                .setSso(calBenefit.isSso())
                .setIsPreventForceRefresh(true)
                .build();

        intent.putExtra("web_view_extras_key", calWebViewExtras);

        if (listener != null) {
            listener.openActivity(intent);
        }
    }

    @Override
    public void onItemClicked(CALBenefit calBenefit, CALBenefitsCatalogCardViewModel.ScreenTypes screenType) {
        // A voucher item reaches the listener only when both its entity and its company are
        // present; otherwise the tap is ignored. All other screen types go through the login/SSO
        // check in handleBenefitClick.
        switch (screenType) {
            case VOUCHERS:
                if (listener != null) {
                    if (calBenefit.getvoucherEntity() != null && calBenefit.getvoucherCompany() != null) {
                        listener.onCustomerVoucherClicked(calBenefit.getvoucherCompany(), calBenefit.getvoucherEntity());
                    }
                }
                break;
            default:
                handleBenefitClick(calBenefit);
                break;
        }
    }

    @Override
    public void openAllVouchers() {
        if (listener != null) {
            listener.lastItemClicked();
        }
    }

    /**
     * Builds the outbound-link analytics event before a web view opens. The action name is the
     * same for both types, and only the outbound URL differs.
     */
    public final void trackWebView(CALWebViewManager.CALWebViewType webViewType) {

        String screenName = getContext().getString(R.string.benefits_benefit_home_screen_name);
        String subject = getContext().getString(R.string.service_value);
        String process = getContext().getString(R.string.benefits_process);
        String action = getContext().getString(R.string.benefits_action_name_to_diners_store);
        String outboundKey = getContext().getString(R.string.outbound_link_key);
        // Stays empty for web view types other than the two handled below, but the event is still
        // sent.
        String url = "";

        switch (webViewType) {
            case DINERS_BENEFITS:
                url = getContext().getString(R.string.benefits_diners_url);
                break;

            case CAL_BENEFITS:
                url = getContext().getString(R.string.benefits_cal_url);
                break;
        }

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, process, action);
        eventData.addExtraParameter(outboundKey, url);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Each footer link is shown with the view model's text only when the view model asks for it;
     * otherwise it is removed from layout with GONE.
     */
    public final void updateBottomLinks() {
        if (viewModel.shouldHaveLeftBottomLink()) {
            binding.leftBottomLinkContainer.setVisibility(View.VISIBLE);
            binding.leftBottomLinkText.setText(viewModel.getLeftBottomLinkText());
        } else {
            binding.leftBottomLinkContainer.setVisibility(View.GONE);
        }

        if (viewModel.shouldHaveRightBottomLink()) {
            binding.rightBottomLinkContainer.setVisibility(View.VISIBLE);
            binding.rightBottomLinkText.setText(viewModel.getRightBottomLinkText());
        } else {
            binding.rightBottomLinkContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Clubs passes the resource id directly instead of a resolved string, with the same result. A
     * screen type not listed leaves the layout's title in place.
     */
    public final void setTitleByScreenType() {
        switch (viewModel.getScreenType()) {
            case EXPERIENCE_SHOP:
                binding.title.setText(getContext().getString(R.string.benefits_lobby_experiences_shop_card_title));
                break;
            case ABOARD:
                binding.title.setText(getContext().getString(R.string.benefits_lobby_flights_card_title));
                break;
            case CLUBS:
                binding.title.setText(R.string.benefits_lobby_clubs_card_title);
                break;
            case VOUCHERS:
                binding.title.setText(getContext().getString(R.string.digital_vouchers_watch_title));
                break;
        }
    }

    public final void setDescription() {
        binding.description.setText(viewModel.getDescriptionText());
    }

    /**
     * The default branch covers vouchers. Clubs is tinted transparent, so its container shows no
     * fill color.
     */
    public final void applyScreenColor() {
        switch (viewModel.getScreenType()) {
            case EXPERIENCE_SHOP:
                CALColorsUtils.changeDrawableColor(getContext(), R.color.pink, binding.container.getBackground());
                break;
            case CLUBS:
                CALColorsUtils.changeDrawableColor(getContext(), R.color.transparent, binding.container.getBackground());
                break;
            case ABOARD:
                CALColorsUtils.changeDrawableColor(getContext(), R.color.light_teal, binding.container.getBackground());
                break;
            default:
                CALColorsUtils.changeDrawableColor(getContext(), R.color.medium_aquamarine, binding.container.getBackground());
                break;
        }
    }

    /**
     * Vouchers gets a pager only when the view model holds at least one benefit. Other screen
     * types depend on the hot-benefits flag in the session's general metadata. If the metadata or
     * its indications are null, the pager is neither filled nor hidden.
     */
    public final void setupHotBenefits() {
        switch (viewModel.getScreenType()) {
            case VOUCHERS:
                if (viewModel.getBenefits().size() > 0) {
                    setupBenefitsAdapter();
                }
                break;
            default:

                if(CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null) {

                    if (CALApplication.sessionManager.getGeneralMetaData().getIndications().isHotBenefitsBanner()) {
                        setupBenefitsAdapter();
                    } else {
                        binding.cardsPager.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }

    public final void setupBenefitsAdapter() {
        // The adapter receives the screen type so its items can report it back through
        // onItemClicked.
        CALBenefitsCardsAdapter benefitsCardsAdapter = new CALBenefitsCardsAdapter(getContext(), viewModel.getBenefits(), getBenefitCardImagePlaceholder(), viewModel.getScreenType());
        benefitsCardsAdapter.setListener(this);
        binding.cardsPager.setAdapter(benefitsCardsAdapter);
        // Starts the pager at the last item; with three items it scrolls to position 2.
        binding.cardsPager.scrollToPosition(benefitsCardsAdapter.getItemCount() - 1);
    }

    public final void hideBottomLinks() {
        binding.leftBottomLinkContainer.setVisibility(View.GONE);
        binding.rightBottomLinkContainer.setVisibility(View.GONE);
    }

    /**
     * Flights abroad shows the left link's icon before updating links; experience shop hides it in
     * its own method; clubs hides both links.
     */
    public final void updateFooterByScreenType() {
        switch (viewModel.getScreenType()) {
            case EXPERIENCE_SHOP:
                updateExperienceShopLinks();
                break;
            case CLUBS:
                hideBottomLinks();
                break;
            case ABOARD:
                binding.leftBottomLinkIcon.setVisibility(View.VISIBLE);
                updateBottomLinks();
                break;
            case VOUCHERS:
                updateBottomLinks();
                break;
        }
    }

    /**
     * Same show/hide logic as updateBottomLinks, but it first hides the left link's icon.
     */
    public final void updateExperienceShopLinks() {
        binding.leftBottomLinkIcon.setVisibility(View.GONE);
        if (viewModel.shouldHaveLeftBottomLink()) {
            binding.leftBottomLinkContainer.setVisibility(View.VISIBLE);
            binding.leftBottomLinkText.setText(viewModel.getLeftBottomLinkText());
        } else {
            binding.leftBottomLinkContainer.setVisibility(View.GONE);
        }

        if (viewModel.shouldHaveRightBottomLink()) {
            binding.rightBottomLinkContainer.setVisibility(View.VISIBLE);
            binding.rightBottomLinkText.setText(viewModel.getRightBottomLinkText());
        } else {
            binding.rightBottomLinkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called after construction for the footer, voucher and link taps that go through the
     * listener to have any effect.
     */
    public void setListener(BenefitsCatalogCardListener listener) {
        this.listener = listener;
    }

}
