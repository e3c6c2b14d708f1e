/*
 * Walks the app from a launcher start through the operations menu, the benefits lobby, login and
 * onboarding to the dashboard and its main menu. Every step goes through Screens.touch, so each
 * control must have a size, lie on the visible screen and take the hit-tested touch. Controls are
 * named either by their id name or by a string resource's text, which find resolves to the nearest
 * clickable ancestor. After each screen change the test asserts the current activity's class, with
 * its toString as the failure message.
 */
package com.zenbezo.cal4u.start;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMainMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch: each control the user touches has a size, is on
 * the screen and takes the touch.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneScreenTest extends JobTest {

    @Test
    public void launcherToDashboardByTouch() {
        // An explicit launcher intent; launch opens it with request code -1, so its result never
        // goes anywhere.
        screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, CALDeepLinksActivity.class));
        screens.touch("whatsNewExitBtn");
        screens.touch(app.getString(R.string.quick_view_actions_more_button));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALOperationsMenuActivity);
        screens.touch("closeButton");
        screens.touch("Benefits");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALBenefitsLobbyActivity);
        screens.back();
        screens.touch("enter_account_btn");
        screens.touch(app.getString(R.string.login_user_name_tab));
        screens.touch("loginFieldUserNameEditText");
        screens.type("loginFieldUserNameEditText", "danalevi");
        // The field typed into above keeps the focus with the keyboard up, so reach takes the
        // keyboard down before this touch, and again before the confirm button below.
        screens.touch("loginFieldPasswordEditText");
        screens.type("loginFieldPasswordEditText", "Aa123456");
        screens.touch("loginConfirmButton");
        screens.touch(app.getString(R.string.on_boarding_welcome_button));
        screens.touch(app.getString(R.string.on_boarding_quick_look_button));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALDashboardActivity);
        screens.touch("title_right_button");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALMainMenuActivity);
    }
}
