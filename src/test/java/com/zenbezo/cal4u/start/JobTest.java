package com.zenbezo.cal4u.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.HostInstrumentation;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import stubs.server.BankServer;

/** What the tests of the jobs share: the stand-in server (the app pointed at it before it started), and the host's screens. */
@RunWith(AppHostRunner.class)
public abstract class JobTest {

    protected BankServer server;
    protected Screens screens;
    protected Application app;

    @Before
    public void start() throws Exception {
        server = HostInstrumentation.server;
        app = ApplicationProvider.getApplicationContext();
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.close();
        server.stop();
    }

    /** The launcher, past What's new, to the logged-out Quick View. */
    protected void toQuickView() {
        screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, CALDeepLinksActivity.class));
        if (screens.current() instanceof CALWhatsNewActivity) {
            screens.tap("whatsNewExitBtn");
        }
    }

    /** The launcher, past What's new, to the login screen. */
    protected void toLogin() {
        toQuickView();
        screens.tap("enter_account_btn");
    }

    protected void logIn(String user, String password) {
        toLogin();
        screens.tap(app.getString(R.string.login_user_name_tab));
        screens.type("loginFieldUserNameEditText", user);
        screens.type("loginFieldPasswordEditText", password);
        screens.tap("loginConfirmButton");
    }

    /** The first password login of danalevi, through the welcome and onboarding, to the dashboard. */
    protected void toDashboard() {
        logIn("danalevi", "Aa123456");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
    }

    /** The first login of a customer by id, the card's last digits and the code sent, through the welcome and onboarding, to the dashboard. */
    protected void toDashboardByCode(String id, String digits, String code) {
        toLogin();
        screens.type("loginFieldUserIdEditText", id);
        screens.type("loginFieldDigitsEditText", digits);
        screens.tap("loginSendOtpButton");
        screens.type("loginSendOtpEditText", code);
        screens.tap("loginSendOtpButton");
        screens.tap(app.getString(R.string.on_boarding_welcome_button));
        screens.tap(app.getString(R.string.on_boarding_quick_look_button));
    }

    /** Opens https://cal4u/mobile?link=CODE as a link from outside does (README's link: step). */
    protected void link(String code) {
        screens.link("link=" + code);
    }

    /** A customer of the stand-in server's data, as the server now keeps it (tests read and set what actions change). */
    protected JsonObject customer(String username) {
        for (JsonElement customer : server.data().getAsJsonArray("customers")) {
            if (username.equals(customer.getAsJsonObject().get("username").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        throw new AssertionError("no customer " + username);
    }

    /** The user is on this screen and sees these texts. */
    protected void assertOn(Class<?> screen, String... texts) {
        assertTrue(String.valueOf(screens.current()), screen.isInstance(screens.current()));
        for (String text : texts) {
            assertTrue(text + " in " + screens.texts(), screens.texts().contains(text));
        }
    }

    /** Draws the screen as the device does each frame, as the start does after each step (a slider takes its starting value when drawn). */
    protected void draw() {
        View root = screens.root();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        screens.settle();
    }
}
