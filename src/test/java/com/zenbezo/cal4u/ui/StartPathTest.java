package com.zenbezo.cal4u.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BankServer;

/** The start path as a user walks it: launcher, Quick View, login, dashboard, logout; on the stand-in server. */
@RunWith(AppHostRunner.class)
public class StartPathTest {

    private BankServer server;
    private Activity current;
    private final List<Intent> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new BankServer().start();
        CALSharedPreferences.getInstance(ApplicationProvider.getApplicationContext()).setSelectedBaseUrlsObject(
                new BaseUrlsObject("local", server.apiUrl(), server.openApiUrl(), server.cmsUrl(), "local"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startReachesLogin() {
        toLogin();
        assertTrue(current instanceof CALLoginActivity);
    }

    @Test
    public void userAndPasswordReachDashboard() {
        loginWithPassword("123456782", "Aa123456");
        assertTrue(String.valueOf(current), current instanceof CALDashboardActivity);
    }

    @Test
    public void wrongPasswordShowsServerError() {
        loginWithPassword("123456782", "Wrong999");
        Intent popup = last(CALPopupDialogActivity.class);
        assertNotNull("no error popup", popup);
        assertEquals("The id or password you entered is incorrect", popup.getStringExtra("contentText"));
        assertTrue(last(com.zenbezo.cal4u.ui.CALMainActivity.class) == null);
    }

    @Test
    public void emptyIdIsRefused() {
        toLogin();
        int before = started.size();
        tap(R.id.loginSendOtpButton);
        CALEditText id = current.findViewById(R.id.loginFieldUserIdEditText);
        assertTrue(id.isErrorShown());
        assertEquals(before, started.size());
        assertTrue(current instanceof CALLoginActivity);
    }

    @Test
    public void logoutReturnsToQuickView() {
        loginWithPassword("123456782", "Aa123456");
        assertTrue(String.valueOf(current), current instanceof CALDashboardActivity);
        ((com.zenbezo.cal4u.ui.base.BaseActivity) current).sendLogout(true);
        settle();
        assertTrue(String.valueOf(current), current instanceof CALQuickViewActivity);
    }

    private void toLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, CALDeepLinksActivity.class.getName()));
        if (current instanceof CALWhatsNewActivity) {
            tap(R.id.whatsNewExitBtn);
        }
        assertTrue(String.valueOf(current), current instanceof CALQuickViewActivity);
        tap(R.id.enter_account_btn);
    }

    /** A user who logged in on this device before: no welcome and onboarding after the login. */
    private void loginWithPassword(String user, String password) {
        com.zenbezo.cal4u.CALApplication.deviceDataManager.setIsFirstTime();
        toLogin();
        TabLayout tabs = current.findViewById(R.id.login_tabs_container);
        tabs.getTabAt(0).select();
        settle();
        ((CALEditText) current.findViewById(R.id.loginFieldUserNameEditText)).setText(user);
        ((CALEditText) current.findViewById(R.id.loginFieldPasswordEditText)).setText(password);
        tap(R.id.loginConfirmButton);
    }

    private Intent last(Class<?> cls) {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (started.get(i).getComponent() != null && cls.getName().equals(started.get(i).getComponent().getClassName())) {
                return started.get(i);
            }
        }
        return null;
    }

    private void tap(int id) {
        View view = current.findViewById(id);
        assertNotNull("no view " + current.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle();
    }

    private void open(Intent intent) {
        started.add(intent);
        try {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Runs the main looper and waits for the app's threads; follows the activities the app starts. */
    private void settle() {
        for (int quiet = 0, i = 0; quiet < 10 && i < 600; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null && !next.getComponent().getClassName().equals(CALPopupDialogActivity.class.getName())) {
                open(next);
                return;
            } else if (next != null) {
                started.add(next);
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 5 : 50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
