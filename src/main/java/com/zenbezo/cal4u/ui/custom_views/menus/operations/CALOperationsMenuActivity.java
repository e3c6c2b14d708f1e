/*
 * Shows a full-screen operations menu. A circle grows from the button geometry passed in the
 * intent, the operation list fades in, and the circle shrinks again when the user closes the menu.
 * Intent extras build a CALOperationsMenuActivityLogic, which supplies the theme, title, button
 * geometry and operations. The animation manager receives this activity as its listener, and the
 * two Done callbacks drive the rest of the flow. An item tap opens transaction search, follows a
 * deep link when the user is logged in, stores a shortcut and opens login, or hands the item to
 * the logic, and then sends analytics. onCreate and onNewIntent both rerun the whole init
 * sequence.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ActivityOperationsMenuBinding;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.CALOperationsMenuAnimationManager;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.models.CALOperationsMenuScaleInAnimationModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.logic.CALOperationsMenuActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuContentView;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.search.CALSearchMainActivity;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALOperationsMenuActivity extends CALBaseActivityNew implements CALOperationsMenuAnimationManager.ScaleAnimationListener, MenuItemClickListener {

    /**
     * Any result returning under this code closes the menu in onActivityResult.
     */
    private static final int SEARCH_REQUEST_CODE = 558;

    public ActivityOperationsMenuBinding binding;

    public CALOperationsMenuAnimationManager animationManager;

    public CALOperationsMenuActivityLogic logic;

    /**
     * When it is non-null, the advanced transactions search item opens transaction search with
     * this value as the merchant name.
     */
    public String businessName;
    public String cardUniqueId;

    /**
     * When true, the closing animation ends by sending the user to the home screen instead of only
     * finishing.
     */
    public boolean fromWidget;

    private void bindContentView(){
        // Sets the layout and returns its binding. It must run before any step that touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operations_menu);
    }

    private void setCloseClickListener(){
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button does not finish directly; the activity finishes in
                // onScaleOutAnimationDone.
                startScaleOutAnimation();
            }
        });
    }

    private void readIntentExtras(){
        Bundle bundle = getIntent().getExtras();
        // These fields are only assigned when extras exist, so an intent without extras leaves the
        // earlier values in place. Later init steps read logic, so callers are expected to send
        // the extras.
        if(bundle != null){
            CALOperationsMenuActivityViewModel viewModel = bundle.getParcelable("view_model");
            businessName = bundle.getString("businessName", null);
            cardUniqueId = bundle.getString("cardUniqueId", null);
            // A new logic object is built for each intent. Its navigation callbacks go to
            // OperationMenuListener, which can start activities and finish this one.
            this.logic = new CALOperationsMenuActivityLogic(this, viewModel, new OperationMenuListener());
            this.logic.setCardUniqueId(cardUniqueId);
            this.fromWidget = bundle.getBoolean("is_from_widget", false);
        }
    }

    @Override
    public void onNewIntent(Intent data){
        super.onNewIntent(data);
        // setIntent makes readIntentExtras read the new intent rather than the one that created
        // the activity before init rebuilds the screen.
        setIntent(data);
        loadActivity();
    }

    private void openShortcutLink(CALMetaDataGeneralData.MenuObject menuObject){
        // The item is stored as the session's shortcut, then login is opened.
        CALApplication.sessionManager.setShortcut(menuObject);
        openLogin();
    }

    private void openSearchScreen(boolean shouldOpenRecorder){
        Intent intent = new Intent(this, CALSearchMainActivity.class);
        intent.putExtra("CALSearchMainTitle", this.getString(R.string.all_action_search_title));
        intent.putExtra("CALSearchAdapterTheme", CALSearchAdapter.SearchTheme.BLACK);
        // The recorder extra is only added when requested; otherwise it is absent.
        if (shouldOpenRecorder) {
            intent.putExtra("CALOpenRecorder", true);
        }
        // It is started for result so that this menu closes when the search screen returns.
        startActivityForResult(intent, SEARCH_REQUEST_CODE);
    }

    private void setCloseAccessibility() {
        CALAccessibilityUtils.setContentDescWithMultiStrings(binding.closeButton, getString(R.string.accessibility_operations_menu_close));
    }

    private void applyThemeColors(){
        // default covers every theme except WHITE, giving the default close icon and a black
        // circle.
        switch (logic.getTheme()){
            default:
                binding.closeButton.setBackgroundDrawable(getDrawable(R.drawable.ic_close_operations_menu));
                binding.circleButton.setImageDrawable(getDrawable(R.drawable.ic_black_circle));
                break;
            case WHITE:
                binding.closeButton.setBackgroundDrawable(getDrawable(R.drawable.ic_close_operations_menu_blue));
                binding.circleButton.setImageDrawable(getDrawable(R.drawable.ic_white_circle));
                break;
        }

    }

    /**
     * Clearing the translucent flag and drawing system bar backgrounds lets the chosen colour
     * apply. It is used before the scale-out.
     */
    public final void setStatusBarTransparent(){
        Window window = this.getWindow();
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void setStatusBarBlack(){
        Window window = this.getWindow();
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Views must be bound before anything touches them, and readIntentExtras must create logic
     * before applyButtonPosition and applyThemeColors query it. The analytics names from setBase
     * are set before the screen-visible event is sent.
     */
    private void init(){
        setBase();

        bindContentView();

        readIntentExtras();

        this.animationManager = new CALOperationsMenuAnimationManager(this);

        applyButtonPosition();

        setCloseClickListener();

        applyThemeColors();

        sendScreenVisibleAnalyticsEvent();

        setCloseAccessibility();
    }

    /**
     * This is only reached from applyButtonPosition's posted runnable, so scale-in plays only when
     * a button position model exists.
     */
    private void playAnimation(){
        startScaleInAnimation();
    }

    public final void openTransactionsSearch(){
        Intent intent = new Intent(this, CALTransactionsSearchActivity.class);
        intent.putExtra("MERCHANT_NAME_EXTRA",businessName);
        startActivity(intent);
    }

    private void setBase(){
        this.analyticsScreenName = getString(R.string.operations_menu_screen_name);
        this.analyticsProcessName = getString(R.string.main_menu_process_name);
        this.analyticsSubject = getString(R.string.subject_general_value);
    }

    public final void openLogin(){
        Intent intent = new Intent(this, CALLoginActivity.class);
        intent.putExtra(CALLoginActivity.PROCESS_NAME_KEY, analyticsProcessName);
        intent.putExtra(CALLoginActivity.SUBJECT_KEY, analyticsSubject);
        intent.putExtra(CALLoginActivity.SCREEN_NAME_KEY, analyticsScreenName);
        startActivity(intent);
    }

    public final void startScaleInAnimation(){
        // Posting defers the work until after layout, when the circle button has a real measured
        // width and height instead of 0.
        binding.contentContainer.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int buttonWidth = binding.circleButton.getWidth();
                int buttonHeight = binding.circleButton.getHeight();

                CALOperationsMenuScaleInAnimationModel scaleInAnimationModel = new CALOperationsMenuScaleInAnimationModel(screenWidth,screenHeight,buttonWidth,buttonHeight);
                animationManager.playScaleInAnimation(binding.circleButton, scaleInAnimationModel);

                // Theme colours are applied again once the scale-in has been started.
                applyThemeColors();
            }
        });
    }

    public final void startScaleOutAnimation(){
        // The status bar turns transparent and the container background is cleared before the
        // shrink, so whatever lies behind shows through during it.
        setStatusBarTransparent();
        binding.contentContainer.setBackgroundColor(getColor(R.color.transparent));
        // The activity finishes in onScaleOutAnimationDone, not here.
        animationManager.playScaleOutAnimation(binding.circleButton, binding.contentView, binding.closeButton);
    }

    public final void applyButtonPosition(){
        // Position and size are applied after layout: x and y move the circle, and the new
        // layout-param size takes effect through requestLayout before the scale-in starts.
        if(logic.getButtonPositionModel() != null) {
            binding.contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    int width = logic.getButtonPositionModel().getWidth();
                    int height = logic.getButtonPositionModel().getHeight();
                    float y = logic.getButtonPositionModel().getY();
                    float x = logic.getButtonPositionModel().getX();

                    binding.circleButton.setX(x);
                    binding.circleButton.setY(y);

                    binding.circleButton.getLayoutParams().width = width;
                    binding.circleButton.getLayoutParams().height = height;

                    binding.circleButton.requestLayout();

                    playAnimation();
                }
            });
        }
        // The circle becomes visible right away, even with no position model, at its layout
        // position until the posted runnable moves it.
        binding.circleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onScaleInAnimationDone, so the content is filled only after the circle has
     * grown.
     */
    public final void setupContentView(){
        binding.contentView.setTheme(logic.getTheme());
        binding.contentView.setListener(this);
        binding.contentView.setContentViewListener(new CALOperationsMenuContentView.ContentViewListener() {
            @Override
            public void openRecognizer() {
                // The voice-search analytics action is sent before the search screen opens with
                // the recorder requested.
                sendAnalytics(analyticsScreenName,analyticsProcessName, true,getString(R.string.financial_dashboard_start_voice_search_action_name),"");
                openSearchScreen(true);
            }

            @Override
            public void openSearch() {
                openSearchScreen(false);
            }

        });
        binding.contentView.setTitle(logic.getMenuTitle());

        // The subtitle pairs the bank name with branch and account, e.g. branch 123 and account
        // 456789 give "123-456789".
        if(logic.shouldHaveBankAccountSubTitle()){
            CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
            binding.contentView.setSubtitle(bankAccount.getBankName(),bankAccount.getBankBranchNum() + "-" + bankAccount.getBankAccountNum());
        }

        binding.contentView.setData(logic.getOperations());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadActivity();
    }

    public class OperationMenuListener implements CALOperationsMenuActivityLogic.NavigationListener{

        /**
         * Whether the start succeeds or no activity can handle the intent, the menu sets RESULT_OK
         * and finishes.
         */
        @Override
        public void openActivity(Intent intent) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                DevLogHelper.d("openActivity", "noActivityFoundToHandleExternalPage ");
            }

            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void openBrowser(String url) {
            // Unlike openActivity, the menu stays open after opening the browser.
            ExternalBrowserHelper.Companion.openBrowserWithUrl(CALOperationsMenuActivity.this,url);
        }
    }

    @Override
    public void onBackPressed(){
        // Back runs the same closing animation as the close button instead of finishing at once.
        startScaleOutAnimation();
    }

    @Override
    public void onScaleInAnimationDone() {
        setStatusBarBlack();

        binding.closeButton.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.VISIBLE);
        // Alpha starts at 0 before the data is filled, then fades to 1 over 300 ms.
        binding.contentView.setAlpha(0f);
        setupContentView();

        binding.contentView.animate().alpha(1f).setDuration(300).start();
    }

    @Override
    public void onScaleOutAnimationDone() {
        binding.contentContainer.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.contentContainer.setBackgroundColor(getColor(R.color.transparent));

        // From a widget, a home-screen intent with FLAG_ACTIVITY_NEW_TASK takes the user to the
        // launcher before finishing. The flag is reset after finish.
        if (fromWidget) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            finish();
            fromWidget = false;
        } else {
            finish();
        }
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored, so cancelling the search also closes the menu.
        if (requestCode == SEARCH_REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject) {

        // The advanced search item takes this path only when businessName came in the extras;
        // otherwise it falls through to the login checks.
        if(menuObject.getLink().equals(CALMainMenuActionsTypes.ADVANCED_TRANSACTIONS_SEARCH.getActionCodeAsString()) && businessName != null) {
            openTransactionsSearch();
        } else if(CALApplication.sessionManager.isLogin()){
            DeepLinkManager.initMainLink(this, DeepLinkManager.getMainLinkModel(menuObject));
        } else{
            // For a logged-out user, link type 1 and SSO items both store a shortcut and open
            // login, and all other items are handed to the logic.
            if (menuObject.getLinkType() == 1) {
                openShortcutLink(menuObject);
            } else if (menuObject.isSso()) {
                openShortcutLink(menuObject);
            } else {
                logic.handleItemClicked(menuObject);
            }
        }

        // Analytics are sent for every click, whichever branch ran above.
        sendAnalyticsOnLinkClicked(menuObject);
    }


    public void sendAnalyticsOnLinkClicked(CALMetaDataGeneralData.MenuObject menuObject) {
        String actionName;

        // The link is parsed as a numeric action code. A non-numeric link throws
        // NumberFormatException, and any failure in the name lookup is also caught; both fall back
        // to the item's text.
        try {
            int actionCode = Integer.parseInt(menuObject.getLink());
            actionName = logic.getCalMenusLogic().getActionNameByMenuObject(actionCode);
        } catch (Exception e){
            actionName = menuObject.getText();
        }
        sendAnalyticsAction(actionName);
    }
}
