/*
 * Shows the user's wallet payment cards in a list, or an empty-wallet view when there are none,
 * and handles per-card actions from a popup menu. Each resume reloads from the shared view model,
 * and the result picks the visible view, fixes the default-card marking, detects newly activated
 * cards and sends screen analytics. CardActionHandler is the callback the list adapter uses for
 * card menus and default changes. Requests that need the hosting screen (delete, unset default,
 * default prompt, add card, link taps) go out through CALWalletCardsLobbyFragmentListener. The
 * adapter sits in an AutoClearedValue, so after the view is destroyed get() returns null and
 * callers check for that.
 */
package com.wallet.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.broadcast.DCMBroadcastService;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.sdkconfig.AndroidContextResolver;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.CalPayCardsLobbyBottomBinding;
import com.zenbezo.cal4u.databinding.FragmentPaymentCardsLobbyBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.nickname.NicknameData;
import com.wallet.utils.DigestUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CALWalletCardsLobbyFragment extends CALBaseWizardFragmentNew {

    /**
     * Intent extra key and value sent to DCMBroadcastService by checkIfDeviceKeyguardChanged to
     * request that all digitized cards be wiped.
     */
    public static final String EXTRA_OPERATION = "com.welrotec.mfs.action.dcm.operation";
    public static final String EXTRA_OPERATION_WIPE_ALL = "com.welrotec.mfs.action.dcm.wipeAll";
    private final String TAG = "General";

    /**
     * Host callbacks, set only by getInstance; this is the fragment's own field, separate from
     * super.listener, which the base class provides and which handles titles, toolbar and
     * analytics.
     */
    private CALWalletCardsLobbyFragmentListener listener;
    /**
     * Screen name reported to analytics; handleNoDigitizedCardsAvailable and
     * handleDigitizedCardsResult switch it between the empty-wallet and added-cards names, and the
     * menu analytics read whichever was set last.
     */
    private String analyticsScreenName;
    private FragmentPaymentCardsLobbyBinding binding;
    private CALWalletCardsViewModel viewModel;
    /**
     * Holds null once the view is destroyed, so every use checks get() before touching the
     * adapter.
     */
    private AutoClearedValue<CardListAdapter> mAdapter;
    public CardActionHandler mCardActionHandler;
    /**
     * Makes the pre-rate-us check run on the first resume of this instance only, not on every
     * return to the screen.
     */
    private boolean didntCheckRateUsPopup = true;

    @Override
    public void onResume() {
        super.onResume();
        setToolbarView();
        loadCards();
        try {
            super.listener.clearSubTitle();
            super.listener.setMainTitle(getString(R.string.al_pay_wallet_card_lobby_my_cards_title));
        } catch (Exception e) {
            CALLogger.LogException(TAG, e);
        }
        if (didntCheckRateUsPopup) {
            didntCheckRateUsPopup = false;
            CALApplicationReviewUtil.checkAndShowPreRateUsPopupIfNeeded((CALBaseActivityNew) requireActivity());
        }
    }

    /**
     * Factory that attaches the host listener as a plain field; it is not kept in the fragment's
     * arguments or saved state.
     */
    public static CALWalletCardsLobbyFragment getInstance(CALWalletCardsLobbyFragmentListener listener) {
        CALWalletCardsLobbyFragment fragment = new CALWalletCardsLobbyFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the root view, the lobby layout is placed into it through
        // setContentView, and the base root is what gets returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentPaymentCardsLobbyBinding.inflate(inflater);
        analyticsScreenName = getString(R.string.pay_added_cards);
        setContentView(binding.getRoot());

        setBase();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    protected String getAnalyticsScreenName() {
        return analyticsScreenName;
    }
    @Override
    protected void onButtonClicked() {
        // Analytics for the add-card press go through the base listener and are sent even when the
        // host listener is missing.
        super.listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), true, getString(R.string.pay_lobby_add_card), "");
        // A fragment recreated by the system has no listener, so the press is not delivered.
        if (listener != null) {
            listener.addNewCard();
        }
    }

    /**
     * Entry point used on every resume; it does nothing until init has created the view model and
     * adapter.
     */
    public void loadCards() {
        getWelrotecCards();
    }

    public void setDefaultCard(MyDigitizedCard card){
        mCardActionHandler.setDefaultCard(card);
    }


    /**
     * Applies the card the view model holds as its pending action card; skipped when the view is
     * gone, and a null pending card is ignored by setDefaultCard.
     */
    public void setUserSelectionDefaultCard() {
        if (mAdapter != null && mAdapter.get() != null) {
            MyDigitizedCard cardToSetAsDefault = viewModel.getPendingActionCard();
            mCardActionHandler.setDefaultCard(cardToSetAsDefault);
        }
    }

    private void setBase() {
        setButtonText(getString(R.string.lobby_fragment_main_button_text));
    }

    private void init() {

        // The view model is scoped to the activity, so the card list and pending card are shared
        // with anything that obtains it from the same activity and outlive this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);
        mCardActionHandler = new CardActionHandler();


        CardListAdapter adapter = new CardListAdapter(getContext(), mCardActionHandler);
        mAdapter = new AutoClearedValue<>(this, adapter);
        // The lock-method check runs once per view creation, not on each resume.
        checkIfDeviceKeyguardChanged();

        binding.lvCardsCardList.setAdapter(mAdapter.get());

        binding.walletInfoLink.setOnClickListener(new LinkClickedListener(getString(R.string.pay_no_cards_to_add)));
        initBottomView();
    }

    /**
     * Empty-wallet state: hides the list without removing it from layout, shows the empty layout,
     * clears the title and sends two analytics events for the empty lobby.
     */
    private void handleNoDigitizedCardsAvailable() {

        analyticsScreenName = getString(R.string.pay_empty_wallet_lobby);

        binding.lvCardsCardList.setVisibility(View.INVISIBLE);
        binding.rlEmptyListCardList.setVisibility(View.VISIBLE);

        super.listener.setMainTitle(getString(R.string.empty_string));

        sendEmptyCardLobbyScreenVisibleEventAnalyticsReport();
        sendEmptyCardLobbyEmptyWalletEventAnalyticsReport();

    }

    /**
     * Builds the shared screen, subject and process parameters and sends them under the
     * screen-visible event key.
     */
    private void sendEmptyCardLobbyEmptyWalletEventAnalyticsReport() {
        Bundle bundle = new Bundle();

        String screenName = getString(R.string.pay_empty_lobby_screen_visible);
        String subject = getString(R.string.service_value);
        String process = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.full_action_name_concat, subject, process, screenName));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, process);

        CALAnalyticsEventData cALAnalyticsEventData = new CALAnalyticsEventData(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, bundle);
        CALAnalyticManager.sendGoogleAnalyticsEvent(cALAnalyticsEventData);
    }

    /**
     * Same parameters as the method above, sent under the empty-wallet event name taken from
     * resources.
     */
    private void sendEmptyCardLobbyScreenVisibleEventAnalyticsReport() {

        Bundle bundle = new Bundle();

        String screenName = getString(R.string.pay_empty_lobby_screen_visible);
        String subject = getString(R.string.service_value);
        String process = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.full_action_name_concat, subject, process, screenName));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, process);

        CALAnalyticsEventData cALAnalyticsEventData = new CALAnalyticsEventData(getString(R.string.pay_empty_wallet_lobby_event), bundle);
        CALAnalyticManager.sendGoogleAnalyticsEvent(cALAnalyticsEventData);

    }

    /**
     * Filled-list state: the adapter receives the view model's array, then the default marking is
     * fixed before new-card detection, since checkIfNewCardAdded compares against the adapter's
     * default card.
     */
    private void handleDigitizedCardsResult(String lobbyKey) {
        analyticsScreenName = getString(R.string.pay_added_cards);

        binding.lvCardsCardList.setVisibility(View.VISIBLE);
        binding.rlEmptyListCardList.setVisibility(View.GONE);

        mAdapter.get().setCards(viewModel.getDigitizedCardsList());
        setDefaultCardIfNeeded();
        checkIfNewCardAdded(viewModel.getDigitizedCardsList());

        super.listener.setMainTitle(getString(R.string.al_pay_wallet_card_lobby_my_cards_title));

    }

    /**
     * Runs only when the view model has a list and the adapter is alive. The shared-preference
     * indication decides first: without it, the view model list is cleared and the lobby shows
     * empty even if cards were loaded. With it, an empty array gives the empty lobby and a
     * non-empty one fills the list and changes the main button text. Both analytics calls then use
     * analyticsScreenName as just set by the chosen branch, and the second also uses lobbyKey as
     * its event name.
     */
    private void getWelrotecCards() {
        String lobbyKey;
        if (viewModel != null && viewModel.getDigitizedCardsList() != null) {
            if (mAdapter != null && mAdapter.get() != null) {
                String processName;
                if (CALSharedPreferences.getInstance(getActivity()).haveCardsIndication()) {
                    if (viewModel.getDigitizedCardsList().length == 0) {
                        lobbyKey = CALAnalyticParametersKey.PAY_EMPTY_LOBBY;
                        handleNoDigitizedCardsAvailable();
                    } else {
                        lobbyKey = CALAnalyticParametersKey.PAY_CARDS_LOBBY;
                        handleDigitizedCardsResult(lobbyKey);
                        setButtonText(getString(R.string.lobby_fragment_main_button_text_additional_card));
                    }
                } else {
                    viewModel.cleanDigitizedCardsList();
                    // Rebuilt after the clear so the bottom frame is hidden to match the now empty
                    // list.
                    initBottomView();
                    lobbyKey = CALAnalyticParametersKey.PAY_EMPTY_LOBBY;
                    handleNoDigitizedCardsAvailable();
                }

                processName = getString(R.string.pay_process_value);
                sendAnalytics(processName, analyticsScreenName);
                sendAnalyticsWithEvent(processName, analyticsScreenName, lobbyKey);
            }
        }
    }

    private void sendAnalytics(String processName, String analyticsScreenName) {
        String subject = getString(R.string.service_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, subject, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    private void sendAnalyticsWithEvent(String processName, String analyticsScreenName, String lobbyKey) {
        String subject = getString(R.string.service_value);
        CALAnalyticManager.sendGoogleAnalyticsEvent(lobbyKey, new CALAnalyticsEventData.EventData(analyticsScreenName, subject, processName));
    }

    /**
     * Inflates a fresh bottom panel on each call with a link to the added-cards screen; a
     * non-empty card list shows it over a white-to-transparent gradient, while a null or empty
     * list hides it with a transparent background.
     */
    private void initBottomView() {

        MyDigitizedCard[] mAdapterList = viewModel.getDigitizedCardsList();
        CalPayCardsLobbyBottomBinding binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.cal_pay_cards_lobby_bottom, null, false);
        binding.bottomLink.setOnClickListener(new LinkClickedListener(getString(R.string.pay_added_cards)));
        binding.mainRoot.setBackgroundColor(getContext().getColor(R.color.transparent));

        if (mAdapterList != null && mAdapterList.length > 0) {
            setBottomFrameBackground(R.drawable.gradient_bottom_frame_white_to_transparent);
            addBottomFrame(binding.getRoot());
        } else {
            setBottomFrameBackground(R.drawable.gradient_bottom_frame_transparent);
            hideBottomFrame(binding.getRoot());
        }
    }

    private void setToolbarView() {
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
    }

    /**
     * With exactly one card it becomes the default automatically; with several, the stored default
     * flags are checked instead. Callers reach this only with a non-empty array.
     */
    private void setDefaultCardIfNeeded() {
        if (viewModel.getDigitizedCardsList().length == 1) {
            handleSetDefaultCardWhenOneCardAvailable();
        }else {
            findDefaultCardToDisplay();
        }
    }

    /**
     * Click handler that forwards its fixed screen name to the host; used for the empty-lobby info
     * link and the bottom-panel link.
     */
    private class LinkClickedListener implements View.OnClickListener {

        private final String screenName;

        LinkClickedListener(String screenName) {
            this.screenName = screenName;
        }

        @Override
        public void onClick(View v) {
            listener.onWalletLinkClicked(screenName);
        }

    }

    /**
     * Compares the lock method stored by the wallet adapter with what the device now supports.
     * Example: a stored BIOMETRICS value with checkBiometricsSupport returning anything but
     * SUPPORTED requests a wipe, and DEVICE_KEYGUARD is checked the same way against keyguard
     * support. Any other stored value, a null adapter or an empty value leaves the cards alone.
     */
    private void checkIfDeviceKeyguardChanged() {
        if (CALApplication.walletHandler.welrotecAdapter == null || CALApplication.walletHandler.welrotecAdapter.getDeviceLockMechanism() == null) {
            return;
        }

        String lockMechanism = CALApplication.walletHandler.welrotecAdapter.getDeviceLockMechanism();
        DeviceKeyguardSupport keyguardSupport = CALApplication.walletHandler.welrotecAdapter.checkKeyguardSupport(getActivity());
        BiometricsSupport biometricsSupport = CALApplication.walletHandler.welrotecAdapter.checkBiometricsSupport(getActivity());

        if (TextUtils.isEmpty(lockMechanism)) {
            return;
        }

        boolean shouldWipeAll = false;
        if (lockMechanism.equalsIgnoreCase(CHVerificationMethod.BIOMETRICS.toString()) && biometricsSupport != BiometricsSupport.SUPPORTED) {
            shouldWipeAll = true;
        } else if (lockMechanism.equalsIgnoreCase(CHVerificationMethod.DEVICE_KEYGUARD.toString()) && keyguardSupport != DeviceKeyguardSupport.SUPPORTED) {
            shouldWipeAll = true;
        }

        if (shouldWipeAll) {
            // The wipe is requested through the application context, and the stored method is then
            // set to an empty string, so later checks return at the isEmpty test.
            Intent wipeIntent = new Intent(AndroidContextResolver.getApplicationContext(), DCMBroadcastService.class);
            wipeIntent.putExtra(EXTRA_OPERATION, EXTRA_OPERATION_WIPE_ALL);
            AndroidContextResolver.getApplicationContext().startService(wipeIntent);
            CALApplication.walletHandler.welrotecAdapter.setDeviceLockMechanism("");
        }
    }

    /**
     * Adapter callback that owns card-level actions; it reads the fragment's view model, adapter
     * and listener, and setDefaultCard needs a live view because it observes with the view
     * lifecycle owner.
     */
    public class CardActionHandler implements CardListAdapter.CardActionCallback {

        /**
         * Positions of the items in R.menu.context_menu_card as inflated; items are addressed by
         * index, so reordering the menu resource changes which item each constant hides or shows.
         */
        private static final int MENU_INDEX_UNSET_DEFAULT = 0;
        private static final int MENU_INDEX_DEFAULT = 1;
        private static final int MENU_INDEX_HISTORY = 2;
        private static final int MENU_INDEX_NICK_NAME = 3;
        private static final int MENU_INDEX_DELETE = 4;
        private static final int MENU_INDEX_DETAILS = 5;

        public CardActionHandler() {
        }

        /**
         * History and nickname items are hidden for every card, and suspended cards also lose both
         * default items. A default card shows unset-default only when the list has more than one
         * card and another card is ACTIVE. A non-default card never shows unset-default, and its
         * set-default item keeps its inflated visibility.
         */
        @Override
        public void showMenu(View view, DigitalizedCardState state, boolean isGiftCard, boolean isDefault, MyDigitizedCard cardInfoDTO) {

            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(R.menu.context_menu_card);
            Menu menu = popupMenu.getMenu();

            menu.getItem(MENU_INDEX_HISTORY).setVisible(false);
            menu.getItem(MENU_INDEX_NICK_NAME).setVisible(false);

            if (state == DigitalizedCardState.SUSPENDED) {
                menu.getItem(MENU_INDEX_DEFAULT).setVisible(false);
                menu.getItem(MENU_INDEX_UNSET_DEFAULT).setVisible(false);
                menu.getItem(MENU_INDEX_NICK_NAME).setVisible(false);
                menu.getItem(MENU_INDEX_HISTORY).setVisible(false);
            } else {
                if (isDefault) {

                    // Example: default card A with B SUSPENDED and C ACTIVE shows unset-default
                    // because C exists; if B and C were both suspended, neither default item would
                    // be shown.
                    if (viewModel.getDigitizedCardsList().length > 1) {

                        if (isAnyAnotherActiveCardIsAvailable(cardInfoDTO)) {
                            menu.getItem(MENU_INDEX_DEFAULT).setVisible(false);
                            menu.getItem(MENU_INDEX_UNSET_DEFAULT).setVisible(true);
                        } else {
                            menu.getItem(MENU_INDEX_DEFAULT).setVisible(false);
                            menu.getItem(MENU_INDEX_UNSET_DEFAULT).setVisible(false);
                        }
                    } else {
                        menu.getItem(MENU_INDEX_DEFAULT).setVisible(false);
                        menu.getItem(MENU_INDEX_UNSET_DEFAULT).setVisible(false);
                    }

                } else {
                    menu.getItem(MENU_INDEX_UNSET_DEFAULT).setVisible(false);
                }
            }

            // showVirtualCardDetails
            boolean isDetailsVisible = isCardDetailsVisible(cardInfoDTO.getLastFourDigits());
            DevLogHelper.d("walletdev", "card details visibility: " + isDetailsVisible);
            // The details item depends on the user's account card data matched by last four
            // digits, not on the wallet card state.
            if (isDetailsVisible) {
                menu.getItem(MENU_INDEX_DETAILS).setVisible(true);
            } else {
                menu.getItem(MENU_INDEX_DETAILS).setVisible(false);
            }

            // The checks are independent ifs keyed on the clicked item id; set-default is ignored
            // for a card already marked default. Returning false reports the click as not
            // consumed.
            popupMenu.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.menu_item_unset_default_card) {
                    //unset default operation. send card to activity for request
                    unsetDefaultCard(cardInfoDTO);
                    sendMenuItemUnsetAsDefaultClickedAnalytics();
                }

                // Setting a default is handed to the host's default-card popup rather than applied
                // directly through setDefaultCard.
                if (item.getItemId() == R.id.menu_item_default_card && !isDefault) {
                    //set default operation. send card to activity for request
                    listener.displayDefaultCardPopup(cardInfoDTO);
                    sendMenuItemSetAsDefaultClickedAnalytics();
                }
                if (item.getItemId() == R.id.menu_item_delete) {
                    //Delete operation, send card to activity for operation
                    deleteCard(cardInfoDTO, isDefault);
                }
                if (item.getItemId() == R.id.menu_item_details) {
                    DevLogHelper.d("walletdev", "card details click");
                    sendMenuItemViewCardDetailsClickedAnalytics();

                    // The details screen receives only the last four digits, under this extra key.
                    Intent intent = new Intent(requireContext(), CALVirtualCardDetailsActivity.class);
                    intent.putExtra("chosenCardLastFourDigitsBundleKey", cardInfoDTO.getLastFourDigits());
                    startActivity(intent);
                }

                return false;
            });

            popupMenu.show();
        }

        /**
         * Clears the default flag on every card in the view model array, marks this one, then
         * persists through the view model. The adapter is updated only on a true result and only
         * if the view still exists; a false or null result is just logged.
         */
        @Override
        public void setDefaultCard(MyDigitizedCard card) {
            if (card == null) {
                return;
            }
            cleanDefaultCard();
            card.setDefaultCard(true);
            viewModel.setDefaultCard(card).observe(getViewLifecycleOwner(), isSuccess -> {
                if (isSuccess != null && isSuccess) {
                    if (mAdapter.get() != null) {
                        mAdapter.get().setDefaultCardToList(card);
                        mAdapter.get().reload();
                    }
                } else {
                    CALLogger.LogInfo(TAG, "seems to failed to set default card");
                }
            });
        }

        /**
         * Deletion is left entirely to the host.
         */
        @Override
        public void deleteCard(MyDigitizedCard card, boolean isDefault) {
            listener.onDeleteCard(card);
        }

        @Override
        public void showErrorMessage(String message) {
            openErrorDialogActivity(message);
        }

        /**
         * Unsetting is delegated to the host, which receives the card itself.
         */
        private void unsetDefaultCard(MyDigitizedCard card) {
            listener.unsetDefaultCard(card);
        }
    }

    /**
     * Walks the array in order: a default-flagged card that is not ACTIVE is sent to the host to
     * unset, and the first default-flagged ACTIVE card is marked in the adapter and ends the scan,
     * so cards after it are not checked. Example: B flagged default and SUSPENDED, then C flagged
     * default and ACTIVE, unsets B and then marks C.
     */
    private void findDefaultCardToDisplay() {
        MyDigitizedCard[] mDigitizedCardsList = viewModel.getDigitizedCardsList();
        loop:
        for (MyDigitizedCard card : mDigitizedCardsList) {
            if (card.isDefaultCard()) {
                //update adapter with default card
                if (card.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                    mAdapter.get().setDefaultCardToList(card);
                    break loop;
                } else {
                    mCardActionHandler.unsetDefaultCard(card);
                }
            }
        }
    }

    /**
     * Resets only the local flags; persisting the new default is left to viewModel.setDefaultCard.
     */
    private void cleanDefaultCard() {
        MyDigitizedCard[] mDigitizedCardsList = viewModel.getDigitizedCardsList();
        for (MyDigitizedCard card : mDigitizedCardsList) {
            card.setDefaultCard(false);
        }
    }


    public class AutoClearedValue<T> { //Holds a value that is cleared once the fragment's view is destroyed
        private T value;

        /**
         * Registered non-recursively on the fragment's manager, so child fragments do not trigger
         * it; when this fragment's view is destroyed the value is dropped and the callback removes
         * itself, firing once. A fragment manager must exist at construction, which holds in init
         * since it runs from onViewCreated.
         */
        public AutoClearedValue(Fragment fragment, T value) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                    if (f == fragment) {
                        AutoClearedValue.this.value = null;
                        fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, false);
            this.value = value;
        }

        public T get() {
            return value;
        }

    }

    /**
     * Requests the lobby hands to its hosting screen instead of completing itself.
     */
    public interface CALWalletCardsLobbyFragmentListener {
        void onDeleteCard(MyDigitizedCard card);

        void onWalletLinkClicked(String screenName);

        void unsetDefaultCard(MyDigitizedCard cardToSetAsDefault);

        void displayDefaultCardPopup(MyDigitizedCard cardToSetAsDefault);

        void addNewCard();

        void cardNicknameClicked(NicknameData nickname);

    }

    /**
     * Detects a card that became ACTIVE since the last stored set. Stored entries are compared
     * with the SHA-256 digest of each active card's id; an active card whose digest is missing and
     * which is not the adapter's default becomes the candidate, the last such card in list order
     * winning. The current active ids are saved before deciding, whether or not a new card was
     * found. Example: stored digest for A, list A and B both ACTIVE with B new gives two active
     * ids, so the host popup is shown for B; with only B active, B is set as default directly.
     */
    private void checkIfNewCardAdded(MyDigitizedCard[] cardList) {

        if (mAdapter.get() == null) {
            return;
        }

        Set<String> activeDigitalizedCardIdsHash = CALApplication.walletHandler.welrotecAdapter.getActiveCardHashedIds();
        //Prepare new Active card ids set
        Set<String> currentActiveDigitalizedCardIdsHash = new LinkedHashSet<>();
        MyDigitizedCard newActivatedCard = null;

        // Get data from cardList
        for (MyDigitizedCard card : cardList) {
            if (card.getStatus().getState() == DigitalizedCardState.ACTIVE) {
                currentActiveDigitalizedCardIdsHash.add(card.getDigitizedCardId());
                if (!activeDigitalizedCardIdsHash.contains(DigestUtil.sha256(card.getDigitizedCardId()))) {
                    if (!card.equals(mAdapter.get().getDefaultCard())) {
                        newActivatedCard = card;
                    }
                }
            }
        }
        CALApplication.walletHandler.welrotecAdapter.saveActiveCardIds(currentActiveDigitalizedCardIdsHash);

        if (newActivatedCard == null) {
            return;
        }

        if (currentActiveDigitalizedCardIdsHash.size() > 1) {// New and not the only Card
            if (listener != null) {
                listener.displayDefaultCardPopup(newActivatedCard);
            }
        } else {
            mCardActionHandler.setDefaultCard(newActivatedCard);
        }
    }

    /**
     * Precondition: the array holds exactly one card. An unflagged card is made default and
     * persisted; an already flagged one is only marked in the adapter, with no view model call.
     */
    private void handleSetDefaultCardWhenOneCardAvailable() {
        if (!viewModel.getDigitizedCardsList()[0].isDefaultCard()) {
            mCardActionHandler.setDefaultCard(viewModel.getDigitizedCardsList()[0]);
        } else {
            mAdapter.get().setDefaultCardToList(viewModel.getDigitizedCardsList()[0]);
        }
    }

    /**
     * Compares by digitized card id, so the default card itself never counts even when it is
     * ACTIVE.
     */
    private boolean isAnyAnotherActiveCardIsAvailable(MyDigitizedCard currentDefaultCard) {
        for (MyDigitizedCard card : viewModel.getDigitizedCardsList()) {
            if (card.getStatus().getState().equals(DigitalizedCardState.ACTIVE) && !card.getDigitizedCardId().equals(currentDefaultCard.getDigitizedCardId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Error dialog launched as a separate activity, with the text, the OK button label and the
     * icon passed as extras.
     */
    private void openErrorDialogActivity(String errorContentText) {
        Intent intent = new Intent(getContext(), CALPopupDialogActivity.class);
        intent.putExtra("contentText", errorContentText);
        intent.putExtra("positiveButtonText", getString(R.string.cards_not_exist_popup_ok_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        startActivity(intent);
    }


    /**
     * Looks for a card in the current account's list with the same last four digits that allows
     * details, is digital and is not an account associate; the first matching card decides. Null
     * entries and cards without digits are skipped.
     */
    private boolean isCardDetailsVisible(String selectedCardLastFourDigits) {

        List<CALInitUserData.CALInitUserDataResult.Card> cardList = CALUtils.getAllUserCardsForCurrentAccount();

        for (CALInitUserData.CALInitUserDataResult.Card card : cardList) {
            if (card != null && card.getLast4Digits() != null && card.getLast4Digits().equals(selectedCardLastFourDigits)
                    && card.isDisplayCardDetails() && card.isDigitalCard() && !card.isAccountAssociate()) {
                return true;
            }
        }

        return false;
    }


    /**
     * The three menu analytics methods share subject and process and differ only in the action
     * string; each reads the current screen name, so the empty or filled lobby name is reported as
     * last set.
     */
    private void sendMenuItemSetAsDefaultClickedAnalytics() {

        String subject = getString(R.string.service_value);
        String action = getString(R.string.pay_set_as_default_card);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), subject, getString(R.string.pay_process_value), action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

    private void sendMenuItemUnsetAsDefaultClickedAnalytics() {

        String subject = getString(R.string.service_value);
        String action = getString(R.string.pay_unset_as_default_card);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), subject, getString(R.string.pay_process_value), action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

    private void sendMenuItemViewCardDetailsClickedAnalytics() {

        String subject = getString(R.string.service_value);
        String action = getString(R.string.pay_virtual_card_details);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), subject, getString(R.string.pay_process_value), action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

}
