/*
 * Shows the points history of one chosen card for one chosen year, and rebuilds that content each
 * time new data is applied. init takes the activity-scoped view model and builds the card header
 * and the year picker. Their listeners write the new card position or year into that view model
 * and ask the navigator to fetch data again. reloadContent then clears both containers and picks a
 * layout by campaign number: fly-card data, monthly data and comments, or a Diners extra link and
 * a yearly table. It always ends with the bottom buttons. Most content reaches contentContainer
 * through 25 ms main-thread posts, while buttons go straight into upperContentContainer.
 */
package com.zenbezo.cal4u.ui.nabat.points_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.databinding.FragmentNabatPointsHistoryBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.ExternalBrowserUrlWithSSO;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.nabat.points_history.logic.CALNabatPointsHistoryFragmentLogic;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.models.fly_card.CALNabatFlyCardYearlyDataModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.CALNabatPointsHistoryFlyCardDataView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.CALNabatPointsHistoryFlyCardMonthlyDataView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link.CALNabatPointsFlyCardButtonItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link.CALNabatPointsFlyCardLinkItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link.CALNabatPointsFlyCardLinkItemViewModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.no_results.CALNabatPointsHistoryNoResultsView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table.CALNabatPointsHistoryYearlyTableView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker.CALNabatPointsHistoryYearsPickerItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.header.CALNabatPointsHistoryHeaderViewModel;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.cards.OnCardFocusedListener;
import test.hcesdk.mpay.nabat.CALNabatPointsHistoryFragmentListener;

public class CALNabatPointsHistoryFragment extends CALBaseWizardFragmentNew {

    /**
     * Inflated in onCreateView. Every add, clear and init method writes into its containers,
     * header or years picker, so none of them may run before onCreateView.
     */
    public FragmentNabatPointsHistoryBinding binding;
    /**
     * Comes from ViewModelProvider(requireActivity()), so the host activity shares the same
     * instance. The header and year listeners change its chosen card and year before the host
     * refetches.
     */
    public CALNabatPointsHistoryViewModel viewModel;
    /**
     * Built in init from the view model. Only addYearlyTable reads it, and a null yearly table
     * view model there means the no-results view is shown instead.
     */
    public CALNabatPointsHistoryFragmentLogic logic;

    /**
     * Set in onAttach only when the context implements the listener; otherwise the failed cast is
     * printed and the field stays null. onDestroy clears it again, and onExchangeNavigate does
     * nothing while it is null.
     */
    public CALNabatPointsHistoryFragmentListener navigator; //Associated Activity that uses this screen
    /**
     * Given by the host through setErrorData. When it is present, showNoResults shows its status
     * description as the no-results title and reports it to error analytics.
     */
    public CALErrorData errorData;

    /**
     * Takes no arguments, because all screen state comes from the shared view model and the host.
     */
    public static CALNabatPointsHistoryFragment getInstance() {
        return new CALNabatPointsHistoryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A ClassCastException from a host that does not implement the listener is caught
            // below, so attaching never fails on it.
            navigator = (CALNabatPointsHistoryFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding layout is inflated without a parent and handed to setContentView. The view
        // returned is the one built by the base class, which then hosts that layout.
        binding = FragmentNabatPointsHistoryBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // listener is inherited from the base class. Stopping its waiting animation here also ends
        // the animation that openExternalWithSso starts before leaving for an external page.
        listener.stopWaitingAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the host here means later callbacks see a null navigator instead of a destroyed
        // activity.
        navigator = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run only after the view exists, since initHeader and initYearsPicker write
        // into binding.
        init();
    }

    public void reloadContent() {

        // Does nothing when the fragment is detached, because requireContext and requireActivity
        // further down would throw.
        if (!isAdded()) {
            return;
        }

        // The alert is refreshed first, and both containers are emptied before anything is added.
        // This keeps views from the previous card or year from stacking with the new ones.
        showBlockedCardAlert();
        clearContainers();

        if (viewModel == null) {
            // Fetches the shared view model when reloadContent runs before init has set it.
            viewModel = new ViewModelProvider(requireActivity()).get(CALNabatPointsHistoryViewModel.class);
        }

        // Cards whose campaign number equals NABAT_POINTS_CAMPAIGN_NUM_33, _88 or _35 get the
        // fly-card layout. Every other campaign falls to the else branch.
        if (viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_33 ||
                viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_88 ||
                viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35) {

            CALNabatPointsHistoryCardYearlyPointsModel selectedCardYearlyModel = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear());
            // The fly-card summary and its bulleted link comments appear only when the selected
            // year's model says it is the current year. For a past year only the monthly data and
            // plain comments are added.
            if (selectedCardYearlyModel != null && selectedCardYearlyModel.isCurrentYear()) {
                addFlyCardData();
                addFlyCardLinkComments();
            }

            addMonthlyData();
            addFlyCardComments();
            addCommentsFromModel();

        } else {
            // For the other campaigns, the Diners extra button goes into the upper container and
            // the yearly table goes into the content container.
            addDinersExtraLink();
            addYearlyTable();
            addCommentsFromModel();
        }
        // Runs for both layouts, so balance and exchange links can appear whichever campaign
        // branch was taken.
        addBottomButtons();
    }

    public void init() {
        // A screen-visible analytics event is sent each time the view is created, before any data
        // is read.
        sendScreenVisibleGa();
        viewModel = new ViewModelProvider(requireActivity()).get(CALNabatPointsHistoryViewModel.class);
        // The logic wraps the view model, so it has to be created after the view model is fetched.
        logic = new CALNabatPointsHistoryFragmentLogic(viewModel);
        initHeader();
        initYearsPicker();
    }

    public void initYearsPicker() {
        // The picker gets the years list, the currently selected year and a listener that stores a
        // newly clicked year and asks the host to refetch.
        binding.yearsPicker.initialize(viewModel.getYearsPickerItemViewModel(), viewModel.getCurrentYear(), new YearsPickerListener());
    }

    public final void showBlockedCardAlert() {
        // When the display model has no card, the alert text stays empty and the container is
        // hidden further down.
        CALInitUserData.CALInitUserDataResult.Card card =  viewModel.getChosenCard().getDiplayCardModel().getCard();
        String cardAlertText = "";

        if (card != null) {
            cardAlertText = card.getStatusForDisplay();
        }

        FrameLayout cardAlertContainer = binding.extraInfoContainer;

        // A null or empty status text hides the container. Any other text builds the alert from
        // the card's status, action button name and more-details title and text.
        if (cardAlertText != null && !cardAlertText.isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView alertItemView =
                    new CALCardTransactionsDetailsBlockedCardAlertItemView(requireContext(), card.getStatusForDisplay(), card.getActionButtonName(),
                            card.getMoreDetailsTitle(),
                            card.getMoreDetailsDesc());
            alertItemView.setListener((alertTitle, alertBody, moreDetails) -> showStatusDetailsDialog(alertTitle, alertBody, moreDetails));
            // Old alert views are removed before the new one is added, so switching cards never
            // shows two alerts.
            cardAlertContainer.removeAllViews();
            cardAlertContainer.setVisibility(View.VISIBLE);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int deviceWidth = displaymetrics.widthPixels;

            // The container is padded so the alert lines up with the centred card in the header.
            // For example, a 1080 px screen with a 900 px item width gives (1080 - 900) / 2 = 90
            // px.
            int margin = deviceWidth - CALCardDisplayInformationBigView.getItemWidth();
            margin = margin / 2;

            int selectedPosition = viewModel.getChosenCardPosition();

            // For the first card the left padding is margin / 8, so 90 becomes 11 by integer
            // division, while the right padding stays 90. Every other position uses 90 on both
            // sides.
            if (selectedPosition == 0) {
                cardAlertContainer.setPadding(margin / 8, 0, margin, cardAlertContainer.getPaddingBottom());
            } else if (selectedPosition == viewModel.getCards().size() -1) {
                cardAlertContainer.setPadding(margin, 0, margin, cardAlertContainer.getPaddingBottom());
            } else {
                cardAlertContainer.setPadding(margin, 0, margin, cardAlertContainer.getPaddingBottom());
            }

            // The alert is added through post, so it lands after the padding change has been
            // queued on the container.
            cardAlertContainer.post(() -> addCardAlertView(cardAlertContainer, alertItemView));
        } else {
            cardAlertContainer.removeAllViews();
            cardAlertContainer.setVisibility(View.GONE);
        }
    }

    /**
     * True only for campaign NABAT_POINTS_CAMPAIGN_NUM_35. trackElAlEvent uses it to pick the
     * diamonds action text.
     */
    public final boolean isDiamondCampaign() {
        return viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35;
    }

    public final boolean isCampaign33Or88() {
        try {
            // Any exception thrown while reading the chosen card's campaign makes this return
            // false. The tap handlers that call it then skip the analytics event and still open
            // their page.
            return viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_33 ||
                    viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_88;

        } catch (Exception e) {
            return false;
        }
    }

    public final void showStatusDetailsDialog(String alertTitle, String alertBody, String moreDetails) {
        if (listener != null) {
            // Passes the alert title, body and more-details text to the host's status details
            // dialog.
            navigator.openStatusMoreDetailsDialog(alertTitle, alertBody, moreDetails);
        }
    }

    /**
     * Static helper that the posted runnable in showBlockedCardAlert calls to attach the alert.
     */
    public static void addCardAlertView(FrameLayout container, CALCardTransactionsDetailsBlockedCardAlertItemView view) {
        container.addView(view);
    }

    public void initHeader() {
        // A new header view model is built from the current card list on every call, which lets
        // updateCreditCardsWebPager rebuild the header. The chosen position decides which card is
        // focused.
        binding.header.initialize(new HeaderListener(), new CALNabatPointsHistoryHeaderViewModel(viewModel.getCards()), viewModel.getChosenCardPosition());
    }

    public final void addFlyCardData() {

        // A missing yearly model for the selected year replaces this view with the no-results
        // view.
        if (viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()) != null) {
            CALNabatPointsHistoryFlyCardDataView flyCardDataView = new CALNabatPointsHistoryFlyCardDataView(requireContext(),
                    viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()));
            flyCardDataView.setLayoutParams(buildLayoutParams(false));

            // Each content view is added through a 25 ms main-thread post. Posts with the same
            // delay run in the order they were made, so the views appear in the order
            // reloadContent called their add methods.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                addFlyCardDataView(flyCardDataView);
            }, 25);
        } else {
            showNoResults();
        }
    }

    public final LinearLayout.LayoutParams buildLayoutParams(boolean withBottomMargin) {
        // Gives a top margin of 12 dp converted to pixels. The bottom margin is 30 dp only when
        // requested, which only the yearly table does.
        int topMargin = CALUtils.convertDpToPixel(12);
        int bottomMargin = withBottomMargin ? CALUtils.convertDpToPixel(30) : 0;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);
        return layoutParams;
    }

    public final void addFlyCardDataView(CALNabatPointsHistoryFlyCardDataView view) {
        binding.contentContainer.addView(view);
        // The container is invalidated after each addition so it redraws with the new child.
        binding.contentContainer.invalidate();
    }

    public final void addMonthlyData() {

        // Same null rule as addFlyCardData. A missing model for the selected year shows no results
        // instead.
        if (viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()) != null) {
            CALNabatPointsHistoryFlyCardMonthlyDataView monthlyDataView = new CALNabatPointsHistoryFlyCardMonthlyDataView(requireContext(),
                    viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()));
            monthlyDataView.setLayoutParams(buildLayoutParams(false));

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                addMonthlyDataView(monthlyDataView);
            }, 25);
        } else {
            showNoResults();
        }
    }

    public final void addMonthlyDataView(CALNabatPointsHistoryFlyCardMonthlyDataView view) {
        binding.contentContainer.addView(view);
        binding.contentContainer.invalidate();
    }

    public final void addYearlyTable() {

        if (logic.getYearlyTableViewModel() != null) {
            // The table's current-year flag is true only when all of these hold: the model is
            // exchange qualified, and the card type code is present and parses to something other
            // than NABAT_POINTS_CAMPAIGN_NUM_88. The campaign must also be 902, 802 or 32, and the
            // model must be for the current year. A non-numeric card type code makes
            // Integer.parseInt throw NumberFormatException.
            boolean isCurrentYear = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()).isExchangeQualified()
                    && viewModel.getChosenCard().getDiplayCardModel().getCard() != null && viewModel.getChosenCard().getDiplayCardModel().getCard().getCardTypeCode() != null &&
                    Integer.parseInt(viewModel.getChosenCard().getDiplayCardModel().getCard().getCardTypeCode()) != CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_88 &&
                    (viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_902 ||
                            viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_802 ||
                            viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_32) &&
                    viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()).isCurrentYear();

            CALNabatPointsHistoryYearlyTableView yearlyTableView = new CALNabatPointsHistoryYearlyTableView(
                    requireContext(),
                    isCurrentYear,
                    viewModel.isKidCard(),
                    logic.getYearlyTableViewModel(),
                    () -> onExchangeNavigate());

            // The table is the only content view given the 30 dp bottom margin.
            yearlyTableView.setLayoutParams(buildLayoutParams(true));
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                addYearlyTableView(yearlyTableView);
            }, 25);
        } else {
            showNoResults();
        }
    }

    public final void onExchangeNavigate() {
        // Does nothing once the host has been cleared in onDestroy. Otherwise it sends analytics
        // and then opens the exchange screen for the chosen card and its campaign points.
        if (navigator != null) {
            trackFrequentFlyerEvent();
            navigator.openExchangeElAlPointsActivity(viewModel.getChosenCard().getDiplayCardModel().getCard().getCardUniqueId(),
                    viewModel.getChosenCard().getCampaignPoints());
        }
    }

    public final void addYearlyTableView(CALNabatPointsHistoryYearlyTableView view) {
        binding.contentContainer.addView(view);
        binding.contentContainer.invalidate();
    }

    //On no result
    public final void showNoResults() {
        // clearContainers removes only views that are already attached. Views whose 25 ms post is
        // still waiting are added after this point.
        clearContainers();
        CALNabatPointsHistoryNoResultsView noResultsView = new CALNabatPointsHistoryNoResultsView(requireContext());

        if (errorData != null) {
            noResultsView.setErrorTitle(errorData.getStatusDescription());

            // The error is reported as non-fatal, under this screen's analytics name and the
            // points process name.
            listener.sendErrorAnalytics(false, errorData, getAnalyticsScreenName(),
                    getString(R.string.card_transactions_points_process_name));
        }

        // Posted with the same delay as the other content views, so it takes its place in the
        // queue behind earlier posts.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            addNoResultsView(noResultsView);
        }, 25);
    }

    public final void addNoResultsView(CALNabatPointsHistoryNoResultsView view) {
        // The view is made visible before it is attached, since it is the only content this path
        // shows.
        view.setVisibility(View.VISIBLE);
        binding.contentContainer.addView(view);
        binding.contentContainer.invalidate();
    }

    public final void addFlyCardComments() {
        // Reads comments from the selected year's fly-card data. A missing model, missing fly-card
        // data or null list adds nothing.
        if (viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()) != null) {
            CALNabatFlyCardYearlyDataModel flyCardYearlyDataModel = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()).getFlyCardData();

            if (flyCardYearlyDataModel != null) {
                ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments = flyCardYearlyDataModel.getComments();

                int i = 0;

                if (comments != null) {
                    for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation comment : comments) {
                        // Fly-card comments have no bullet. The index starts again at 0 for this
                        // group, so its first comment gets the extra top padding.
                        addCommentView(comment.getText(), comment.getLinkDisplayName(), comment.getLinkType(), comment.getLink(), false, false, i);
                        i++;
                    }
                }
            }
        }
    }

    public final void addFlyCardLinkComments() {
        if (viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()) != null) {
            CALNabatFlyCardYearlyDataModel flyCardYearlyDataModel = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()).getFlyCardData();

            if (flyCardYearlyDataModel != null) {
                ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment> linkComments = flyCardYearlyDataModel.getLinkComments();

                int i = 0;

                if (linkComments != null) {
                    // Link comments are the only comments drawn with a bullet. They are added only
                    // for the current year, because reloadContent calls this just in that case.
                    for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment linkComment : linkComments) {
                        addCommentView(linkComment.getText(), linkComment.getLinkDisplayName(), linkComment.getLinkType(), linkComment.getLink(), true, false, i);
                        i++;
                    }
                }
            }
        }
    }

    public final void addCommentsFromModel() {
        CALNabatPointsHistoryCardYearlyPointsModel selectedCardYearlyModel = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear());

        if (selectedCardYearlyModel != null) {
            ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments = selectedCardYearlyModel.getComments();

            // The content container is made visible only when at least one comment exists. An
            // empty list leaves its visibility unchanged.
            if (comments != null && comments.size() > 0) {
                int i = 0;
                for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation comment : comments) {
                    addCommentView(comment.getText(), comment.getLinkDisplayName(), comment.getLinkType(), comment.getLink(), false, false, i);
                    i++;
                }

                binding.contentContainer.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds one comment row with black text and bullet, text size 17 and zero text margins. Only
     * index 0 gets the extra top padding, so each group that calls this starts with a gap.
     */
    public final void addCommentView(String comment, String linkDisplayName, int linkType, String link, boolean withBullet, boolean shouldAddTopMargins, int index) {
        CALCommentView commentView = new CALCommentView(requireContext());
        commentView.setCommentWithLink(comment, linkDisplayName, linkType, link, shouldAddTopMargins);
        commentView.setTextColor(R.color.black);
        commentView.setBulletColor(R.color.black);
        commentView.setCommentTextSize(17);
        commentView.setCommentViewTextMargins(0, 0, 0, 0);
        if (index == 0) {
            commentView.setCommentTopPadding();
        }

        if (!withBullet) {
            commentView.hideBullet();
        }

        // Intents and SSO links send the ElAl analytics event first, but only for campaigns 33 or
        // 88. Plain browser links open without any analytics.
        commentView.setLinkedTextListener(new CALCommentView.CommentListener() {
            @Override
            public void openActivity(Intent intent) {
                if (isCampaign33Or88()) {
                    trackElAlEvent();
                }
                startActivity(intent);
            }

            @Override
            public void openBrowser(String url) {
                // The URL is opened directly, without the set-data SSO round trip that
                // openExternalPageWithSSO uses.
                ExternalBrowserHelper.Companion.openBrowserWithUrl(CALNabatPointsHistoryFragment.this.getActivity(), url);
            }

            @Override
            public void openExternalPageWithSSO(CALMetaDataGeneralData.MenuObject item) {
                if (isCampaign33Or88()) {
                    trackElAlEvent();
                }
                openSetDataUrl(item.getLink());
            }
        });

        // The row is posted like the other content views, so rows keep the order in which they
        // were created.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            addCommentViewToContainer(commentView);
        }, 25);
    }

    public final void addCommentViewToContainer(CALCommentView view) {
        binding.contentContainer.addView(view);
        binding.contentContainer.invalidate();
    }

    public final void openSetDataUrl(String startURL) {
        // The waiting animation is stopped in both the fail and success callbacks below.
        listener.playTransparentBlueWaitingAnimation();
        // The observer is bound to the activity's lifecycle, and it reacts to the set-data result
        // for this link's start URL.
        viewModel.getSetDataLiveData().observe(requireActivity(), new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                // When the set-data call fails, the original URL is still opened, just without the
                // SSO parameters.
                openBrowserUrl(startURL);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult data) {
                listener.stopWaitingAnimation();

                String ssoIndex = data.getIndex();
                String sIDAdded = UrlUtils.addSidToUrl(startURL);
                // The final URL is the start URL, then whatever UrlUtils.addSidToUrl returns for
                // it, then the set-data index, joined in that order.
                String fullUrl = startURL + sIDAdded + ssoIndex;

                ExternalBrowserHelper.Companion.openBrowserWithUrl(CALNabatPointsHistoryFragment.this.getActivity(), fullUrl);
            }
        }));
    }

    public final void addDinersExtraLink() {
        String selectedYear = viewModel.getCurrentYear();

        // The Diners button is added only when the selected year's model exists and has both a
        // text and a link.
        if (viewModel.getChosenCard().getCardPointsModel(selectedYear) != null) {
            String dinersExtraText = viewModel.getChosenCard().getCardPointsModel(selectedYear).getDinersExtraText();
            String dinersExtraLink = viewModel.getChosenCard().getCardPointsModel(selectedYear).getDinersExtraLink();

            if (dinersExtraText != null && dinersExtraLink != null) {
                addDinersExtraButton(dinersExtraLink, dinersExtraText);
            }
        }
    }

    public final void addDinersExtraButton(String url, String text) {
        // Built with an empty display name and bold text, then added straight to
        // upperContentContainer without a post. It therefore sits above the posted content
        // whatever order the calls were made in.
        CALNabatPointsFlyCardButtonItemView buttonItemView = new CALNabatPointsFlyCardButtonItemView(requireContext(),
                new CALNabatPointsFlyCardLinkItemViewModel("", text));
        buttonItemView.setBold();
        binding.upperContentContainer.addView(buttonItemView);
        buttonItemView.setButtonOnClickListener(view -> onDinersButtonClicked(url, view));
    }

    public final void onDinersButtonClicked(String url, View view) {
        // The cash-out analytics event is sent before the SSO page opens.
        trackCashOutEvent();
        openExternalWithSso(url);
    }

    public final void openExternalWithSso(String url) {
        // onResume stops this animation again when the user comes back to the screen.
        listener.playTransparentBlueWaitingAnimation();

        ExternalBrowserUrlWithSSO.openExternalWithSSO(requireActivity(), url, null);
    }

    public final void addBottomButtons() {
        // The balance button is added when either flag from the view model is true.
        boolean shouldShowElalPointsButton = viewModel.shouldShowElalPointsButton();
        boolean shouldShowDiamondPointsButton = viewModel.shouldShowDiamondPointsButton();

        if (shouldShowElalPointsButton || shouldShowDiamondPointsButton) {
            addBalanceLink();
        }

        // The exchange link needs a chosen card, a model for the selected year, a display card and
        // a card type code. The code must parse to something other than
        // NABAT_CARD_INFINITE_TYPE_CODE, and the model must be exchange qualified. A non-numeric
        // code makes Integer.parseInt throw NumberFormatException.
        if (viewModel.getChosenCard() != null && viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()) != null &&
                viewModel.getChosenCard().getDiplayCardModel() != null && viewModel.getChosenCard().getDiplayCardModel().getCard() != null
                && viewModel.getChosenCard().getDiplayCardModel().getCard().getCardTypeCode() != null &&
                Integer.parseInt(viewModel.getChosenCard().getDiplayCardModel().getCard().getCardTypeCode()) != CALNabatPointsHistoryViewModel.NABAT_CARD_INFINITE_TYPE_CODE &&
                viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear()).isExchangeQualified()) {
            addExchangeLink();
        }
    }

    public final void addBalanceLink() {
        CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment linkComment = new CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment();

        // When both flags are true, the diamonds text is used.
        if (viewModel.shouldShowDiamondPointsButton()) {
            linkComment.setText(getString(R.string.nabat_fly_card_diamonds_balance_link));
        } else {
            linkComment.setText(getString(R.string.nabat_fly_card_points_balance_link));
        }

        linkComment.setLinkDisplayName("");

        CALNabatPointsFlyCardButtonItemView buttonItemView = new CALNabatPointsFlyCardButtonItemView(requireContext(),
                new CALNabatPointsFlyCardLinkItemViewModel(linkComment.getLinkDisplayName(), linkComment.getText()));

        buttonItemView.setBold();

        binding.upperContentContainer.addView(buttonItemView);
        // A tap sends the ElAl analytics event and opens the points deep link.
        buttonItemView.setButtonOnClickListener(view -> onBalanceClicked(view));
    }

    public final void addExchangeLink() {
        CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment linkComment = new CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment();
        linkComment.setText(getString(R.string.nabat_fly_card_points_exchange_link));

        linkComment.setLinkDisplayName("");

        // Unlike the balance button, the exchange link goes into contentContainer through a post.
        // It therefore appears after the content rows that were queued before it.
        CALNabatPointsFlyCardLinkItemView linkItemView = new CALNabatPointsFlyCardLinkItemView(requireContext(),
                new CALNabatPointsFlyCardLinkItemViewModel(linkComment.getLinkDisplayName(), linkComment.getText()));

        linkItemView.setBold();
        linkItemView.setShowArrow();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            addLinkItemView(linkItemView);
        }, 25);

        // The click listener is set after posting, which still happens before the posted runnable
        // attaches the view.
        linkItemView.setOnClickListener(view -> onExchangeClicked(view));
    }

    public final void addLinkItemView(CALNabatPointsFlyCardLinkItemView view) {
        binding.contentContainer.addView(view);
        binding.contentContainer.invalidate();
    }

    public final void onExchangeClicked(View view) {
        trackFrequentFlyerEvent();
        // Opens the same exchange screen as onExchangeNavigate, using the chosen card's unique id
        // and its campaign points.
        navigator.openExchangeElAlPointsActivity(viewModel.getChosenCard().getDiplayCardModel().getCard().getCardUniqueId(),
                viewModel.getChosenCard().getCampaignPoints());
    }

    public final void clearContainers() {
        // The null checks let this run before onCreateView without touching a missing binding.
        if (binding != null && binding.contentContainer != null) {
            binding.contentContainer.removeAllViews();
        }

        if (binding != null && binding.upperContentContainer != null) {
            binding.upperContentContainer.removeAllViews();
        }
    }

    public final void onBalanceClicked(View view) {
        trackElAlEvent();
        // Resolves the main link model for LINK_VIEW_POINTS_ON_EL_AL and hands it to
        // DeepLinkManager, which starts the navigation from the activity.
        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_VIEW_POINTS_ON_EL_AL);
        DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);
    }

    public void updateCreditCardsWebPager(){
        // Rebuilds the header from the view model's current card list and chosen position.
        initHeader();
    }

    /**
     * Shows the alert, the no-results view, an optional Diners button and the bottom buttons. A
     * Diners button is added only when both its text and URL are non-null; the flag argument is
     * not read here.
     */
    public void handleRequestArrivedWit157Code(boolean shouldShowDinersBtn, String dinersUrl, String dinersText) {
        showBlockedCardAlert();
        clearContainers();
        // showNoResults clears the containers again itself, so the call above only affects views
        // attached before this point.
        showNoResults();

        if (dinersText != null && dinersUrl != null) {
            addDinersExtraButton(dinersUrl, dinersText);
        }

        addBottomButtons();
    }

    /**
     * All five track methods share the service value and the points process name. They differ only
     * in their action string, and each sends an ACTION_EVENT.
     */
    public final void trackFrequentFlyerEvent() {
        String serviceText = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);
        String actionText = getString(R.string.card_transactions_points_start_frequent_flyer_conversion_action);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceText, processName, actionText, true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    public final void trackElAlEvent() {
        String serviceText = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);

        String actionText = "";
        // For the diamonds campaign a separate action string is reported.
        if (isDiamondCampaign()) {
            actionText = getString(R.string.card_transactions_points_diamonds_go_to_elal_action);
        } else {
            actionText = getString(R.string.card_transactions_points_go_to_elal_action);
        }

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceText, processName, actionText, true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    public final void trackCashOutEvent() {
        String serviceText = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);
        String actionText = getString(R.string.card_transactions_points_go_to_cash_out_action);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceText, processName, actionText, true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    public final void trackYearAnalytics() {
        String serviceText = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);
        String actionText = getString(R.string.card_transactions_points_change_year_action);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceText, processName, actionText, true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    public final void trackCardAnalytics() {
        String serviceText = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);
        String actionText = getString(R.string.card_transactions_points_change_card_action);

        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), serviceText, processName, actionText, true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_EVENT, eventData);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Uses requireContext, so calling this on a detached fragment throws.
        return requireContext().getString(R.string.analytics_card_transactions_points_screen_name);
    }

    public void sendScreenVisibleGa() {
        String screenName = getAnalyticsScreenName();
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.card_transactions_points_process_name);

        // The screen-visible event uses the three-argument EventData constructor, without an
        // action text.
        CALAnalyticsEventData.EventData eventData =
                new CALAnalyticsEventData.EventData(screenName, serviceName, processName);


        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    public void setErrorData(CALErrorData errorData) {
        this.errorData = errorData;
    }

    public class HeaderListener implements OnCardFocusedListener {
        @Override
        public void onCardFocused(int position) {
            // Refocusing the card that is already chosen does nothing, so there is no analytics
            // event and no refetch.
            if(isChosenCardAt(position)) {
                return;
            } else {
                trackCardAnalytics();
                viewModel.setChosenCardPosition(position);
                navigator.getPointsHistoryDataForChosenCard();
            }
        }

        public final boolean isChosenCardAt(int position) {
            ArrayList<?> cards = viewModel.getCards();
            if (position < cards.size()) {
                // Compares by reference with the chosen card object. A position at or past the
                // list size counts as not chosen.
                if (cards.get(position) == viewModel.getChosenCard()) {
                    return true;
                }
            }

            return false;
        }
    }

    public class YearsPickerListener implements CALNabatPointsHistoryYearsPickerItemView.OnYearClickListener {
        @Override
        public void onYearClicked(String year) {
            // Every year click stores the year and refetches, including a click on the year
            // already selected.
            trackYearAnalytics();
            viewModel.setCurrentYear(year);
            navigator.getPointsHistoryDataForChosenCard();
        }
    }

    public final void openBrowserUrl(String url) {
        // Opens the URL as given; the SSO fail path uses this.
        ExternalBrowserHelper.Companion.openBrowserWithUrl(CALNabatPointsHistoryFragment.this.getActivity(), url);
    }
}
