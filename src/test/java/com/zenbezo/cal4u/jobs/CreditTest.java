package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.agreements.IndicatorForCustomerParams;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Standing orders, debits, credit and loans (jobs 46-56), from the dashboard as a user goes, on the stand-in server.
 * The screen is the size of the start's screenshots, so lists lay out the rows a user sees.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CreditTest extends JobTest {

    private void assertShown(String text) {
        assertTrue(screens.texts().toString(), screens.texts().contains(text));
    }

    /** 46: the standing orders by merchant, and an order's details with its monthly debits. */
    @Test
    public void standingOrdersByMerchantAndDetails() {
        toDashboard();
        link("2016");
        assertShown("Bezeq");
        screens.tap("Electric Company");
        assertShown("Cancel order");
        assertShown("₪540.00");
        screens.tap("Cancel order");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCancelStandingOrderActivity);
    }

    /** 47: cancelling an order from its details, through the three steps; it leaves the active orders for the ended. */
    @Test
    public void cancelStandingOrderMovesItToEnded() {
        toDashboard();
        link("2016");
        screens.tap("Electric Company");
        screens.tap("Cancel order");
        screens.tap("₪540.00"); // the order, found by its name, is chosen by a tap: Next is off until then
        screens.tap("Next");
        assertShown("The order stops from the next charge");
        screens.tap("Cancel the order");
        assertShown("The standing order to Electric Company is cancelled");
        link("2016");
        assertTrue(screens.texts().toString(), !screens.texts().contains("Electric Company"));
        screens.tap("Ended");
        assertShown("Electric Company");
    }

    /** 47: cancelling from the menu (2007) lists every active order, the last too. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start's screen, where the list has room for every order
    public void cancelStandingOrderFromMenuListsEveryOrder() {
        toDashboard();
        link("2007");
        assertShown("Holmes Place");
    }

    /** 48: moving the orders of an old card (typed by its number) to the card chosen; the list shows them there. */
    @Test
    public void moveStandingOrdersToAnotherCard() {
        toDashboard();
        link("2008");
        screens.type("firstCardEditText", "5326000000007712");
        screens.tap("Next");
        screens.tap("Next");
        screens.tap("confirm_terms_checkbox");
        screens.tap("Move the orders");
        assertShown("Your standing orders were moved");
        link("2016");
        assertTrue(screens.texts().toString(), screens.find("Holmes Place") != null);
        assertTrue(screens.texts().toString(), !screens.texts().contains("Mastercard 7712"));
    }

    /** 49: joining a fixed monthly debit: card, amount (one off the 50 steps is refused), then its disclosure. */
    @Test
    public void fixedMonthlyDebitRefusesOddAmountThenDiscloses() {
        toDashboard();
        link("2013");
        screens.tap("Join");
        screens.tap("4580");
        screens.tap("Next");
        assertShown("From 300 to 12,500");
        screens.type("debit_setAmount_editText", "333");
        screens.tap("Next");
        assertShown("The amount must be in steps of 50");
        screens.type("debit_setAmount_editText", "500");
        screens.tap("Next");
        assertShown("You will be charged 500 each month");
        screens.tap("Send by SMS");
        screens.tap("Join");
        assertShown("You joined the fixed monthly debit");
    }

    /** 49: updating Mastercard 7712's fixed monthly debit: past the server's maximum is refused, 2,000 is approved. */
    @Test
    public void updateFixedMonthlyDebit() {
        toDashboard();
        link("2014");
        assertShown("Your monthly amount now is 1,500");
        screens.type("debit_setAmount_editText", "7000");
        screens.tap("Next");
        assertShown("The amount is above the maximum");
        screens.type("debit_setAmount_editText", "2000");
        screens.tap("Next");
        screens.tap("Approve");
        assertShown("Your fixed monthly debit is updated");
        link("2014");
        assertShown("Your monthly amount now is 2,000");
    }

    /** 55: an early repayment today: an amount past what is owed is refused, then the repayment lowers what is left. */
    @Test
    public void revolvingCreditEarlyRepayment() {
        toDashboard();
        link("2020");
        screens.tap("Repay early");
        screens.tap("Today");
        screens.tap("Next");
        screens.type("amountEditText", "5000");
        screens.tap("Next");
        assertShown("Enter an amount from 100.00 to 2,496.00");
        screens.type("amountEditText", "500");
        screens.tap("Next");
        screens.tap("Approve");
        link("2020");
        assertShown("₪1,996.00");
    }

    /** 50: spreading the next charge: an amount past it is refused, then 600 in 4 payments; the card then shows it spread. */
    @Test
    public void spreadNextChargeIntoPayments() {
        toDashboard();
        link("2012");
        screens.tap("Next");
        screens.tap("Your next charge");
        screens.tap("Next");
        screens.type("amountEditText", "800"); // past the next charge on any day: ₪729.90 before the 10th, ₪662.30 from it
        screens.tap("Next");
        assertShown("The amount is more than you can spread");
        screens.type("amountEditText", "600");
        screens.tap("Next");
        draw();
        screens.tap("Choose the payments");
        screens.tap("Send by SMS");
        screens.tap("Approve");
        assertShown("Your charge is spread");
        link("2012");
        assertTrue(screens.texts().toString(), screens.texts().toString().contains("is spread: 4 payments of ₪153.11"));
    }

    /** 50: the server refuses the amount mid-wizard (the charge was spread meanwhile); back from its error keeps the amount's step. */
    @Test
    public void spreadErrorBackKeepsTheAmountStep() {
        toDashboard();
        link("2012");
        screens.tap("Next");
        screens.tap("Your next charge");
        screens.tap("Next");
        CharSequence amountStep = screens.find("progress_bar_view").getContentDescription();
        for (JsonElement card : customer("danalevi").getAsJsonArray("cards")) {
            if ("4580".equals(card.getAsJsonObject().get("last4Digits").getAsString())) {
                card.getAsJsonObject().add("spread", JsonParser.parseString("{\"debitDate\": \"" + LocalDate.now().plusYears(1) + "T00:00:00\", \"payments\": 4, \"monthly\": 153.11}"));
            }
        }
        screens.type("amountEditText", "600");
        screens.tap("Next");
        assertTrue(screens.texts().toString(), screens.texts().toString().contains("is spread: 4 payments of ₪153.11"));
        screens.back();
        assertEquals(amountStep, screens.find("progress_bar_view").getContentDescription());
    }

    /** 50: the payments slider starts on the count offered, 3 of 2 to 5 for 500, though it is less than twice the fewest. */
    @Test
    public void spreadPaymentsSliderStartsOnTheCountOffered() {
        toDashboard();
        link("2012");
        screens.tap("Next");
        screens.tap("Your next charge");
        screens.tap("Next");
        screens.type("amountEditText", "500");
        screens.tap("Next");
        draw();
        assertEquals(3, ((CALAmountSliderView) screens.find("PaymentsSlider")).getAmount());
    }

    /** 51: the credit solutions lobby lists the loan, fixed debit, revolving credit and spreading; revolving credit is joined on the web. */
    @Test
    public void creditSolutionsLobbyOpensItsItems() {
        toDashboard();
        link("3006");
        assertShown("Request a loan");
        assertShown("Fixed monthly debit");
        assertShown("Spread a charge");
        screens.tap("Revolving credit");
        screens.tap("button"); // joining opens the metadata's main link for it
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWebViewActivity);
    }

    /** 52: a loan of 6,000 over the 24 payments offered, its terms sent by SMS and taken; the loan joins the customer's loans. */
    @Test
    public void requestLoan() {
        toDashboard();
        link("2011");
        screens.tap("Next"); // no purpose chosen yet: Next is disabled
        assertShown("Cover an overdraft");
        screens.tap("Cover an overdraft");
        screens.tap("Next");
        assertShown("Yearly interest: prime +1.9, in all 7.9%");
        screens.type("loans_setAmount_editText", "6000");
        screens.tap("Next");
        assertShown("₪271.09");
        screens.tap("Send by SMS");
        screens.tap("Take the loan");
        assertShown("Your loan was approved");
        JsonArray loans = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("loans");
        assertEquals(2, loans.size());
        assertEquals(6000, loans.get(1).getAsJsonObject().get("loanAmount").getAsInt());
    }

    /** 52: an amount past the card's range, ended with the keyboard's Done, shows the range the server gave. */
    @Test
    public void loanAmountPastRangeShowsTheRange() {
        toDashboard();
        link("2011");
        screens.tap("Cover an overdraft");
        screens.tap("Next");
        screens.type("loans_setAmount_editText", "60000");
        screens.done();
        assertShown("Choose an amount from ₪1,000 to ₪12,500");
    }

    /** 53: my loans, with what is left to pay. */
    @Test
    public void myLoansShowBalance() {
        toDashboard();
        link("3007");
        assertShown("₪20,000.00");
        assertShown("₪12,500.00");
    }

    /** 53: a loan's details (9 of its 24 payments made), and its amortization schedule opened as a file, a row a payment. */
    @Test
    public void loanAmortizationSchedule() throws Exception {
        toDashboard();
        link("3007");
        screens.tap("Personal loan");
        assertShown("9 of 24");
        assertShown("₪13,282.66"); // left to pay with interest: the 15 payments of ₪885.51 still to come
        screens.tap("Amortization schedule");
        Intent view = screens.started.get(screens.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File file = new File(screens.current().getCacheDir(), "reports/" + view.getData().getLastPathSegment());
        List<String> rows = Files.readAllLines(file.toPath());
        assertEquals(25, rows.size());
        assertTrue(rows.get(10), rows.get(10).startsWith("10,"));
    }

    /** 54: the revolving-credit plan: next debit, this cycle's purchases and what is left to repay. */
    @Test
    public void revolvingCreditStatus() {
        toDashboard();
        link("2020");
        assertShown("₪400.00");
        assertShown("₪2,496.00");
    }

    /** Noa (56), who has given no consent, logs in for the first time; the dashboard asks for those the server names. */
    private void toDashboardAsNoa(String... consentsAsked) {
        CALSharedPreferences.getInstance(app).setAgreementDateObject(new IndicatorForCustomerParams()); // a device that showed no popup yet
        customer("noagolan").add("consentsAsked", JsonParser.parseString(new com.google.gson.Gson().toJson(consentsAsked)));
        logIn("noagolan", "Ee123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
    }

    private JsonObject consents() {
        JsonObject noa = customer("noagolan");
        return noa.has("consents") ? noa.getAsJsonObject("consents") : new JsonObject();
    }

    /** 56: the dashboard asks for the credit-data consent; agreed, the server keeps it until the date the screen shows. */
    @Test
    public void dashboardAsksCreditDataConsent() {
        toDashboardAsNoa("creditInfo", "bankingInfo");
        assertShown("Consent to get your credit data");
        assertShown("1. Discount Bank, account ending 4433");
        screens.tap("I agree");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        assertEquals(LocalDate.now().plusYears(3).toString(), consents().getAsJsonObject("creditInfo").get("until").getAsString());
    }

    /** 56: the banking-info consent popup, agreed, is kept by the server. */
    @Test
    public void bankingInfoConsentAgreed() {
        toDashboardAsNoa("bankingInfo");
        assertShown("May we look at your Discount Bank account 554433 to offer you credit that suits you?");
        screens.tap("I agree");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        assertTrue(consents().toString(), consents().has("bankingInfo"));
    }

    /** 56: marketing by SMS (she gets the mail ones already), agreed: the server registers her to it. */
    @Test
    public void marketingConsentRegistersSms() {
        toDashboardAsNoa("spam");
        assertShown("Offers for you");
        screens.tap("Yes, send me");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        assertTrue(customer("noagolan").getAsJsonObject("digitalServices").get("isRegisterSmsSpam").getAsBoolean());
    }

    /** 56: refreshing her details opens the bank's online form in the browser. */
    @Test
    public void refreshDetailsOpensOnlineForm() {
        toDashboardAsNoa("refreshData");
        screens.tap("To the form");
        Intent view = screens.started.get(screens.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(String.valueOf(view.getData()), String.valueOf(view.getData()).contains("/forms/update-details?index="));
        assertTrue(consents().toString(), consents().has("refreshData"));
    }

    /** 56: a popup put off is not asked again at the next login, though its consent is not given. */
    @Test
    public void postponedPopupIsNotAskedAgain() {
        toDashboardAsNoa("bankingInfo");
        screens.tap("Not now");
        screens.tap("title_right_button");
        screens.tap("Log out");
        screens.tap("Log out");
        logIn("noagolan", "Ee123456");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        assertTrue(!consents().has("bankingInfo"));
    }

    /** 56: the device's notifications are off: the dashboard asks to turn them on; allowed, the server registers the device, which answers it. */
    @Test
    public void pushConsentRegistersDevice() {
        logIn("talbiton", "Ff123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.notifications(false);
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        assertOn(CALAgreementsActivity.class, "Stay up to date", "Not now");
        screens.tap("Turn on");
        screens.allow();
        assertOn(CALDashboardActivity.class);
        assertEquals(1, customer("talbiton").getAsJsonArray("pushTokens").size());
    }

    /** 52: her questionnaire is due: the loan asks it first, then her credit-data consent, then the amount; the loan is taken. */
    @Test
    public void requestLoanAsksQuestionnaireThenConsent() {
        toDashboardAsNoa();
        link("2011");
        assertShown("Before the loan");
        screens.tap("Start");
        for (String answer : new String[] {"Employee", "Up to 10,000", "Yes", "Israel", "Salary or pension"}) {
            screens.tap(answer);
            screens.tap("Next");
        }
        screens.tap("Done");
        assertShown("To offer you a loan, we need your consent to get your data from the credit data register.");
        screens.tap("I agree");
        assertShown("From ₪1,000 to ₪100,000");
        String opportunity = customer("noagolan").getAsJsonObject("loanRequest").get("opportunityID").getAsString();
        assertEquals(opportunity, consents().getAsJsonObject("creditInfo").get("opportunityID").getAsString());
        screens.type("loans_setAmount_editText", "6000");
        screens.tap("Next");
        screens.tap("Cover an overdraft");
        screens.tap("Next"); // her card, active, has the range
        screens.tap("Next");
        screens.tap("Send by SMS");
        screens.tap("Take the loan");
        assertShown("Your loan was approved");
    }

    /** 56: the loan without the consent: the disagreement screen, then the loan goes on to its purpose. */
    @Test
    public void loanGoesOnWithoutConsent() {
        customer("noagolan").add("cardServices", JsonParser.parseString("{\"kyc\": {}}"));
        toDashboardAsNoa();
        link("2011");
        screens.tap("I don't agree");
        assertShown("The loan offered may be smaller.");
        screens.tap("Go on without consent");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALRequestLoanActivity);
        assertShown("Cover an overdraft");
        assertTrue(consents().toString(), !consents().has("creditInfo"));
    }

    /** 56: joining a fixed monthly debit asks for the credit-data consent before the amount is disclosed. */
    @Test
    public void fixedDebitAsksConsent() {
        toDashboardAsNoa();
        link("2013");
        screens.tap("Join");
        screens.type("debit_setAmount_editText", "500");
        screens.tap("Next");
        assertShown("To set a fixed monthly debit, we need your consent to get your data from the credit data register.");
        screens.tap("I agree");
        assertShown("You will be charged 500 each month");
        assertTrue(consents().toString(), consents().has("creditInfo"));
    }
}
