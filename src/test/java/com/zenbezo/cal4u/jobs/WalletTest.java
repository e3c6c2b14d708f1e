package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.calnelio.shd.tnrsdk.apdu.CardSessionData;
import com.wallet.cards.CALWallet4digitsFragment;
import com.wallet.cards.CALWalletCardsActivity;
import com.wallet.cards.CALWalletCardsViewModel;
import com.wallet.cards.CALWalletEnrollmentDoneFragment;
import com.wallet.cards.CALWalletErrorFragment;
import com.wallet.cards.CALWalletRoutingFragment;
import com.wallet.cards.fixnet_more_details.CALFixNetMoreDetailsFragment;
import com.wallet.google_pay.CALGooglePayActivity;
import com.wallet.payment.PaymentActivity;
import com.wallet.sdk.models.AlertData;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.start.JobTest;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The phone wallet, tap to pay, clubs and Google Pay, from the start as README's examples run them. */
public class WalletTest extends JobTest {

    /**
     * A new device: the app's preferences singleton does not carry the last test's wallet (cards, welcome shown), nor the
     * wallet SDK the last test's verification method (a finger there).
     */
    @Before
    @Override
    public void start() throws Exception {
        Field instance = CALSharedPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field method = DeviceCVMManager.class.getDeclaredField("method");
        method.setAccessible(true);
        method.set(DeviceCVMManager.INSTANCE, null);
        super.start();
    }

    /** The texts of the screen once laid out as on a phone's screen (lists bind their rows in layout). */
    private List<String> shownTexts() {
        View root = screens.root();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return screens.texts();
    }

    /** Past the one-time code the Google Pay and wallet screens ask of a user not yet identified by it. */
    private void confirmCode() {
        confirmCode("123456");
    }

    private void confirmCode(String code) {
        screens.type("loginSendOtpEditText", code);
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

    /** A tap without a card in the wallet, its link to the wallet, the wallet's welcome and lobby, the code, the default. */
    private void toChooseCard() {
        toDashboard();
        toChooseCard("123456");
    }

    private void toChooseCard(String code) {
        screens.terminal("120.50");
        screens.tap(app.getString(R.string.payment_error_no_cards_in_wallet_link));
        screens.tap(app.getString(R.string.welcome_wallet_screen_bottom_button_txt));
        screens.tap(app.getString(R.string.lobby_fragment_main_button_text));
        confirmCode(code);
        screens.tap(app.getString(R.string.define_cal_as_default_lets_continue));
    }

    private void enterCvv(String cvv) {
        screens.type("cardCvv", cvv);
        screens.tap(app.getString(R.string.set_cvv_fragment_button));
    }

    @Test
    public void addsACardToThePhoneWallet() {
        addCard();
        assertTrue(shownTexts().toString(), shownTexts().contains(app.getString(R.string.masked_pan_card_list, "4580")));
    }

    /** The card chosen, its CVV, the terms, and the provisioning server's push with its payment keys: the lobby lists it. */
    private void addCard() {
        toChooseCard();
        screens.tap(app.getString(R.string.choose_card_fragment_approve_btn));
        enterCvv("123");
        screens.tap(app.getString(R.string.wallet_terms_approve));
        screens.push(Map.of("sender", "CPS"));
    }

    @Test
    public void deletesACardFromTheWalletByItsMenu() {
        addCard();
        shownTexts();
        screens.tap("iv_card_details_item_card_list");
        screens.tap(app.getString(R.string.pop_up_dialog_delete_card_yes_btn)); // the menu's item
        screens.tap(app.getString(R.string.pop_up_dialog_delete_card_yes_btn)); // the question's button
        screens.push(Map.of("sender", "CPS")); // the gateway's message after the change: the lobby loads the cards again
        assertFalse(shownTexts().toString(), shownTexts().contains(app.getString(R.string.masked_pan_card_list, "4580")));
        assertTrue(DigitalizedCardManager.all().isEmpty());
    }

    @Test
    public void aJobReplenishesThePaymentKeysThatRunLow() {
        addCard();
        for (String amount : new String[]{"10", "20", "30"}) {
            screens.terminal(amount); // verify on the phone: the device confirms its screen lock
            shownTexts(); // the user looks at the phone before holding it to the terminal again
            assertEquals("9000", screens.terminal(amount));
            shownTexts(); // the done screen
        }
        assertEquals(DigitalizedCardManager.PAYMENT_KEYS - 3, DigitalizedCardManager.all().get(0).optInt("paymentsLeft"));
        assertEquals(1, screens.runJobs());
        assertEquals(DigitalizedCardManager.PAYMENT_KEYS, DigitalizedCardManager.all().get(0).optInt("paymentsLeft"));
    }

    /**
     * With all of yossic's cards in the wallet, its FixNet offer opens the clubs lobby: a club's card, its brand, the
     * identity provider's flow (the camera allowed, the page ending at the success URL), and the card the bank issued
     * joins the wallet.
     */
    @Test
    public void issuesADigitalCardThroughTheClubsLobby() {
        toDashboardByCode("000000018", "1234", "654321");
        toChooseCard("654321");
        screens.tap(app.getString(R.string.choose_card_fragment_approve_btn));
        enterCvv("321");
        screens.tap(app.getString(R.string.wallet_terms_approve));
        screens.push(Map.of("sender", "CPS"));
        shownTexts();
        screens.tap(app.getString(R.string.lobby_fragment_main_button_text_additional_card));
        screens.tap(app.getString(R.string.clubs_lobby_welcome_fragment_button_text));
        screens.tap("Order this card"); // the club shown first, Cal Digital
        screens.tap("button");
        screens.tap("Visa");
        screens.allow();
        screens.page(app.getString(R.string.sigma_success));
        screens.tap(app.getString(R.string.wallet_terms_approve));
        screens.push(Map.of("sender", "CPS"));
        assertEquals(2, DigitalizedCardManager.all().size());
        assertTrue(server.customerField("yossicoh", "cards").toString().contains("\"isDigitalCard\":true"));
    }

    /**
     * noabar's only card a bank issued, so none of hers can join the wallet: the wallet welcomes her with the digital
     * card offer, and the card issued through the clubs lobby and the identity flow is validated and joins the wallet.
     */
    @Test
    public void issuesADigitalCardFromTheVirtualCardWelcome() {
        toDashboardByCode("000000067", "8024", "135793");
        screens.terminal("120.50");
        screens.tap(app.getString(R.string.payment_error_no_cards_in_wallet_link));
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.virtual_card_happy_to_have_you)));
        screens.tap(app.getString(R.string.clubs_lobby_welcome_fragment_button_text));
        screens.tap("Order this card");
        screens.tap("button");
        screens.tap("Visa");
        screens.allow();
        screens.page(app.getString(R.string.sigma_success));
        screens.tap(app.getString(R.string.define_cal_as_default_lets_continue));
        screens.tap(app.getString(R.string.wallet_terms_approve));
        screens.push(Map.of("sender", "CPS"));
        assertEquals(1, DigitalizedCardManager.all().size());
        assertTrue(server.customerField("noabar01", "cards").toString().contains("\"isDigitalCard\":true"));
    }

    @Test
    public void paysByTappingThePhoneOnTheTerminal() {
        toChooseCard();
        screens.enrollFinger(true); // the user verifies payments with a finger
        screens.tap(app.getString(R.string.choose_card_fragment_approve_btn));
        enterCvv("123");
        screens.tap(app.getString(R.string.wallet_terms_approve));
        screens.push(Map.of("sender", "CPS"));
        for (String amount : new String[]{"120.50", "75"}) { // a second payment after the first one's done screen is closed
            assertEquals("6986", screens.terminal(amount));
            screens.finger(true);
            assertEquals("9000", screens.terminal(amount));
            assertTrue(String.valueOf(screens.current()), screens.current() instanceof PaymentActivity);
            assertTrue(screens.texts().toString(), screens.texts().stream().anyMatch(text -> text.startsWith(amount)));
            screens.tap(app.getString(R.string.close_thanks));
        }
    }

    /** 55: a terminal abroad, in a currency the wallet has no sign for (Swiss francs), shows the phone the plain amount. */
    @Test
    public void paysATerminalInACurrencyWithoutASign() {
        addCard();
        screens.terminal("75", "0756"); // verify on the phone: the device confirms its screen lock
        assertEquals("9000", screens.terminal("75", "0756"));
        assertTrue(shownTexts().toString(), shownTexts().contains("75.00"));
    }

    @Test
    public void wrongCvvShowsTheServersMessage() {
        toChooseCard();
        screens.tap(app.getString(R.string.choose_card_fragment_approve_btn));
        enterCvv("999");
        assertTrue(screens.texts().toString(), screens.texts().contains("The 3 digits you entered don't match the card"));
    }

    @Test
    public void tapWithoutACardLinksToTheWallet() {
        toDashboard();
        assertEquals("6A82", screens.terminal("120.50"));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PaymentActivity);
        screens.tap(app.getString(R.string.payment_error_no_cards_in_wallet_link));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWalletCardsActivity);
    }

    /** A tap's card session, then the next tap's: the first still holds its own card's data. */
    @Test
    public void aNewCardSessionKeepsTheEarlierOnesData() {
        CardSessionData first = new CardSessionData();
        first.setContactlessPan("4580123412341234");
        first.setArqc("1A2B3C4D5E6F7A8B");
        new CardSessionData().setContactlessPan("5326987698769876");
        assertEquals("4580123412341234", first.getContactlessPan());
        assertEquals("1A2B3C4D5E6F7A8B", first.getArqc());
    }

    /** On rotation or a process restore the system builds the wallet's screens again by their class name. */
    @Test
    public void theSystemRebuildsTheWalletScreens() {
        for (Class<?> screen : List.of(CALWalletRoutingFragment.class, CALWalletEnrollmentDoneFragment.class, CALWalletErrorFragment.class, CALWallet4digitsFragment.class)) {
            new FragmentFactory().instantiate(getClass().getClassLoader(), screen.getName());
        }
    }

    /** The FixNet screen's view goes and comes back (as under a screen popped off it): a failed order shows one error. */
    @Test
    public void theFixNetScreenShowsAFailedOrderOnceAfterItsViewComesBack() {
        toDashboard();
        screens.terminal("120.50");
        screens.tap(app.getString(R.string.payment_error_no_cards_in_wallet_link));
        FragmentActivity wallet = (FragmentActivity) screens.current();
        int[] errors = {0};
        CALFixNetMoreDetailsFragment fixNet = CALFixNetMoreDetailsFragment.newInstance(new CALFixNetMoreDetailsFragment.CALFixNetMoreDetailsFragmentListener() {
            public void startSigmaActivity(StartIssuingCardOutputResult result) {}
            public void onCALFixNetMoreDetailsFragmentClosed() {}
            public void switchToErrorFragment(CALErrorData errorData) { errors[0]++; }
        }, null);
        ((CALWalletCardsActivity) wallet).startNewFragment(fixNet);
        screens.settle();
        FragmentManager fragments = wallet.getSupportFragmentManager();
        fragments.beginTransaction().detach(fixNet).commitNow();
        fragments.beginTransaction().attach(fixNet).commitNow();
        CALDataWrapper<StartIssuingCardOutput> failed = new CALDataWrapper<>();
        failed.setError(new CALErrorData("Error", "The order failed"));
        new ViewModelProvider(wallet).get(CALWalletCardsViewModel.class).getStartIssuingCardOutputLiveData().setValue(failed);
        assertEquals(1, errors[0]);
    }

    /** An alert with a button's action, handed on as a serializable extra, arrives with its texts. */
    @Test
    public void anAlertWithAnActionIsHandedOn() throws Exception {
        AlertData alert = new AlertData.Builder().title("Card added").positiveText("OK").positiveAction(() -> {}).build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(alert);
        AlertData read = (AlertData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Card added", read.getTitle());
        assertEquals("OK", read.getPositiveText());
    }
}
