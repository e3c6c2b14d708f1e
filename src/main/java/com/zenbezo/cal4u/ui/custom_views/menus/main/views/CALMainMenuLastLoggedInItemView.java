/*
 * Shows the user's last login time in the main menu, filled in once during construction from the
 * session manager. If the session has no login indications or no last-login date, the text stays
 * as the layout inflated it.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMainMenuLastLoggedInBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CALMainMenuLastLoggedInItemView extends CALMainMenuItemView {
    public Date lastLoggedIn;
    public ItemMainMenuLastLoggedInBinding binding;

    public CALMainMenuLastLoggedInItemView(Context context) {
        super(context);
        init();
    }

    private void initBinding() {
        binding = ItemMainMenuLastLoggedInBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        if(CALApplication.sessionManager.getUserLoggedInIndications() != null){
            lastLoggedIn = CALApplication.sessionManager.getUserLoggedInIndications().getLastLoggedIn();
            if (lastLoggedIn != null) {
                String lastLoggedInString = getContext().getString(R.string.main_menu_last_logged_in, getDateAsString());
                binding.lastLoggedIn.setText(lastLoggedInString);
            }
        }
    }

    private void init() {
        initBinding();
    }

    /**
     * Builds day/month/year hour:minute with only the minute zero-padded: day 5, month 3, hour 9
     * and minute 7 give "5/3/<year> 9:07". The month is formatted as "MM" and parsed back to an
     * int, which drops its leading zero.
     */
    private String getDateAsString() {
        Calendar cal = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat("MM");
        cal.setTime(lastLoggedIn);

        int day = cal.get(Calendar.DATE);
        int month = Integer.parseInt(sdf.format(cal.getTime()));
        int year = cal.get(Calendar.YEAR);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        String min = String.valueOf(cal.get(Calendar.MINUTE));

        if (min.length() == 1) {
            min = "0" + min;
        }

        return day + "/" + month + "/" + year + " " + hour + ":" + min;
    }
}
