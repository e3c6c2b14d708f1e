package com.zenbezo.cal4u.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.settings.CALSettingsActivity;

import org.junit.Test;

/** Quick View, settings and the app's outside entries (widgets, push, shortcuts, links), from the start. */
public class SettingsTest extends JobTest {

    private void logOut() {
        screens.tap("title_right_button");
        screens.tap("Log out");
        screens.tap(app.getString(R.string.logout_popup_positive));
    }

    private int quickViewDevices() {
        return server.customerField("danalevi", "quickInfoDevices").getAsJsonObject().size();
    }

    @Test
    public void quickViewAfterLogoutShowsBalances() {
        toDashboard();
        assertEquals(1, quickViewDevices());
        logOut();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
        assertTrue(screens.texts().toString(), screens.texts().contains("₪696.80"));
        assertTrue(screens.texts().toString(), screens.texts().contains("Dana"));
    }

    @Test
    public void quickViewTurnedOffInSettingsAsksToJoinAgain() {
        toDashboard();
        link("3101");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALSettingsActivity);
        screens.tap("switch_quick_info_toggle");
        screens.tap(app.getString(R.string.setting_item_quick_info_more_info_remove_desc_dialog_approve_button));
        assertEquals(0, quickViewDevices());
        screens.back();
        logOut();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CALQuickViewActivity);
        assertTrue(screens.find("join_quick_look_link").isShown());
    }
}
