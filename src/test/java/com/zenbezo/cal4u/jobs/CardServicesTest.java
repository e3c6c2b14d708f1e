/*
 * Drives the card-servicing screens end to end and checks two things afterwards: what the screen
 * shows and what the server's JSON data holds. Each test either seeds that data first and then
 * reaches the dashboard, or reaches the dashboard and then follows a chain of taps opened by
 * link(...). card and cardServices return the data's own JsonObjects rather than copies. A write
 * through them before the app runs therefore changes what the app is served, and a read after the
 * flow sees what the server stored. assertShown is the shared on-screen check, and toIdIssueDate
 * is the shared way into the card-details flow.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

import org.junit.Test;

/** Card servicing, digital card details and credit frames, from the start as README's examples go. */
public class CardServicesTest extends JobTest {

    /** A card of the stand-in server's data, as the server keeps it (read and set before the login). */
    private JsonObject card(String cardUniqueId) throws Exception {
        // Scans every customer's cards array in order and returns the first card whose
        // cardUniqueId matches exactly. A second card with the same id later in the data would
        // never be reached.
        for (JsonElement customer : server.data().getAsJsonArray("customers")) {
            for (JsonElement card : customer.getAsJsonObject().getAsJsonArray("cards")) {
                if (card.getAsJsonObject().get("cardUniqueId").getAsString().equals(cardUniqueId)) {
                    return card.getAsJsonObject();
                }
            }
        }
        // A missing id fails the test at once, with the id in the message, instead of returning
        // null. Callers can therefore chain get(...) straight onto the result.
        throw new AssertionError("no card " + cardUniqueId);
    }

    private JsonObject cardServices(String username) throws Exception {
        // Tests both seed through this object (kyc, idIssueDateWrongTries, accountFrames) and read
        // the server's writes from it after a flow.
        return customer(username).getAsJsonObject("cardServices");
    }

    private void assertShown(String text) {
        // Matches by substring, so a fragment of a longer label passes. On failure the message
        // lists every text on screen, to show what was there instead.
        assertTrue(text + " not in " + screens.texts(), screens.texts().stream().anyMatch(t -> t.contains(text)));
    }

    @Test
    public void blockCardLostAbroadForNow() throws Exception {
        // The taps walk the block flow for a card lost abroad, that day, blocked for now. The
        // asserts expect status Blocked, blockType 1 (the value stored after "Block for now") and
        // the chosen country.
        toDashboard();
        link("2002");
        screens.tap("Next");
        screens.tap("Lost");
        screens.tap("Next");
        screens.tap("Abroad");
        screens.tap("Greece");
        screens.tap("Choose");
        screens.tap("Next");
        screens.tap("Today");
        screens.tap("Next");
        screens.tap("Block for now");
        screens.tap("Next");
        screens.tap("Block the card");
        assertShown("The card is blocked for now");
        // card(...) is looked up again for each assert and reads the live server data, so all
        // three values come from the same stored card.
        assertEquals("Blocked", card("C-1001").get("cardStatus").getAsString());
        assertEquals(1, card("C-1001").get("blockType").getAsInt());
        assertEquals("Greece", card("C-1001").get("blockCountry").getAsString());
    }

    @Test
    public void blockCardForGoodWithItsToken() throws Exception {
        toDashboard();
        link("2002");
        screens.tap("Next");
        screens.tap("Lost");
        screens.tap("Next");
        screens.tap("In Israel");
        screens.tap("Next");
        screens.tap("Today");
        screens.tap("Next");
        screens.tap("Block for good");
        screens.tap("Next");
        screens.tap("Block the card");
        // "No" answers the prompt shown after a block for good. The asserts then expect a
        // replacement ordered and the card's wallet token recorded.
        screens.tap("No");
        screens.tap("Next");
        assertShown("its token in Google Pay are blocked");
        assertTrue(card("C-1001").get("replacementOrdered").getAsBoolean());
        // blockedWallets maps a card id to an array of wallet names; only the first entry is
        // checked.
        assertEquals("Google Pay", cardServices("danalevi").getAsJsonObject("blockedWallets").getAsJsonArray("C-1001").get(0).getAsString());
    }

    @Test
    public void digitalCardLostWithThePhoneGoesToARepresentative() throws Exception {
        // This customer must replace an expired password before any link opens, so the
        // new-password form is filled exactly as in LoginTest's expiredPasswordIsReplaced.
        logIn("ronibend", "Cc123456");
        screens.type("loginNewPasswordOldPassEditText", "Cc123456");
        screens.type("loginNewPasswordNewPassEditText", "Dd654321");
        screens.type("loginNewPasswordNewPassSecEditText", "Dd654321");
        screens.tap("loginNewPasswordButton");
        link("2002");
        screens.tap("Phone lost or stolen");
        screens.tap("Next");
        screens.tap("Call a representative");
        // The call leaves the app as an intent, so the check runs over every started intent's
        // data. String.valueOf turns a null data into the text "null" instead of throwing.
        assertTrue(screens.started.toString(), screens.started.stream().anyMatch(intent -> String.valueOf(intent.getData()).contains("*0001")));
    }

    @Test
    public void changeBillingDay() throws Exception {
        toDashboard();
        link("2005");
        screens.tap("Next");
        // Both the day and the accepted conditions are needed before Next submits; the server's
        // currentDebitDay must then read 15.
        screens.tap("15");
        screens.tap("is_accept_conditions_check_box");
        screens.tap("Next");
        assertShown("Debit date: 15");
        assertEquals(15, card("C-1001").get("currentDebitDay").getAsInt());
    }

    @Test
    public void billingDayChangedOnceIsRefused() throws Exception {
        // Seeding debitDayChanged makes the app refuse a second change. The screen quotes the
        // stored value back, and currentDebitDay stays at its seeded 10.
        card("C-1001").addProperty("debitDayChanged", "2026-01-01");
        toDashboard();
        link("2005");
        screens.tap("Next");
        assertShown("was changed on 2026-01-01");
        assertEquals(10, card("C-1001").get("currentDebitDay").getAsInt());
    }

    @Test
    public void unblockCardWithItsCvv() throws Exception {
        // Puts the card into the state the "Block for now" flow leaves (status Blocked, blockType
        // 1) before the app loads, so the unblock flow has a block to undo.
        card("C-1001").addProperty("cardStatus", "Blocked");
        card("C-1001").addProperty("blockType", 1);
        toDashboard();
        link("2003");
        screens.type("cvv_edit_text", "123");
        screens.tap("Unblock");
        screens.tap("Yes");
        assertShown("active again");
        // On success the server clears cardStatus to an empty string rather than removing the key,
        // and get(...) relies on the key still being there.
        assertEquals("", card("C-1001").get("cardStatus").getAsString());
    }

    @Test
    public void wrongCvvShowsItsMessage() throws Exception {
        card("C-1001").addProperty("cardStatus", "Blocked");
        card("C-1001").addProperty("blockType", 1);
        toDashboard();
        link("2003");
        // A CVV other than the card's leaves it Blocked and shows the app's mismatch message.
        screens.type("cvv_edit_text", "999");
        screens.tap("Unblock");
        assertShown("not the ones on the back of the card");
        assertEquals("Blocked", card("C-1001").get("cardStatus").getAsString());
    }

    @Test
    public void replaceDamagedCard() throws Exception {
        toDashboard();
        link("2004");
        screens.tap("Next");
        // The phone is edited before the order. The new number must already show on the summary
        // when "Order a new card" is tapped.
        screens.tap("editPhone");
        screens.type("update_phone_number_suffix_editText", "529876543");
        screens.tap("Update");
        assertShown("529876543");
        screens.tap("Order a new card");
        assertShown("A new card is on its way");
        assertTrue(card("C-1001").get("replacementOrdered").getAsBoolean());
    }

    @Test
    public void creditFramesOfAccountAndKidsCard() throws Exception {
        toDashboard();
        link("3004");
        assertShown("Account frame");
        // Both the account frame and each card's frame come from the seeded server data and are
        // matched as screen text.
        assertShown("₪37,000");
        assertShown("Card frame");
        assertShown("3091");
    }

    @Test
    public void noCreditFrameWhenEveryCardIsBlocked() throws Exception {
        // Every card of the customer is blocked, so no card is active and the screen must show no
        // account frame at all.
        for (String id : new String[]{"C-1001", "C-1002", "K-2001"}) {
            card(id).addProperty("cardStatus", "Blocked");
        }
        toDashboard();
        link("3004");
        assertTrue(screens.texts().toString(), screens.texts().stream().noneMatch(t -> t.contains("Account frame")));
    }

    @Test
    public void raiseTheAccountFrame() throws Exception {
        // An existing kyc entry, even an empty one, lets the raise go straight through; the next
        // test, without it, gets the questionnaire first.
        cardServices("danalevi").add("kyc", new JsonObject());
        toDashboard();
        link("2017");
        screens.tap("Raise the frame");
        assertShown("₪45,000");
        // The raised frame is stored per bank account under accountFrames, here 37000 raised to
        // 45000.
        assertEquals(45000, cardServices("danalevi").getAsJsonObject("accountFrames").getAsJsonObject("BA-1001").get("frame").getAsInt());
    }

    @Test
    public void questionnaireBeforeTheFrameIsRaised() throws Exception {
        // Without kyc, "Raise the frame" starts a questionnaire. After its five answers the raise
        // completes and the server keeps them as the five entries of kyc.questions.
        toDashboard();
        link("2017");
        screens.tap("Raise the frame");
        screens.tap("Start");
        screens.tap("Employee");
        screens.tap("Next");
        screens.tap("Up to 10,000");
        screens.tap("Next");
        screens.tap("Yes");
        screens.tap("Next");
        screens.tap("Israel");
        screens.tap("Next");
        screens.tap("Salary or pension");
        screens.tap("Next");
        assertShown("₪45,000");
        assertEquals(5, cardServices("danalevi").getAsJsonObject("kyc").getAsJsonArray("questions").size());
    }

    @Test
    public void questionnaireAnswerTheBankRefuses() throws Exception {
        toDashboard();
        link("2017");
        screens.tap("Raise the frame");
        screens.tap("Start");
        screens.tap("Employee");
        screens.tap("Next");
        screens.tap("Up to 10,000");
        screens.tap("Next");
        screens.tap("No, someone shares it");
        screens.tap("Next");
        screens.tap("My partner"); // the partner's id is asked
        screens.tap("Next");
        // Next with no partner id shows the validation error. The id typed next has to pass that
        // check for the flow to move on.
        assertShown("Please enter a valid id number");
        screens.type("inputPartnerIdNum", "214365879");
        screens.tap("Next");
        screens.tap("Israel");
        screens.tap("Next");
        // This income answer makes the app stop the online raise, so the frame stays at 37000.
        screens.tap("Another source");
        screens.tap("Next");
        assertShown("We can't go on online");
        assertEquals(37000, cardServices("danalevi").getAsJsonObject("accountFrames").getAsJsonObject("BA-1001").get("frame").getAsInt());
    }

    @Test
    public void frameBeyondWhatTheAppApprovesGoesToTheOnlineForm() throws Exception {
        cardServices("danalevi").add("kyc", new JsonObject());
        // automaticUpTo is set below what the raise would reach (45000 > 40000), so the app sends
        // the user to an outside form instead of raising in-app.
        cardServices("danalevi").getAsJsonObject("accountFrames").getAsJsonObject("BA-1001").addProperty("automaticUpTo", 40000);
        toDashboard();
        link("2017");
        screens.tap("Raise the frame");
        assertShown("A larger frame needs a short online form");
        screens.tap("Fill in the form");
        // The form opens through an intent whose data holds an index= query part. The frame stays
        // at 37000 because nothing was raised in the app.
        assertTrue(screens.started.toString(), screens.started.stream().anyMatch(intent -> String.valueOf(intent.getData()).contains("index=")));
        assertEquals(37000, cardServices("danalevi").getAsJsonObject("accountFrames").getAsJsonObject("BA-1001").get("frame").getAsInt());
    }

    @Test
    public void joinDigitalStatements() throws Exception {
        // Two-factor identification is marked done beforehand, so no code step comes ahead of the
        // join form.
        customer("danalevi").getAsJsonObject("user").addProperty("is2FAIdentification", true);
        toDashboard();
        // The report is kept as a live reference, so the final assert sees the server's write.
        // isRegistered is set to false here so that the app offers the join.
        JsonObject report = customer("danalevi").getAsJsonObject("digitalServices").getAsJsonArray("digitalReport").get(0).getAsJsonObject();
        report.addProperty("isRegistered", false);
        link("2001");
        screens.type("joinDigital_step1_cal_email_editText", "dana@example.org");
        screens.tap("Next");
        screens.tap("Join");
        assertShown("You joined digital statements");
        assertTrue(report.get("isRegistered").getAsBoolean());
        // The email typed in the first step is also saved on the customer's user object.
        assertEquals("dana@example.org", customer("danalevi").getAsJsonObject("user").get("email").getAsString());
    }

    /** To the card details' id issue date: the finger for the app's key, then the login again that the code asks for. */
    private void toIdIssueDate() {
        toDashboard();
        // The finger must be enrolled before the link, so the finger(true) touch that answers the
        // link's prompt is accepted. The card digits and one-time code then finish the login
        // again.
        screens.enrollFinger(true);
        link("2031");
        screens.finger(true);
        screens.type("loginFieldDigitsEditText", "4580");
        screens.tap("loginSendOtpButton");
        screens.type("loginSendOtpEditText", "123456");
        screens.tap("loginSendOtpButton");
    }

    @Test
    public void digitalCardNumberAndCvv() throws Exception {
        toIdIssueDate();
        // The right issue date, and a second touch when "Show the details" is tapped, reveal the
        // full number and the expiry.
        screens.type("date_edit_text", "15/03/2015");
        screens.tap("Resume");
        screens.tap("Show the details");
        screens.finger(true);
        assertShown("4580 0800 1234 4580");
        assertShown("09/28");
        // FLAG_SECURE must be set on the current window while the details are shown; the bit is
        // tested with a mask because other flags share the field.
        assertTrue((screens.current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The id issue date typed a digit at a time at the cursor, as the keyboard does, reads as typed. */
    @Test
    public void idIssueDateTypedDigitByDigit() {
        toIdIssueDate();
        // Reaches past the CALEditText wrapper to its inner EditText, so text can be inserted at
        // the cursor as a keyboard would.
        EditText field = ((CALEditText) screens.find("date_edit_text")).getEditText();
        for (char digit : "15032015".toCharArray()) {
            // Each digit goes in at the current cursor. Math.max guards against getSelectionStart
            // returning -1 when the field has no selection.
            field.getText().insert(Math.max(0, field.getSelectionStart()), String.valueOf(digit));
            // Lets the field's formatting run before the next digit, whose place depends on where
            // the formatting left the cursor; eight digits end as day/month/year with slashes.
            screens.settle();
        }
        assertEquals("15/03/2015", field.getText().toString());
    }

    @Test
    public void wrongIdIssueDateThenNoMoreTries() throws Exception {
        // With one wrong try seeded, a wrong date brings the count to 2 and shows "tries left: 1".
        // Resume with the same date makes 3, the limit, so the screen reports three wrong entries.
        cardServices("danalevi").addProperty("idIssueDateWrongTries", 1);
        toIdIssueDate();
        screens.type("date_edit_text", "16/03/2015");
        screens.tap("Resume");
        assertShown("tries left: 1");
        screens.tap("Resume");
        assertShown("entered wrong 3 times");
        assertEquals(3, cardServices("danalevi").get("idIssueDateWrongTries").getAsInt());
    }
}
