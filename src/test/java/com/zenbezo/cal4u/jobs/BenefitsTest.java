/*
 * Runs Robolectric journeys through the benefits, points, vouchers, insights and open banking
 * screens. Each test starts from the dashboard or a fresh login and reaches a screen with link and
 * a code. Checks cover the activity shown and the texts it draws. A few tests also inspect started
 * intents or the shared PDF in the cache, and one restarts the server with edited data.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;
import com.zenbezo.cal4u.start.HostTalviraPage;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.customer_voucher.CALCustomerDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.how_it_works_popup.CALDigitalVouchersHowItWorksPopupActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.ui.insights.CALInsightsActivity;
import com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points.CALExchangeELALPointsActivity;
import com.zenbezo.cal4u.ui.nabat.interests.CALNabatInterestsActivity;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.nabat.points_lobby.CALPointsLobbyActivity;

import com.wallet.talvira.CALTalviraActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.server.BankServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;

/** Benefits, points, vouchers and insights, from the start on the stand-in server (README's examples), on a screen the size the start draws. */
@Config(qualifiers = "w1080dp-h1920dp")
public class BenefitsTest extends JobTest {

    @Test
    public void benefitsLobbyShowsPointsAndBenefits() {
        toDashboard();
        link("3001");
        // Both balances are expected inside one sentence, so the lobby must join them exactly as
        // written.
        assertOn(CALBenefitsLobbyActivity.class, "Benefits", "You have 1250 CAL Points and 3400 El Al Matmid to use", "Free delivery on groceries");
    }

    /**
     * Starts from the logged-out state, where Benefits is reachable without credentials.
     */
    @Test
    public void benefitsLobbyBeforeLoginFromQuickView() {
        toDashboard();
        screens.tap("title_right_button");
        screens.tap("Log out");
        screens.tap("Log out");
        screens.tap("Benefits");
        assertOn(CALBenefitsLobbyActivity.class, "Benefits", "Free delivery on groceries");
    }

    @Test
    public void vouchersListAndHowItWorks() {
        toDashboard();
        link("2009");
        // The price paid and the value differ, 180 against 200.
        assertOn(CALWatchDigitalVouchersActivity.class, "BuyMe gift card", "You pay ₪180.00", "Worth ₪200.00");
        screens.tap("How it works");
        assertOn(CALDigitalVouchersHowItWorksPopupActivity.class, "Choose a voucher and how many you want");
        screens.tap("Got it");
        screens.tap("My vouchers");
        assertOn(CALWatchDigitalVouchersActivity.class, "BuyMe gift card", "Shufersal voucher");
    }

    @Test
    public void boughtVoucherIsInMyVouchers() {
        toDashboard();
        link("2009");
        screens.tap("BuyMe Chef");
        screens.tap("Buy this voucher");
        draw();
        screens.tap("Next");
        screens.tap("For me");
        screens.tap("Next");
        screens.tap("Next");
        // The card is chosen by its last four digits, and the summary then names that card.
        screens.tap("4580");
        screens.tap("Next");
        screens.tap("Next");
        // Passing the current screen's own class makes the class check always pass, so only the
        // texts are tested.
        assertOn(screens.current().getClass(), "Visa Visa Platinum ending in 4580", "In one payment");
        screens.tap("Buy");
        assertOn(screens.current().getClass(), "The voucher is yours", "Your voucher code");
        screens.tap("To my vouchers");
        // Back returns to the screen with My vouchers, whose list must now include the voucher
        // just bought.
        screens.back();
        screens.tap("My vouchers");
        assertOn(CALWatchDigitalVouchersActivity.class, "BuyMe Chef");
    }

    @Test
    public void myVoucherShowsItsCode() {
        toDashboard();
        link("2009");
        screens.tap("My vouchers");
        screens.tap("BuyMe gift card");
        assertOn(CALCustomerDigitalVoucherActivity.class, "4410023871", "30/09/27");
    }

    @Test
    public void pointsLobbyListsEachCardsPoints() {
        toDashboard();
        link("3008");
        // Here the balances carry thousands separators, while the lobby sentence expects them
        // without.
        assertOn(CALPointsLobbyActivity.class, "My points", "El Al Matmid", "3,400", "1,250");
    }

    @Test
    public void pointsHistoryShowsTheMonths() {
        toDashboard();
        link("2033");
        if (BankServer.today().getMonthValue() == 1) {
            screens.tap(String.valueOf(BankServer.today().getYear() - 1)); // last month's, in January under the year before
        }
        assertOn(CALNabatPointsHistoryActivity.class, "Earned", "Used", "1,186", "-200");
    }

    /** 62: a customer with no points opens the points history, which has no card to show (it crashed). */
    @Test
    public void pointsHistoryWithoutPoints() {
        logIn("noaperez", "Ee123456");
        // Resource strings are used for these two buttons, so the labels always match the app.
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        link("2033");
        // Only the activity is asserted, so the test passes as long as the screen opens.
        assertOn(CALNabatPointsHistoryActivity.class);
    }

    @Test
    public void exchangedPointsLeaveTheBalance() {
        toDashboard();
        link("2025");
        assertOn(CALExchangeELALPointsActivity.class, "3400 points");
        screens.tap("Next");
        screens.type("numOfPointsEditText", "1000");
        screens.tap("checkbox");
        screens.tap("Next");
        // 1000 points give 500 of the other points, which is two for one.
        assertOn(CALExchangeELALPointsActivity.class, "500 El Al points go to member 301223344");
        link("2025");
        // The balance drops from 3400 to 2400 after exchanging 1000.
        assertOn(CALExchangeELALPointsActivity.class, "2400 points");
    }

    @Test
    public void exchangeOfMoreThanTheBalanceIsRefused() {
        toDashboard();
        link("2025");
        screens.tap("Next");
        screens.type("numOfPointsEditText", "5000");
        screens.tap("checkbox");
        screens.tap("Next");
        // 5000 is above the 3400 balance, so the screen stays put and shows the error together
        // with the balance.
        assertOn(CALExchangeELALPointsActivity.class, "Type an amount", "3,400 points");
    }

    @Test
    public void cardInterestRatesFromTheCardsCharges() {
        toDashboard();
        link("3005");
        screens.tap("Interest rates");
        // The rate shown as prime +3.50 is 9.50%, so the data's prime is 6.00.
        assertOn(CALNabatInterestsActivity.class, "Credit interest", "9.50%, prime +3.50", "9.92%");
    }
    /**
     * Each line must appear among the page's text lines, and all of them are printed when a line
     * is missing.
     */
    private void assertPageShows(String... lines) {
        for (String line : lines) {
            assertTrue(line + " in " + HostTalviraPage.lines(screens.root()), HostTalviraPage.lines(screens.root()).contains(line));
        }
    }

    @Test
    public void insightOpensItsStoryWithTheCharges() {
        toDashboard();
        link("3003");
        assertOn(CALInsightsActivity.class, "Hi Dana, here is what we noticed in your spending");
        assertPageShows("Your fuel spending went up this month", "Food is where most of your money went lately");
        screens.tap("Your fuel spending went up this month");
        assertPageShows("Fuel in the last three months: ₪250.00", "Share");
    }

    /** The menu's Insights item shows how many insights are new (the server's count, asked for after the login). */
    @Test
    public void menuCountsTheNewInsights() {
        toDashboard();
        screens.tap("title_right_button");
        int insights = screens.texts().indexOf("Insights");
        // The count is the text just before the Insights label, so indexOf minus one reads it.
        assertEquals("2", screens.texts().get(insights - 1));
        screens.tap("Insights");
        assertOn(CALInsightsActivity.class, "Hi Dana, here is what we noticed in your spending");
    }

    @Test
    public void storySharedAsAPdf() throws Exception {
        toDashboard();
        link("3003");
        screens.tap("Your fuel spending went up this month");
        screens.tap("Share");
        // The last started intent wraps the share intent in EXTRA_INTENT.
        Intent share = screens.started.get(screens.started.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenbezo.cal4u.com.talvira.module.provider", file.getAuthority());
        // The file is looked up by the URI's last segment directly under the cache folder.
        byte[] pdf = Files.readAllBytes(new File(app.getCacheDir(), file.getLastPathSegment()).toPath());
        // Every PDF begins with the ASCII bytes "%PDF-".
        assertEquals("%PDF-", new String(pdf, 0, 5, StandardCharsets.US_ASCII));
    }

    /** With every consent ended the screen asks to renew it; renewing opens the consents page (with SSO) in the browser. */
    @Test
    public void endedConsentAsksToRenewIt() throws Exception {
        server.stop();
        // Each validUntil is moved two years back, so every consent has ended.
        server = new BankServer(new String(Files.readAllBytes(Paths.get("stubs/server/bank-data.json")), StandardCharsets.UTF_8)
                .replace("\"validUntil\": \"2027-11-02\"", "\"validUntil\": \"2025-11-02\"")
                .replace("\"validUntil\": \"2028-03-15\"", "\"validUntil\": \"2026-03-15\"")).start();
        // The app is pointed at the restarted server's URLs.
        CALSharedPreferences.getInstance(app).setSelectedBaseUrlsObject(
                new BaseUrlsObject("local", server.apiUrl(), server.openApiUrl(), server.cmsUrl(), "local"));
        toDashboard();
        link("2032");
        assertOn(CALPopupDialogActivity.class, "We need your consent", "Later");
        screens.tap("Renew my consent");
        // Only the start of the browser URL is checked. The query string is left out.
        assertTrue(screens.started.stream().anyMatch(intent -> String.valueOf(intent.getDataString()).startsWith("https://cardapp.example/open-banking/consents?")));
    }

    @Test
    public void subscriptionsFromTheInsights() {
        toDashboard();
        link("3003");
        screens.tap("Your subscriptions");
        // Checks one subscription's monthly charge and the monthly total.
        assertPageShows("Bezeq ₪119.00 a month, since 2023-07-01", "All subscriptions: ₪948.00 a month");
    }

    @Test
    public void openBankingListsTheInstitutionsWithConsentInForce() {
        toDashboard();
        link("2032");
        screens.tap("To my insights");
        assertOn(CALTalviraActivity.class, "Your accounts", "Cal", "Bank Hapoalim", "Mizrahi Tefahot", "Add an account");
        // An institution whose consent is not in force must not be listed.
        assertFalse(screens.texts().contains("Isracard"));
        assertPageShows("Your fuel spending went up this month");
        screens.tap("To your expenses");
        assertPageShows("All subscriptions: ₪948.00 a month");
    }
}
