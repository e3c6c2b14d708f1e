package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.popup.CALCardTransactionsDetailsMonthlyForecastDialog;
import com.zenbezo.cal4u.ui.cards_lobby.CALCardsLobbyActivity;
import com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog.MonthPickerDialog;
import com.zenbezo.cal4u.ui.dashboard.debits_summary.CALDebitsSummaryActivity;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.CALMonthlyDebitsActivity;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.other_account.CALOtherAccountMonthlyDebitsActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transactions_all.CALAllTransactionsActivity;
import com.zenbezo.cal4u.ui.transactions_for_approval.CALTransactionsForApprovalActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BankServer;

/** Cards and transactions: each job from the dashboard, as README's examples run it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest extends JobTest {

    /** The intent the app last sent to another app (a chooser gives the one it offers). */
    private Intent lastOutside() {
        for (int i = screens.started.size() - 1; i >= 0; i--) {
            Intent intent = screens.started.get(i);
            if (intent.getComponent() == null) {
                return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            }
        }
        return null;
    }

    /**
     * 4580's charges of this month's purchases (Shufersal Deal's; 7712's of the 2nd hold Cinema City's), debited next
     * month: the app opens a card on the debit month by the phone's date, this month's through the debit day (the
     * 10th), so until then the user moves on to the next month.
     */
    private void toThisMonthsPurchases() {
        link("3005");
        if (LocalDate.now().getDayOfMonth() <= 10) {
            screens.tap("tvNextMonth");
            screens.settle(); // the picker asks for the month a second after the tap
        }
    }

    @Test
    public void cardsLobbyListsEveryCard() {
        toDashboard();
        link("3002");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardsLobbyActivity);
        assertTrue(screens.texts().toString(), screens.texts().containsAll(java.util.List.of("My cards", "4580", "7712", "3091")));
        assertTrue(screens.texts().toString(), screens.texts().stream().noneMatch(t -> t.startsWith("Total charges"))); // shekels, no foreign row
    }

    /** A card's next debit stands under its own title in the cards lobby, not under the total charges' one. */
    @Test
    public void cardsLobbyShowsTheNextDebitUnderItsTitle() {
        toDashboard();
        link("3002");
        String nextDebit = app.getString(R.string.dashboard_card_item_list_next_debit_date_title);
        assertTrue(screens.texts().toString(), ((TextView) screens.find("nextChargeTitle")).getText().toString().startsWith(nextDebit));
        assertFalse(((TextView) screens.find("totalTransactionsAmountTitle")).getText().toString().startsWith(nextDebit));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start's screen, where the cards pager shows beside its next card
    public void cardMonthIsSharedAsSpreadsheet() {
        toDashboard();
        toThisMonthsPurchases();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardTransactionsDetailsActivity);
        assertNotNull(screens.find("4580"));
        // The charges, whose texts the code colours black, stand on white below the blue header.
        assertEquals(app.getColor(R.color.white), ((ColorDrawable) screens.find("contentContainer").getBackground()).getColor());
        screens.swipe("cardsPager"); // the next card, Mastercard 7712, and its charges
        screens.tap("Share report");
        Intent shared = lastOutside();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(String.valueOf(shared.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith(".xlsx"));
        assertNotNull(screens.find("Cinema City"));
        assertNull(screens.find("Shufersal Deal"));
    }

    @Test
    public void cardMonthsSwitch() {
        toDashboard();
        link("3005");
        LocalDate today = LocalDate.now(); // the app opens on the debit month by the phone's date, this one through the 10th
        LocalDate previous = (today.getDayOfMonth() <= 10 ? today : today.plusMonths(1)).minusMonths(1);
        screens.tap(app.getResources().getStringArray(R.array.short_months_array)[previous.getMonthValue() - 1] + " " + previous.getYear() % 100);
        screens.settle(); // the picker asks for the month a second after the tap
        assertTrue(screens.texts().toString(), screens.texts().contains(String.format("Debit date: 10/%02d", previous.getMonthValue())));
    }

    /** The system rebuilds the month picker (the screen turns while it is open): it closes and the charges stay. */
    @Test
    public void theSystemRebuildsTheMonthPicker() {
        toDashboard();
        link("3005");
        FragmentActivity charges = (FragmentActivity) screens.current();
        DialogFragment picker = (DialogFragment) new FragmentFactory().instantiate(getClass().getClassLoader(), MonthPickerDialog.class.getName());
        picker.show(charges.getSupportFragmentManager(), null);
        screens.settle();
        assertFalse(picker.isAdded());
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardTransactionsDetailsActivity);
    }

    @Test
    public void fixedDebitCardMonthlyForecast() {
        toDashboardByCode("000000018", "1234", "654321");
        link("3005");
        screens.tap("Monthly forecast");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALCardTransactionsDetailsMonthlyForecastDialog);
        // carried over before the debit month and what carries on after its fixed debit of 300 (debit day 15: the app opens
        // on the debit month by the phone's date, this one through that day)
        java.util.List<String> amounts = LocalDate.now().getDayOfMonth() <= 15 ? java.util.List.of("₪420.00", "₪189.90") : java.util.List.of("₪189.90", "₪168.50");
        assertTrue(screens.texts().toString(), screens.texts().containsAll(amounts));
    }

    @Test
    public void transactionDetailsCallAndDispute() {
        toDashboard();
        toThisMonthsPurchases();
        screens.tap("Shufersal Deal");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALTransactionInformationActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("Herzl 10, Tel Aviv"));
        // The denial tips, whose search link the code colours blue, stand on white.
        assertEquals(app.getColor(R.color.white), ((ColorDrawable) screens.find("transaction_denial_layout").getBackground()).getColor());
        // The merchant's name and amount head the page, in the header the code hands the focus to.
        assertTrue(screens.find("headerLayout").getTop() + " " + screens.find("headerLayout").getHeight(), screens.find("headerLayout").getTop() == 0 && screens.find("headerLayout").getHeight() > 0);
        screens.tap("Call the business");
        assertEquals("tel:035551234", String.valueOf(lastOutside().getData()));
        screens.tap("Dispute");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWebViewActivity);
    }

    @Test
    public void earlyPaymentOpensServiceRequest() {
        toDashboard();
        toThisMonthsPurchases();
        screens.tap("Shufersal Deal");
        screens.tap("Pay early");
        screens.tap("Now");
        screens.tap("Continue");
        assertTrue(screens.texts().toString(), screens.texts().contains("Request number 51001"));
        assertEquals("51001", transaction("T-1").get("earlyPaymentRequest").getAsString());
    }

    @Test
    public void secondEarlyPaymentOfTransactionIsRefused() {
        transaction("T-1").addProperty("earlyPaymentRequest", "51000");
        toDashboard();
        toThisMonthsPurchases();
        screens.tap("Shufersal Deal");
        screens.tap("Pay early");
        screens.tap("Now");
        screens.tap("Continue");
        assertTrue(screens.texts().toString(), screens.texts().contains("This transaction already has a request"));
    }

    @Test
    public void allTransactionsOfAccount() {
        toDashboard();
        link("2034");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALAllTransactionsActivity);
        assertNotNull(screens.find("Wolt")); // the latest first
        screens.tap("Sort");
        screens.tap("Amount, high to low");
        assertTrue(screens.texts().toString(), screens.texts().containsAll(java.util.List.of("El Al", "Rami Levy")) && !screens.texts().contains("Wolt"));
    }

    @Test
    public void searchByCard() {
        toDashboard();
        link("2019");
        screens.tap("Mastercard 7712");
        screens.tap("Search");
        assertNotNull(screens.find("Cinema City"));
        assertNull(screens.find("Shufersal Deal"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start's screen, where the keyboard takes more than the app's 320 pixels
    public void searchByBusinessName() {
        toDashboard();
        link("2019");
        screens.tap("Business name");
        screens.type("editText", "Zara");
        screens.tap("Search");
        assertNotNull(screens.find("Zara"));
        assertNull(screens.find("Cinema City"));
    }

    @Test
    public void searchWithoutMatchShowsEmptyResult() {
        toDashboard();
        link("2019");
        screens.tap("Cash");
        screens.tap("Search");
        assertTrue(screens.texts().toString(), screens.texts().contains("Try other search terms"));
    }

    @Test
    public void pendingTransactionsAreListed() {
        toDashboard();
        link("2018");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALTransactionsForApprovalActivity);
        assertTrue(screens.texts().toString(), screens.texts().containsAll(java.util.List.of("Wolt", "Yes Planet")));
        screens.tap("Wolt");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALTransactionInformationActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("₪87.50") && !screens.texts().contains("₪175.00"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start's screen, under the wizard's title the list has room
    public void monthlyDebitsByCard() {
        toDashboard();
        link("2015");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALMonthlyDebitsActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("₪662.30"));
        screens.tap("title_right_button");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDebitsSummaryActivity);
        assertTrue(screens.texts().toString(), screens.texts().containsAll(java.util.List.of("Debits summary", "4580", "₪662.30")));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void monthlyDebitsOfTheOtherAccount() {
        logIn("noaperez", "Ee123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
        link("2015");
        assertOn(CALMonthlyDebitsActivity.class, "2468", "₪189.90");
        screens.tap(app.getString(R.string.monthly_debits_another_account_link));
        assertOn(CALOtherAccountMonthlyDebitsActivity.class, "Bank Hapoalim - 445566", "1357", "₪134.00");
    }

    @Test
    public void futurePaymentsReportIsShared() {
        toDashboard();
        link("2035");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FuturePaymentsActivity);
        // the first month still to be debited, in the year shown first: before the 10th this month's debit of the 10th (on
        // the 1st with 7712's of the 2nd, Zara and KSP's first payment), from the 10th next month's (with KSP's second)
        int day = BankServer.today().getDayOfMonth();
        String first = day == 1 ? "₪1,235.47" : day < 10 ? "₪789.80" : "₪909.47";
        assertTrue(screens.texts().toString(), screens.texts().contains(first));
        screens.tap("Share report");
        assertTrue(String.valueOf(lastOutside().getParcelableExtra(Intent.EXTRA_STREAM)).endsWith(".xlsx"));
    }

    /** 35: with no charges to come, the screen says so for this year (it crashed on the server's empty year list). */
    @Test
    public void futurePaymentsWithNothingToCome() {
        customer("danalevi").add("transactions", new JsonArray());
        toDashboard();
        link("2035");
        assertOn(FuturePaymentsActivity.class);
        assertTrue(screens.texts().toString(), screens.texts().stream().anyMatch(t -> t.endsWith(" " + BankServer.today().getYear())));
    }

    @Test
    public void statementOpensAsPdf() {
        toDashboard();
        link("2006");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDigitalDetailPagesActivity);
        // the month before the one the app opens on (by the phone's date): its debit days are past every day, this month's
        // may not be yet (on January 1st none is)
        screens.tap("tvPrevMonth");
        screens.settle(); // the picker asks for the month a second after the tap
        screens.tap("Open statement");
        Intent view = lastOutside();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(String.valueOf(view.getData()).endsWith(".pdf"));
        assertEquals(1, customer("danalevi").getAsJsonArray("viewedStatements").size());
    }

    private JsonObject transaction(String id) {
        for (JsonElement transaction : customer("danalevi").getAsJsonArray("transactions")) {
            if (id.equals(transaction.getAsJsonObject().get("id").getAsString())) {
                return transaction.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }
}
