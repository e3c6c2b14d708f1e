/*
 * Drives the app's menus, web pages, info screens and contact actions through the screens helper
 * inherited from JobTest, and checks where each tap lands. A result can be the current activity,
 * the intent handed to another app, the page a shown web view loaded, or a field the test server
 * now holds for a customer. Each test first reaches the dashboard, either directly or through
 * openMainMenu, because the menu button and the link codes act from that screen. Two helpers read
 * results back: toAnotherApp takes the last recorded intent that has no component, and webPage
 * walks the visible view tree for a shown WebView.
 */
package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.contact_us.CALContactUsActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMainMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.dialogs.CALUpdateEmailPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.unblock_card.CALUnblockCardActivity;
import com.zenbezo.cal4u.ui.update_user_email.CALEmailUpdateActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;

import java.util.ArrayDeque;
import java.util.Collections;

import org.junit.Test;

/** Menus, web pages, information and contact, from the start (jobs 22-25, 74-77 and the fake menu, code 10000). */
public class MenuTest extends JobTest {

    /** The dashboard's menu button opens the main menu. */
    private void openMainMenu() {
        // The main menu is opened from the dashboard's right title button, so this helper always
        // starts at the dashboard. The assertion message prints the current screen, so a failure
        // shows where the tap actually landed.
        toDashboard();
        screens.tap("title_right_button");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALMainMenuActivity);
    }

    /** The last intent the app handed to another app (browser, dialer), or null. */
    private Intent toAnotherApp() {
        // Scans every recorded intent instead of taking the last one, because in-app screens
        // started after the outside one would otherwise hide it. An intent with no component is an
        // implicit one, such as a browser VIEW or a DIAL, and the last of these wins. Returns null
        // when none was started, and callers then fail with a NullPointerException on
        // getDataString.
        Intent last = null;
        for (Intent intent : screens.started) {
            if (intent.getComponent() == null) {
                last = intent;
            }
        }
        return last;
    }

    /** What the shown web view loaded: its URL, or the page it was given. */
    private String webPage() {
        // Breadth-first walk from the root view. The queue holds views still to visit, and each
        // ViewGroup's children are appended in order, so the shown WebView nearest the root is the
        // one reported.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(screens.root());
        while (!views.isEmpty()) {
            View v = views.poll();
            // isShown excludes web views that are attached but not visible, so only the page the
            // user would actually see is read.
            if (v instanceof WebView && v.isShown()) {
                WebView web = (WebView) v;
                // Data loaded with a base URL takes precedence and its HTML is returned, which is
                // how the terms test finds the module text. Otherwise the method returns the last
                // URL loaded, which for signed-in pages carries the sid parameter the tests check.
                return shadowOf(web).getLastLoadDataWithBaseURL() != null ? shadowOf(web).getLastLoadDataWithBaseURL().data : shadowOf(web).getLastLoadedUrl();
            }
            // The loop condition also tests instanceof, so a leaf view adds nothing and the cast
            // is never reached for it.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        // Null when no WebView is shown. A caller that calls startsWith or contains on the result
        // would then throw, which is why the terms test asserts non-null first.
        return null;
    }

    @Test
    public void mainMenuItemOpensItsScreen() {
        openMainMenu();
        // The search entry must appear exactly once among the menu's texts. Collections.frequency
        // counts duplicates, so a second copy fails this check where contains would pass.
        assertEquals(screens.texts().toString(), 1, Collections.frequency(screens.texts(), app.getString(R.string.search_title)));
        screens.tap("Contact us");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALContactUsActivity);
    }

    @Test
    public void searchFindsMenuItemByKeywordAndOpensIt() {
        openMainMenu();
        screens.tap(app.getString(R.string.search_title));
        // Typing into the search field filters the list, and the item must appear among the texts
        // before it can be tapped and its screen opened.
        screens.type("searchItemView", "mail");
        assertTrue(screens.texts().toString(), screens.texts().contains("Update e-mail"));
        screens.tap("Update e-mail");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALEmailUpdateActivity);
    }

    @Test
    public void searchFindsAMainMenuEntryByItsText() {
        openMainMenu();
        screens.tap(app.getString(R.string.search_title));
        screens.type("searchItemView", "offers");
        assertTrue(screens.texts().toString(), screens.texts().contains("Card offers"));
        screens.tap("Card offers");
        // A browser item leaves the app, so the result is read from the last implicit intent, not
        // from the current screen.
        assertEquals("https://cardapp.example/offers", toAnotherApp().getDataString());
    }

    @Test
    public void searchThatMatchesNothingShowsTheNoResultsLinks() {
        openMainMenu();
        screens.tap(app.getString(R.string.search_title));
        // A query that matches no item must remove the normal results, show the No results text
        // and the links under it. Those links must still work, which the test checks by tapping
        // Contact us.
        screens.type("searchItemView", "zzzz");
        assertFalse(screens.texts().toString(), screens.texts().contains("Update e-mail"));
        assertTrue(screens.texts().toString(), screens.texts().contains("No results"));
        assertTrue(screens.texts().toString(), screens.texts().contains("What's new"));
        screens.tap("Contact us");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALContactUsActivity);
    }

    @Test
    public void operationsMenuOpensItsTarget() {
        toDashboard();
        // This link code must open the operations menu directly. Going back returns to the
        // dashboard, so the menu can then be opened from its button as well.
        link("3103");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALOperationsMenuActivity);
        screens.back();
        screens.tap("title_right_button");
        screens.tap("All actions");
        // The dark circle grown from the menu's button covers the screen behind the menu's white texts.
        Rect circle = new Rect();
        screens.find("circleButton").getHitRect(circle);
        // Rect.contains(left, top, right, bottom) is true only if the circle's hit rectangle
        // encloses the whole root view. A circle that stops short of any edge therefore fails, and
        // the message shows the rectangle that was found.
        assertTrue(circle.toShortString(), circle.contains(0, 0, screens.root().getWidth(), screens.root().getHeight()));
        screens.tap("Unblock card");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALUnblockCardActivity);
    }

    @Test
    public void operationsItemLoggedOutOpensAfterTheLogin() {
        toDashboard();
        screens.tap("title_right_button");
        // Logs out first, then reaches the operations item from the logged-out screen's
        // more-actions button. The chosen target must open once the login completes, not be
        // dropped.
        screens.tap("Log out");
        screens.tap(app.getString(R.string.logout_popup_positive));
        screens.tap(app.getString(R.string.quick_view_actions_more_button));
        screens.tap("Unblock card");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALLoginActivity);
        // Switches to the user-name tab before typing, because the two fields typed into next
        // belong to that tab.
        screens.tap(app.getString(R.string.login_user_name_tab));
        screens.type("loginFieldUserNameEditText", "danalevi");
        screens.type("loginFieldPasswordEditText", "Aa123456");
        screens.tap("loginConfirmButton");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALUnblockCardActivity);
    }

    @Test
    public void webItemLoadsItsPageSignedInBySso() {
        openMainMenu();
        screens.tap("My account on the website");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWebViewActivity);
        // The web item's page must carry a session: it must start with the account URL and include
        // sid. webPage walks the view tree again on each call.
        assertTrue(webPage(), webPage().startsWith("https://cardapp.example/account?") && webPage().contains("sid="));
    }

    @Test
    public void browserItemsHandTheirUrlToTheBrowser() {
        openMainMenu();
        screens.tap("Card offers");
        // Action and data are read from the same last implicit intent. The second tap must then
        // produce a newer intent whose URL carries sid, and toAnotherApp returns that later one.
        assertEquals(Intent.ACTION_VIEW, toAnotherApp().getAction());
        assertEquals("https://cardapp.example/offers", toAnotherApp().getDataString());
        screens.tap("Monthly statement online");
        assertTrue(toAnotherApp().getDataString(), toAnotherApp().getDataString().startsWith("https://cardapp.example/statement?") && toAnotherApp().getDataString().contains("sid="));
    }

    @Test
    public void mainLinksOpenTheirWebPages() {
        toDashboard();
        // A named main link must open the activation page in the in-app web view with sid added.
        // After going back, a second name must hand the store page for the app's own package to
        // another app.
        screens.link("mainLinkName=cardActivation");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALWebViewActivity);
        assertTrue(webPage(), webPage().startsWith("https://cardapp.example/activate?") && webPage().contains("sid="));
        screens.back();
        screens.link("mainLinkName=linkCalAppAndroidStorePage");
        assertEquals("https://play.google.com/store/apps/details?id=com.zenbezo.cal4u", toAnotherApp().getDataString());
    }

    @Test
    public void emailUpdateIsKeptAndShownAgain() {
        toDashboard();
        // The update needs the new address, the bottom button and then a one-time code. Success is
        // checked on screen and in the server's stored user record, and reopening the same link
        // must show the saved address.
        link("2000");
        screens.type("email_edit_text", "dana.new@example.com");
        screens.tap(app.getString(R.string.email_update_button_bottom_text));
        screens.type("loginSendOtpEditText", "123456");
        screens.tap("loginSendOtpButton");
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.email_update_success_title)));
        assertEquals("dana.new@example.com", server.customerField("danalevi", "user").getAsJsonObject().get("email").getAsString());
        screens.back();
        link("2000");
        assertTrue(screens.texts().toString(), screens.texts().contains("dana.new@example.com"));
    }

    @Test
    public void malformedEmailIsRefusedOnTheScreen() {
        toDashboard();
        link("2000");
        // A malformed address must be refused on the screen itself: the error text shows, the
        // screen stays open, and the server still holds the old address.
        screens.type("email_edit_text", "dana@wrong");
        screens.tap(app.getString(R.string.email_update_button_bottom_text));
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.email_update_email_error)));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALEmailUpdateActivity);
        assertEquals("dana.levi@example.com", server.customerField("danalevi", "user").getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void onboardingEmailPopupKeepsTheNewAddress() {
        // Reaches the dashboard with a different customer through the code login, whose onboarding
        // offers the update-mail popup. The one-time code typed below is the same as the third
        // argument here.
        toDashboardByCode("000000018", "1234", "654321");
        screens.tap(app.getString(R.string.update_mail_popup_title));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALUpdateEmailPopupDialogActivity);
        screens.type("popup_email_edit_text", "yossi.new@example.com");
        screens.tap(app.getString(R.string.update_mail_popup_confirm_button));
        screens.type("loginSendOtpEditText", "654321");
        screens.tap("loginSendOtpButton");
        assertEquals("yossi.new@example.com", server.customerField("yossicoh", "user").getAsJsonObject().get("email").getAsString());
        // He has not joined the statements by e-mail: the update screen offers them, its terms link inside the offer.
        link("2000");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALEmailUpdateActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains(app.getString(R.string.email_update_monthly_bank_pages)));
        assertTrue(screens.texts().toString(), screens.texts().contains("yossi.new@example.com"));
    }

    @Test
    public void ratingPopupFollowsAFlowTheRatingSettingsName() {
        toDashboard();
        // Two linked flows run before the rating popup. The first is completed by choosing 15,
        // ticking the terms box and pressing Next, and the second is closed through its
        // explanation. Only after that must the popup dialog with the rating texts be current.
        link("2005");
        screens.tap("Next");
        screens.tap("15");
        screens.tap("is_accept_conditions_check_box");
        screens.tap("Next");
        link("2009");
        screens.tap("How it works");
        screens.tap("Got it");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALPopupDialogActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("Enjoying the app?"));
        assertTrue(screens.texts().toString(), screens.texts().contains("Rate the app"));
    }

    @Test
    public void contactUsIdentifiesForWhatsAppAndDials() {
        toDashboard();
        link("3100");
        screens.tap("Chat on WhatsApp");
        // The chat button must record exactly one identification on the server and hand a wa.me
        // URL to another app. Tapping the number must then produce a DIAL intent with a tel URI.
        assertEquals(1, server.customerField("danalevi", "whatsappIdentifications").getAsInt());
        assertEquals("https://wa.me/97235550000", toAnotherApp().getDataString());
        screens.tap("*0000");
        assertEquals(Intent.ACTION_DIAL, toAnotherApp().getAction());
        assertEquals("tel:*0000", toAnotherApp().getDataString());
    }

    @Test
    public void termsShowTheirModuleText() {
        openMainMenu();
        screens.tap("Accessibility statement");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALMoreInfoActivity);
        // Asserting non-null first makes a missing web view fail with a clear message instead of a
        // NullPointerException in contains.
        assertNotNull(webPage());
        assertTrue(webPage(), webPage().contains("The app follows the accessibility guidelines"));
    }

    @Test
    public void fakeMenuButtonsOpenTheirScreens() {
        toDashboard();
        // The fake menu's Contact us button must open the same activity as the main menu's item of
        // that name.
        link("10000");
        screens.tap("Contact us");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALContactUsActivity);
    }
}
