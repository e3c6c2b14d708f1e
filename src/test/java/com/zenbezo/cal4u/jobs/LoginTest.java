/*
 * Covers the other ways of logging in and the checks around a session. These are one-time codes
 * sent by WhatsApp, fingerprint, expired passwords, a second factor before a sensitive operation,
 * mailed single-sign-on links, rooted-device approval and session expiry. Each test drives the
 * screens, then checks the current activity with assertOn, texts against string resources, and the
 * customer data the server stored. The fingerprint tests reach the login screen through
 * logOutAndBackToLogin, from a running session, so its biometric prompt is up. The expiry tests
 * move the server's clock and the app's idle time by the same Duration, so both sides agree.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenbezo.cal4u.AppHostRunner.RootedDevice;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.change_debit_date.CALChangeDebitDateActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.login.CALLoginNewPasswordActivity;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.welcome.CALWelcomeActivity;

import org.junit.Test;

import java.time.Duration;

/** Login variants and session security: the other ways in, and the checks around the session. */
public class LoginTest extends JobTest {

    /** From the dashboard through the menu's log out to Quick View, then to the login screen. */
    private void logOutAndBackToLogin() {
        screens.tap("title_right_button");
        screens.tap("Log out");
        // The logout popup needs its positive button. enter_account_btn then leaves Quick View for
        // the login screen.
        screens.tap(app.getString(R.string.logout_popup_positive));
        screens.tap("enter_account_btn");
    }

    /** Job 6: id, card digits and the code sent by WhatsApp, which the device has. */
    @Test
    public void whatsappCodeLogsIn() {
        toLogin();
        screens.type("loginFieldUserIdEditText", "123456782");
        screens.type("loginFieldDigitsEditText", "4580");
        screens.tap(app.getString(R.string.login_user_id_login_type_whatsapp));
        screens.tap("loginSendOtpButton");
        assertOn(CALLoginSendOtpActivity.class);
        // The note is built from the resource with the phone masked down to its last four digits
        // as its format argument.
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.login_send_otp_note_whatsapp, "******4567")));
        // getBroadcastIntents records the broadcasts the app sent, and one aimed at the
        // com.whatsapp package shows the code went that way.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> "com.whatsapp".equals(intent.getPackage())));
        screens.type("loginSendOtpEditText", "123456");
        screens.tap("loginSendOtpButton");
        assertOn(CALWelcomeActivity.class);
    }

    /** Job 7: fingerprint login turned on in onboarding; the login screen's prompt takes the enrolled finger. */
    @Test
    public void fingerprintLogsIn() {
        // A finger is enrolled before onboarding, so the biometric join popup can be accepted; the
        // server then marks bioEnrolled.
        screens.enrollFinger(true);
        logIn("danalevi", "Aa123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.login_bio_popup_join_positive_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        assertTrue(customer("danalevi").get("bioEnrolled").getAsBoolean());
        logOutAndBackToLogin();
        // The login screen's prompt is already up, so one accepted touch logs in without the
        // password.
        screens.finger(true);
        assertOn(CALDashboardActivity.class);
    }

    /** Job 7: wrong fingers are not recognised; the fifth locks the sensor and the code says so. */
    @Test
    public void wrongFingersShowTheCodesMessage() {
        // bioEnrolled is seeded instead of going through onboarding, and the finger is enrolled
        // only after the dashboard is reached.
        customer("danalevi").addProperty("bioEnrolled", true);
        toDashboard();
        screens.enrollFinger(true);
        logOutAndBackToLogin();
        // Five rejected touches in a row (finger 0 to 4); the popup must follow the fifth.
        for (int finger = 0; finger < 5; finger++) {
            screens.finger(false);
        }
        assertOn(CALPopupDialogActivity.class);
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.login_popup_biometric_failed_title)));
    }

    /** Job 8: a password the server says has expired is replaced, and the login goes on to the dashboard. */
    @Test
    public void expiredPasswordIsReplaced() {
        logIn("ronibend", "Cc123456");
        assertOn(CALLoginNewPasswordActivity.class);
        screens.type("loginNewPasswordOldPassEditText", "Cc123456");
        screens.type("loginNewPasswordNewPassEditText", "Dd654321");
        screens.type("loginNewPasswordNewPassSecEditText", "Dd654321");
        screens.tap("loginNewPasswordButton");
        assertOn(CALDashboardActivity.class);
        // The server now stores the new password in place of the old one.
        assertEquals("Dd654321", customer("ronibend").get("password").getAsString());
    }

    /** Job 8: a new password that breaks the screen's rules is refused by its check, and nothing is sent. */
    @Test
    public void newPasswordBreakingTheRulesIsRefused() {
        logIn("ronibend", "Cc123456");
        screens.type("loginNewPasswordOldPassEditText", "Cc123456");
        // The too-short password fails the screen's own check before anything is sent, so the
        // stored password stays the old one.
        screens.type("loginNewPasswordNewPassEditText", "short");
        screens.type("loginNewPasswordNewPassSecEditText", "short");
        screens.tap("loginNewPasswordButton");
        assertOn(CALLoginNewPasswordActivity.class);
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.login_new_password_field_error_title)));
        assertEquals("Cc123456", customer("ronibend").get("password").getAsString());
    }

    /** Job 8: a confirmation unlike the new password is refused, and nothing is sent. */
    @Test
    public void newPasswordUnlikeItsConfirmationIsRefused() {
        logIn("ronibend", "Cc123456");
        screens.type("loginNewPasswordOldPassEditText", "Cc123456");
        screens.type("loginNewPasswordNewPassEditText", "Dd654321");
        // The confirmation differs from the new password in its first letter only, enough for the
        // screen to refuse it.
        screens.type("loginNewPasswordNewPassSecEditText", "Ee654321");
        screens.tap("loginNewPasswordButton");
        assertOn(CALLoginNewPasswordActivity.class);
        assertEquals("Cc123456", customer("ronibend").get("password").getAsString());
    }

    /** Job 9: the operations menu's item flagged is2FA asks for a code first, then opens. */
    @Test
    public void twoFactorBeforeSensitiveAction() {
        toDashboard();
        screens.tap("title_right_button");
        screens.tap(app.getString(R.string.main_menu_common_action_to_operations_menu));
        // The item is reached through the title's menu and then the operations menu. Its code
        // screen opens first, and is2FAIdentification turns true only once the code is accepted.
        screens.tap("Change billing date");
        assertOn(CALLoginSendOtpActivity.class);
        screens.type("loginSendOtpEditText", "123456");
        screens.tap("loginSendOtpButton");
        assertOn(CALChangeDebitDateActivity.class);
        assertTrue(customer("danalevi").getAsJsonObject("user").get("is2FAIdentification").getAsBoolean());
    }

    /** Job 9: a wrong code shows the server's message and the action stays closed. */
    @Test
    public void wrongTwoFactorCodeIsRefused() {
        toDashboard();
        screens.tap("title_right_button");
        screens.tap(app.getString(R.string.main_menu_common_action_to_operations_menu));
        screens.tap("Change billing date");
        screens.type("loginSendOtpEditText", "999999");
        screens.tap("loginSendOtpButton");
        assertTrue(screens.texts().toString(), screens.texts().contains("The code you entered is incorrect"));
        // The flag stays false, so a later sensitive action would ask for a code again.
        assertFalse(customer("danalevi").getAsJsonObject("user").get("is2FAIdentification").getAsBoolean());
    }

    /** Job 10: a mailed link with sid= logs in without the password and opens the screen it names. */
    @Test
    public void mailedSsoLinkLogsIn() {
        // The link carries a session id and the screen to open. The id must still be listed in the
        // server's mailedSsoLinks for the login to happen.
        screens.link("sid=m41l5s0d4n4l3v1&link=3000");
        assertOn(CALDashboardActivity.class);
        assertTrue(CALApplication.sessionManager.isLogin());
    }

    /** Job 10: a mailed link opens once; opened again, it logs nobody in. */
    @Test
    public void spentSsoLinkDoesNotLogIn() {
        // Removing the id from mailedSsoLinks marks the link spent, so the same link logs nobody
        // in.
        server.data().getAsJsonObject("mailedSsoLinks").remove("m41l5s0d4n4l3v1");
        screens.link("sid=m41l5s0d4n4l3v1&link=3000");
        assertFalse(CALApplication.sessionManager.isLogin());
    }

    /** Job 12: on a rooted device onboarding asks for the approval, and the server keeps it. */
    @RootedDevice
    @Test
    public void rootedDeviceApprovalIsKept() {
        logIn("danalevi", "Aa123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.on_boarding_rooted_device_title)));
        screens.tap(app.getString(R.string.on_boarding_spam_button_confirm));
        assertOn(CALDashboardActivity.class);
        // The approval sent during onboarding is kept as the first entry of the customer's
        // nonGenuineOSApprovals.
        assertEquals("5f1e2d3c4b5a6978", customer("danalevi").getAsJsonArray("nonGenuineOSApprovals").get(0).getAsString());
    }

    /** Job 13: an hour away, the token ping finds the session gone and the app logs out to Quick View. */
    @Test
    public void hourAwayLogsOutToQuickView() {
        toDashboard();
        // Both clocks move 61 minutes, one past the hour, so the token ping finds the session gone
        // and the app goes straight to Quick View.
        server.passTime(Duration.ofMinutes(61));
        screens.away(Duration.ofMinutes(61));
        assertOn(CALQuickViewActivity.class);
    }

    /** Job 13: a token the server forgot (20 idle minutes) ends the session with the code's popup. */
    @Test
    public void forgottenTokenEndsSession() {
        toDashboard();
        // Twenty idle minutes make the server forget the token while still under the hour. The
        // session therefore ends with the timer popup, whose confirm leads to Quick View.
        server.passTime(Duration.ofMinutes(20));
        screens.away(Duration.ofMinutes(20));
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.logout_timer_done_title)));
        screens.tap(app.getString(R.string.popup_button_confirm));
        assertOn(CALQuickViewActivity.class);
    }
}
