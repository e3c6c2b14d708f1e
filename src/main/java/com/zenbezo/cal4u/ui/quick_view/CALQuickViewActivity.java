/*
 * Pre-login quick view screen: it shows a short summary (title, quick-look debits, credit frames,
 * quick actions and benefits) and routes each tapped action to an in-app web view, an external
 * browser, or the login screen with the action saved as a session shortcut. onCreate either sends
 * the app back to the splash screen or binds the layout, builds the view model and a logic object,
 * and observes a stored hash whose value starts the logic's data load. The logic calls back
 * through LogicListener to set the title and add the quick-look and frames fragments. Those
 * fragments, plus the actions and benefits fragments added once debits load or are dismissed,
 * report back through the listener interfaces. Deep links and results from the operations menu and
 * benefits lobby all go through onActionClicked.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.databinding.QuickViewLayoutBinding;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.CALSplashActivity;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsOriginalButtonPositionsModel;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.quick_view.frames.CALQuickFramesFragment;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

/**
 * Implements the callback interfaces of its child fragments, so each fragment reports loading
 * progress, clicks and analytics to this activity rather than navigating by itself.
 */
public class CALQuickViewActivity extends BaseActivity implements CALQuickDebitHolderFragment.DebitHolderFragmentListener,
        CALQuickBenefitsFragment.QuickBenefitsFragmentListener, CALQuickActionsFragment.QuickActionsListener, CALQuickLookFragment.QuickLookListener,
        CALQuickFramesFragment.FragmentListener {

    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes; it holds the
     * analytics screen name and the hash and set-data LiveData this activity observes.
     */
    public CALQuickViewViewModel viewModel;
    public QuickViewLayoutBinding binding;
    /**
     * Created in onCreate with the shared view model and a LogicListener; it loads the data and
     * drives the UI through that listener.
     */
    public CALQuickViewActivityLogic logic;
    /**
     * Analytics process name read once in onCreate and reused by every analytics event and login
     * intent built here.
     */
    public String processValue;
    /**
     * Kept so onDebitAccountChanged can forward account changes; it stays null until the logic
     * asks for the quick-look fragments.
     */
    public CALQuickFramesFragment framesFragment;

    // ==================== View Click Listeners ====================
    
    /**
     * OnClickListener for the enter account button
     */
    public class OnEnterAccountBtnClicked implements View.OnClickListener {
        /**
         * Private constructor, so only this activity creates the listener; onCreate shares one
         * instance between the button and its shadow view.
         */
        private OnEnterAccountBtnClicked() {}

        @Override
        public void onClick(View v) {
            // The analytics event is sent before the login screen starts, so it carries this
            // screen's name rather than the login screen's.
            sendQuickViewAnalytics(true, getString(R.string.quick_view_login_id_action_name), "");
            startLoginFlow();
        }
    }

    /**
     * OnClickListener for the join button
     */
    public class OnJoinButtonClicked implements View.OnClickListener {
        /**
         * Used only by showJoinQuickLookLink, which attaches it to the join link once the logic
         * decides that link is shown.
         */
        private OnJoinButtonClicked() {}

        @Override
        public void onClick(View view) {
            goToSettings();
        }
    }

    // ==================== Activity Lifecycle ====================
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session is restarted through the splash screen when the user counts as logged in but
        // has no init data, or is logged out while the session asks for a reload. finish() runs
        // before startActivity so this screen is not left on the back stack.
        super.onCreate(savedInstanceState);

        if ((CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin()) ||
                (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp())) {
            finish();
            startActivity(new Intent(CALQuickViewActivity.this, CALSplashActivity.class));

        } else {
            // Initialize data binding and configure UI
            binding = DataBindingUtil.setContentView(this, R.layout.quick_view_layout);
            // The status bar is set up right after the layout is bound, so the blue bar shows
            // before any data arrives.
            configureStatusBar();
            
            // Initialize view model and logic
            viewModel = new ViewModelProvider(this).get(CALQuickViewViewModel.class);
            // Must be set before the logic is created, because logic callbacks can send analytics
            // that read processValue.
            processValue = getString(R.string.quick_view_process_value);
            logic = new CALQuickViewActivityLogic(getApplicationContext(), this, new LogicListener(), viewModel);
            
            // Initialize data flow
            observeHashExists();

            // Set click listeners
            OnEnterAccountBtnClicked enterAccountClickListener = new OnEnterAccountBtnClicked();
            binding.enterAccountButton.setOnClickListener(enterAccountClickListener);
            // The shadow view gets an enlarged touch target and the same listener, so a tap on
            // either view starts login.
            ExtensionsUtils.accessibleTouchTarget(binding.enterAccountButtonShadow);
            binding.enterAccountButtonShadow.setOnClickListener(enterAccountClickListener);

            // Handle deep links
            Uri intentData = getIntent().getData();
            // Only an incoming URI starts a deep link; it is routed with analytics on, like a user
            // tap.
            if (intentData != null) {
                handleDeepLink(intentData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The network timer is cancelled on every resume; if a session token already exists the
        // user is logged in and goes straight to the main screen, without finishing this one.
        CALApplication.networkManager.cancelTimer();
        if (CALApplication.sessionManager.getSessionAuthenticationToken() != null){
            //the user is logged in, go to the main page.
            Intent nextScreen = new Intent(this, CALMainActivity.class);
            startActivity(nextScreen);
        }
    }

    @Override
    public boolean shouldListenToLogout() {
        // Returning false keeps this pre-login screen open when a logout is broadcast.
        return false;
    }

    // ==================== Initial Data Loading ====================
    
    public int pendingLoadCount = 4;
    /**
     * Guards the quick-look callback so the pending count is lowered, and the actions and benefits
     * fragments added, only the first time debits report as loaded.
     */
    public boolean debitsLoaded = false;
    
    
    /**
     * pendingLoadCount starts at 4 and each of the title, the quick-look debits (loaded or
     * dismissed), quick actions and benefits lowers it by one. Only an exact 0 swaps the loading
     * animation for the main layout. Example: title 4→3, debits 3→2, actions 2→1, benefits 1→0,
     * then the layout shows. The order of the reports does not matter.
     */
    public final void updateLoadingViews(){
        if (pendingLoadCount == 0){
            binding.loadingAnimationLayout.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        }
    }

    // ==================== Sub Fragments Interactions' Methods ====================
    
    @Override
    public void onBenefitsUILoaded() {
        // Benefits are one of the four pending loads counted in pendingLoadCount.
        pendingLoadCount--;
        updateLoadingViews();
    }

    // ==================== Quick Actions Interactions Methods ====================
    
    @Override
    public void onQuickActionsLoaded() {
        // Quick actions are one of the four pending loads counted in pendingLoadCount.
        pendingLoadCount--;
        updateLoadingViews();
    }

    /**
     * The operations menu opens with a scene transition and gets the button's on-screen position,
     * so it can animate from where the button sits.
     */
    @Override
    public void onMoreActionsButtonClicked(View v) {
        sendQuickViewAnalytics(true, getString(R.string.analytics_action_start_operations_menu), "");
        Intent intent = new Intent(this, CALOperationsMenuActivity.class);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(CALQuickViewActivity.this);
        CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(CALUtils.CALThemeColorsNew.BLUE);
        // Posting to the view defers the read until after layout, so getLocationInWindow and the
        // size are final rather than zero.
        v.post(() -> {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            float x = location[0];
            float y = location[1];

            int buttonWidth = v.getWidth();
            int buttonHeight = v.getHeight();
            // The y position is raised by a quarter of the button height with integer division,
            // e.g. a height of 90 gives 22, so y 500 becomes 478.
            y -= buttonHeight / 4;

            CALOperationsOriginalButtonPositionsModel buttonPositionsModel = new CALOperationsOriginalButtonPositionsModel(x, y, buttonWidth, buttonHeight);
            viewModel.setButtonPositionsModel(buttonPositionsModel);
            intent.putExtra("view_model", viewModel);
            // Request code 44 ties the menu's result to the first case in onActivityResult, which
            // reads "operationItem".
            startActivityForResult(intent, 44, options.toBundle());
        });
    }

    @Override
    public void openBrowser(String url) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, url);
    }

    @Override
    public void openActivity(Intent intent) {
        // ActivityNotFoundException is only logged, so an intent no installed app can handle
        // leaves the user on this screen with no feedback.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //there is no app to handle that request.
            DevLogHelper.d("openActivity", "noActivityFoundToHandleExternalPage ");
        }
    }

    // ==================== Quick Look Interactions Methods ====================
    
    @Override
    public void onQuickLookDebitsLoaded() {
        // The debits fragment can report more than once; only the first report counts toward
        // loading and adds the other fragments, while updateLoadingViews still runs every time.
        if (!debitsLoaded){
            pendingLoadCount--;
            addActionsAndBenefitsFragments();
        }
        debitsLoaded = true;
        updateLoadingViews();
    }

    @Override
    public void removeQuickLookView() {
        // Hiding the quick look counts as its load finishing, so a missing debits view does not
        // hold up the loading screen.
        dismissQuickLookDebits();
    }

    @Override
    public void onDebitAccountChanged(){
        // The frames fragment exists only after the logic has called loadQuickLookFragment, hence
        // the null check.
        if (framesFragment != null){
            framesFragment.handleAccountChanged();
        }
    }

    // ==================== Analytics Methods ====================
    
    @Override
    public void sendAnalyticsEvent(boolean isLogin, String actionName, String screenName) {
        sendQuickViewAnalytics(isLogin, actionName, screenName);
    }

    /**
     * With isLogin true, a single event is sent under the actionTaken key with the action name,
     * and the screenName argument is ignored. With isLogin false, a screenVisible event is sent
     * first and then, if screenName is not empty, a second event under that key. Both later events
     * add the outbound-link parameter. Example: sendStartQuickViewAnalytics passes false and home,
     * so it sends screenVisible and then home.
     */
    private void sendQuickViewAnalytics(boolean isLogin, String actionName, String screenName) {
        String subjectValue = getString(R.string.quick_view_subject_value);
        String outboundLinkKey = getString(R.string.outbound_link_key);
        String outboundLinkValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData;

        if (isLogin) {
            eventData = new CALAnalyticsEventData.EventData(viewModel.getScreenName(), subjectValue, processValue, actionName);
            screenName = CALAnalyticParametersKey.actionTaken;
        } else {
            eventData = new CALAnalyticsEventData.EventData(viewModel.getScreenName(), subjectValue, processValue);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        }

        if (screenName != null && !screenName.isEmpty()) {

            eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);
            CALAnalyticManager.sendGoogleAnalyticsEvent(screenName, eventData);
        }
    }

    // ==================== General Methods ====================
    
    public final void handleDeepLink(Uri data) {
        // The URI is mapped to a menu object and handled exactly like a tapped action, with
        // analytics.
        CALMetaDataGeneralData.MenuObject operationItem = DeepLinkManager.getDeepLinkItem(data);
        onActionClicked(operationItem, true);
    }

    /**
     * Login gets the process, subject and action names as extras, so its analytics can be tied to
     * this screen.
     */
    private void startLoginFlow() {
        Intent intent = new Intent(this, CALLoginActivity.class);
        intent.putExtra(CALLoginActivity.PROCESS_NAME_EXTRA, processValue);
        intent.putExtra(CALLoginActivity.SUBJECT_EXTRA, getString(R.string.quick_view_subject_value));
        intent.putExtra(CALLoginActivity.ACTION_NAME_EXTRA, getString(R.string.quick_view_login_id_action_name));
        startActivity(intent);
    }

    /**
     * Always lowers pendingLoadCount and adds the actions and benefits fragments, whether or not
     * the debits callback already did.
     */
    public final void dismissQuickLookDebits() {
        pendingLoadCount--;
        binding.quickLookView.setVisibility(View.GONE);
        addActionsAndBenefitsFragments();
        updateLoadingViews();
    }

    public final void observeHashExists() {
        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(), "CALQuickViewActivity ----> checkIfHashExist");
        // The observer is bound to this activity's lifecycle; each value the hash LiveData emits
        // calls logic.initData again.
        viewModel.isHashExist(HashType.HASH_QUICK_INFO_ENCRYPT).observe(this, hashValue -> initLogicData(hashValue));
    }

    public final void initLogicData(String hashValue) {
        logic.initData(hashValue);
    }

    public final void addFragmentToContainer(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets fragments be added from async callbacks even after the
        // activity state is saved. The cost is that the transaction may be lost if the activity is
        // later restored.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The web view gets the link, title, link type and SSO flag bundled in one extras object under
     * "web_view_extras_key".
     */
    private void openInternalWebView(CALMetaDataGeneralData.MenuObject operation) {
        Intent intent = new Intent(this, CALWebViewActivity.class);
        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setUrl(operation.getLink())
                .setTitle(operation.getText())
                .setLinkType(operation.getLinkType())
                .setSso(operation.isSso()).build();
        intent.putExtra("web_view_extras_key", extras);
        startActivity(intent);
    }

    
    public final void openSsoLink(CALMetaDataGeneralData.MenuObject _operation) {
        // The result comes from the view model's set-data LiveData. On failure the bare link
        // opens; on success the browser URL is the link, then UrlUtils.addSidToUrl's result for
        // that link, then the returned index.
        viewModel.getSetDataLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onFail(CALErrorData error) {
                openLinkInBrowser(_operation);
            }

            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult result) {
                String index = result.getIndex();
                String link = _operation.getLink() + UrlUtils.addSidToUrl(_operation.getLink()) + index;
                ExternalBrowserHelper.Companion.openBrowserWithUrl(CALQuickViewActivity.this, link);
            }
        }));
    }
    
    
    public final void routeMenuAction(CALMetaDataGeneralData.MenuObject operation, boolean sendAnalytics) {

        // The benefits lobby link is compared ignoring case and opens with request code 11,
        // handled in onActivityResult. Every other link leads to login.
        if (CALMainMenuActionsTypes.BENEFITS_LOBBY.getActionCodeAsString().equalsIgnoreCase(operation.getLink())) {
            Intent intent = new Intent(this, CALBenefitsLobbyActivity.class);
            startActivityForResult(intent, 11);
        } else {
            if (operation.getLink() != null) {
                // Google Pay link codes get their own analytics event, sent only when
                // sendAnalytics is true; other codes send nothing here.
                if (operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_QUICK_ACTIONS.getActionCodeAsString()) ||
                        operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_OPERATION_MENU.getActionCodeAsString()) ||
                        operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_OPERATION_MENU.getActionCodeAsString())) {

                    String sScreenName = viewModel.getScreenName();
                    String sSubject = getString(R.string.quick_view_subject_value);

                    //parameters for analytics
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(sScreenName, sSubject, processValue, getString(R.string.quick_view_google_pay_banner_action_name));
                    if (sendAnalytics) {
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    }
                }

            }

            //set the shortcut
            CALApplication.sessionManager.setShortcut(operation);
            // The operation is saved as the session shortcut before login starts, so the chosen
            // action travels with the session into the login flow.
            startLoginFlow();
        }
    }

    /**
     * Google Pay links are reported under the banner action name instead of the item text. An SSO
     * item, or a link type other than internal or external browser, goes through routeMenuAction.
     * Other items open an in-app web view or an external link depending on type.
     */
    @Override
    public void onActionClicked(CALMetaDataGeneralData.MenuObject operation, boolean sendAnalytics) {

        String operationNameForAnalytics = operation.getText();
        if (operation.getLink() != null) {
            if (operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_QUICK_ACTIONS.getActionCodeAsString()) ||
                    operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_OPERATION_MENU.getActionCodeAsString()) ||
                    operation.getLink().equals(CALMainMenuActionsTypes.GOOGLE_PAY_OPERATION_MENU.getActionCodeAsString())) {

                operationNameForAnalytics = getString(R.string.quick_view_google_pay_banner_action_name);
            }
        }

        if (sendAnalytics) {
            sendActionAnalytics(operationNameForAnalytics);
        }

        boolean isSSo = operation.isSso();
        CALLinkTypes linkType = CALUtils.getLinkTypeForId(operation.getLinkType());
        switch (linkType) {
            case INTERNAL_BROWSER:
                if (isSSo) {
                    routeMenuAction(operation, sendAnalytics);
                } else {
                    openInternalWebView(operation);
                }
                break;
            case EXTERNAL_BROWSER:
                if (isSSo) {
                    routeMenuAction(operation, sendAnalytics);
                } else {
                    openExternalLink(operation);
                }
                break;
            default:
                routeMenuAction(operation, sendAnalytics);
        }
    }

    private void openExternalLink(CALMetaDataGeneralData.MenuObject operation) {
        // Chooses between the SSO flow, which waits for the set-data result before opening the
        // browser, and opening the raw link at once.
        if (operation.isSso()) {
            openSsoLink(operation);
        } else {
            openLinkInBrowser(operation);
        }
    }

    private void openLinkInBrowser(CALMetaDataGeneralData.MenuObject operation) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, operation.getLink());
    }

    private void configureStatusBar() {
        Window window = getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled, which
        // setStatusBarColor needs to take effect. Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps
        // the status bar icons light on the blue background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        window.setStatusBarColor(ContextCompat.getColor(CALQuickViewActivity.this, CALUtils.CALThemeColorsNew.BLUE.getBackgroundColor()));
    }

    public final void sendActionAnalytics(String operationName) {
        sendQuickViewAnalytics(true, operationName, "");
    }

    public final void addActionsAndBenefitsFragments() {
        // Called from both the debits-loaded and the dismiss paths; each call adds a new pair of
        // fragments to the two containers.
        addFragmentToContainer(R.id.actions_container, CALQuickActionsFragment.newInstance());
        addFragmentToContainer(R.id.benefits_container, new CALQuickBenefitsFragment());
    }

    // ==================== Navigation Methods ====================
    
    @Override
    public void onLobbyBenefitClicked(CALMetaDataGeneralData.MenuObject menuObject, boolean fromOperationMenu) {
        // Benefit clicks reuse the action routing; analytics are sent only when the click came
        // from the operations menu.
        onActionClicked(menuObject, fromOperationMenu);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The operations menu result is routed only with RESULT_OK, non-null data and a
            // parcelled "operationItem".
            case 44:
                if (resultCode == RESULT_OK && data != null) {
                    CALMetaDataGeneralData.MenuObject operation = data.getParcelableExtra("operationItem");
                    if (operation != null) {
                        onActionClicked(operation, true);
                    }
                }
                break;
            // For the benefits lobby, RESULT_OK with a "benefitItem" routes that item. RESULT_OK
            // with no data builds a fixed item with link type 1 and code "2009" and routes that
            // instead.
            case 11:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        CALMetaDataGeneralData.MenuObject operation = data.getParcelableExtra("benefitItem");
                        if (operation != null) {
                            onActionClicked(operation, true);
                        }
                    } else {
                        CALMetaDataGeneralData.MenuObject operation = new CALMetaDataGeneralData.MenuObject();
                        operation.setLinkType(1);
                        operation.setLink("2009");
                        onActionClicked(operation, true);
                    }
                }
                break;
        }
    }

    public void goToSettings() {
        // The join link sends its analytics, then saves a fixed shortcut with link type 1 and code
        // "3101" before starting login.
        sendQuickViewAnalytics(true, getString(R.string.quick_view_register_quick_look_action_name), "");
        CALMetaDataGeneralData.MenuObject operation = new CALMetaDataGeneralData.MenuObject();
        operation.setLinkType(1);
        operation.setLink("3101");
        CALApplication.sessionManager.setShortcut(operation);
        startLoginFlow();
    }

    // ==================== FragmentListener Implementation ====================
    
    @Override
    public void goToMainFramesWizard(boolean isDebits) {
        // The frames lobby shortcut carries isDebits as its extra boolean; analytics are sent
        // after login starts, with an action name chosen by the same flag.
        CALMetaDataGeneralData.MenuObject operation = new CALMetaDataGeneralData.MenuObject();
        operation.setLinkType(1);
        operation.setLink(CALMainMenuActionsTypes.CREDIT_FRAMES_LOBBY.getActionCodeAsString());
        operation.setExtraBooleanData(isDebits);

        CALApplication.sessionManager.setShortcut(operation);
        startLoginFlow();
        sendCreditLimitAnalytics(isDebits);
    }

    // ==================== Analytics Helper Methods ====================

    public final void sendCreditLimitAnalytics(boolean isDebits) {
        // processValue here is a local read from the same resource as the field, so it shadows the
        // field without changing it.
        String sValueVisibleText = getString(R.string.quick_view_quick_look_screen_name);
        String sSubject = getString(R.string.subject_general_value);
        String processValue = getString(R.string.quick_view_process_value);
        String actionTakenValue = isDebits ? getString(R.string.quick_view_cal_credit_limit_bank_action_name) : getString(R.string.quick_view_cal_credit_limit_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(sValueVisibleText,
                sSubject, processValue, actionTakenValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    // ==================== Private Classes ====================
    
    /**
     * Listener implementation for the CALQuickViewActivityLogic callbacks
     */
    public class LogicListener implements CALQuickViewActivityLogic.ActivityViewCallbacks {
        /**
         * Private constructor; onCreate creates the only instance and hands it to the logic.
         */
        private LogicListener() {}

        @Override
        public void setTitleView(String upperTitleText, String bottomText) {
            // The UI work is posted with runOnUiThread so the logic may call this from any thread.
            // bottomText must not be null, because isEmpty is called on it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.title.setText(upperTitleText);
                    binding.calLayout.setVisibility(View.VISIBLE);
                    // An empty bottom text leaves the subtitle with its layout visibility; only a
                    // non-empty text shows and fills it.
                    if (!bottomText.isEmpty()) {
                        binding.subtitle.setVisibility(View.VISIBLE);
                        binding.subtitle.setText(bottomText);
                    }
                    // The title is one of the four pending loads counted in pendingLoadCount.
                    pendingLoadCount--;
                    updateLoadingViews();
                }
            });
        }

        @Override
        public void loadQuickLookFragment() {
            CALQuickLookFragment quickLookFragment = CALQuickLookFragment.newInstance();
            addFragmentToContainer(R.id.quick_look_view, quickLookFragment);

            // The frames fragment reference is kept so account changes from the debits fragment
            // can reach it.
            framesFragment = CALQuickFramesFragment.newInstance();
            addFragmentToContainer(R.id.frames_container, framesFragment);
        }

        @Override
        public void showJoinQuickLookNote() {
            // The note is resized to full width and wrapped height, given 20dp of bottom padding
            // and set to 18sp before it is shown.
            ViewGroup.LayoutParams params = binding.joinQuickLookNote.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.joinQuickLookNote.setLayoutParams(params);
            binding.joinQuickLookNote.setPadding(0, 0, 0, CALUtils.convertDpToPixel(20));
            binding.joinQuickLookNote.setVisibility(View.VISIBLE);
            binding.joinQuickLookNote.setText(getString(R.string.quick_look_join_note));
            binding.joinQuickLookNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        @Override
        public void showJoinQuickLookLink() {
            binding.joinQuickLookLink.setVisibility(View.VISIBLE);
            binding.joinQuickLookLink.setOnClickListener(new OnJoinButtonClicked());
        }

        @Override
        public void sendStartQuickViewAnalytics(boolean showJoinQuicklook) {
            if (showJoinQuicklook){
                // The screen name is set before sending, because sendQuickViewAnalytics reads it
                // from the view model for every event.
                viewModel.setScreenName(getString(R.string.quick_view_quick_look_screen_name));
            } else {
                viewModel.setScreenName(getString(R.string.quick_view_screen_name));
            }

            sendQuickViewAnalytics(false, "", CALAnalyticParametersKey.home);
        }

        @Override
        public void removeQuickLookDebitsView() {
            // The logic can remove the debits view this way; it counts as the debits load
            // finishing.
            dismissQuickLookDebits();
        }
    }

}
