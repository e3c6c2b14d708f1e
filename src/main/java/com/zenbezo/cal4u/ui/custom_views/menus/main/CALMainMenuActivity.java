/*
 * Shows the app's main menu as a white-themed list under a title bar that carries the user's name
 * and current bank account, plus a search entry. onCreate hands off to loadActivity, which either
 * finishes at once when the session state is unusable or runs init to build the screen. Taps from
 * the adapter listeners go to CALMainMenuActivityLogic, which calls back through LogicListener to
 * open activities, a browser or the logout dialog. When a logged-out user taps an intent-type
 * item, the item is stored as the session shortcut and login opens instead. Child screens report
 * back through request codes 10, 33 and 1212, and finish clears the stored shortcut.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.zenbezo.cal4u.databinding.ActivityMainMenuBinding;
import com.zenbezo.cal4u.events.NumberOfInsightsEvent;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.bank_account_header_chooser.CALSelectBankAccountHeaderChooserActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALMainMenuAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsOriginalButtonPositionsModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.search.CALSearchMainActivity;
import com.zenbezo.cal4u.utils.CALStorageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EventBusUtil;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALMainMenuActivity extends CALBaseActivityNew {

    /**
     * Created in init; it stays null until then, and every listener below dereferences it.
     */
    public CALMainMenuActivityLogic logic;

    public ActivityMainMenuBinding binding;
    public CALMainMenuAdapter adapter;
    /**
     * Used as both fade duration and start delay in showMenuItems, so the list starts appearing
     * after 300 ms and is fully shown at 600 ms.
     */
    public final long animationDelay = 300/*ms*/;
    /**
     * Set to true only by MainAdapterListener.openSearch; the voice-search and title-bar search
     * paths leave it unchanged.
     */
    public boolean searchOpened;

    /**
     * Inflates the layout and creates the binding, so it must run before any method here touches
     * binding. The title-bar search button opens search without the recorder.
     */
    private void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_menu);
        binding.recyclerView.setThemeColor(CALUtils.CALThemeColorsNew.WHITE);
        binding.searchButtonView.setViewTheme(CALSearchAdapter.SearchTheme.WHITE);
        binding.searchButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchScreen(false);
            }
        });
    }

    private void refreshSubtitle() {
        refreshBankAccountSubtitle();
    }

    /**
     * The CALOpenRecorder extra is added only for voice search, so on the plain path the key is
     * absent rather than false.
     */
    private void openSearchScreen(boolean enableVoiceSearch) {
        Intent intent = new Intent(CALMainMenuActivity.this, CALSearchMainActivity.class);
        intent.putExtra("CALSearchMainTitle", getString(R.string.search_title));
        intent.putExtra("CALSearchAdapterTheme", CALSearchAdapter.SearchTheme.WHITE);
        if (enableVoiceSearch) {
            intent.putExtra("CALOpenRecorder", true);
        }
        startActivity(intent);
    }

    private void setupTitleView() {
        binding.wizardTitleView.setThemeColor(CALUtils.CALThemeColorsNew.WHITE);
        binding.wizardTitleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.ACCOUNT);
        updateTitleView();
    }

    /**
     * Clearing the translucent flag and enabling system bar backgrounds is required for
     * setStatusBarColor to take effect. The light-status-bar flag gives dark icons that stay
     * visible on white. setSystemUiVisibility replaces any UI flags set earlier.
     */
    private void setupStatusBar() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Order matters here. bindViews must come before the title setup, which uses binding. setBase
     * must come before the analytics event. logic must exist before showMenuItems, because
     * setupAdapter calls logic.getMenuItems().
     */
    private void init() {
        setupStatusBar();
        setBase();
        bindViews();
        setupTitleView();
        setupTitleListener();
        logic = new CALMainMenuActivityLogic(this, new LogicListener());
        showMenuItems();
        sendScreenVisibleAnalyticsEvent();
    }

    /**
     * These values are later forwarded as extras to login and used by the analytics calls.
     */
    private void setBase() {
        analyticsScreenName = getString(R.string.main_menu_screen_name);
        analyticsSubject = getString(R.string.subject_general_value);
        analyticsProcessName = getString(R.string.main_menu_process_name);
    }

    /**
     * Sends the link analytics first and then opens login without finishing, so this menu stays on
     * the back stack.
     */
    public final void openLoginScreen(CALMetaDataGeneralData.MenuObject object) {
        logic.sendAnalyticsOnLinkClicked(object);

        Intent loginIntent = new Intent(CALMainMenuActivity.this, CALLoginActivity.class);
        loginIntent.putExtra(CALLoginActivity.ANALYTICS_PROCESS_NAME, analyticsProcessName);
        loginIntent.putExtra(CALLoginActivity.ANALYTICS_SUBJECT, analyticsSubject);
        loginIntent.putExtra(CALLoginActivity.ANALYTICS_SCREEN_NAME, analyticsScreenName);
        startActivity(loginIntent);
    }

    /**
     * The shortcut lives in the session only until this screen finishes, because finish resets it
     * to null.
     */
    public final void setShortcutAndLogin(CALMetaDataGeneralData.MenuObject object) {
        CALApplication.sessionManager.setShortcut(object);
        openLoginScreen(object);
    }

    public class LogicListener implements CALMainMenuActivityLogic.MenuActionsListener {

        @Override
        public void onItemClicked(CALMetaDataGeneralData.MenuObject object) {
            // Login is required only when the user is logged out, the item is intent-type and its
            // link is not terms. Unlike MenuItemListener, this path does not check isAnonymous or
            // 2FA.
            boolean shouldLogin = !CALApplication.sessionManager.isLogin() &&
                    logic.isMenuObjectIntent(object) &&
                    !logic.isTerms(object.getLink());
            if (shouldLogin) {
                setShortcutAndLogin(object);
            } else {
                logic.handleItemClicked(object);
            }
        }

        @Override
        public void onStart2fa(CALMetaDataGeneralData.MenuObject object) {
            DeepLinkManager.CALMainLinkModel calMainLinkModel = DeepLinkManager.getMainLinkModel(object);
            DeepLinkManager.initMainLink(CALMainMenuActivity.this, calMainLinkModel);
        }

        @Override
        public void openActivity(Intent intent) {
            // getExtras returns null when the intent has no extras, hence the guard. If no
            // activity can handle the intent, the failure is only logged and the screen still
            // finishes. For anchor screens RESULT_OK is set before finish so the caller receives
            // it.
            boolean anchorScreen = (intent.getExtras() != null && intent.getExtras().getBoolean("isAnchorScr", false));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException noActivityFoundToHandleExternalPage) {
                DevLogHelper.d("openActivity", "noActivityFoundToHandleExternalPage ");
            }
            if (anchorScreen) {
                setResult(RESULT_OK);
            }
            finish();
        }

        @Override
        public void openBrowser(String link) {
            ExternalBrowserHelper.Companion.openBrowserWithUrl(CALMainMenuActivity.this, link);
        }

        @Override
        public void logoutFromApplication() {
            showLogoutConfirmDialog();
        }

        @Override
        public void sendAnalyticsAction(String action, String payload) {
            sendAnalyticsLinkAction(action, payload);
        }

        @Override
        public void sendAnalyticsAction(String action) {
            CALMainMenuActivity.this.sendAnalyticsAction(action);
        }
    }

    public final void showLogoutConfirmDialog() {

        Intent openTargetOperationIntent = new Intent(this, CALPopupDialogActivity.class);
        openTargetOperationIntent.putExtra("popupTitle", getString(R.string.logout_popup_title));
        openTargetOperationIntent.putExtra("contentText", getString(R.string.logout_popup_desc));
        openTargetOperationIntent.putExtra("negativeButtonText", getString(R.string.logout_popup_negative));
        openTargetOperationIntent.putExtra("positiveButtonText", getString(R.string.logout_popup_positive));
        openTargetOperationIntent.putExtra("iconSrc", R.drawable.icon_close_wizard);
        // Request code 10: a RESULT_OK from the popup makes onActivityResult set result 150 and
        // finish.
        startActivityForResult(openTargetOperationIntent, 10);
    }

    public class TitleViewListener implements CALWizardTitleViewNew.WizardTitleListener, CALWizardTitleViewNew.BankAccountListener {

        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            // HOME marks RESULT_OK before going back. CLOSE goes back with whatever result is
            // already set. Any other button type is ignored.
            switch (buttonType) {
                case HOME:
                    CALMainMenuActivity.this.setResult(RESULT_OK);
                    onBackPressed();
                    break;
                case CLOSE:
                    onBackPressed();
                    break;
            }
        }

        @Override
        public void onSubTitleButtonClicked() {

        }

        @Override
        public void onBankAccountSubtitleClicked() {
            startAccountChooser();
        }
    }

    /**
     * Request code 33: on RESULT_OK the subtitle is refreshed. The theme is passed as an enum
     * ordinal int.
     */
    public final void startAccountChooser() {
        Intent intent = new Intent(CALMainMenuActivity.this, CALSelectBankAccountHeaderChooserActivity.class);
        intent.putExtra("main_title", CALApplication.sessionManager.getUserFullName());
        intent.putExtra("themeColor", CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum.WHITE.ordinal());
        startActivityForResult(intent, 33);
    }

    /**
     * setListener receives a separate instance from titleListener; TitleViewListener holds no
     * fields, so both behave the same. The bank-account listener is attached only when logged in
     * with more than one account. getInitUserData is non-null here because loadActivity finishes
     * first when it is null for a logged-in user.
     */
    public final void setupTitleListener() {
        TitleViewListener titleListener = new TitleViewListener();
        binding.wizardTitleView.setListener(new TitleViewListener());

        if (CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 1) {
            binding.wizardTitleView.handleSubtitleClickable();
            binding.wizardTitleView.setTitleViewBankAccountsListener(titleListener);
        }
    }

    /**
     * The adapter is built once; later calls reattach the same instance with its original item
     * list.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new CALMainMenuAdapter(CALMainMenuActivity.this, logic.getMenuItems(), new MainAdapterListener(), new MenuItemListener());
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the list first so the delayed fade-in in the next line starts from invisible.
     */
    public final void showMenuItems() {
        binding.recyclerView.setAlpha(0);
        setupAdapter();
        binding.recyclerView.animate().alpha(1).setDuration(animationDelay).setStartDelay(animationDelay).start();
    }

    /**
     * The subtitle is clickable only for a logged-in user with more than one bank account. For
     * example, two accounts makes it clickable, while one account or a logged-out user makes it
     * unclickable.
     */
    public final void updateTitleView() {
        binding.wizardTitleView.setRightButtonTypeWithoutTheme(CALBaseActivityLogicHandler.CALButtonsType.HOME);
        binding.wizardTitleView.setMainTitle(CALApplication.sessionManager.getUserFullName());
        refreshBankAccountSubtitle();

        if (CALApplication.sessionManager.isLogin()) {
            if (CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 1) {
                binding.wizardTitleView.handleSubtitleClickable();
            } else {
                binding.wizardTitleView.handleSubtitleUnClickable();
            }
        } else {
            binding.wizardTitleView.handleSubtitleUnClickable();
        }
    }

    public class MainAdapterListener implements CALMainMenuAdapter.MenuActionListener {
        @Override
        public void openRecognizer() {
            // Logs the voice-search action, then opens search with the recorder flag set.
            sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.financial_dashboard_start_voice_search_action_name), "");
            openSearchScreen(true);
        }

        @Override
        public void openSearch() {
            openSearchScreen(false);
            searchOpened = true;
        }

        @Override
        public void sendLogs() {
            shareLogFiles();
        }

        @Override
        public void openOperationsMenu(View itemView) {
            sendAnalyticsAction(getString(R.string.analytics_action_start_operations_menu));
            startOperationsMenu(itemView);
        }

        @Override
        public void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject) {
            logic.handleItemClicked(menuObject);
        }
    }

    public class MenuItemListener implements MenuItemClickListener {
        @Override
        public void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject) {
            // The 2FA branch is checked first, so a logged-in 2FA item goes through the deep link
            // even when it is intent-type. Example: a logged-out user tapping an intent item that
            // is neither terms nor anonymous gets shortcut plus login. The same item tapped while
            // logged in without 2FA goes to handleItemClicked.
            boolean shouldLogin = !CALApplication.sessionManager.isLogin() && logic.isMenuObjectIntent(menuObject) && !logic.isTerms(menuObject.getLink()) && !logic.isAnonymous(menuObject.getLink());

            if (CALApplication.sessionManager.isLogin() && menuObject != null && menuObject.is2Fa()) {
                DeepLinkManager.CALMainLinkModel calMainLinkModel = DeepLinkManager.getMainLinkModel(menuObject);
                DeepLinkManager.initMainLink(CALMainMenuActivity.this, calMainLinkModel);
                logic.sendAnalyticsOnLinkClicked(menuObject);
            } else if (shouldLogin) {
                CALApplication.sessionManager.setShortcut(menuObject);
                openLoginScreen(menuObject);
            } else {
                logic.handleItemClicked(menuObject);
            }
        }
    }



    /**
     * Builds a multi-item text/plain send intent with subject and body only; callers attach
     * EXTRA_STREAM themselves.
     */
    public final Intent createShareIntent(String recipientString, String subjectString, String BodyString) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subjectString);
        shareIntent.putExtra(Intent.EXTRA_TEXT, BodyString);
        return shareIntent;
    }

    /**
     * Returns without showing anything when no zip is available. The read-URI grant lets the
     * receiving app open the zip, and the chooser lets the user pick the target app.
     */
    public final void shareLogFiles() {
        Intent shareIntent = createShareIntent("", "Subject", "Body");
        ArrayList<Uri> uris = new ArrayList<>();

        Uri zipUri = CALStorageUtil.getZipFileToShare();

        if (zipUri == null) {
            return;
        }

        uris.add(zipUri);

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share CALApp logs to:"));
    }

    /**
     * Runs on every finish path, including the early exit in loadActivity and the exit after
     * openActivity, so the shortcut never outlives this screen.
     */
    @Override
    public void finish() {
        CALApplication.sessionManager.setShortcut(null);

        super.finish();
    }

    /**
     * Finishes without building the screen in three cases: there is no session manager, a
     * logged-in user has no init data, or a logged-out session is flagged for reload. When finish
     * is called during onCreate, Android skips onStart and onResume, so the null binding is not
     * reached there.
     */
    @Override
    public void loadActivity() {
        if (CALApplication.sessionManager == null
                || ((CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin())
                || (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp()))) {
            finish();
        } else {
            init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadActivity();
    }

    /**
     * The left button is reset to CLOSE on every resume. The adapter is refreshed so changes made
     * in screens opened from the menu show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.wizardTitleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so insight events reach this screen only while it is
        // visible.
        EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }



    /**
     * Uses the partner name when it is non-empty. Otherwise it shows the bank name with
     * "branch-account": branch 12 and account 3456 give "12-3456". Nothing changes while logged
     * out.
     */
    public final void refreshBankAccountSubtitle() {
        if (CALApplication.sessionManager.isLogin()) {
            CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
            if (bankAccount.getAccountPartnerName() != null && !bankAccount.getAccountPartnerName().isEmpty())
                binding.wizardTitleView.setSubTitle(bankAccount.getAccountPartnerName(), "");
            else
                binding.wizardTitleView.setSubTitle(bankAccount.getBankName(), bankAccount.getBankBranchNum() + "-" + bankAccount.getBankAccountNum());
            binding.wizardTitleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.ACCOUNT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the logout popup, 33 the account chooser and 1212 the operations menu. Results for
        // other request codes are ignored.
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    setResult(150);
                    finish();
                }
                break;
            case 33:
                if (resultCode == RESULT_OK) {
                    refreshSubtitle();
                }
                break;
            case 1212:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    /**
     * Posting to the title view defers measuring until after the pending layout pass, so the
     * item's window position and size are settled. The top is shifted up by a quarter of the
     * height using integer division: y=800 with height 122 gives 800-30=770.
     */
    public final void startOperationsMenu(View itemView) {
        Intent intent = new Intent(this, CALOperationsMenuActivity.class);

        binding.wizardTitleView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                itemView.getLocationInWindow(location);

                float leftPosition = location[0];
                float topPosition = location[1] - itemView.getHeight() / 4;
                int width = itemView.getWidth();
                int height = itemView.getHeight();

                CALOperationsOriginalButtonPositionsModel calOperationsOriginalButtonPositionsModel =
                        new CALOperationsOriginalButtonPositionsModel(leftPosition, topPosition,
                                width, height);

                CALOperationsMenuActivityViewModel viewModel = new CALOperationsMenuActivityViewModel(null,
                        CALUtils.CALThemeColorsNew.BLACK, getString(R.string.operations_menu_default_title));

                viewModel.setButtonPositionsModel(calOperationsOriginalButtonPositionsModel);

                intent.putExtra("view_model", viewModel);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Request code 1212: a RESULT_OK from the operations menu finishes this screen
                // too.
                startActivityForResult(intent, 1212);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NumberOfInsightsEvent numberOfInsightsEvent) {
        // Acts only when the count is positive and an adapter is attached. It redraws just the
        // first row whose item id is 3003 and stops at the first match; with no match nothing is
        // redrawn.
        if ((numberOfInsightsEvent.getNumberOfInsights() > 0) && (binding.recyclerView.getAdapter() != null)) {
            for (int i = 0; i < binding.recyclerView.getAdapter().getItemCount(); i++) {
                if (binding.recyclerView.getAdapter().getItemId(i) == Integer.parseInt("3003")) {
                    binding.recyclerView.getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a left-to-right slide after the back
        // navigation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
