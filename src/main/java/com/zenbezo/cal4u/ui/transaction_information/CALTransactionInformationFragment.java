/*
 * Builds the transaction details screen from the activity-scoped transaction information view
 * model. The screen has a header with merchant name and amount, a horizontal strip of quick-action
 * buttons, a vertical list of title/value rows, comment blocks, a merchant map and a denial help
 * section. init runs once the view exists and calls populateDetails, which reads the data object
 * and calls the row and action builders in a fixed order. That order sets both the on-screen order
 * and the shared showRows flag that the row builders read. Flags computed at the start of
 * populateDetails (kids, pending approval, extended details) gate later builders, so they must be
 * set first. Clicks start other activities, dialers or browsers, observe view-model requests and
 * report analytics through the host activity, which must implement TransactionInformationListener.
 */
package com.zenbezo.cal4u.ui.transaction_information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.transactions_sso.CALSetSsoForTransactionDenialData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.data.view_models.transaction_information.CALTransactionInformationViewModel;
import com.zenbezo.cal4u.data.view_models.transaction_information_kids.CALTransactionInformationKidsViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionDetailsBinding;
import com.zenbezo.cal4u.databinding.ItemTransactionInformationBinding;
import com.zenbezo.cal4u.databinding.ItemTransactionInformationDropboxBelowValueBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionPaymentsMadeView;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.early_payment.CALEarlyTransactionPaymentActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.quick_view.CALQuickActionCustomView;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALAnimationUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.HTMLUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALTransactionInformationFragment extends CALBaseWizardFragmentNew {

    /**
     * Inflated in onCreateView; every builder below writes into its containers, so none of them
     * may run before onCreateView has set it.
     */
    public FragmentTransactionDetailsBinding transactionDetailsBinding;

    /**
     * Taken from the activity's ViewModelProvider in init, so it is the same instance the host
     * activity filled; when it is the kids subclass, checkKidsTransaction detects that with
     * instanceof and setCardSubTitle casts to it.
     */
    protected CALTransactionInformationViewModel viewModel;

    /**
     * Set by addAddressRow and read later by MapReadyListener through getMapFrame; it stays null
     * when no address row is added.
     */
    private View mapFrame;
    /**
     * Assigned in onAttach only when the host context implements the interface, and cleared in
     * onDetach; setBase checks it for null, but most other callers use it directly.
     */
    private TransactionInformationListener listener;
    /**
     * Collects each quick-action view passed to addQuickAction; init creates a new list before
     * populateDetails, because addQuickAction appends to it.
     */
    protected ArrayList quickActionViews;
    private CardView mapCardView;
    /**
     * The loading animation inside the address row, hidden by the map's loaded callback once the
     * map has rendered.
     */
    private LottieAnimationView waitingAnimation;
    private boolean isKidsTransaction;
    /**
     * Counter for quick-action view ids, starting at 0 and raised before each action is added, so
     * the first action gets id 1, the second 2, and so on; init does not reset it.
     */
    private int nextViewId ;
    private boolean isPendingApproval;
    private boolean isJ5Indicated;
    private SupportMapFragment mapFragment;
    private CALCardTransactionsDetailsViewModel cardDetailsViewModel;
    private final String googleSearchUrl = "https://www.google.com/search?q=";

    private final int defaultLevel = 1;
    private final int defaultCount = 3;

    /**
     * Set to true by updateExtendedDetailsFlag for four process types and not reset here; it gates
     * the business phone row, the dial action and every row added while showRows is true, and it
     * turns off addDenialAction.
     */
    private boolean showExtendedDetails = false;
    /**
     * Shared mode flag that each row builder sets before calling addDetailRow and its siblings:
     * false means the next row is shown in every process type, true means only when
     * showExtendedDetails is set; builders that do not set it inherit the value left by the
     * previous builder.
     */
    private boolean showRows = false;



    public CALTransactionInformationFragment() {
    }


    /**
     * The host is cast to the listener; when the cast fails the error is logged and listener stays
     * null, which later direct calls such as setCardSubTitle do not tolerate.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (TransactionInformationListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALTransactionInformationFragmentListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class view is returned to the framework, while the binding root is handed to
        // setContentView so the base layout hosts it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        transactionDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, container, false);
        setContentView(transactionDetailsBinding.getRoot());
        // Focus is moved to the header after a 1000 ms delay so accessibility services start
        // reading at the top once the layout is shown.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(transactionDetailsBinding.headerLayout, 1000);

        // Scoped to the activity, so other fragments of the same activity get this same instance.
        cardDetailsViewModel = new ViewModelProvider(requireActivity()).get(CALCardTransactionsDetailsViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView so the full view hierarchy, including child
        // fragments such as the map, exists first.
        init();
    }


    public void init() {

        // Activity scope means the data object read by populateDetails is the one the host
        // activity prepared before showing this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(CALTransactionInformationViewModel.class);

        quickActionViews = new ArrayList<>();
        // setBase, the colors and populateDetails run in this order, and populateDetails relies on
        // quickActionViews having been created first.
        setBase();
        applyBackgroundColors(); // Apply background colors
        populateDetails(); // Populate transaction details
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference; view-model callbacks that arrive after this point find
        // listener null.
        listener = null;
    }

    public void populateDetails() {
        // Runs first because setCardSubTitle and several quick-action builders return early or
        // cast the view model based on isKidsTransaction.
        checkKidsTransaction();
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        // Computed once here and read by addMerchantAddressRow, isCardNotAssociated and
        // addBusinessContactInfo, so those must run after this line.
        isPendingApproval = viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION;
        isJ5Indicated = viewModel.getTransactionInformationDataObject().getJ5Indication();

        // Pushes the card subtitle to the host activity through the listener before any rows are
        // built.
        setCardSubTitle(dataObject);

        transactionDetailsBinding.businessNameTitle.setText(dataObject.getMerchantName());

        addTransactionTypeComments();
        updatePendingApprovalVisibility();
        // Must come before the quick-action and row builders: addDenialAction,
        // addDialBusinessAction, addBusinessPhoneRow and every showRows-gated row read
        // showExtendedDetails.
        updateExtendedDetailsFlag();

        // Quick actions are added in this order, and addQuickAction places each one after the one
        // added before it, so this sequence is their order in the strip.
        addSearchPreviousAction();
        addDenialActionFromMetaData();
        addDenialAction();
        updateAmountDisplay();
        addEarlyPaymentIfNeeded();
        // Runs before any builder has set showRows, so it sees the field's initial false and its
        // row is shown in every process type, subject only to the allocation filter.
        addBusinessNameRow();
        addDialBusinessAction();
        addBusinessWebsiteAction();
        addDebitSpreadIfNeeded();

        // Rows are appended to transactionInformationContainer in call order; the showRows value
        // each one leaves behind affects builders such as addWalletProviderRow and
        // addTokenNumberRow that do not set it themselves.
        addTransactionDateRow();
        addTransactionSumRow();
        addChargeSumRow();
        addChargeDateRow();
        addTransactionTypeRow();
        addPaymentsMadeCommentRow();
        addNumberOfPaymentsRow();
        addDiscountAmountRow();
        addDiscountReasonRow();
        addRoundingAmountRow();
        addRoundingReasonRow();
        // addCardPresentRow leaves showRows false, so the wallet provider and token rows added
        // next are shown in every process type.
        addCardPresentRow();
        addWalletProviderRow();
        addTokenNumberRow();
        addBranchRow();
        addBusinessPhoneRow();
        addMerchantAddressRow();

        addTransactionComments();
        addLinkedComments();
        // Runs after the comment blocks; for a pending-approval transaction it hides the denial
        // container instead of filling it.
        addBusinessContactInfo();

        // For an allocated transaction the primary quick-action section and the denial container
        // are hidden; addDetailRow has already skipped all rows except date, charge sum and type.
        if (viewModel.getTransactionInformationDataObject().isAllocation()) {  //ALLOCATION -> if trn is allocated:
            transactionDetailsBinding.quickActionsLayout.primarySection.setVisibility(View.GONE);
            transactionDetailsBinding.transactionDenialLayout.denialContainer.setVisibility(View.GONE);
        } else {
            transactionDetailsBinding.quickActionsLayout.primarySection.setVisibility(View.VISIBLE);
        }
    }

    private void updatePendingApprovalVisibility() {
        // The approval frame appears only for pending-approval transactions; the J5 text replaces
        // the layout's default text only when the data object carries the J5 indication.
        if (viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION) {
            transactionDetailsBinding.transactionForApprovalFrame.setVisibility(View.VISIBLE);
            if (isJ5Indicated) {
                transactionDetailsBinding.transactionForApprovalText.setText(getString(R.string.transactions_for_approval_j5_details_text));
            }
        }
    }

    private void updateExtendedDetailsFlag() {
        // The first test calls equals on the result, so getDataProcessType must not return null
        // here; for the other three types == and equals give the same answer on enum constants.
        if (viewModel.getDataProcessType().equals(CALTransactionInformationActivity.DataProcessType.CARDS_TRANSACTION_DETAILS) ||
                viewModel.getDataProcessType().equals(CALTransactionInformationActivity.DataProcessType.TRANSACTION_SEARCH) ||
                viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS ||
                viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.KIDS_TRANSACTIONS) {
            showExtendedDetails = true;
        }
    }

    public void setBase() {
        // Guarded because onAttach leaves listener null when the host does not implement the
        // interface.
        if (listener != null) {
            listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
            listener.clearSubTitle();
        }
    }

    public void applyBackgroundColors() {
        // getContext is used directly, so this must run while the fragment is attached.
        transactionDetailsBinding.quickActionsLayout.primarySection.setBackgroundColor(getContext().getColor(R.color.blue));
        transactionDetailsBinding.quickActionsLayout.secondarySection.setBackgroundColor(getContext().getColor(R.color.light_beige));
        // Passes a color resource id to the custom scroll view rather than a resolved color value.
        transactionDetailsBinding.scrollView.setColor(R.color.transparent);
    }


    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.transaction_search_charge_details_screen_name);
    }

    //TransactionComments
    private void addTransactionComments() {
        List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data> commentsList =
                viewModel.getTransactionInformationDataObject().getTransactionCommentsList();

        // commentTitle is shared with addLinkedComments, so either list being non-empty makes the
        // title visible; a null or empty list adds nothing.
        if (commentsList != null && commentsList.size() > 0) {
            transactionDetailsBinding.commentTitle.setVisibility(View.VISIBLE);

            for (CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.Data comment : commentsList) {
                // Joins key and value with one space, for example key "A" and value "B" give "A
                // B"; a null part is written as the text "null" by Java string concatenation.
                String commentText = comment.getKey() + " " + comment.getValue();

                CALCommentView calCommentView = new CALCommentView(getContext());
                calCommentView.setComment(commentText);
                calCommentView.setTextColor(R.color.black);
                calCommentView.setBulletColor(R.color.black);

                // Make the comment accessible for TalkBack
                calCommentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // The same joined text is used as the content description so TalkBack reads
                // exactly what is shown.
                calCommentView.setContentDescription(commentText); // Provide a content description for the comment

                transactionDetailsBinding.commentContainer.addView(calCommentView);
            }
            transactionDetailsBinding.commentContainer.setVisibility(View.VISIBLE);
        }
    }

    //LinkedComments
    private void addLinkedComments() {
        List<CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData> commentsList =
                viewModel.getTransactionInformationDataObject().getTransactionCommentsLinkedList();

        if (commentsList != null && commentsList.size() > 0) {
            transactionDetailsBinding.commentTitle.setVisibility(View.VISIBLE);

            for (CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData comment : commentsList) {
                // requireContext throws if the fragment is detached, unlike getContext in
                // addTransactionComments.
                CALCommentView calCommentView = new CALCommentView(requireContext());
                calCommentView.setCommentWithLink(comment, 0);
                calCommentView.setTextColor(R.color.black);
                calCommentView.hideBullet();


                // The comment view calls back here for each kind of link: a prepared intent, an
                // external URL, or a menu object that needs an SSO session.
                calCommentView.setLinkedTextListener(new CALCommentView.CommentListener() {
                    @Override
                    public void openActivity(Intent intent) {
                        startActivity(intent);
                    }

                    @Override
                    public void openBrowser(String link) {
                        ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), link);
                    }

                    @Override
                    public void openExternalPageWithSSO(CALMetaDataGeneralData.MenuObject menuObject) {
                        // SSO links go through launchSsoPage, which appends a session id before
                        // opening the browser.
                        launchSsoPage(menuObject);
                    }
                });

                // Make the comment accessible for TalkBack
                calCommentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                calCommentView.setContentDescription(comment.getText()); // Provide a content description for the comment

                // Linked comments go to their own container, separate from the plain comments
                // above, but share the same title view.
                transactionDetailsBinding.commentLinkedContainer.addView(calCommentView);
            }
            transactionDetailsBinding.commentLinkedContainer.setVisibility(View.VISIBLE);
        }
    }

    //region BusinessDetailsRows

    //Business/Merchant Name
    private void addBusinessNameRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String merchantName = dataObject.getMerchantName();

        // Null and empty names are skipped; the header title at the top of populateDetails shows
        // the same name either way.
        if (merchantName != null && !merchantName.isEmpty()) {
            addDetailRow(getString(R.string.one_transaction_business_name), merchantName,null);
        }
    }

    //Business/Merchant Phone
    private void addBusinessPhoneRow() {
        // The phone row exists only in extended-detail process types; setting showRows to true
        // matches that gate in addDetailRow.
        if (showExtendedDetails) {
            String merchantPhoneNumberText = viewModel.getTransactionInformationDataObject().getMerchantPhoneNo();

            if (merchantPhoneNumberText != null && !merchantPhoneNumberText.isEmpty()) {
                showRows = true;
                addDetailRow(getString(R.string.one_transaction_business_phone), merchantPhoneNumberText,null);
            }
        }
    }

    //Business/Merchant Address
    @SuppressLint("UseCompatLoadingForDrawables")
    private void addMerchantAddressRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String merchantAddress = dataObject.getMerchantAddress();
        boolean transCardPresentInd = dataObject.isTransCardPresentInd();

        // The address row needs a non-empty address, a transaction that is not pending approval
        // and a card-present indicator; addAddressRow itself does not consult showRows or the
        // allocation filter.
        if (merchantAddress != null && !merchantAddress.isEmpty() && !isPendingApproval && transCardPresentInd){
            // Display merchant address
            showRows = true;
            addAddressRow(getString(R.string.one_transaction_business_address), merchantAddress);
        }
    }

    private void addAddressRow(String title, String value) {
        // Inflated without a parent so it can be added to the details container below, which
        // supplies its layout parameters.
        @SuppressLint("InflateParams") View addressRowView = getLayoutInflater().inflate(R.layout.item_tranasction_address_information, null);

        TextView titleTextView = addressRowView.findViewById(R.id.title);
        titleTextView.setText(title);

        TextView valueTextView = addressRowView.findViewById(R.id.value);
        valueTextView.setText(value);
        // ANY_RTL picks right-to-left layout when the address holds any right-to-left character.
        valueTextView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);

        waitingAnimation = addressRowView.findViewById(R.id.calLottie);
        mapFrame = addressRowView.findViewById(R.id.mapFrame);
        mapCardView = addressRowView.findViewById(R.id.mapCardView);
        // The map card is made visible before the address is geocoded; MapReadyListener hides it
        // again when no location is found.
        mapCardView.setVisibility(View.VISIBLE);

        transactionDetailsBinding.transactionInformationContainer.addView(addressRowView);

        // The map is looked up in the child fragment manager after the row is added; when it is
        // not found no map work starts and the card keeps its cover frame and animation.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyListener(value));
        }

    }

    // Class to handle map readiness
    private class MapReadyListener implements OnMapReadyCallback {
        private String merchantAddress;

        public MapReadyListener(String address) {
            this.merchantAddress = address;
        }

        @SuppressLint("PotentialBehaviorOverride")
        @Override
        public void onMapReady(@NonNull GoogleMap googleMap) {

            // CALUtils turns the address text into coordinates and may return null, which selects
            // the branch that hides the whole map card.
            LatLng latLng = CALUtils.determineLatLngFromAddress(getActivity(), merchantAddress);

            if (latLng != null) {

                // Move the camera to the location with zoom level
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

                // Zoom in the Google Map
                googleMap.animateCamera(CameraUpdateFactory.zoomIn());

                // Animate the zoom to a specific level
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);


                // The marker is added and the cover frame and animation are removed only after the
                // map reports it has fully loaded, so the cover stays until the tiles render.
                googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // This method is called when the map is fully loaded

                        // Build a map marker
                        googleMap.addMarker(new MarkerOptions().position(latLng).title("Marker in location"));

                        // Hide the frame covering the map
                        getMapFrame(CALTransactionInformationFragment.this).setVisibility(View.GONE);


                        // Stop waiting animation
                        getWaitingAnimation(CALTransactionInformationFragment.this).setVisibility(View.GONE);
                    }
                });

            } else {
                // Without coordinates there is nothing to show, so the whole card is hidden rather
                // than an empty map.
                getMapCardView(CALTransactionInformationFragment.this).setVisibility(View.GONE);
            }

        }
    }

    //Branch
    private void addBranchRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String branchCode = dataObject.getBranchCode();

        if (branchCode != null && !branchCode.isEmpty()) {
            // Sets showRows to false so the branch row shows in every process type, unless the
            // allocation filter removes it.
            showRows = false;
            addDetailRow(getString(R.string.one_transaction_business_branch), branchCode,null);
        }
    }

    //Card present
    private void addCardPresentRow() {
        // Unlike most builders this row is always added: it reads yes or no from the card-present
        // indicator.
        String cardPresentText = getString(viewModel.getTransactionInformationDataObject().isTransCardPresentInd()
                ? R.string.one_transaction_yes_display_card : R.string.one_transaction_not_display_card);
        showRows = false;
        addDetailRow(getString(R.string.one_transaction_display_card), cardPresentText, null);
    }

    /**
     * Fills the denial section with merchant name and phone; the phone text becomes clickable only
     * when the number is non-empty.
     */
    private void bindMerchantPhone(CALTransactionInformationDataObject transaction, String merchantPhoneNumber) {
        transactionDetailsBinding.transactionDenialLayout.merchantNameText.setText(transaction.getMerchantName());

        transactionDetailsBinding.transactionDenialLayout.merchantPhoneText.setText(merchantPhoneNumber);

        if (merchantPhoneNumber != null && !merchantPhoneNumber.isEmpty())
            transactionDetailsBinding.transactionDenialLayout.merchantPhoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A direct call needs the CALL_PHONE permission; when it is missing the
                    // request uses code 1212, and onRequestPermissionsResult places the call if
                    // the user grants it.
                    if (ContextCompat.checkSelfPermission(requireActivity(),
                            android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 1212);
                    } else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + merchantPhoneNumber));
                        startActivity(callIntent);
                        // This analytics event is sent only on the path where permission was
                        // already granted, not from onRequestPermissionsResult.
                        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.transaction_search_search_results_screen_name), getString(R.string.service_value), viewModel.getProcessName(), getString(R.string.transaction_dial_unrecognized_business_action_name));
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    }
                }
            });
    }

    private void addBusinessContactInfo() {
        // Pending-approval transactions get no denial section; otherwise the numbered help
        // comments and the merchant phone are bound into it.
        if (!isPendingApproval) {
            addDenialMoreInfoComments();
            CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
            bindMerchantPhone(dataObject, dataObject.getMerchantPhoneNo());

        } else {
            transactionDetailsBinding.transactionDenialLayout.denialContainer.setVisibility(View.GONE);
        }
    }

    //TokenNumber
    private void addTokenNumberRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();

        // Token rows appear only when the token indicator is exactly the string "1"; a null
        // indicator is checked first, so equals is never called on null.
        if (dataObject.getTokenInd() != null && dataObject.getTokenInd().equals("1")) {
            String tokenNumberPart4 = dataObject.getTokenNumberPart4();

            if (tokenNumberPart4 != null && !tokenNumberPart4.isEmpty()) {

                addDetailRow(getString(R.string.one_transaction_transaction_token_number_part_4), tokenNumberPart4,null);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindDropdownClick(ItemTransactionInformationBinding rowBinding) {
        // The header of an immediate-charge row toggles its expandable comment area.
        rowBinding.immediateRowHeader.setOnClickListener(view -> toggleDropdownExpanded(rowBinding, view));
    }

    /**
     * One flag for the whole fragment, not per row; populateDetails adds at most one immediate
     * row, through addChargeDateRow.
     */
    private boolean isDropdownExpanded = false;

    private void toggleDropdownExpanded(ItemTransactionInformationBinding rowBinding, View view) {
        if (!isDropdownExpanded) {
            // The flag takes the value returned by the animation helper rather than a plain
            // negation, so the helper decides the resulting state.
            isDropdownExpanded = CALAnimationUtils.INSTANCE.slideDown(rowBinding.immediateExpandableLayout, requireContext());
        } else {
            isDropdownExpanded = CALAnimationUtils.INSTANCE.slideUp(rowBinding.immediateExpandableLayout, requireContext());
        }
        // The arrow is turned 180 degrees while expanded and returned to 0 when collapsed;
        // analytics are sent on every toggle in either direction.
        rowBinding.immediateArrow.setRotation(isDropdownExpanded ? 180 : 0);

        sendImmediateChargeAnalytics();
    }

    private void bindImmediateComments(ItemTransactionInformationBinding rowBinding) {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateComment> commentsList = dataObject.getImmediateComments();

        // Precondition: the list is non-empty, which addImmediateDetailRow checks before calling;
        // the first comment is shown converted from HTML.
        rowBinding.immediateCommentText.setText(HTMLUtils.Companion.htmlToText(commentsList.get(0).getComment()));

        // The other comments are shown only when the immediate-comment indicator is set and there
        // is more than one comment; otherwise the extra text view is hidden.
        if (dataObject.isImmediateCommentInd() && commentsList.size() > 1) {
            // Using StringBuilder to concatenate the remaining comments with line breaks
            StringBuilder commentsStringBuilder = new StringBuilder();
            for (int i = 1; i < commentsList.size(); i++) {
                // A newline is added only once the builder already holds text, so comments B and C
                // become "B\nC", and an empty first extra comment adds no leading blank line.
                if (commentsStringBuilder.length() == 0) {
                    // Append the first comment without a line break
                    commentsStringBuilder.append(commentsList.get(i).getComment());
                } else {
                    // Append subsequent comments with a line break
                    commentsStringBuilder.append("\n").append(commentsList.get(i).getComment());
                }
            }
            rowBinding.immediateExtraCommentsText.setVisibility(View.VISIBLE);
            rowBinding.immediateExtraCommentsText.setText(HTMLUtils.Companion.htmlToText(commentsStringBuilder.toString()));
        } else {
            rowBinding.immediateExtraCommentsText.setVisibility(View.GONE);
        }
    }

    private void bindImmediateHhButton(ItemTransactionInformationBinding rowBinding) {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();

        // Only this transaction kind offers the join button; the click passes the data object to
        // openConstantDebitActivity.
        if (dataObject.isImmediateHHKind()) {
            rowBinding.joinConstantDebitButton.setVisibility(View.VISIBLE);
            rowBinding.joinConstantDebitButton.setOnClickListener(view -> openConstantDebitActivity(dataObject, view));
        } else {
            rowBinding.joinConstantDebitButton.setVisibility(View.GONE);
        }
    }
    /**
     * Builds one centered, full-width white line of text for the special-note area; getContext
     * must be non-null, so the fragment must be attached.
     */
    public TextView createCommentTextView(String comment) {
        Context context = getContext();
        TextView textView = new TextView(context);

        textView.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));

        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setText(comment);

        // Set layout parameters to make it full width
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(params);
        return textView;
    }

    //Transaction Type
    private void addTransactionTypeRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String trnType = dataObject.getTrnType();


        // The type row is kept for allocated transactions, since the allocation filter lets its
        // title through.
        if (trnType != null && !trnType.isEmpty()) {
            showRows = false;
            addDetailRow(getString(R.string.one_transaction_transaction_type), trnType,null);
        }
    }

    //WalletProvider
    private void addWalletProviderRow() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();

        // Same token indicator rule as addTokenNumberRow; the row also needs a non-empty wallet
        // provider description.
        if (dataObject.getTokenInd() != null && dataObject.getTokenInd().equals("1")) {
            String walletProvider = dataObject.getWalletProviderDesc();

            if (walletProvider != null && !walletProvider.isEmpty()) {
                addDetailRow(getString(R.string.one_transaction_transaction_wallet_provider_desc), walletProvider,null);
            }
        }
    }

    //endregion

// Sub requests

    private void requestTransactionDenial(String mainLink) {
        // Shows the waiting animation through the host, then observes the SSO request; both the
        // success and failure paths stop it.
        listener.playTransparentBlueWaitingAnimation();
        // The observer is tied to the activity's lifecycle, not to this fragment's view, and a new
        // observer is registered on each call.
        viewModel.getSetSsoForTransactionDenialRequest().observe(requireActivity(), new CALObserver<>(new CALObserver.ChangeListener<CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult>() {
            @Override
            public void onSuccess(CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult data) {
                listener.stopWaitingAnimation();
                // Only a non-empty index is used; otherwise the animation stops and nothing opens.
                if (data != null && data.getIndex() != null && !data.getIndex().isEmpty()) {
                    String userToken = data.getIndex();

                    DeepLinkManager.CALMainLinkModel mainLinkObject = DeepLinkManager.getMainLinkModel(mainLink);
                    String mainLinkUrl = mainLinkObject != null ? mainLinkObject.getUrl() : "";
                    // The index is appended as is to the main link URL, so a URL ending in "="
                    // with index "X" gives a URL ending in "=X".
                    String completeMainLink = mainLinkUrl + userToken;

                    // The URL is rebuilt before the null check, but the link is only updated and
                    // opened when DeepLinkManager knows the main link name.
                    if (mainLinkObject != null) {
                        mainLinkObject.setLinkUrl(completeMainLink);
                        DeepLinkManager.initMainLink(requireActivity(), mainLinkObject);
                    }
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                DevLogHelper.d("","");
                // Failure only stops the animation; no message is shown here.
                listener.stopWaitingAnimation();
            }
        }));
    }

//region PaymentsAndDebitRows

    private void onDenialLinkClicked(String mainLink, View view) {
        // Analytics receive the resolved URL, or an empty string when the link name is unknown,
        // before the denial request starts.
        DeepLinkManager.CALMainLinkModel mainLinkObject = DeepLinkManager.getMainLinkModel(mainLink);
        String mainLinkUrl = mainLinkObject != null ? mainLinkObject.getUrl() : "";

        listener.sendGoogleAnalyticsAfterTranDenialActionClicked(mainLinkUrl);
        requestTransactionDenial(mainLink);
    }

    //endregion

//region widgetMethods


    /**
     * Adds a title/value row to the details container. When an action title is given,
     * an action button that opens debit spreading is shown.
     */
    private void addDetailRow(String title, String value, String actionTitle) {
        // Allocated transactions drop every row whose title is not one of the three kept ones,
        // before any view is inflated.
        if (isHiddenForAllocation(title)) return;

        // Equivalent to "!showRows || showExtendedDetails": for example, with showRows true and
        // showExtendedDetails false the row is skipped, while with showRows false it is added
        // whatever the process type.
        if (showRows && showExtendedDetails || !showRows) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call inflates a fresh item layout without a parent; the regular part is shown
            // and the immediate part hidden, since both live in the same layout.
            ItemTransactionInformationBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.item_transaction_information, null, false);

            rowBinding.regularRowLayout.setVisibility(View.VISIBLE);
            rowBinding.immediateRowLayout.setVisibility(View.GONE);
            rowBinding.titleText.setText(title);
            rowBinding.valueText.setText(value);
            rowBinding.valueText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);

            // An empty or null action title leaves the button hidden; addChargeSumRow passes the
            // debit-spread title only when the indicator is set.
            if (actionTitle != null && !actionTitle.isEmpty()) {
                rowBinding.actionButton.setText(actionTitle);
                rowBinding.actionButton.setVisibility(View.VISIBLE);
                rowBinding.actionButton.setOnClickListener(this::onChargePaymentsClicked);
            }

            // Title and value joined with a space so accessibility services read the whole row as
            // one item.
            rowBinding.getRoot().setContentDescription(title + " " + value);
            transactionDetailsBinding.transactionInformationContainer.addView(rowBinding.getRoot());
        }
    }

    // For allocated transactions only the date, charge sum and type rows are shown
    private boolean isHiddenForAllocation(String title) {
        // Matching is by displayed title text, so a row must use one of these exact resource
        // strings to survive; rows built by addAddressRow, addPaymentsDropdownRow and
        // addImmediateDetailRow skip this check.
        return viewModel.getTransactionInformationDataObject().isAllocation()
                && !title.equals(getString(R.string.one_transaction_transaction_date))
                && !title.equals(getString(R.string.one_transaction_transaction_charge_sum))
                && !title.equals(getString(R.string.one_transaction_transaction_type));
    }



    private void onChargePaymentsClicked(View view) {
        // Row-button clicks report a different analytics action from the quick action in
        // onDebitSpreadClicked, though both open the same screen.
        listener.sendAnalytics(getAnalyticsScreenName(), viewModel.getProcessName(), true, getString(R.string.credits_lobby_start_delay_charge_payments_action), null);
        openDebitSpreadingActivity();
    }

    private void openEarlyPaymentActivity(View view) {
        // Every extra comes from the current data object at click time; the merchant name is sent
        // under two keys, and the receiving activity reads these exact key strings.
        Intent intent = new Intent(getActivity(), CALEarlyTransactionPaymentActivity.class);
        intent.putExtra("CardUniqueId", viewModel.getTransactionInformationDataObject().getCardUniqueId());
        intent.putExtra("TrnAmt", viewModel.getTransactionInformationDataObject().getTransactionAmount());
        intent.putExtra("TrnCurrencySymbol", viewModel.getTransactionInformationDataObject().getTransactionAmountSymbol());
        intent.putExtra("TrnPurchaseDate", viewModel.getTransactionInformationDataObject().getTransactionDate());
        intent.putExtra("TrnIntId", viewModel.getTransactionInformationDataObject().getTransId());
        intent.putExtra("MERCHANT_NAME_EXTRA", viewModel.getTransactionInformationDataObject().getMerchantName());

        intent.putExtra("requestTransType", viewModel.getTransactionInformationDataObject().getTrnTypeCode());
        intent.putExtra("requestTransTypeDesc", viewModel.getTransactionInformationDataObject().getTrnType());
        intent.putExtra("requestTransDebitAmount", viewModel.getTransactionInformationDataObject().getAmountBeforeConvert());
        intent.putExtra("requestCreditBusinessName", viewModel.getTransactionInformationDataObject().getMerchantName());
        intent.putExtra("requestCreditBusinessNum", viewModel.getTransactionInformationDataObject().getMerchantId());
        intent.putExtra("requestCreditBusinessType", viewModel.getTransactionInformationDataObject().getCrdExtIdNumTypeCode());
        intent.putExtra("requestExecutionTypeCode", viewModel.getTransactionInformationDataObject().getTrnExacWay());
        intent.putExtra("requestTransSource", viewModel.getTransactionInformationDataObject().getTransSource());

        startActivity(intent);

        // The analytics event is sent after startActivity returns, so it fires even though this
        // screen stays open underneath.
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value), viewModel.getProcessName(), getString(R.string.early_payment_transaction_action_name), true);
    }

    private void onDebitSpreadClicked(View view) {
        // Quick-action entry point to debit spreading; sends the menu analytics action before
        // opening.
        listener.sendAnalytics(getAnalyticsScreenName(), viewModel.getProcessName(), true, getString(R.string.credits_lobby_start_delay_charge_payments_menu_action), null);
        openDebitSpreadingActivity();
    }

    private void openDebitSpreadingActivity() {
        Intent intent = new Intent(getActivity(), CALDebitSpreadingActivity.class);
        // The chosen card is attached only when the view model has one; the welcome-screen flag is
        // set in both cases.
        if (viewModel != null && viewModel.getChosenCard() != null) {

            intent.putExtra("chosenCardForWelcomeScreen", viewModel.getChosenCard());
        }
        intent.putExtra("debitSpreadWithWelcomeScreenBundle", true);
        startActivity(intent);
    }

    //endregion

    public interface TransactionInformationListener extends WizardCallback {

        /**
         * Host callbacks specific to this screen; the other calls this fragment makes on listener,
         * such as setSubTitle or sendAnalytics, come from WizardCallback, which this interface
         * extends.
         */
        void sendGoogleAnalyticsAfterDenielDealClicked(String denielLinkLink);

        void sendGoogleAnalyticsAfterDialToBusinessClicked();

        void sendGoogleAnalyticsAfterTranDenialActionClicked(String denielLinkLink);

        void sendGoogleAnalyticsAfterWebsiteClicked();

    }

    private void addChargeSumRow() {
        // The charge sum is shown only for authorized transactions; otherwise no charge row is
        // added at all.
        if (viewModel.getTransactionInformationDataObject().isTransactionAuthorized()) {
            // The pre-conversion amount is formatted with thousands separators and decimals, then
            // prefixed with the card currency symbol.
            String chargeSum = CALUtils.getThousandFormatForNumberWithDecimal(viewModel.getTransactionInformationDataObject().getAmountBeforeConvert());
            String chargeSumSymbol = viewModel.getTransactionInformationDataObject().getCardCurrencySymbol();
            // The number of payments is passed to the dropdown as the text shown with the payments
            // list, not as a row of its own.
            String subTitle = viewModel.getTransactionInformationDataObject().getNumberOfPayments();

            showRows = false;

            CALTransactionInformationDataObject transaction = viewModel.getTransactionInformationDataObject();

            // A non-empty payments-made list switches to the dropdown row, which lists earlier
            // debits under the charge sum.
            if (transaction != null && transaction.getPaymentsMade() != null && !transaction.getPaymentsMade().isEmpty()) {
                List paymentsMade = viewModel.getTransactionInformationDataObject().getPaymentsMade();


                // An empty payments-made comment keeps the plain charge sum title; any comment
                // switches to the last-charge title.
                String title = TextUtils.isEmpty((viewModel.getTransactionInformationDataObject().getPaymentsMadeComment()))
                        ? getString(R.string.one_transaction_transaction_charge_sum)
                        : getString(R.string.one_transaction_transaction_last_charge_sum);


                String chargeSumTextWithSymbol =
                        chargeSumSymbol
                                + chargeSum;


                addPaymentsDropdownRow(title, chargeSumTextWithSymbol, getString(R.string.one_transaction_transaction_previous_debits),
                        paymentsMade,subTitle);

            } else {
                // An empty action title means addDetailRow shows no button; only the debit-spread
                // indicator fills it.
                String actionTitle = "";
                if (transaction != null) {
                    if (transaction.isDebitSpreadInd()) {
                        // Debit spread is applicable
                        actionTitle = getString(R.string.one_transaction_debit_spread_with_arrow);
                    }
                }
                String field1 = getString(R.string.one_transaction_transaction_charge_sum);
                String field2 =
                        chargeSumSymbol
                                + chargeSum;
                addDetailRow(field1, field2, actionTitle);
            }

        }
    }

    private void addDiscountReasonRow() {
        // Setting showRows to true limits the discount reason row to extended-detail process
        // types.
        showRows = true;
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String discountReason = dataObject.getDiscountReason();
        // Wraps the reason with Unicode direction marks using the any-RTL heuristic, so
        // mixed-direction text keeps its order inside the row.
        String discountReasonNoHTML = BidiFormatter.getInstance().unicodeWrap(discountReason, TextDirectionHeuristics.ANYRTL_LTR);
        if (discountReasonNoHTML != null && !discountReasonNoHTML.isEmpty()) {
            addDetailRow(getString(R.string.one_transaction_transaction_duscount_cause_title), discountReasonNoHTML,null);
        }
    }

    private void addDebitSpreadIfNeeded() {
        CALTransactionInformationDataObject transaction = viewModel.getTransactionInformationDataObject();

        if (transaction != null) {
            // The action is requested only when the debit-spread indicator is set;
            // addDebitSpreadAction still returns early for kids transactions.
            if (transaction.isDebitSpreadInd()) {
                // Debit spread is applicable
                addDebitSpreadAction();
            }
        }
    }

    private void addEarlyPaymentIfNeeded() {
        CALTransactionInformationDataObject transaction = viewModel.getTransactionInformationDataObject();

        if (transaction != null) {
            if (transaction.isEarlyPaymentInd()) {
                // Early payment is applicable
                addEarlyPaymentAction();
            }
        }
    }

    private void addDebitSpreadAction() {
        // Kids transactions get no debit-spread action.
        if (isKidsTransaction) return;
        CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
        calQuickActionCustomView.setTitle(getString(R.string.one_transaction_debit_spread));
        calQuickActionCustomView.setIcon(R.drawable.ic_debit_spread_icon);
        calQuickActionCustomView.setBackgroundColor(getContext().getDrawable(R.drawable.quick_action_enabled));
        // Tints the action's background drawable blue after it has been set, so the color is
        // applied to the drawable the view is holding.
        CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
        calQuickActionCustomView.setOnClickListener(this::onDebitSpreadClicked);

        addQuickAction(calQuickActionCustomView);
    }

    private void addEarlyPaymentAction() {
        // Kids transactions get no early-payment action; the click passes transaction data to
        // openEarlyPaymentActivity.
        if (isKidsTransaction) return;
        CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
        calQuickActionCustomView.setTitle(getString(R.string.one_transaction_early_transaction_payment));
        calQuickActionCustomView.setIcon(R.drawable.ic_debit);
        calQuickActionCustomView.setBackgroundColor(requireContext().getDrawable(R.drawable.quick_action_enabled));
        CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
        calQuickActionCustomView.setOnClickListener(this::openEarlyPaymentActivity);

        addQuickAction(calQuickActionCustomView);
    }

    private void addSearchPreviousAction() {
        // Kids transactions get no search action; the click opens transaction search filtered by
        // this merchant name.
        if (isKidsTransaction) return;
        CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
        calQuickActionCustomView.setTitle(getString(R.string.one_transaction_search_previous_transactions));
        calQuickActionCustomView.setIcon(R.drawable.ic_search_small);
        calQuickActionCustomView.setBackgroundColor(getContext().getDrawable(R.drawable.quick_action_enabled));
        CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
        calQuickActionCustomView.setOnClickListener(this::openTransactionSearch);

        addQuickAction(calQuickActionCustomView);
    }

    private void addBusinessWebsiteAction() {
        String googleSearchUrl = "https://www.google.com/search?q=";
        CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
        calQuickActionCustomView.setTitle(getString(R.string.one_transaction_business_website));
        calQuickActionCustomView.setIcon(R.drawable.icon_blue_computer);

        // Content description reads the title and a web-link hint joined by " - ".
        CALAccessibilityUtils.setContentDescWithMultiStrings(calQuickActionCustomView, getString(R.string.one_transaction_business_website), " - ", getString(R.string.accessibility_web_page_link));

        calQuickActionCustomView.setBackgroundColor(getContext().getDrawable(R.drawable.quick_action_enabled));
        CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
        calQuickActionCustomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String merchantName = viewModel.getTransactionInformationDataObject().getMerchantName();
                // The merchant name is URL-encoded, so "Cafe Rio" becomes "Cafe%20Rio", and opened
                // in the in-app web view rather than an external browser.
                String url = googleSearchUrl + Uri.encode(merchantName);
                Intent intent = new Intent(getActivity(), CALWebViewActivity.class);
                CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder().setUrl(url).build();
                intent.putExtra("web_view_extras_key", webViewExtras);
                startActivity(intent);
                listener.sendGoogleAnalyticsAfterWebsiteClicked();
            }
        });

        addQuickAction(calQuickActionCustomView);
    }
    private void addDenialAction() {
        // Returns for kids transactions; the action is added only in process types outside the
        // extended-detail set.
        if (isKidsTransaction) return;
        if (!showExtendedDetails) {
            CALMetaDataClearanceRequestData clearanceMetaData = new CALMetaDataClearanceRequestData();

            // Takes a snapshot of the clearance metadata when the action is built; without loaded
            // data it keeps an empty object, and the click reads that snapshot.
            if (viewModel != null && viewModel.getClearanceMetaDataRequest(false).getValue() != null && viewModel.getClearanceMetaDataRequest(false).getValue().getData() != null) {
                clearanceMetaData = viewModel.getClearanceMetaDataRequest(false).getValue().getData();
            }

            CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
            calQuickActionCustomView.setTitle(getString(R.string.one_transaction_details_denial_transaction));
            calQuickActionCustomView.setIcon(R.drawable.icon_deniel);
            calQuickActionCustomView.setBackgroundColor(getContext().getDrawable(R.drawable.quick_action_enabled));
            CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
            CALMetaDataClearanceRequestData finalClearanceMetaData = clearanceMetaData;
            calQuickActionCustomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String commentsString = "";
                    // Each comment is followed by a newline, so comments "X" and "Y" give
                    // "X\nY\n"; the cancellation info is read only when the button is clicked.
                    for (CALMetaDataContentModel.Comment comment : finalClearanceMetaData.getCancellationInfo().getComments()) {
                        commentsString += comment.getComment() + "\n";
                    }
                    openPopupDialog(commentsString, finalClearanceMetaData.getCancellationInfo().getTitle(), getString(R.string.popup_button_confirm));

                    if (viewModel.getDataProcessType().equals(CALTransactionInformationActivity.DataProcessType.TRANSACTION_SEARCH) || viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS || viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.KIDS_TRANSACTIONS) {
                        if (viewModel.getTransactionMetaData().getValue() != null && viewModel.getTransactionMetaData().getValue().getData() != null) {
                            listener.sendGoogleAnalyticsAfterDenielDealClicked(viewModel.getTransactionMetaData().getValue().getData().getTransDenial().getLink());
                        }
                    }
                }
            });

            addQuickAction(calQuickActionCustomView);
        }

    }

    private void addDenialMoreInfoComments() {
        //Add the numbered denial more info comments to the denial layout

        String[] commentsArray = getResources().getStringArray(R.array.one_transaction_denial_more_info_comments);
        // The help texts come from a string array resource; their count sets how many numbered
        // comments are built.
        ArrayList<String> comments = new ArrayList<>(Arrays.asList(commentsArray));


        for (int i = 0; i < comments.size(); i++) {
            CALCommentView calCommentView = new CALCommentView(requireActivity());
            // Bullets are numbered from 1 while the loop index starts at 0.
            calCommentView.setBulletWithNumber(i + 1);
            String commentText = comments.get(i);

            // Analytics: Set up a link click listener if it's the third comment
            if (i == 2) {
                calCommentView.setCommentWithLink(commentText,
                        getString(R.string.one_transaction_denial_more_info_3_link), false, 3, "", false);

                // Both link callbacks do the same thing: log the analytics event and open a
                // browser search for the merchant.
                calCommentView.setLinkedTextListener(new CALCommentView.CommentListener() {
                    @Override
                    public void openActivity(Intent intent) {
                        // Analytics: Log Google Analytics event
                        CALAnalyticsEventData.EventData eventData =
                                new CALAnalyticsEventData.EventData(
                                        getString(R.string.transaction_search_charge_details_action_name),
                                        getString(R.string.service_value), viewModel.getProcessName(),
                                        getString(R.string.transaction_google_business_action_name));
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                        // Launch Google search in browser
                        String merchantName = viewModel.getTransactionInformationDataObject().getMerchantName();
                        // Here the merchant name is appended to the search URL resource as is,
                        // without the Uri.encode used by addBusinessWebsiteAction.
                        String url = getString(R.string.google_search_url) + merchantName;
                        ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), url);
                    }

                    @Override
                    public void openBrowser(String link) {
                        // Analytics: Log Google Analytics event
                        CALAnalyticsEventData.EventData eventData =
                                new CALAnalyticsEventData.EventData(
                                        getString(R.string.transaction_search_charge_details_action_name),
                                        getString(R.string.service_value), viewModel.getProcessName(),
                                        getString(R.string.transaction_google_business_action_name));
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                        // Launch Google search in browser
                        String merchantName = viewModel.getTransactionInformationDataObject().getMerchantName();
                        String url = getString(R.string.google_search_url) + merchantName;
                        ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), url);
                    }

                    @Override
                    public void openExternalPageWithSSO(CALMetaDataGeneralData.MenuObject menuObject) {

                    }
                });
            } else {
                calCommentView.setComment(commentText);
            }

            // Set the context description and text color
            calCommentView.setContextDescription((i + 1) + ": " + commentText);
            calCommentView.setTextColor(R.color.black);
            calCommentView.setBulletColor(R.color.blue);

            transactionDetailsBinding.transactionDenialLayout.denialCommentsContainer.addView(calCommentView);
        }
    }


    private void addDenialActionFromMetaData() {
        // Returns for kids transactions, and unless isCardNotAssociated confirms an unassociated
        // card.
        if (isKidsTransaction) return;
        if (!isCardNotAssociated()) return;

        // Defaults used when the general metadata has no usable button: the standard denial title,
        // the denial main link, main black text and white background.
        String denialButtonText = getString(R.string.one_transaction_details_denial_transaction);
        String mainLink = CALMetaDataGeneralData.MainLink.LINK_TO_TRANS_DENIAL;
        int denielButtonTextColor = getResources().getColor(R.color.main_black, null);
        int denielButtonBgColor = getResources().getColor(R.color.white, null);


        CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());

        boolean isButtonActive = true;
        if (CALApplication.sessionManager.getGeneralMetaData() != null) {
            if (CALApplication.sessionManager.getGeneralMetaData().getTransactions() != null) {
                CALMetaDataGeneralData.Transactions transactions = CALApplication.sessionManager.getGeneralMetaData().getTransactions();
                if (transactions != null) {

                    // Only the first drill button in the metadata is used; its name, link and
                    // active flag replace the defaults.
                    if (transactions.getDrillTransButtons() != null && !transactions.getDrillTransButtons().isEmpty() && transactions.getDrillTransButtons().get(0) != null) {
                        CALMetaDataGeneralData.DrillTransButton button = transactions.getDrillTransButtons().get(0);
                        denialButtonText = button.getActionButtunName();
                        mainLink = button.getLinkName();
                        isButtonActive = button.isActive();

                        // Each color string is parsed only when CALImageUtil accepts it, since
                        // Color.parseColor throws on unknown formats.
                        if (CALImageUtil.isColor(button.getActionTextColor()))
                            denielButtonTextColor = Color.parseColor(button.getActionTextColor());
                        if (CALImageUtil.isColor(button.getBackgroundColorButton())) {
                            denielButtonBgColor = Color.parseColor(button.getBackgroundColorButton());
                            Drawable unwrappedDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.quick_action_enabled);
                            if (unwrappedDrawable != null) {
                                Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                                // mutate gives the wrapped drawable its own state, so the tint
                                // applies to this button and not to other views sharing the same
                                // drawable resource.
                                DrawableCompat.setTint(wrappedDrawable.mutate(), denielButtonBgColor);
                                calQuickActionCustomView.setBackgroundColor(wrappedDrawable);
                            }

                        }
                    }
                }
            }
        }

        calQuickActionCustomView.setTitle(denialButtonText);
        calQuickActionCustomView.setIcon(R.drawable.icon_deniel);
        calQuickActionCustomView.setTitleTextColor(denielButtonTextColor);

        final String finalMainLink = mainLink;
        calQuickActionCustomView.setOnClickListener(view -> onDenialLinkClicked(finalMainLink, view));

        // An inactive metadata button is built but never added, so no denial action appears.
        if (isButtonActive) addQuickAction(calQuickActionCustomView);
    }

    private void addQuickAction(CALQuickActionCustomView actionView) {


        // The id is raised first: the first action gets id 1 and is anchored to 0, the second gets
        // 2 and is anchored to 1.
        nextViewId++;

        if (isAdded()) {
            // Only when the fragment is added; runOnUiThread runs the assignment at once when
            // already on the main thread, which populateDetails is.
            requireActivity().runOnUiThread(() -> assignViewId(actionView));
        }

        // Each action stands after the one added before it (its id is one lower).
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // RelativeLayout treats an anchor of 0 as no anchor, so the first action sits at the start
        // and each later one follows the previous.
        actionParams.addRule(RelativeLayout.END_OF, nextViewId - 1);
        actionView.setLayoutParams(actionParams);
        quickActionViews.add(actionView);
        transactionDetailsBinding.quickActionsLayout.quickActionsContainer.addView(actionView);
        // Posted so the scroll happens after the container has laid out the new child and knows
        // its full width.
        transactionDetailsBinding.quickActionsLayout.quickActionsContainer.post(this::scrollToBottom);
    }

    private void scrollToBottom() {
        // FOCUS_RIGHT scrolls the horizontal strip to its right end, where the last-added action
        // ends up in left-to-right layout.
        transactionDetailsBinding.quickActionsLayout.quickActionsScrollView.fullScroll(View.FOCUS_RIGHT);
    }

    private void addPaymentsDropdownRow(String titleText, String valueText, String actionButtonText, List debits,
                                        String debitSpreading) {

        // Same showRows gate as addDetailRow, but without the allocation title filter.
        if (showRows && showExtendedDetails || !showRows) {

            LayoutInflater inflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ItemTransactionInformationDropboxBelowValueBinding rowBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_transaction_information_dropbox_below_value, null, false);

            rowBinding.titleText.setText(titleText);
            rowBinding.valueText.setText(valueText);
            rowBinding.valueText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            rowBinding.getRoot().setContentDescription(titleText + " " + valueText);
            if (debits != null && !debits.isEmpty()) {

                String debitSpreadingString =
                        debitSpreading == null ? "" : debitSpreading;
                // Reverses the passed list in place, so the caller's list object changes order; a
                // second call on the same list would undo it.
                Collections.reverse(debits);

                rowBinding.paymentsMadeView.setPayments(debits, debitSpreadingString);

            } else {
                // With no debits the dropdown area is hidden, though the click listener below is
                // still attached to it.
                rowBinding.dropdownLayout.setVisibility(View.GONE);
            }

            rowBinding.dropdownTitleText.setText(actionButtonText);

            // Each dropdown row gets its own listener object, so each keeps its own expanded
            // state.
            rowBinding.dropdownLayout.setOnClickListener(new PaymentsDropdownClickListener(rowBinding));

            transactionDetailsBinding.transactionInformationContainer.addView(rowBinding.getRoot());
        }
    }

    private void addImmediateDetailRow(String titleText, String valueText, boolean isImmediateHH) {

        if (showRows && showExtendedDetails || !showRows) {


            // Same gate as addDetailRow; the row uses the immediate part of the shared item layout
            // and hides the regular part.
            CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();

            LayoutInflater inflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ItemTransactionInformationBinding rowBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_transaction_information, null, false);

            rowBinding.regularRowLayout.setVisibility(View.GONE);
            rowBinding.immediateRowLayout.setVisibility(View.VISIBLE);
            rowBinding.immediateTitleText.setText(titleText);
            rowBinding.immediateValueText.setText(valueText);
            rowBinding.immediateValueText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);

            bindDropdownClick(rowBinding);
            // Comments are bound only when the list is non-empty, which meets the precondition of
            // bindImmediateComments.
            if (dataObject.getImmediateComments() != null && dataObject.getImmediateComments().size() > 0) {
                bindImmediateComments(rowBinding);
            }
            // The join button appears only for the immediate HH kind; the isImmediateHH argument
            // itself is not read here.
            if (dataObject.isImmediateHHKind()) {
                bindImmediateHhButton(rowBinding);
            } else rowBinding.joinConstantDebitButton.setVisibility(View.GONE);
            rowBinding.getRoot().setContentDescription(titleText + " " + valueText);

            transactionDetailsBinding.transactionInformationContainer.addView(rowBinding.getRoot());
        }
    }

    private void assignViewId(final CALQuickActionCustomView actionView) {
        actionView.setId(nextViewId);
        // Sets an accessibility traversal link from this action to the id one higher, which is the
        // id the next added action receives.
        CALAccessibilityUtils.setAccessibilityTraversalAction(actionView, actionView.getId() + 1, true);
    }

    private boolean isCardNotAssociated() {
        // Returns true only when the transaction is not pending approval, has a card id, that card
        // is found among the user's cards and the card is not account-associated.
        if (!isPendingApproval) {
            CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
            String cardId = dataObject.getCardUniqueId();

            if (cardId != null) {
                CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardId);

                if (card != null && !card.isAccountAssociate()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addDiscountAmountRow() {
        // Limits the discount amount row to extended-detail process types; the amount string is
        // shown exactly as received.
        showRows = true;
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String discountSum = dataObject.getDiscountAmount();

        if (discountSum != null && !discountSum.isEmpty()) {
            addDetailRow(getString(R.string.one_transaction_transaction_duscount_sum_title), discountSum,null);
        }
    }

    private void addChargeDateRow() {

        // Kids transactions show no charge date row.
        if (isKidsTransaction) return;

        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String transactionDate = viewModel.getTransactionInformationDataObject().getTransactionDebitDate();

        if (transactionDate != null && !transactionDate.isEmpty()) {

            // The charge date row is limited to extended-detail process types through the showRows
            // gate.
            showRows = true;

            // Same title rule as the charge sum: any payments-made comment switches to the
            // last-charge wording.
            String title = (!TextUtils.isEmpty((dataObject.getPaymentsMadeComment()))) ? getString(R.string.one_transaction_transaction_charge_date_last)
                    : getString(R.string.one_transaction_transaction_charge_date);

            // The expandable immediate row is used when the charge is immediate and either of the
            // HH kind or has immediate comments; otherwise a plain row shows the same formatted
            // date.
            if (dataObject.isImmediate() && dataObject.isImmediateHHKind() || dataObject.isImmediate() && dataObject.getImmediateComments() != null && !dataObject.getImmediateComments().isEmpty()) {
                //immediate charge row with expandable comments and constant debit button
                addImmediateDetailRow(title, CALDateUtil.getFullSlashedDateShortYear(transactionDate),
                        dataObject.isImmediateHHKind());
            } else {
                String field2 = CALDateUtil.getFullSlashedDateShortYear(transactionDate);
                //single regular row
                addDetailRow(title, field2,null);
            }
        }
    }

    private void addNumberOfPaymentsRow() {
        // Shown only in the card transactions details flow, and only when both the total and the
        // current payment are non-empty numbers other than "0".
        if (viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.CARDS_TRANSACTION_DETAILS) {
            String numberOfPayments = viewModel.getTransactionInformationDataObject().getNumberOfPayments();

            // getCurrentPayment is called with equals, so it must be non-null whenever the total
            // passes the earlier checks.
            if (numberOfPayments != null && !numberOfPayments.isEmpty() && !numberOfPayments.equals("0")
                    && !viewModel.getTransactionInformationDataObject().getCurrentPayment().equals("0")) {
                showRows = true;
                // The title resource formats current and total, for example current "2" and total
                // "6" are inserted in that order.
                numberOfPayments = getString(R.string.one_transaction_transaction_payments_title, viewModel.getTransactionInformationDataObject().getCurrentPayment(), numberOfPayments);
                addDetailRow(getString(R.string.one_transaction_transaction_number_of_payments), numberOfPayments,null);
            }
        }
    }

    private void addDialBusinessAction() {
        // Only in extended-detail process types and with a non-empty phone number; showRows is set
        // to true even though no row is added here.
        if (showExtendedDetails) {
            String phoneNumber = viewModel.getTransactionInformationDataObject().getMerchantPhoneNo();
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                showRows = true;
                CALQuickActionCustomView calQuickActionCustomView = new CALQuickActionCustomView(getContext());
                calQuickActionCustomView.setTitle(getString(R.string.one_transaction_details_dial_to_the_business));
                calQuickActionCustomView.setBackgroundColor(getContext().getDrawable(R.drawable.quick_action_enabled));
                calQuickActionCustomView.setIcon(R.drawable.icon_blue_mobile_phone);
                CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, calQuickActionCustomView.getBackground());
                calQuickActionCustomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in, so unlike the
                        // direct call it needs no CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
                        startActivity(intent);
                        if (viewModel.getDataProcessType().equals(CALTransactionInformationActivity.DataProcessType.TRANSACTION_SEARCH) || viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS || viewModel.getDataProcessType().equals(CALTransactionInformationActivity.DataProcessType.KIDS_TRANSACTIONS))
                            listener.sendGoogleAnalyticsAfterDialToBusinessClicked();
                    }
                });

                addQuickAction(calQuickActionCustomView);
            }
        }
    }

    private void addPaymentsMadeCommentRow() {
        String paymentsMadeComment = viewModel.getTransactionInformationDataObject().getPaymentsMadeComment();
        if (paymentsMadeComment != null && !paymentsMadeComment.isEmpty()) {
            // The payments-made comment row shows in every process type, subject to the allocation
            // filter.
            showRows = false;
            addDetailRow(getString(R.string.one_transaction_payments_made_comment), paymentsMadeComment,null);
        }
    }

    private void addTransactionDateRow() {
        String rawDate = viewModel.getTransactionInformationDataObject().getTransactionDate();
        if (rawDate != null && !rawDate.isEmpty()) {
            // Sets showRows to false, so the transaction date row is shown in every process type.
            showRows = false;

            String slashedDate = CALDateUtil.getFullSlashedDateShortYear(rawDate);
            String dayOfWeek = CALDateUtil.getDateStringDayOfWeek(requireActivity(), rawDate);
            String hourFormat = CALDateUtil.getHourFormatFromDateString(rawDate);
            // A null hour is turned into an empty string, so the text becomes day, comma, slashed
            // date and a trailing space.
            if (hourFormat == null || hourFormat.isEmpty()) {
                hourFormat = "";
            }
            addDetailRow(getString(R.string.one_transaction_transaction_date), dayOfWeek + ", " + slashedDate + " " + hourFormat,null);
        }
    }

    private void addTransactionSumRow() {
        // The displayed sum is the transaction amount plus the TPA approval amount, formatted
        // afterwards with thousands separators and prefixed with the transaction currency symbol.
        String transactionSum = sumAmountStrings(viewModel.getTransactionInformationDataObject().getTransactionAmount(), viewModel.getTransactionInformationDataObject().getTpaApprovalAmount());
        transactionSum = CALUtils.getThousandFormatForNumberWithDecimal(transactionSum);


        String chargeSumSymbol = viewModel.getTransactionInformationDataObject().getTransactionAmountSymbol();

        showRows = false;
        addDetailRow(getString(R.string.one_transaction_transaction_sum), chargeSumSymbol + transactionSum,null);
    }

    private void addTransactionTypeComments() {
        List<String> comments = viewModel.getTransactionInformationDataObject().getTransactionTypeCommentDetails();

        if (comments != null && !comments.isEmpty()) {
            // Each type comment becomes its own centered text line in the special note area, which
            // stays hidden when the list is empty.
            transactionDetailsBinding.specialNoteLayout.setVisibility(View.VISIBLE);

            for (String comment : comments) {
                TextView commentTextView = createCommentTextView(comment);
                transactionDetailsBinding.specialNoteLayout.addView(commentTextView);
            }
        }
    }

    /**
     * Adds two decimal strings: "100" and "20.5" give "120.5", and "100" and "20" give "120.0"
     * through Double.toString.
     */
    private String sumAmountStrings(String amountString1, String amountString2) {

        String result = amountString1;
        double amount1 = 0;
        double amount2 = 0;

        // A null second amount returns the first unchanged, without parsing it.
        if (amountString2 == null) {
            return amountString1;
        }

        try {
            amount1 = Double.parseDouble(amountString1);
            amount2 = Double.parseDouble(amountString2);

            result = Double.toString(amount1 + amount2);

        } catch (Exception e) {
        }

        return result;
    }

    private void openConstantDebitActivity(CALTransactionInformationDataObject dataObject, View view) {
        CALConstantDebitActivity.debitProcessTypeEnum dpte = CALConstantDebitActivity.debitProcessTypeEnum.JOIN;
        Intent intent = new Intent(requireContext(), CALConstantDebitActivity.class);
        // The process type is sent as the enum's ordinal, so the receiver depends on the
        // declaration order of debitProcessTypeEnum.
        intent.putExtra("debitProcess", dpte.ordinal());
        intent.putExtra("cardLast4Digit", dataObject.getCardLast4Digits());

        startActivity(intent);
        // The hosting activity is finished right after the join screen starts, so back does not
        // return here.
        requireActivity().finish();
        sendJoinConstantDebitAnalytics();
    }



    private void openPopupDialog(String description, String title, String positiveButtonText) {
        // The popup activity receives a fixed notice icon plus title, body text and confirm button
        // text as extras.
        Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", description);
        intent.putExtra("positiveButtonText", positiveButtonText);
        startActivity(intent);
    }

    private void launchSsoPage(CALMetaDataGeneralData.MenuObject menuObject) {
        // The observer is tied to the activity's lifecycle; success adds the session index to the
        // link, failure opens the plain link.
        viewModel.getSetDataLiveData().observe(getActivity(), new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult data) {
                String sessionIndex = "";
                sessionIndex = data.getIndex();
                String sign = "?";
                String additionToUrl = "?sid=" + sessionIndex;
                // The separator depends on whether the link already has a query: a link without
                // "?" gets "?sid=" plus the index, one with "?" gets "&sid=" plus the index.
                if (menuObject.getLink().contains("?")) {
                    sign = "&";
                    additionToUrl = sign + "sid=" + sessionIndex;
                }

                String linkWithSessionId = menuObject.getLink() + additionToUrl;
                ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), linkWithSessionId);
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // Fallback: the link opens without a session id when the set-data request fails.
                openLink(menuObject);
            }
        }));
    }

    private void setCardSubTitle(CALTransactionInformationDataObject trx) {
        // The subtitle starts as the card's last four digits and gets " | " plus an owner name
        // when one is available.
        String subTitle = trx.getCardLast4Digits();


        // The card is looked up three times through the session manager; the check is on the first
        // name, while the full name is what is displayed.
        if (CALApplication.sessionManager.getInitUserCardById(trx.getCardUniqueId()) != null
                && CALApplication.sessionManager.getInitUserCardById(trx.getCardUniqueId()).getCardOwnerFirstName() != null) {

            String cardOwnerName = CALApplication.sessionManager.getInitUserCardById(trx.getCardUniqueId()).getCardOwnerFullName();
            cardOwnerName = truncateText(cardOwnerName);
            subTitle = trx.getCardLast4Digits() + " | " + cardOwnerName;
        } else if (isKidsTransaction) {
            if (((CALTransactionInformationKidsViewModel) viewModel).getKidsCard() != null) {
                if (((CALTransactionInformationKidsViewModel) viewModel).getKidsCard().getBeneficiary() != null) {
                    String cardOwnerName = getKidsBeneficiaryName();
                    subTitle = trx.getCardLast4Digits() + " | " + cardOwnerName;
                }
            }
        }
        // The host receives the card company description and the built subtitle; listener must be
        // non-null here.
        listener.setSubTitle(trx.getCardCompanyDescription(), subTitle);
    }

    private void updateAmountDisplay() {
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();


        String currencySymbol;
        String amount;

        // Check data process type and update amounts accordingly
        if (viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.TRANSACTION_SEARCH ||
                viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS ||
                viewModel.getDataProcessType() == CALTransactionInformationActivity.DataProcessType.KIDS_TRANSACTIONS) {
            // Search, recent and kids flows use the prepared display currency and amount.
            currencySymbol = dataObject.getCurrencyForDisplay();
            amount = String.valueOf(dataObject.getAmountForDisplay());
        } else {
            currencySymbol = dataObject.getTransactionAmountSymbol();
            amount = dataObject.getTransactionAmount();

            // In other flows an authorized transaction shows the card currency and the amount
            // before conversion instead of the transaction values.
            if (dataObject.isTransactionAuthorized()) {
                currencySymbol = dataObject.getCardCurrencySymbol();
                amount = dataObject.getAmountBeforeConvert();
            }

        }

        // Update the transaction amount display
        transactionDetailsBinding.transactionAmount.setSpecialCurrency(currencySymbol);
        transactionDetailsBinding.transactionAmount.setCurrency(currencySymbol);
        transactionDetailsBinding.transactionAmount.setText(amount);


    }

    private String getKidsBeneficiaryName() {
        // Precondition: the kids card and its beneficiary are non-null, which setCardSubTitle
        // checks before calling.
        String kidsFirstName = ((CALTransactionInformationKidsViewModel) viewModel).getKidsCard().getBeneficiary().getFirstName();
        String kidsLastName = ((CALTransactionInformationKidsViewModel) viewModel).getKidsCard().getBeneficiary().getLastName();
        String fullName = kidsFirstName + " " + kidsLastName;
        fullName = truncateText(fullName);
        return fullName;
    }

    private String truncateText(String cardOwnerName) {
        // Names longer than 16 characters keep their first 16 followed by "...", so a 20-character
        // name becomes 19 characters; the input must not be null.
        if (cardOwnerName.length() > 16) {
            cardOwnerName = cardOwnerName.substring(0, 16) + "...";
        }
        return cardOwnerName;
    }

    private void openLink(CALMetaDataGeneralData.MenuObject menuObject) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), menuObject.getLink());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1212 matches the request code used in bindMerchantPhone; the call is placed only when
        // the first result is granted.
        if (requestCode == 1212) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The number is read again from the view model, so it is the current merchant
                // phone at the time permission is granted.
                String phoneNumber = viewModel.getTransactionInformationDataObject().getMerchantPhoneNo();
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            }
        }
    }

    private void sendJoinConstantDebitAnalytics() {
        // Uses the fixed card-charges process name instead of the view model's process name.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(),
                getString(R.string.service_value),
                getString(R.string.card_charges_process_name),
                getString(R.string.join_constant_debit_process_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
    }

    private void sendPreviousChargesListAnalytics() {
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value), viewModel.getProcessName(),
                getString(R.string.transaction_search_previous_charges_list_action_name), true);
    }

    private void sendImmediateChargeAnalytics() {
        // Same fixed process name as the join analytics; sent on each expand or collapse of the
        // immediate row.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(),
                getString(R.string.service_value),
                getString(R.string.card_charges_process_name),
                getString(R.string.card_charges_click_immediate_charge_button_action));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, data);
    }

    private void openTransactionSearch(View view) {
        Intent intent = new Intent(getActivity(), CALTransactionsSearchActivity.class);
        intent.putExtra("MERCHANT_NAME_EXTRA", viewModel.getTransactionInformationDataObject().getMerchantName());
        // The pending-approval flag is always sent as true, whatever flow opened this screen.
        intent.putExtra("isFromPendingApproval", true);

        startActivity(intent);

        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value), viewModel.getProcessName(),
                getString(R.string.transaction_search_previous_charges_action_name), true);
    }

    /**
     * Toggles one payments dropdown row: it holds that row's payments view and arrow and tracks
     * whether this row is expanded.
     */
    private class PaymentsDropdownClickListener implements View.OnClickListener {

        private ImageView arrowView;
        private boolean isExpanded = false;
        private CALCardTransactionPaymentsMadeView paymentsView;

        public PaymentsDropdownClickListener(ItemTransactionInformationDropboxBelowValueBinding rowBinding) {

            paymentsView = rowBinding.paymentsMadeView;
            // Links clicked inside the payments list open through DeepLinkManager, and the
            // older-report action reports its own analytics.
            paymentsView.setCALCardTransactionPaymentsMadeViewListener(new CALCardTransactionPaymentsMadeView.PaymentsMadeListener() {
                @Override
                public void onOpenMainLink(DeepLinkManager.CALMainLinkModel mainLinkModel) {
                    DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);
                }

                @Override
                public void sendWatchOlderReportAnalytics() {
                    AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), getString(R.string.service_value), viewModel.getProcessName(),
                            getString(R.string.transaction_watch_previous_charges_action_name), true);
                }
            });
            arrowView = rowBinding.dropdownArrow;
        }

        @Override
        public void onClick(View view) {
            // Analytics are sent on every click, for both expanding and collapsing.
            sendPreviousChargesListAnalytics();
            if (isExpanded) {
                paymentsView.collapse();
                arrowView.setRotation(0);
            } else {
                paymentsView.expand();
                arrowView.setRotation(180);
            }
            // The flag flips after the view changes, so it describes the state just shown.
            isExpanded = !isExpanded;
        }
    }

    private void addRoundingAmountRow() {
        // Limits the rounding amount row to extended-detail process types; the value is shown as
        // received.
        showRows = true;
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String discountSum = dataObject.getRoundingAmount();

        if (discountSum != null && !discountSum.isEmpty()) {
            addDetailRow(getString(R.string.one_transaction_transaction_round_sum_title), discountSum,null);
        }
    }

    private void addRoundingReasonRow() {

        // Limits the rounding reason row to extended-detail process types, like the discount
        // reason.
        showRows = true;
        CALTransactionInformationDataObject dataObject = viewModel.getTransactionInformationDataObject();
        String discountReason = dataObject.getRoundingReason();

        if (discountReason != null && !discountReason.isEmpty()) {
            addDetailRow(getString(R.string.one_transaction_transaction_cause_round_sum_title), discountReason,null);
        }
    }

    private void checkKidsTransaction() {
        // Only ever sets the flag to true; the kids view model type is the sole signal used.
        if (viewModel != null && viewModel instanceof CALTransactionInformationKidsViewModel) {
            isKidsTransaction = true;
        }
    }

    private static CALTransactionInformationFragment.TransactionInformationListener getListener(CALTransactionInformationFragment calTransactionInformationFragment) {
        return calTransactionInformationFragment.listener;
    }

    /**
     * Static getters used by MapReadyListener's callbacks to reach the fragment's map views from
     * the nested classes.
     */
    private static CardView getMapCardView(CALTransactionInformationFragment calTransactionInformationFragment) {
        return calTransactionInformationFragment.mapCardView;
    }

    private static View getMapFrame(CALTransactionInformationFragment calTransactionInformationFragment) {
        return calTransactionInformationFragment.mapFrame;
    }
    private static LottieAnimationView getWaitingAnimation(CALTransactionInformationFragment calTransactionInformationFragment) {
        return calTransactionInformationFragment.waitingAnimation;
    }
}
