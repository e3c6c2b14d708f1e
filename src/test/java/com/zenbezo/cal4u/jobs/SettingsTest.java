/*
 * Checks Quick View, settings switches and the app's entries from outside (widgets, push messages,
 * launcher shortcuts and links) by driving the screens helper from JobTest and reading the test
 * server's per-customer fields. quickViewDevices, channels and bioEnrolled read those fields back.
 * nextTwoDebits derives, from the server's current day of the month, which two amounts Quick View
 * should show. logOut is the way to the logged-out Quick View screen, so most Quick View tests
 * call toDashboard and then logOut in that order.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;
import android.widget.CompoundButton;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.banking_channels.CALBankingChannelsActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.credit_frame_info.CALCreditFrameInfoActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.settings.CALSettingsActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;
import com.zenbezo.cal4u.ui.widget.CalWidgetMedium;
import com.zenbezo.cal4u.ui.widget.CalWidgetSmall;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubs.server.BankServer;

/** Quick View, settings and the app's outside entries (widgets, push, shortcuts, links), from the start. */
public class SettingsTest extends JobTest {

    /**
     * Logging out takes the menu button, its Log out item and the confirm button of the popup.
     * Without the confirm, the app stays logged in.
     */
    private void logOut() {
        screens.tap("title_right_button");
        screens.tap("Log out");
        screens.tap(app.getString(R.string.logout_popup_positive));
    }

    private int quickViewDevices() {
        // Counts the keys of the customer's quickInfoDevices object, one key per registered
        // device, so 0 means Quick View is off.
        return server.customerField("danalevi", "quickInfoDevices").getAsJsonObject().size();
    }

    /** Dana's next two debits after the stand-in's today, as Quick View's first page pairs them: the stand-in charges a
     *  month's purchases on the card's debit day of the month after (7712 on the 2nd, 4580 and the kids card on the 10th). */
    private static List<String> nextTwoDebits() {
        // Worked case: on day 1 the result is 679.00 then 789.80. On days 2 to 9 the 2nd's debit
        // has passed, so the pair is 789.80 and 96.00. From day 10 on it is 96.00 and 696.80. Each
        // string keeps the ₪ sign as the screen shows it.
        int day = BankServer.today().getDayOfMonth();
        return day < 2 ? List.of("₪679.00", "₪789.80") : day < 10 ? List.of("₪789.80", "₪96.00") : List.of("₪96.00", "₪696.80");
    }

    @Test
    public void quickViewAfterLogoutShowsBalances() {
        toDashboard();
        // After login the server must hold exactly one Quick View device, and the settings test
        // later brings this count to 0.
        assertEquals(1, quickViewDevices());
        logOut();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
        // containsAll needs both expected amounts among the texts, so this check depends on the
        // server's current day through nextTwoDebits.
        assertTrue(screens.texts().toString(), screens.texts().containsAll(nextTwoDebits()));
        assertTrue(screens.texts().toString(), screens.texts().toString().contains("Dana"));
        screens.tap(app.getString(R.string.quick_view_show_credit_frame));
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.quick_view_frame_remaining_title)));
    }

    /** Job 14: the balances Quick View keeps for the logged-out screen are encrypted in the secrets file on the device's disk. */
    @Test
    public void quickViewDataIsNotPlainInTheSecretsFile() throws Exception {
        toDashboard();
        logOut();
        QueuedWork.waitToFinish(); // the preferences' writes reach the disk, as when the app stops
        // Reads the raw preferences XML as UTF-8. The test fails if the result key's name or a
        // bank name from the data appears in it, since either would mean the values were stored
        // unencrypted.
        String secrets = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/cal4u_secure_preferences.xml").toPath()), StandardCharsets.UTF_8);
        assertFalse(secrets, secrets.contains("quickInfoDataResult") || secrets.contains("Bank Leumi"));
    }

    @Test
    public void quickViewTurnedOffInSettingsAsksToJoinAgainAndSoDoesTheWidget() {
        toDashboard();
        link("3101");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALSettingsActivity);
        screens.tap("switch_quick_info_toggle");
        // Turning the switch off needs the dialog's approve button. Afterwards the server must
        // hold no devices, and both the logged-out screen and a newly added small widget must
        // offer to join again.
        screens.tap(app.getString(R.string.setting_item_quick_info_more_info_remove_desc_dialog_approve_button));
        assertEquals(0, quickViewDevices());
        screens.back();
        logOut();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
        assertTrue(screens.find("join_quick_look_link").isShown());
        screens.addWidget(CalWidgetSmall.class, R.layout.app_widget_small);
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.widget_sign_up_to_quick_view)));
    }

    /** General metadata without an operations menu: Quick View still ends its loading (its animation stayed on). */
    @Test
    public void quickViewWithoutOperationsMenuEndsLoading() {
        // Removes operationsMenu from the CMS general metadata before the app is started, so the
        // app loads without it. The loading layout must then be hidden.
        server.data().getAsJsonObject("cms").getAsJsonObject("GeneralMetadata").remove("operationsMenu");
        toQuickView();
        assertOn(CALQuickViewActivity.class);
        assertFalse(screens.find("quickView_loadingAnimationLayout").isShown());
    }

    @Test
    public void mediumWidgetShowsQuickViewAndOpensTheCreditFrame() {
        toDashboard();
        screens.addWidget(CalWidgetMedium.class, R.layout.app_widget_medium);
        // the next debit's amount (the widget sets its ₪ apart)
        assertTrue(screens.texts().toString(), screens.texts().toString().contains(nextTwoDebits().get(0).substring(1)));
        screens.tap(app.getString(R.string.widget_line_of_credit));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCreditFrameInfoActivity);
    }

    @Test
    public void pushAllowedInSettingsShowsNotificationThatOpensItsTarget() {
        toDashboard();
        link("3101");
        screens.tap("Notifications");
        // Permission must be allowed before the server holds a push token, and the check only
        // looks for the fcm- prefix in the stored value.
        screens.allow();
        assertTrue(String.valueOf(server.customerField("danalevi", "pushTokens")), server.customerField("danalevi", "pushTokens").toString().contains("fcm-"));
        // A message with sender CALNotification must become exactly one notification shown as
        // title: body. Tapping it follows its linkName to the transactions screen. The next test
        // uses another sender and expects no notification.
        screens.push(Map.of("title", "Your statement is ready", "body", "See your charges", "sender", "CALNotification", "linkName", "linkTransactions"));
        assertEquals("[Your statement is ready: See your charges]", screens.notifications().toString());
        screens.tapNotification();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardTransactionsDetailsActivity);
    }

    @Test
    public void pushFromAnotherSenderShowsNothing() {
        toDashboard();
        link("3101");
        screens.tap("Notifications");
        screens.allow();
        screens.push(Map.of("title", "Hello", "body", "Not from the bank", "sender", "Other"));
        assertTrue(screens.notifications().isEmpty());
    }

    @Test
    public void launcherShortcutOfAQuickActionOpensIt() {
        toDashboard();
        // The quick action's launcher shortcut must already be listed once the dashboard is
        // reached, and tapping it must open its screen.
        assertTrue(screens.shortcuts().toString(), screens.shortcuts().contains("Block card"));
        screens.tapShortcut("Block card");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALBlockCardActivity);
    }

    @Test
    public void linkWhenLoggedOutOpensLoginThenItsTarget() {
        // The link is opened without logging in. A what's-new screen may come first, so it is
        // closed only when present.
        link("3101");
        if (screens.current() instanceof CALWhatsNewActivity) {
            screens.tap("whatsNewExitBtn");
        }
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALLoginActivity);
        screens.tap(app.getString(R.string.login_user_name_tab));
        screens.type("loginFieldUserNameEditText", "danalevi");
        screens.type("loginFieldPasswordEditText", "Aa123456");
        screens.tap("loginConfirmButton");
        // After a first login, the two onboarding screens must be passed before the link's target,
        // settings, is expected.
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALSettingsActivity);
    }

    @Test
    public void mainLinkNameOpensTheMainLinkScreen() {
        toDashboard();
        screens.link("mainLinkName=linkTransactions");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardTransactionsDetailsActivity);
    }

    /** A link whose code is no number opens the dashboard, as a code with no screen does (it crashed the app). */
    @Test
    public void linkWithACodeThatIsNoNumberOpensTheDashboard() {
        toDashboard();
        // A link code that is not a number must fall back to the dashboard, the same way a code
        // with no screen does.
        link("abc");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
    }

    private String channels() {
        return server.customerField("mirilevy", "bankingChannels").toString();
    }

    @Test
    public void bankingChannelsChosenAtLoginAreKeptByTheServer() {
        toDashboard();
        logOut();
        // This customer has banking channels to choose at login, so the channels screen comes
        // before the dashboard.
        logIn("mirilevy", "Dd123456");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALBankingChannelsActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.banking_channels_phone_title)));
        screens.tap("channels_phone_checkbox");
        screens.tap("channels_accept_condition_checkbox");
        screens.tap("confirm_button");
        // Checks the server's JSON as text: chosen must be true, and the phone category must be
        // stored with these fields in exactly this order.
        assertTrue(channels(), channels().contains("\"chosen\":true"));
        assertTrue(channels(), channels().contains("\"categoryCode\":\"2\",\"categoryName\":\"Phone\",\"levelCode\":\"3\""));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
    }

    @Test
    public void bankingChannelsWithoutAcceptingTheTermsAreNotSent() {
        toDashboard();
        logOut();
        logIn("mirilevy", "Dd123456");
        // Pressing confirm without ticking the terms box must show the validation error and send
        // nothing, so chosen stays false on the server.
        screens.tap("confirm_button");
        assertTrue(screens.find("conditions_validation_error_container").isShown());
        assertTrue(channels(), channels().contains("\"chosen\":false"));
    }

    private boolean bioEnrolled() {
        return server.customerField("danalevi", "bioEnrolled").getAsBoolean();
    }

    @Test
    public void fingerprintLoginTurnedOnAndOffInSettings() {
        toDashboard();
        // The device needs an enrolled finger before the switch is used. Turning it on needs the
        // terms approval and turning it off needs a matching finger. After each step, the server's
        // bioEnrolled flag and the switch's checked state must agree.
        screens.enrollFinger(true);
        link("3101");
        screens.tap("switch_fingerprint");
        screens.tap(app.getString(R.string.setting_terms_of_use_bottom_text));
        assertTrue(bioEnrolled());
        assertTrue(((CompoundButton) screens.find("switch_fingerprint")).isChecked());
        screens.tap("switch_fingerprint");
        screens.finger(true);
        assertFalse(bioEnrolled());
        assertFalse(((CompoundButton) screens.find("switch_fingerprint")).isChecked());
    }
}
