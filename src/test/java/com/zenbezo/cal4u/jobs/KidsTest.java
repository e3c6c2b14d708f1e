/*
 * Each test reaches the dashboard, follows the link for 2036 to the kids' card of Noa Levi, then
 * taps and types through its screens and checks the activity and texts shown with assertOn. The
 * tests cover a load onto the card, a load over its limit, blocking and unblocking, the card's
 * transactions and one transaction's details, and the monthly points history.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertTrue;

import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.kids.CALKidsActivity;
import com.zenbezo.cal4u.ui.nabat_kids.points_history.CALKidsNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.transaction_information_kids.CALTransactionInformationKidsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.server.BankServer;

import java.time.format.TextStyle;
import java.util.Locale;

/** Kids' cards, from the start on the stand-in server (README's examples), on a screen the size the start draws. */
@Config(qualifiers = "w1080dp-h1920dp")
public class KidsTest extends JobTest {

    @Test
    public void loadedMoneyIsOnTheKidCard() {
        toDashboard();
        link("2036");
        assertOn(CALKidsActivity.class, "Noa Levi", "₪180.00");
        screens.tap("Load");
        screens.type("charge_amount_to_card_editText", "100");
        screens.tap("Continue");
        // The load is confirmed against the ₪180.00 balance: 180 + 100 gives the ₪280 the
        // confirmation shows.
        assertOn(CALKidsActivity.class, "₪100", "₪280");
        screens.tap("button");
        assertOn(CALKidsActivity.class, "The money is on the card", "₪280");
        screens.tap("button");
        // Once the done screen is closed, the card shows the new balance with two decimals.
        assertOn(CALKidsActivity.class, "₪280.00");
    }

    @Test
    public void moreThanOneAllocationAllowsIsRefused() {
        toDashboard();
        link("2036");
        screens.tap("Load");
        screens.type("charge_amount_to_card_editText", "600");
        screens.tap("Continue");
        // 600 is over the 500 limit, so the load screen stays with its Continue button and the
        // limit text; that text holds a right-to-left mark before the shekel sign.
        assertOn(CALKidsActivity.class, "Up to 500.00\u200f₪", "Continue");
    }

    @Test
    public void blockedKidCardCanBeUnblocked() {
        toDashboard();
        link("2036");
        screens.tap("Actions");
        screens.tap("Block the card");
        screens.tap("Block");
        assertOn(CALKidsActivity.class, "Blocked");
        screens.tap("Actions");
        screens.tap("Unblock the card");
        screens.tap("Unblock");
        // Unblocking shows as "Blocked" gone from every text on screen; the failure message lists
        // those texts.
        assertTrue(screens.texts().toString(), !screens.texts().contains("Blocked"));
    }

    @Test
    public void kidCardTransactionsAndOnesInformation() {
        toDashboard();
        link("2036");
        screens.tap("Actions");
        screens.tap("Kids card transactions");
        assertOn(CALKidsCardTransactionsDetailsActivity.class, "Total transactions", "₪34.50");
        screens.tap("Cafe Aroma");
        assertOn(CALTransactionInformationKidsActivity.class, "Cafe Aroma", "Food");
    }

    @Test
    public void kidCardPointsHistoryListsItsMonths() {
        toDashboard();
        link("2036");
        screens.tap("Actions");
        screens.tap("Kids card transactions");
        screens.tap("Balance 86 points");
        // this month and the one before (its balance 74), by the stand-in's today
        String month = BankServer.today().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        // minusMonths(1) crosses the year, so in January this names December.
        String before = BankServer.today().minusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        assertOn(CALKidsNabatPointsHistoryActivity.class, "Noa Levi", "Cashback collected", month);
        if (BankServer.today().getMonthValue() == 1) {
            screens.tap(String.valueOf(BankServer.today().getYear() - 1)); // in January, last month is under the year before
        }
        assertOn(CALKidsNabatPointsHistoryActivity.class, "74", before);
    }
}
