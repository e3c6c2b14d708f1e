/*
 * Drives the quick-view screen: it decides whether to show the account fragment or the join
 * prompts, and builds the greeting title from server metadata and stored user names. initData is
 * the entry point; without a hash it renders the join link at once, otherwise it observes the view
 * model's quick-info LiveData, and GetQuickInfoListener renders on success or failure. The flags
 * hasAccounts, showJoinLink, showJoinNote and isFirstVisit are set by those paths and read by
 * updateView, which updates the title before the views and then sends analytics. updateTitle sets
 * greeting and currentDate before calling the helpers that read them.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.widget.CalWidgetLogic;
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.Date;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALQuickViewActivityLogic {

    /**
     * Static, so it is shared by every instance and keeps the last match set by isExceptionalDate
     * until a later match overwrites it; it is read only right after isExceptionalDate returns
     * true.
     */
    public static String exceptionalGreeting;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final ActivityViewCallbacks view;
    public final CALQuickViewViewModel viewModel;
    /**
     * True only after a successful quick-info response with a non-empty accounts list; it is reset
     * to false when observing starts, on failure, and when no hash exists.
     */
    public boolean hasAccounts;
    /**
     * Becomes false once a logged-in indicator is stored, and the title then gets a welcome-back
     * line.
     */
    public boolean isFirstVisit;
    public Date currentDate;
    public CALMetaDataGeneralData.Greeting greeting;
    /**
     * Set when no hash exists or on the failure codes handled in onFail; its negation is reported
     * to analytics as the logged-in flag.
     */
    public boolean showJoinLink;
    public boolean showJoinNote = false;

 
    public interface ActivityViewCallbacks {

        void showJoinQuickLookLink();

        void showJoinQuickLookNote();
        
        void sendStartQuickViewAnalytics(boolean userLoggedIn);

        void setTitleView(String greetingText, String welcomeText);

        void loadQuickLookFragment();

        void removeQuickLookDebitsView();

    }

    public CALQuickViewActivityLogic(Context context, LifecycleOwner lifecycleOwner, ActivityViewCallbacks view, CALQuickViewViewModel viewModel) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.viewModel = viewModel;
    }

    public final void updateView(){
        updateTitle();
        updateQuickLookViews();
        // The user counts as logged in for analytics unless the join link is shown.
        view.sendStartQuickViewAnalytics(!showJoinLink);
    }
    
    public final void observeQuickInfo() {
        // Reset so that only the coming response can set it to true.
        hasAccounts = false;
        // Each call to getGetQuickInfoLiveData starts a new request and returns a new LiveData, so
        // this observes only that request's result.
        viewModel.getGetQuickInfoLiveData().observe(lifecycleOwner, new CALObserver<>(new GetQuickInfoListener()));
    }

    public final void updateQuickLookViews() {
        if (hasAccounts) {
            showQuickLookFragment();
        } else {
            // Link and note are independent: with no hash only the link shows, and on the handled
            // failure codes both do; the debits view is removed in every no-account case.
            if (showJoinLink) {
                view.showJoinQuickLookLink();
            }
            if(showJoinNote){
                view.showJoinQuickLookNote();
            }
            view.removeQuickLookDebitsView();
        }
    }

 
    public final void showQuickLookFragment() {
        view.loadQuickLookFragment();

    }

  
    public final void updateTitle() {
        // With no general metadata nothing is rendered, and the title keeps whatever it showed
        // before.
        final CALMetaDataGeneralData generalMetaData = CALApplication.sessionManager.getGeneralMetaData();
        final String userFirstName = CALSharedPreferences.getInstance(context).getUserFirstName();

        if(generalMetaData != null) {
            String fullGreeting = "";
            greeting = generalMetaData.getGreetings();
            currentDate = new Date();

            // An exceptional date takes precedence over the weekday schedule; if neither matches,
            // the greeting stays empty.
            if(isExceptionalDate()){
                fullGreeting = exceptionalGreeting;
            }else if(greeting != null){
                fullGreeting = getTimedGreeting();
            }

             if (hasAccounts) {
                // The name from the quick-info response is preferred, and the stored first name is
                // the fallback when it is null or empty. Example: greeting G and name N give "G,
                // N", while an empty greeting gives just "N".
                String firstName = viewModel.getGetQuickInfoDataResult() != null ? viewModel.getGetQuickInfoDataResult().getFirstName() : "";
                firstName = firstName != null && !firstName.isEmpty() ? firstName : userFirstName;

                if(firstName != null && !firstName.isEmpty()){
                    fullGreeting = fullGreeting.isEmpty() ? firstName : fullGreeting + ", " + firstName;
                }

            }else {
                // Without accounts only the stored first name is used, appended after a comma.
                if(userFirstName != null && !userFirstName.isEmpty()){
                    fullGreeting += ", " + userFirstName;
                }
            }

            // First visits get no welcome line.
            final String welcomeText = isFirstVisit? "" : context.getResources().getString(R.string.quick_view_welcome_back);

            view.setTitleView(fullGreeting, welcomeText);
        }
    }

    /**
     * Expects greeting and currentDate to be set, as updateTitle does first. The first entry for
     * today's weekday whose from and to times bound the current time, inclusively, wins. Returns "" when
     * none match.
     */
    public final String getTimedGreeting(){
        int day = CALDateUtil.getDayOfWeek(currentDate);
        int hour = CALDateUtil.getHourFromDate(currentDate);
        int minutes = CALDateUtil.getMinutesFromDate(currentDate);

        for(CALMetaDataGeneralData.Greeting.WeeklyGreeting weeklyGreeting : greeting.getWeeklyGreetings()){
            // Entries for other weekdays are skipped; the entry's weekday name is converted to a
            // day number for comparison with getDayOfWeek's result.
            if(day != CALDateUtil.getDayNumberFromEn(context, weeklyGreeting.getDayOfTheWeek())){
                continue;
            }

            for(CALMetaDataGeneralData.Greeting.WeeklyGreeting.GreetingHour greetingHour : weeklyGreeting.getGreetingHours()){
                Date fromDate = CALDateUtil.parseDateStringToDate(greetingHour.getFrom());
                Date toDate = CALDateUtil.parseDateStringToDate(greetingHour.getTo());

                int fromHour = CALDateUtil.getHourFromDate(fromDate);
                int toHour = CALDateUtil.getHourFromDate(toDate);
                int fromMinutes = CALDateUtil.getMinutesFromDate(fromDate);
                int toMinutes = CALDateUtil.getMinutesFromDate(toDate);

                // Times are compared as minutes since midnight. At 9:30 nowTotal is 570, which
                // lies inside an 8:00 to 12:00 window (480 to 720); at exactly 12:00 it is 720 and
                // still matches.
                int nowTotal = hour * 60 + minutes;
                if(nowTotal >= fromHour * 60 + fromMinutes && nowTotal <= toHour * 60 + toMinutes){
                    return greetingHour.getGreeting();
                }
            }
        }

        return "";
    }

    public final boolean isExceptionalDate(){
        boolean isExceptionalDate = false;

        Date zeroDate = CALDateUtil.getZeroTimeDate(currentDate);

        if(greeting != null) {
            List<CALMetaDataGeneralData.Greeting.ExceptionalDate> exceptionalDates = greeting.getExceptionalDates();

            if (exceptionalDates != null && !exceptionalDates.isEmpty()) {
                // The last matching exceptional date wins
                for (CALMetaDataGeneralData.Greeting.ExceptionalDate exceptionalDate : exceptionalDates) {

                    Date fromDate = CALDateUtil.parseDateStringToDate(exceptionalDate.getFrom());
                    Date toDate = CALDateUtil.parseDateStringToDate(exceptionalDate.getTo());

                    // Inclusive at both ends: a zeroDate equal to from or to still counts.
                    if (!zeroDate.before(fromDate) && !zeroDate.after(toDate)) {
                        isExceptionalDate = true;
                        exceptionalGreeting = exceptionalDate.getGreeting();
                    }
                }
            }
        }

        return isExceptionalDate;
    }

    public void initData(String hash){
        // Null and empty hashes are treated alike as missing.
        final boolean isHashExist = hash != null && !hash.isEmpty();

        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(),"CALQuickViewActivityLogic ----> initData ---> isHashExist: " + isHashExist);

        isFirstVisit = true;
        CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(context);
        String userLoggedInIndicator = sharedPreferences.getUserLoggedInIndicator();
        // Any stored indicator value marks a returning user, even an empty one; only null means a
        // first visit.
        if(userLoggedInIndicator != null){
            isFirstVisit = false;
        }

        if(isHashExist){
            observeQuickInfo();
        }else{
            // Without a hash no request is made, and the join link is shown immediately.
            hasAccounts = false;
            showJoinLink = true;
            updateView();
        }

    }
    
    /**
     * Receives the observed quick-info result; both callbacks detach the observer, so the screen
     * renders once per observation.
     */
    public class GetQuickInfoListener implements CALObserver.ChangeListener<CALGetQuickInfoData.CALGetQuickInfoDataResult> {

        @Override
        public void onSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult data) {
            // The widget is updated first, so it receives the data even when the response has no
            // accounts.
            CalWidgetLogic.updateWidgetFromApp(data, context.getApplicationContext());
            // Stored before updateView, because updateTitle reads the first name from it.
            viewModel.setGetQuickInfoDataResult(data);
            // Detaches after the first delivery, so later posts to the same LiveData do not
            // re-render.
            viewModel.removeGetQuickInfoObserver(lifecycleOwner);
            if(data.getAccounts() != null && !data.getAccounts().isEmpty()) {
                hasAccounts = true;
            }

            updateView();
        }

        @Override
        public void onFail(CALErrorData errorData) {
            // Other error codes show neither join prompt; only the debits view is removed.
            hasAccounts = false;
            // Status codes 107 and 108 lead to the join note and link
            if (errorData.getStatusCode() == 107 || errorData.getStatusCode() == 108) {
                showJoinNote = true;

                showJoinLink = true;
            }

            updateView();

            viewModel.removeGetQuickInfoObserver(lifecycleOwner);
        }
    }
}
