package com.zenbezo.cal4u.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.pre_start.CALPreStartActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.BankServer;

/** The path every user takes, from the launcher as README's start command runs it, on the stand-in server. */
@RunWith(AppHostRunner.class)
public class StartPathTest {

    private BankServer server;
    private Screens screens;
    private Application app;

    @Before
    public void start() throws Exception {
        server = new BankServer().start();
        app = ApplicationProvider.getApplicationContext();
        StartApp.pointAt(app, server);
        screens = new Screens();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startReachesLogin() {
        toLogin();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALLoginActivity);
    }

    @Test
    public void maintenanceInMetadataShowsMaintenancePage() {
        System.setProperty("server.metadata", "maintenance");
        try {
            screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, CALDeepLinksActivity.class));
        } finally {
            System.clearProperty("server.metadata");
        }
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALPreStartActivity);
    }

    @Test
    public void userAndPasswordReachDashboard() {
        logIn("danalevi", "Aa123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("4580"));
    }

    @Test
    public void wrongPasswordShowsServerError() {
        logIn("danalevi", "Wrong999");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALPopupDialogActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("The id or password you entered is incorrect"));
    }

    @Test
    public void emptyIdIsRefused() {
        toLogin();
        int started = screens.started.size();
        screens.tap("loginSendOtpButton");
        assertTrue(((CALEditText) screens.find("loginFieldUserIdEditText")).isErrorShown());
        assertEquals(started, screens.started.size());
        assertTrue(screens.current() instanceof CALLoginActivity);
    }

    @Test
    public void logoutReturnsToQuickView() {
        logIn("danalevi", "Aa123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        screens.tap("title_right_button");
        screens.tap("Log out");
        screens.tap(app.getString(R.string.logout_popup_positive));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
    }

    private void toLogin() {
        screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, CALDeepLinksActivity.class));
        if (screens.current() instanceof CALWhatsNewActivity) {
            screens.tap("whatsNewExitBtn");
        }
        screens.tap("enter_account_btn");
    }

    private void logIn(String user, String password) {
        toLogin();
        screens.tap(app.getString(R.string.login_user_name_tab));
        screens.type("loginFieldUserNameEditText", user);
        screens.type("loginFieldPasswordEditText", password);
        screens.tap("loginConfirmButton");
    }
}
