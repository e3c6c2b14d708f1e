/*
 * Tests the launcher path through login, the dashboard and logout, using the screens, app and
 * navigation helpers inherited from JobTest. Each test drives the app through Screens and asserts
 * which activity is current, passing that activity's string as the message so a failure shows
 * where the path ended.
 */
package com.zenbezo.cal4u.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.pre_start.CALPreStartActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;

import org.junit.Test;

/** The path every user takes, from the launcher as README's start command runs it, on the stand-in server. */
public class StartPathTest extends JobTest {

    @Test
    public void startReachesLogin() {
        toLogin();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALLoginActivity);
    }

    @Test
    public void maintenanceInMetadataShowsMaintenancePage() {
        // The metadata property is set only around the launch and cleared in finally, so it cannot
        // reach later tests even when the launch throws.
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
        toDashboard();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        // The dashboard's visible texts must include "4580" once the login completes.
        assertTrue(screens.texts().toString(), screens.texts().contains("4580"));
        // The graph's columns have a face to colour and its chosen month's amount stands on its box.
        assertNotNull(screens.find("column").getBackground());
        // The amount's container must be at least as tall as the amount view it holds.
        assertTrue(screens.find("amount_view_container").getHeight() >= screens.find("amount_view").getHeight());
        // The loans section holds what was paid of the loan inside its block, not as an empty strip beside it.
        assertTrue(screens.texts().toString(), screens.texts().contains("₪7,500.00") && screens.find("loan_info_container").getHeight() > 0);
    }

    @Test
    public void wrongPasswordShowsServerError() {
        // A rejected password ends on the popup dialog activity, showing the server's error text.
        logIn("danalevi", "Wrong999");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALPopupDialogActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("The id or password you entered is incorrect"));
    }

    @Test
    public void emptyIdIsRefused() {
        toLogin();
        // Recording how many intents were started before the tap lets the test check that a
        // refused empty id started nothing new.
        int started = screens.started.size();
        screens.tap("loginSendOtpButton");
        assertTrue(((CALEditText) screens.find("loginFieldUserIdEditText")).isErrorShown());
        assertEquals(started, screens.started.size());
        assertTrue(screens.current() instanceof CALLoginActivity);
    }

    @Test
    public void logoutReturnsToQuickView() {
        toDashboard();
        screens.tap("title_right_button");
        // The menu entry is tapped by its visible text and the confirm button by its string
        // resource.
        screens.tap("Log out");
        screens.tap(app.getString(R.string.logout_popup_positive));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
    }
}
