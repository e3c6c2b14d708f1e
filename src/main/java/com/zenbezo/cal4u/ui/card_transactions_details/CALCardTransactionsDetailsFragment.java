/*
 * Hosts the card-transactions screen: an open header with a card pager, a collapsed header, a
 * scrolling content list and a sticky-sections container, all driven by an activity-scoped view
 * model. init builds the view model and logic, then wires the collapsed header, the open header,
 * the pager animation handler and the content view to the inner listener classes. Those listeners
 * turn user actions into calls on the host activity's MainScreenCallbacks, which is held only
 * between onAttach and onDetach. The host answers card-detail requests, and reloadContent then
 * redraws both headers and the list from the view model.
 */
package com.zenbezo.cal4u.ui.card_transactions_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.databinding.FragmentCardTransactionsDetailsBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.animation.CALCardTransactionsDetailsCardsPagerAnimationHandler;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionsDetailsContentView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.CALCardTransactionsDetailsAdapter;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsDebitDateSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsMarketingStripViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsAlertsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.month_picker.CALCardTransactionsDetailsMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.header.collapsed.CALCardTransactionsDetailsHeaderCollapsedView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.header.open.CALCardTransactionsDetailsHeaderOpenViewModel;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import test.hcesdk.mpay.animation.CardsPagerAnimationListener;
import test.hcesdk.mpay.aa.MainScreenCallbacks;
import test.hcesdk.mpay.header.OpenHeaderCallback;
import test.hcesdk.mpay.kids.KidsCardCallback;

public class CALCardTransactionsDetailsFragment extends CALBaseWizardFragmentNew {
    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * it is usable only after onCreateView has run.
     */
    public FragmentCardTransactionsDetailsBinding binding;
    /**
     * Shared with the activity because init obtains it from a ViewModelProvider scoped to
     * requireActivity(), so the chosen card, month and marketing strips survive this fragment
     * being recreated.
     */
    public CALCardTransactionsDetailsViewModel viewModel;
    /**
     * Built in init from the view model; supplies the pager items and the chosen pager item used
     * to fill both headers.
     */
    public CALCardTransactionsDetailsFragmentLogic logic;
    /**
     * The attached activity cast to MainScreenCallbacks; stays null if the cast in onAttach fails,
     * and is set to null again on detach.
     */
    public MainScreenCallbacks hostListener;
    /**
     * Rebuilt by each initAnimationHandler call, so a header reset from setupHeader also replaces
     * the scroll-driven pager animation.
     */
    public CALCardTransactionsDetailsCardsPagerAnimationHandler animationHandler;
    /**
     * Tracks whether the open header pager is visible; hidePager and showPager flip it so the top
     * bar color changes only on a real transition, and reloadContent reads it to keep a collapsed
     * header collapsed.
     */
    public boolean isPagerShown = true;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.card_charges_card_charges_list_screen_name);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view returned by the base class is what this method returns; the inflated binding
        // root is handed to setContentView, which places it inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCardTransactionsDetailsBinding.inflate(inflater);
        setContentView(binding.getRoot());

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring runs here rather than in onCreateView so that the binding and the base view
        // hierarchy both exist before listeners are attached.
        init();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostListener = null;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement MainScreenCallbacks throws ClassCastException here;
            // it is caught and printed, leaving hostListener without a value, so the null-checked
            // callbacks below become no-ops.
            hostListener = (MainScreenCallbacks) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky headers belong to the old account's list, so they are cleared before the open header
     * is rebuilt with fresh pager items.
     */
    public void handleBankAccountChanged(){
        binding.stickySectionsContainer.clear();
        setupHeader();
    }

    /**
     * Redraws the screen from the current view model state, typically after the host has loaded
     * card details.
     */
    public void reloadContent(){
        binding.stickySectionsContainer.clear();
        // Both headers get the same chosen pager item so the open and collapsed views show the
        // same card.
        binding.headerOpen.updateCardData(logic.getChosenCardPagerItem());
        binding.headerCollapsed.updateCardData(logic.getChosenCardPagerItem());

        binding.contentContainer.setCardTransactionsDetails(viewModel);

        // If the user had scrolled the pager away, the new content is scrolled straight to the
        // collapsed state so the header does not jump back open.
        if (!isPagerShown) binding.contentContainer.scrollToCollapsed(true);
        else {
            // One-shot request: the flag is cleared before scrolling so later reloads for the same
            // view model do not jump to the immediate charges section again.
            if (viewModel.shouldStartWithImmediateDebitsSection()) {
                viewModel.setShouldStartWithImmediateDebitsSection(false);
                binding.contentContainer.scrollToImmediateCharges();
            }
        }
        playPlusAnimationOnce();
    }

    public void init(){
        // Order matters: logic needs the view model, and setupHeader needs logic for its pager
        // items, so these steps cannot be reordered.
        viewModel = new ViewModelProvider(requireActivity()).get(CALCardTransactionsDetailsViewModel.class);
        logic = new CALCardTransactionsDetailsFragmentLogic(viewModel);

        binding.headerCollapsed.initialize(new CollapsedHeaderListener());

        setupHeader();
        setupOperationsMenu();
    }

    /**
     * Shows the loader and drops sticky headers before asking the host for data; the host is
     * expected to trigger reloadContent when the response arrives. With no host attached the
     * loader is still started.
     */
    private void fetchCardDetails() {
        binding.contentContainer.handleLoaderPlaying();
        binding.stickySectionsContainer.clear();

        if (hostListener != null) hostListener.requestCardDetails();
    }

    public void setupHeader() {
        // The header view model is built from the logic's pager items and the currently chosen
        // card position so the pager opens on that card.
        CALCardTransactionsDetailsHeaderOpenViewModel headerViewModel = new CALCardTransactionsDetailsHeaderOpenViewModel(logic.getPagerItems(), viewModel.getChosenCardPosition());
        binding.headerOpen.initialize(headerViewModel, new OpenHeaderListener());
        initAnimationHandler();
    }

    public void initAnimationHandler() {
        // The collapse distance is the difference between the pixel sizes for 264 and 130; for
        // instance, if convertDpToPixel scales by 2, it is 528 - 260 = 268 pixels. The same value
        // is stored as the header height in the view model.
        int collAntTotalDiff = CALUtils.convertDpToPixel(264) - CALUtils.convertDpToPixel(130);
        animationHandler = new CALCardTransactionsDetailsCardsPagerAnimationHandler(binding.contentContainer, new AnimationHandlerListener(), binding.headerOpen, collAntTotalDiff);
        viewModel.setHeaderHeight(collAntTotalDiff);
        // The content view gets a new ContentListener on every call, which is how scroll events
        // reach the animation handler created just above.
        binding.contentContainer.initialize(new ContentListener());
    }

    /**
     * Used when the chosen card is a banner: prunes the list and then freezes it behind a blocker
     * view; restoreRecyclerLayout undoes the freeze.
     */
    public final void removeUnwantedItems() {

        RecyclerView recyclerView = binding.contentContainer.getRecyclerView();
        CALCardTransactionsDetailsAdapter adapter = (CALCardTransactionsDetailsAdapter)recyclerView.getAdapter();

        if(adapter != null) {
            // The list is edited in place through the iterator, which is the only way to remove
            // elements during this loop without a ConcurrentModificationException.
            ArrayList<CALCardTransactionsDetailsItemViewModel> items = adapter.getItems();

            Iterator<CALCardTransactionsDetailsItemViewModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                CALCardTransactionsDetailsItemViewModel item = iterator.next();
                // Alert sections and month pickers are always removed for a banner card.
                if (item instanceof CALCardTransactionsDetailsAlertsSectionItemViewModel || item instanceof CALCardTransactionsDetailsMonthPickerItemViewModel) {
                    iterator.remove();
                }
                // A marketing strip is removed only when its screen's action code is in the
                // session's do-not-show list, the same list that onMarketingStripCloseBtnClicked
                // adds to.
                if (item instanceof CALCardTransactionsDetailsMarketingStripItemViewModel && CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(viewModel.getMarketingStripScreen().getActionCodeAsString())) {
                    iterator.remove();
                }
            }

            adapter.setItems(items);
            // Setting the adapter again makes the RecyclerView discard its current views and
            // rebind from the pruned list.
            recyclerView.setAdapter(adapter);

            // Layout is suppressed and the blocker view takes focus and clicks so that the frozen
            // list cannot be scrolled or tapped; the no-op click listener is what makes the
            // blocker consume touches.
            recyclerView.suppressLayout(true);
            binding.contentBlockerView.setVisibility(View.VISIBLE);
            binding.contentBlockerView.setFocusable(true);
            binding.contentBlockerView.setClickable(true);
            binding.contentBlockerView.setOnClickListener(CALCardTransactionsDetailsFragment::onEmptyClick);
            binding.contentContainer.setFocusable(false);
        }
    }

    /**
     * Click target for the blocker view; it consumes the click and does nothing.
     */
    public static void onEmptyClick(View v) {
        // do nothing
    }

    /**
     * Reverses each step of the freeze in removeUnwantedItems: re-enables layout, hides the
     * blocker, removes its click handling and makes the content focusable again. Safe to call when
     * nothing was frozen.
     */
    public final void restoreRecyclerLayout(){
        binding.contentContainer.getRecyclerView().suppressLayout(false);
        binding.contentBlockerView.setVisibility(View.GONE);
        binding.contentBlockerView.setFocusable(false);
        binding.contentBlockerView.setClickable(false);
        binding.contentBlockerView.setOnClickListener(null);
        binding.contentContainer.setFocusable(true);
    }

    public final void onOperationsMenuClicked(View v) {
        // The plus button view is passed so the host can position the operations menu relative to
        // it.
        if (hostListener != null) hostListener.openOperationsMenu(binding.plusButtonClickableView);
    }

    public void setupOperationsMenu(){
        // Gives the plus button a spoken description because it is an icon with no visible text.
        CALAccessibilityUtils.setContentDescWithMultiStrings(binding.plusButtonClickableView, getString(R.string.accessibility_open_operations_menu));
        binding.plusButtonClickableView.setOnClickListener(this::onOperationsMenuClicked);
    }

    public void playPlusAnimationOnce(){
        // Plays the plus button animation at most once per session flag; the flag is set right
        // after starting, so later reloads skip it.
        if(!CALApplication.sessionManager.isTransactionDetailsPlusAnimationPlayed()){
            binding.plusButtonAnimation.playAnimation();
            CALApplication.sessionManager.setTransactionDetailsPlusAnimationPlayed(true);
        }
    }

    // region Open Header Listener

    public class OpenHeaderListener implements OpenHeaderCallback {

        @Override
        public void openTransactionSearch() {
            hostListener.openSearchTransactionsScreen();
        }

        @Override
        public void openBankAccountChooser() {
            hostListener.openBankAccountChooser();
        }

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj button) {
            hostListener.onBannerClicked(menuObject, button);
        }

        @Override
        public void onImmediateChargesClicked() {
            // Handled locally by scrolling the content list; no host call is needed.
            binding.contentContainer.scrollToImmediateCharges();
        }

        @Override
        public void showDebitReasonPopup(String debitReason) {
            hostListener.displayDebitReasonPopup(debitReason);
        }
        @Override
        public void closeWizard() {
            // Only this exit path checks for an attached host; the other callbacks in this class
            // call hostListener directly.
            if (hostListener != null) {
                hostListener.exitActivity();
            }
        }
        @Override
        public void onCardChanged(int position) {
            // The month of the previously chosen card is read before the position changes, then
            // written to the newly chosen card, so the selected month carries over. Reading it
            // after setChosenCardPosition would read the new card's own month.
            int preferedChoicePosition = viewModel.getChosenCard().getCurrentMonth();
            viewModel.setChosenCardPosition(position);
            viewModel.getChosenCard().setCurrentMonth(preferedChoicePosition);
            fetchCardDetails();
            // Banner cards get a pruned, frozen list; any other card restores the normal list in
            // case the previous card was a banner.
            if(viewModel.isBanner()){
                removeUnwantedItems();
            } else {
                restoreRecyclerLayout();
            }
            if (hostListener != null) {
                hostListener.notifyCardChangedForAnalytics();
            }
        }
    }

    // endregion

    // region Animation Handler Listener

    public class AnimationHandlerListener implements CardsPagerAnimationListener {
        @Override
        public void hidePager() {
            // While collapsed, the open header and its children are hidden from accessibility
            // services and the collapsed header is exposed, so screen readers see only the visible
            // header.
            binding.headerOpen.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            binding.headerCollapsed.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (isPagerShown) {
                isPagerShown = false;
                // The top bar takes the card's background color only when an image-URL object
                // exists and its background string is a color; parseColor would throw on anything
                // else. Otherwise the default blue is used.
                if(viewModel.getChosenCard().getCard().getCardImagesUrl() != null && CALImageUtil.isColor(viewModel.getChosenCard().getCard().getCardImagesUrl().getBackground())) {
                    int color = Color.parseColor(viewModel.getChosenCard().getCard().getCardImagesUrl().getBackground());
                    hostListener.changeTopBarColor(color);
                } else {
                    hostListener.changeTopBarColor(getContext().getColor(R.color.blue));
                }
            }
        }

        @Override
        public void showPager() {
            binding.headerCollapsed.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            binding.headerOpen.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Sticky headers are cleared when the pager reappears, since they belong to the
            // scrolled, collapsed state.
            binding.stickySectionsContainer.clear();
            if (!isPagerShown) {
                isPagerShown = true;
                // Returning to the open state always restores the default blue top bar, undoing
                // the card color set in hidePager.
                hostListener.changeTopBarColor(requireContext().getColor(R.color.blue));
            }
        }
    }

    // endregion

    // region HEADER COLLAPSED Listener
    public class CollapsedHeaderListener implements CALCardTransactionsDetailsHeaderCollapsedView.HeaderListener {

        @Override
        public void closeWizard() {
            hostListener.exitActivity();
        }

        @Override
        public void openSearchTransactionsScreen() {
            hostListener.openSearchTransactionsScreen();
        }


    }
    // endregion
    // region Content Listener

    public class ContentListener implements CALCardTransactionsDetailsContentView.ContentCallback {

        @Override
        public void onScroll(int dy) {
            // Scroll deltas drive the header collapse; events arriving before the handler exists
            // are ignored.
            if (animationHandler != null)
                animationHandler.handleRecyclerScroll(dy);
        }

        @Override
        public void onScrollEnd(int totalDy) {
            // The total scroll offset lets the handler settle the header into a fully open or
            // fully collapsed state.
            animationHandler.handleRecyclerScrollEnd(totalDy);
        }

        @Override
        public void addBankAccountStickySection(CALCardTransactionsDetailsBankAccountSectionItemViewModel viewModel) {
            binding.stickySectionsContainer.addBankAccountStickyHeader(viewModel);
        }

        @Override
        public void removeBankAccountStickySection() {
            binding.stickySectionsContainer.removeBankAccountStickyHeaderIfExist();
        }

        @Override
        public void addImmediateDebitSectionToStickyHeaders() {
            binding.stickySectionsContainer.addImmediateDebitStickyHeader();
        }

        @Override
        public void removeImmediateDebitSectionFromStickyHeaders() {
            binding.stickySectionsContainer.removeImmediateDebitStickyHeaderIfExist();
        }

        @Override
        public void openChoiceStatus() {
            // The chosen card's unique id is passed so the host opens the status for the card
            // shown on screen.
            hostListener.openChoiceStatus(viewModel.getChosenCard().getCard().getCardUniqueId());
        }

        @Override
        public void openChoiceRedemption() {
            hostListener.openChoiceRedemption();
        }

        @Override
        public void openTransactionInformation(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            hostListener.openTransactionInfo(transaction);
        }

        @Override
        public void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
            hostListener.openPointsStatus(campaignPoints);
        }

        @Override
        public void onSpreadDebitButtonClicked() {
            // The full card object of the chosen card is passed, not just its id.
            hostListener.onSpreadDebitButtonClicked(viewModel.getChosenCard().getCard());
        }

        @Override
        public void onNoTransactions() {
            if (hostListener != null)
                hostListener.onNoTransactions();
        }

        @Override
        public void onDigitalPagesClicked() {
            if (hostListener != null)
                hostListener.openDigitalPages();
        }

        @Override
        public void onCardDetailsClicked() {
            if (hostListener != null)
                hostListener.openCardDetails();
        }

        @Override
        public void onInterestsClicked() {
            hostListener.requestCardInterests();
        }

        @Override
        public void onTransactionsReportShareButtonClicked() {
            hostListener.onTransactionReportShareButtonClicked();
        }

        @Override
        public void onEditHhkClicked() {
            hostListener.openEditHhk();
        }

        @Override
        public void openDebitReasonDialog(String reason) {
            if (hostListener != null)
                hostListener.displayDebitReasonPopup(reason);
        }

        @Override
        public void onKidsAllocationError(String message) {
            // The error reaches the host only if it also implements KidsCardCallback; otherwise it
            // is dropped.
            if(hostListener != null && hostListener instanceof KidsCardCallback kidsCallback) {
                kidsCallback.onKidsAllocationError(message);
            }
        }

        @Override
        public void openMonthlyForecastDialog() {
            hostListener.openForecastMonthlyDialog();
        }

        @Override
        public void openStatusMoreDetailsDialog(String moreInfoTitle, String moreInfoText, String moreInfoSubtext) {
            if (hostListener != null)
                hostListener.openStatusMoreDetailsDialog(moreInfoTitle, moreInfoText, moreInfoSubtext);
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel stripItemViewModel) {
            // The view holder is looked up at the strip's stored adapter position;
            // findViewHolderForAdapterPosition returns null for positions not currently laid out,
            // so an off-screen strip is left untouched.
            if (binding.contentContainer.getRecyclerView() != null &&
                    binding.contentContainer.getRecyclerView().getAdapter() != null &&
                    binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(stripItemViewModel.getItemPositionInAdapter()) != null &&
                    binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(stripItemViewModel.getItemPositionInAdapter()) instanceof CALCardTransactionsDetailsMarketingStripViewHolder) {

                // Recording the action code in the session means removeUnwantedItems will also
                // drop this strip later. The divider under the last transaction is shown before
                // the strip's view is hidden, and notifyDataSetChanged then rebinds every row.
                CALApplication.sessionManager.addToDoNotShowMarketingStripIndicationList(viewModel.getMarketingStripScreen().getActionCodeAsString());
                showLastTransactionDivider();
                hideMarketingStrip(stripItemViewModel);
                binding.contentContainer.getRecyclerView().getAdapter().notifyDataSetChanged();

            }
        }

        @Override
        public void onMarketingStripViewHolderVisible(View view) {
            HashMap<String, String> extraParameters = new HashMap<>();
            // The strip's analytics name is added only when the visible view is a
            // CALMarketingStripView; otherwise the event is sent with an empty parameter map.
            if(view instanceof CALMarketingStripView)
                extraParameters.put(getString(R.string.marketing_strip_analytics_ad), ((CALMarketingStripView)view).getMarketingStrip().getFirebaseName());

            AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), extraParameters);
        }

        @Override
        public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType stripType) {

            CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip = null;

            // TOP maps to the first strip and BOTTOM to the second. With a single strip, BOTTOM
            // leaves marketingStrip null, and that null is still passed to getMainLinkModel below.
            if (viewModel.getMarketingStrips() != null && !viewModel.getMarketingStrips().isEmpty()) {
                switch (stripType) {
                    case TOP ->
                            marketingStrip = viewModel.getMarketingStrips().get(0);
                    case BOTTOM -> {
                        if (viewModel.getMarketingStrips().size() > 1)
                            marketingStrip = viewModel.getMarketingStrips().get(1);
                    }
                }
            }

            DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(marketingStrip);
            DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);

            // The action event is sent only when a strip was found and it has an analytics name.
            if (marketingStrip != null && marketingStrip.getFirebaseName() != null)
                AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip), getString(R.string.start_action_name) + " " + marketingStrip.getFirebaseName(), false);

        }

        @Override
        public void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card chargeKidsCard) {
            // Like onKidsAllocationError, this is delivered only to a host that also implements
            // KidsCardCallback.
            if (hostListener != null && hostListener instanceof KidsCardCallback kidsCallback) {
                kidsCallback.openChargeKidsCard(chargeKidsCard);
            }
        }

        @Override
        public void onBusinessPartnerClicked() {
            if (hostListener != null)
                hostListener.openBusinessPartnerPage(viewModel.getChosenCard().getCard().getBusinessPartner());
        }

        @Override
        public void openTransactionApproval(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction) {
            hostListener.openWaitingTransaction(transaction);
        }

        @Override
        public void onBenefitsButtonClicked(String benefitsTitle) {

            // The chosen card's terms link type selects how the link opens. Type 2 opens it in a
            // web view titled with benefitsTitle, type 3 opens it as an external page, and any
            // other value only sends the analytics notification.
            int viewType = viewModel.getChosenCard().getCard().getClubTermsLinkType();
            String linkDestination = viewModel.getChosenCard().getCard().getClubTermsLink();

            hostListener.notifyBenefitsLinkClickedForAnalytics(linkDestination);

            switch (viewType) {
                case 2 -> hostListener.openWebViewActivity(linkDestination, benefitsTitle);
                case 3 -> hostListener.openExternalPage(linkDestination);
            }
        }

        @Override
        public void onMonthSelected(Date month) {
            // The chosen date is stored first because getMonthIntegerForDate derives the card's
            // month from it; the data is then fetched again for that month.
            viewModel.setChosenDate(month);
            viewModel.getChosenCard().setCurrentMonth(viewModel.getMonthIntegerForDate());
            fetchCardDetails();
        }

        @Override
        public void onTitleMoreInfoClicked() {
            if (hostListener != null)
                hostListener.openMorInfoPopUpActivity();
        }
    }

    /**
     * Shows the bottom divider on the last transaction row of the debit-date section. This runs
     * when a marketing strip below it is being hidden.
     */
    public final void showLastTransactionDivider () {
        try {
            if (binding.contentContainer.getRecyclerView() != null &&
                    binding.contentContainer.getRecyclerView().getAdapter() != null &&
                    binding.contentContainer.getRecyclerView().getAdapter() instanceof CALCardTransactionsDetailsAdapter) {
                CALCardTransactionsDetailsAdapter adapter = (CALCardTransactionsDetailsAdapter) binding.contentContainer.getRecyclerView().getAdapter();
                // A position of -1 means the adapter has no debit-date section. Each further check
                // requires that section's view holder to be laid out, to be of the expected type
                // and to have a last transaction row. Any exception from these lookups or casts is
                // logged rather than thrown.
                if (adapter.getTransactionsDetailsDebitDateSectionPosition() != -1 &&
                        binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(adapter.getTransactionsDetailsDebitDateSectionPosition()) != null &&
                        ((CALCardTransactionsDetailsDebitDateSectionItemViewHolder)binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(adapter.getTransactionsDetailsDebitDateSectionPosition())).getItemView() != null &&
                        binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(adapter.getTransactionsDetailsDebitDateSectionPosition()) instanceof CALCardTransactionsDetailsDebitDateSectionItemViewHolder &&
                        ((CALCardTransactionsDetailsDebitDateSectionItemViewHolder)binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(adapter.getTransactionsDetailsDebitDateSectionPosition())).getItemView().getLastTransactionInList() != null)
                    ((CALCardTransactionsDetailsDebitDateSectionItemViewHolder)binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(adapter.getTransactionsDetailsDebitDateSectionPosition())).getItemView().getLastTransactionInList().showBottomDivider();
            }

        } catch (Exception e){
            CALLogger.LogException("General", e);
        }

    }

    /**
     * Hides the strip's view directly through its view holder. A null or differently typed holder
     * at that position raises an exception here, which is logged under the screen name and
     * otherwise ignored.
     */
    public final void hideMarketingStrip(CALCardTransactionsDetailsMarketingStripItemViewModel stripItemViewModel) {
        try {
            ((CALCardTransactionsDetailsMarketingStripViewHolder) binding.contentContainer.getRecyclerView().findViewHolderForAdapterPosition(stripItemViewModel.getItemPositionInAdapter())).getItemView().setStripVisibility(View.GONE);
        } catch (Exception e){
            DevLogHelper.e(getAnalyticsScreenName(), "hideMarketingStrip exception");
        }
    }

    // endregion
}
