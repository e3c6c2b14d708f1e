package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wallet.cards.CALWalletCardsActivity;
import com.wallet.google_pay.CALGooglePayActivity;
import com.wallet.payment.PaymentActivity;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;

import org.junit.Test;

/** The phone wallet, tap to pay, clubs and Google Pay, from the start as README's examples run them. */
public class WalletTest extends JobTest {

    /** Past the one-time code the Google Pay and wallet screens ask of a user not yet identified by it. */
    private void confirmCode() {
        screens.type("loginSendOtpEditText", "123456");
        screens.tap(app.getString(R.string.login_2fa_button));
    }

    @Test
    public void googlePayAddsACardToTheWallet() {
        toDashboard();
        link("2102");
        confirmCode();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALGooglePayActivity);
        screens.tap("addToGooglePayBtn");
        screens.settle(); // the lobby checks the new token four seconds after Google Pay answers
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.google_pay_done_title)));
    }

    @Test
    public void tapWithoutACardLinksToTheWallet() {
        toDashboard();
        assertEquals("6A82", screens.terminal("120.50"));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PaymentActivity);
        screens.tap(app.getString(R.string.payment_error_no_cards_in_wallet_link));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWalletCardsActivity);
    }
}
