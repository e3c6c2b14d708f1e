/*
 * Holds in memory the state of one user session: login flags, the authentication token and
 * temporary identifiers, the init-user result, general metadata, the selected bank account and
 * assorted one-time UI flags. Most members are plain fields with setters and getters, but a few
 * getters return empty objects or empty strings instead of null, so callers always get a non-null
 * value. Shared preferences, reached through the stored Context, back two pieces of state. The
 * logged-in timestamps are loaded, shifted and saved in that order by setLoggedInIndication. A
 * three-field snapshot is written on a memory warning and read back on resume. clearCache wipes
 * the login-specific values and leaves metadata and other flags in place.
 */
package com.zenbezo.cal4u.managers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.CALUserLoggedInIndicationModel;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.login.CALOpenApiVerityOtpRequestData;
import com.zenbezo.cal4u.data.login.LoginTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.utils.GsonManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CALSessionManager implements CALApplication.AppMemoryNoticeListener {

    public boolean  didIsCreditProductsSuitablePopUpLoaded =false;
    public String temporaryGuid;
    public boolean login = false;
    public long loginTime;

    /**
     * Created lazily by setCurrentBankAccount or observeCurrentBankAccount, so it stays null until
     * one of them runs. getCurrentBankAccount reads it only when currentBankAccount is null.
     */
    public MutableLiveData<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccountLiveData;
    public String sessionAuthenticationToken;
    public CALInitUserData.CALInitUserDataResult initUserData;
    public String cachedKey = null;
    public CALMetaDataGeneralData generalMetaData;

    public CALMetaDataGeneralData.MenuObject shortcut = null;
    public String recentGroupId;
    /**
     * Private and possibly null. When it is unset, getLastRequests hands out a fresh empty list,
     * so items added to that returned list are not kept.
     */
    private ArrayList<String> lastRequests;
    public String currentWizardProcessId;
    public int numOfInsights;
    public CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount;
    public boolean userSeenInsights = false;
    public LoginTypes loginTypes = LoginTypes.NONE;
    public boolean agreementsRequestSent = false;
    public CALUserLoggedInIndicationModel userLoggedInIndications;
    public String tokenGuid;
    public boolean isIDLoginType = true;
    public boolean isLoginByBioRegistration = false;
    public boolean shouldReloadApp = false;
    /**
     * Used for every CALSharedPreferences access except setLoginFingerHashType, which uses the
     * application context instead.
     */
    public Context context;
    public boolean isDeviceRooted = false;
    /**
     * The wallet customer key from the last check-eligibility answer; null until then.
     */
    public String customerKey;
    public boolean shouldShowInsightsCurtain = true;
    public boolean isLoggedInWithBio = false;
    public boolean firstTimeDashboard = true;
    public boolean firstTimeVoucherLobby = true;
    public boolean nativeAppReviewPopupShown = false;
    public boolean isDashboardPlusAnimationPlayed = false;
    public boolean isTransactionDetailsPlusAnimationPlayed = false;

    /**
     * A raw list that can hold duplicates, because the add method does not check contains.
     * clearCache replaces it with a new empty list rather than clearing it in place, so a
     * reference held elsewhere keeps its old items.
     */
    public ArrayList doNotShowMarketingStripIndicationList = new ArrayList();

    public CALOpenApiVerityOtpRequestData otpRequestData = null;

    /**
     * Sets the field at once and posts to the LiveData, creating the LiveData first if needed.
     * postValue reaches observers asynchronously on the main thread, but getCurrentBankAccount
     * returns the new account immediately because the field is already set.
     */
    public void setCurrentBankAccount(CALInitUserData.CALInitUserDataResult.BankAccount mCurrentBankAccount) {
        this.currentBankAccount = mCurrentBankAccount;
        if (bankAccountLiveData == null) {
            bankAccountLiveData = new MutableLiveData<>();
        }
        bankAccountLiveData.postValue(mCurrentBankAccount);
    }

    public CALSessionManager(Context context) {
        this.context = context;
    }

    /**
     * Shifts the timestamps: the previous current login becomes the last login, and current
     * becomes now. With no model yet, both are set to the same instant, so a first login reports
     * last equal to current.
     */
    public final void updateLastLoggedIn() {
        if (userLoggedInIndications != null) {
            userLoggedInIndications.setLastLoggedIn(userLoggedInIndications.getCurrentLoggedIn());
            userLoggedInIndications.setCurrentLoggedIn(Calendar.getInstance().getTime());
        } else {
            CALUserLoggedInIndicationModel indications = new CALUserLoggedInIndicationModel();
            Date currentTime = Calendar.getInstance().getTime();
            indications.setCurrentLoggedIn(currentTime);
            indications.setLastLoggedIn(currentTime);
            userLoggedInIndications = indications;
        }
    }

    /**
     * Null and empty indications are ignored; duplicates are appended.
     */
    public void addToDoNotShowMarketingStripIndicationList(String indication) {
        if(indication != null && !indication.isEmpty()) {
            doNotShowMarketingStripIndicationList.add(indication);
        }
    }

    /**
     * Restores only generalMetaData, login and shouldReloadApp from the snapshot; when none was
     * saved, the fields keep their current values. appMemoryWarningNotice always stores the reload
     * flag as true, so a resume after a warning sets shouldReloadApp to true.
     */
    @Override
    public void appMemoryResumeNotice() {
        CALSessionManagerObject sessionManagerObject = CALSharedPreferences.getInstance(context).getSessionManagerObject();
        if (sessionManagerObject != null) {
            generalMetaData = sessionManagerObject.getGeneralMetaData();
            login = sessionManagerObject.isLogin();
            shouldReloadApp = sessionManagerObject.isShouldRealoadApplication();
        }
    }

    @Override
    public void appMemoryWarningNotice() {
        // The snapshot records the current metadata and login flag but forces the reload flag to
        // true, whatever shouldReloadApp holds.
        CALSessionManagerObject sessionManagerObject = new CALSessionManagerObject();
        sessionManagerObject.setGeneralMetaData(generalMetaData);
        sessionManagerObject.setLogin(login);
        sessionManagerObject.setShouldRealoadApplication(true);
        CALSharedPreferences.getInstance(context).setSessionManagerObject(sessionManagerObject);
    }

    /**
     * Parses with Gson the JSON written by saveUserLoggedInIndication. A missing value, or any
     * exception during the read or parse, leaves userLoggedInIndications as it was.
     */
    public final void loadUserLoggedInIndication() {
        try {
            String indication = CALSharedPreferences.getInstance(context).getUserLoggedInIndicator();
            if (indication != null) {
                userLoggedInIndications = GsonManager.getInstance().getGson().fromJson(indication, CALUserLoggedInIndicationModel.class);
            }
        } catch (Exception e) { }
    }

    /**
     * Serializes the model with Gson and stores the string. A null model becomes the text "null",
     * which the load step parses back to null.
     */
    public final void saveUserLoggedInIndication() {
        String json = GsonManager.getInstance().getGson().toJson(userLoggedInIndications);
        CALSharedPreferences.getInstance(context).setUserLoggedInIndicator(json);
    }

    /**
     * Resets the token, temporary GUID, cached key, init-user data, agreements flag, both
     * login-type flags, the marketing-strip list and both animation flags. login, loginTime,
     * generalMetaData, currentBankAccount, customerKey, tokenGuid and loginTypes are left
     * untouched.
     */
    public void clearCache() {
        initUserData = null;
        sessionAuthenticationToken = null;
        temporaryGuid = null;
        cachedKey = null;
        agreementsRequestSent = false;
        isIDLoginType = true;
        isLoginByBioRegistration = false;
        doNotShowMarketingStripIndicationList = new ArrayList();
        setTransactionDetailsPlusAnimationPlayed(false);
        setDashboardPlusAnimationPlayed(false);
    }


    /**
     * Prefers the field. If it is null, returns the LiveData's current value, which may itself be
     * null. A new empty BankAccount is returned only when the LiveData was never created.
     */
    public synchronized CALInitUserData.CALInitUserDataResult.BankAccount getCurrentBankAccount() {
        if (currentBankAccount == null) {
            if (bankAccountLiveData != null) {
                return bankAccountLiveData.getValue();
            } else {
                return new CALInitUserData.CALInitUserDataResult.BankAccount();
            }
        } else {
            return currentBankAccount;
        }
    }


    /**
     * Linear scan over the init-user cards, matching the id by equals or by reference; returns
     * null when no card matches.
     */
    public CALInitUserData.CALInitUserDataResult.Card getInitUserCardById(String cardId) {

        for (CALInitUserData.CALInitUserDataResult.Card card : getInitUserData().getCards()) {

            if (card.getCardUniqueId().equals(cardId) || (card.getCardUniqueId() == cardId)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Never returns null. Without loaded data it returns a new empty result on every call, so
     * changes made to that object are not stored; setInitUserData is needed to keep data.
     */
    public synchronized CALInitUserData.CALInitUserDataResult getInitUserData() {
        if (initUserData == null) {
            return new CALInitUserData.CALInitUserDataResult();
        } else {
            return initUserData;
        }
    }

    public ArrayList<String> getLastRequests() {
        if (lastRequests == null) {
            return new ArrayList<String>();
        }
        return lastRequests;
    }


    /**
     * Returns "" when the user or the first name is missing.
     */
    public String getUserFirstName() {
        if (getInitUserData() != null && getInitUserData().getUser() != null && getInitUserData().getUser().getFirstName() != null) {
            return getInitUserData().getUser().getFirstName();
        } else {
            return "";
        }
    }

    /**
     * Joins the first and last name with one space, so "X" and "Y" give "X Y". Returns "" if
     * either part is null.
     */
    public String getUserFullName() {
        if (getInitUserData() != null && getInitUserData().getUser() != null && getInitUserData().getUser().getFirstName() != null && getInitUserData().getUser().getLastName() != null) {
            return getInitUserData().getUser().getFirstName() + " " + getInitUserData().getUser().getLastName();
        } else {
            return "";
        }
    }

    /**
     * Debug builds always report not rooted, whatever setDeviceRooted stored.
     */
    public boolean isDeviceRooted() {
        if (CALApplication.isDebugVersion()) {
            return false;
        } else {
            return isDeviceRooted;
        }
    }

    /**
     * Returns false for null or empty input without searching; otherwise checks membership by
     * equals.
     */
    public Boolean isInDoNotShowMarketingStripIndicationList(String indication) {
        if(indication != null && !indication.isEmpty()) {
            return doNotShowMarketingStripIndicationList.contains(indication);
        } else {
            return false;
        }
    }

    public MutableLiveData<CALInitUserData.CALInitUserDataResult.BankAccount> observeCurrentBankAccount() {
        if (bankAccountLiveData == null) {
            bankAccountLiveData = new MutableLiveData<>();
        }
        return bankAccountLiveData;
    }

    /**
     * The load must come first so that updateLastLoggedIn shifts the persisted timestamps rather
     * than only the in-memory ones. The save then writes the shifted pair back.
     */
    public void setLoggedInIndication() {
        loadUserLoggedInIndication();
        updateLastLoggedIn();
        saveUserLoggedInIndication();
    }

    /**
     * Leaves the loginTypes field unchanged and writes the type straight to shared preferences
     * through the application context.
     */
    public void setLoginFingerHashType(LoginTypes type) {
        CALSharedPreferences.getInstance(CALApplication.getAppContext()).setLoginHashType(type);
    }


    public void setAgreementsRequestSent() {
        this.agreementsRequestSent = true;
    }

    /**
     * A null id is ignored, so the previous id survives. getCurrentWizardProcessId returns ""
     * while no id was ever set.
     */
    public void setCurrentWizardProcessId(String currentWizardProcessId) {
        if (currentWizardProcessId == null) {
            return;
        }
        this.currentWizardProcessId = currentWizardProcessId;
    }

    public void setDashboardPlusAnimationPlayed(boolean dashboardPlusAnimationPlayed) {
        this.isDashboardPlusAnimationPlayed = dashboardPlusAnimationPlayed;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public void setShouldShowInsightsCurtain(boolean shouldShowInsightsCurtain) {
        this.shouldShowInsightsCurtain = shouldShowInsightsCurtain;
    }

    public void setDeviceRooted(boolean deviceRooted) {
        this.isDeviceRooted = deviceRooted;
    }

    public void setFirstTimeDashboard(boolean firstTimeDashboard) {
        this.firstTimeDashboard = firstTimeDashboard;
    }

    public void setFirstTimeVoucherLobby(boolean firstTimeVoucherLobby) {
        this.firstTimeVoucherLobby = firstTimeVoucherLobby;
    }

    public void setGeneralMetaData(CALMetaDataGeneralData data) {
        generalMetaData = data;
    }

    public void setInitUserData(CALInitUserData.CALInitUserDataResult initUserData) {
        this.initUserData = initUserData;
    }

    public void setIsCreditProductsSuitablePopUpLoaded(){
        this.didIsCreditProductsSuitablePopUpLoaded = true;
    }

    public void setIsIDLoginType(boolean isIDLoginType) {
        this.isIDLoginType = isIDLoginType;
    }

    public void setLastRequests(ArrayList<String> lastRequests) {
        this.lastRequests = lastRequests;
    }

    public void setLoggedInWithBio(boolean loggedInWithBio) {
        isLoggedInWithBio = loggedInWithBio;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setLoginByBioRegistration(boolean loginByBioRegistration) {
        isLoginByBioRegistration = loginByBioRegistration;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTypes(LoginTypes loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setNativeAppReviewPopupShown(boolean nativeAppReviewPopupShown) {
        this.nativeAppReviewPopupShown = nativeAppReviewPopupShown;
    }

    public void setNumOfInsights(int numOfInsights) {
        this.numOfInsights = numOfInsights;
    }

    /**
     * Follows the same null rule as setCurrentWizardProcessId; getRecentGroupId returns "" while
     * unset.
     */
    public void setRecentGroupId(String recentGroupId) {
        if (recentGroupId == null) {
            return;
        }
        this.recentGroupId = recentGroupId;
    }

    public void setSessionAuthenticationToken(String sessionAuthenticationToken) {
        this.sessionAuthenticationToken = sessionAuthenticationToken;
    }


    public void setShortcut(CALMetaDataGeneralData.MenuObject shortcut) {
        this.shortcut = shortcut;
    }

    public void setShouldReloadApp(boolean shouldReloadApp) {
        this.shouldReloadApp = shouldReloadApp;
    }

    public void setTemporaryGuid(String temporaryGuid) {
        this.temporaryGuid = temporaryGuid;
    }

    public void setTokenGuid(String tokenGuid) {
        this.tokenGuid = tokenGuid;
    }

    public void setUserSeenInsights(boolean userSeenInsights) {
        this.userSeenInsights = userSeenInsights;
    }

    public void setTransactionDetailsPlusAnimationPlayed(boolean transactionDetailsPlusAnimationPlayed) {
        isTransactionDetailsPlusAnimationPlayed = transactionDetailsPlusAnimationPlayed;
    }

    public String getCurrentWizardProcessId() {
        if (currentWizardProcessId == null) {
            return "";
        }
        return currentWizardProcessId;
    }

    public CALMetaDataGeneralData getGeneralMetaData() {
        return generalMetaData;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public LoginTypes getLoginTypes() {
        return loginTypes;
    }

    public int getNumOfInsights() {
        return numOfInsights;
    }

    public String getRecentGroupId() {
        if (recentGroupId == null) {
            return "";
        }
        return recentGroupId;
    }

    public String getSessionAuthenticationToken() {
        return sessionAuthenticationToken;
    }

    public CALMetaDataGeneralData.MenuObject getShortcut() {
        return shortcut;
    }


    public String getTemporaryGuid() {
        return temporaryGuid;
    }

    public String getTokenGuid() {
        return tokenGuid;
    }

    public CALUserLoggedInIndicationModel getUserLoggedInIndications() {
        return userLoggedInIndications;
    }

    public boolean isAgreementsRequestSent() {
        return agreementsRequestSent;
    }

    public boolean isDashboardPlusAnimationPlayed() {
        return isDashboardPlusAnimationPlayed;
    }

    public boolean isDidIsCreditProductsSuitablePopUpLoaded() {
        return didIsCreditProductsSuitablePopUpLoaded;
    }

    public boolean isFirstTimeDashboard() {
        return firstTimeDashboard;
    }

    public boolean isFirstTimeVoucherLobby() {
        return firstTimeVoucherLobby;
    }

    public boolean isIDLoginType() {
        return isIDLoginType;
    }

    public boolean isLoggedInWithBio() {
        return isLoggedInWithBio;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isLoginByBioRegistration() {
        return isLoginByBioRegistration;
    }

    public boolean isNativeAppReviewPopupShown() {
        return nativeAppReviewPopupShown;
    }

    public boolean isShouldReloadApp() {
        return shouldReloadApp;
    }

    public boolean isTransactionDetailsPlusAnimationPlayed() {
        return isTransactionDetailsPlusAnimationPlayed;
    }

    public boolean isUserSeenInsights() {
        return userSeenInsights;
    }
}
