package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertTrue;

import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;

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

    /** 51: the credit solutions lobby lists the loan, fixed debit, revolving credit and spreading. */
    @Test
    public void creditSolutionsLobbyOpensItsItems() {
        toDashboard();
        link("3006");
        assertShown("Request a loan");
        assertShown("Fixed monthly debit");
        assertShown("Spread a charge");
    }

    /** 53: my loans, with what is left to pay. */
    @Test
    public void myLoansShowBalance() {
        toDashboard();
        link("3007");
        assertShown("₪20,000.00");
        assertShown("₪12,500.00");
    }

    /** 54: the revolving-credit plan: next debit, this cycle's purchases and what is left to repay. */
    @Test
    public void revolvingCreditStatus() {
        toDashboard();
        link("2020");
        assertShown("₪400.00");
        assertShown("₪2,496.00");
    }
}
