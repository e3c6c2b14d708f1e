/*
 * Drives the credit-data consent screen. The constructor calls loadData at once, which reads the
 * process type and user from the view model, then reads either the customer-indicator data
 * (dashboard) or the consent-indication data (every other process). From that data it fills the
 * shared fields (bank name, last digits, agreementId, language items) and pushes titles, notes,
 * accounts, language and button texts to the CreditDataView. On agreement, sendCheckBDIRequest
 * runs first and, on success or failure, chains into sendUpdateCreditInfoRequest, whose outcome
 * decides whether the view closes, returns to the process or shows an error. The chosen date and
 * selected language id live in the view model, not here.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.agreements.CALUpdateCreditInfoConsentData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALCheckBDIData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALAgreementsCreditDataFragmentLogic {

    public CreditDataView view;
    public LifecycleOwner lifecycleOwner;
    public CALAgreementsViewModel viewModel;
    public final Context context;

    /**
     * Copied from the view model in loadData; every later branch (accounts, texts, request type,
     * error style) keys off this field.
     */
    public CALAgreementsActivity.ProcessTypeEnum processType;

    /**
     * Starts empty and is replaced by the user's phone when a user exists; an empty or null value
     * later switches the screen to the no-phone note.
     */
    public String phoneNumber = "";
    public CALInitUserData.CALInitUserDataResult.User user;

    public CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorData;
    public CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentData;

    public String accountLastDigits = "";
    public String bankName = "";

    /**
     * Filled only on the dashboard path; when non-null, buildLanguageItems uses it and ignores
     * languages.
     */
    public List genericKeyValues = null;
    /**
     * Filled only on the non-dashboard path from the consent data.
     */
    public List languages = null;
    public ArrayList languageItems;
    /**
     * Index into languageItems of the default language; stays 0 when no item matches.
     */
    public int selectedLanguageIndex;
    /**
     * Set by setupAccountsDisplay from a consent account flagged for the card; stays 0 if none is
     * flagged, and a later flagged account overwrites an earlier one.
     */
    public long agreementId;

    /**
     * Set by a failed BDI check with status 129 and read after the consent update succeeds, to
     * show the denial popup instead of returning to the process.
     */
    public boolean creditDenied;


    /**
     * loadData runs inside the constructor, so the view must already accept every CreditDataView
     * call when this object is created.
     */
    public CALAgreementsCreditDataFragmentLogic(LifecycleOwner lifecycleOwner, CALAgreementsViewModel viewModel, CreditDataView view, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;
        loadData();
    }

    /**
     * Returns epoch milliseconds for today plus a remotely configured number of days, e.g. a value
     * of 30 gives the moment 30 days from now; the long is narrowed to int before being added.
     */
    public long getDefaultMaxDateForDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, (int)RemoteConfigManager.getInstance().getLongParameter("CollectingAgreementAgrLastDefaultDate"));

        return calendar.getTime().getTime();
    }

    /**
     * Prefers the end date of the first consent account and falls back to the first indicator
     * account; returns an empty string when neither has one.
     */
    public String getFixAgrEndDate() {
        String date = "";
        if(creditInfoConsentData != null && creditInfoConsentData.getAccountsForAgreement() != null && !creditInfoConsentData.getAccountsForAgreement().isEmpty() &&
                creditInfoConsentData.getAccountsForAgreement().get(0) != null && creditInfoConsentData.getAccountsForAgreement().get(0).getFixAgrEndDate() != null) {
            date = creditInfoConsentData.getAccountsForAgreement().get(0).getFixAgrEndDate();
        } else {
            if (indicatorData != null && indicatorData.getAccountsForAgreement() != null &&
                    !indicatorData.getAccountsForAgreement().isEmpty() && indicatorData.getAccountsForAgreement().get(0) != null && indicatorData.getAccountsForAgreement().get(0).getFixAgrEndDate() != null) {
                date = indicatorData.getAccountsForAgreement().get(0).getFixAgrEndDate();
            }
        }
        return date;
    }

    /**
     * Builds the picker items from one of two sources and always publishes the list to the view
     * model, even when it is empty. For server key/value pairs, the id comes from the local
     * resource list, e.g. with resources [A, B, C] key "B" gets id 2; indexOf returns the first
     * occurrence, so duplicate resource entries map to the earlier position.
     */
    public final void buildLanguageItems(){
            languageItems = new ArrayList<>();
            if (genericKeyValues != null) {
                int i = 0;
                List arr = Arrays.asList(context.getResources().getStringArray((R.array.agreement_language_list)));
                for (CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult.GenericKeyValueList option : (List<CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult.GenericKeyValueList>)genericKeyValues) {
                    // language id is the 1-based position of the key in the resource list, 0 when missing
                    for (Object language:arr) {
                        if (option.getKey().equals(language)) {
                            i = arr.indexOf(language) + 1;
                            break;
                        } else {
                            i = 0;
                        }

                    }
                    AgreementLanguagesDataItem item = new AgreementLanguagesDataItem(option.getKey(), option.getValue(), i);
                    languageItems.add(item);
                }
            } else {
                // Consent-data languages keep their server ids, and only active ones are listed.
                if (languages != null) {
                    AgreementLanguagesDataItem item = null;
                    for (CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.Language option : (List<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.Language>) languages) {

                        if (option.isActive()) {
                            item = new AgreementLanguagesDataItem(option.getLanguageName(), option.getLanguageNameTranslate(), option.getLanguageId());
                            languageItems.add(item);
                        }
                    }
                }
            }
        viewModel.setLanguageObjectsList(languageItems);
    }

    /**
     * Reads the process type from the view model rather than the field, so it works before
     * loadData has stored it.
     */
    public final String getAgreeButtonText(){
        String agree_button = context.getString(R.string.agreements_credit_data_agree_button);
        if (viewModel.getProcessTypeCameFrom() == CALAgreementsActivity.ProcessTypeEnum.LOAN_PROCESS) {
            agree_button = context.getString(R.string.agreements_credit_data_loan_agree_button);
        }
        return agree_button;
    }

    public final String getDisagreeButtonText(){
        String disagree_button = context.getString(R.string.agreements_credit_data_disagree_button);
        if (viewModel.getProcessTypeCameFrom() == CALAgreementsActivity.ProcessTypeEnum.LOAN_PROCESS) {
            disagree_button = context.getString(R.string.agreements_credit_data_loan_disagree_button);
        }
        return disagree_button;
    }

    public final void setupAccountsDisplay() {
        List accounts = new ArrayList();
        if (indicatorData != null) {
            for (CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult.AccountsForAgreement account : indicatorData.getAccountsForAgreement()) {
                AgreementAccountDataItem item = new AgreementAccountDataItem(account.getBankName(), account.getAccount4LastDigits(), account.isAccountForCardUniqueID());
                accounts.add(item);
            }
        } else {
            if (creditInfoConsentData != null) {
                List<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.AccountForAgreement> creditInfoConsentArr = creditInfoConsentData.getAccountsForAgreement();

                if(creditInfoConsentArr != null) {
                    for (CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult.AccountForAgreement account: creditInfoConsentArr) {
                        if (account.isAccountforCardUniqueId()){
                            agreementId = account.getAgreementId();
                        }
                        AgreementAccountDataItem item = new AgreementAccountDataItem(account.getBankName(), account.getAccount4LastDigits(), account.isAccountforCardUniqueId());
                        accounts.add(item);
                    }
                }
            }
        }
        if(!accounts.isEmpty()) {
            // Display number for each dashboard account line, starting at 1.
            int accountNum = 1;
            for (int i = 0; i < accounts.size(); i++) {
                AgreementAccountDataItem item = (AgreementAccountDataItem) accounts.get(i);
                if(processType == CALAgreementsActivity.ProcessTypeEnum.LOAN_PROCESS) {
                    bankName = item.getBankName();
                    accountLastDigits = item.getAccount4LastDigits();
                    break;
                } else if (processType != CALAgreementsActivity.ProcessTypeEnum.DASHBOARD) {
                    if (item.isAccountForCardUniqueID()) {
                        bankName = item.getBankName();
                        accountLastDigits = item.getAccount4LastDigits();
                        break;
                    }
                } else {
                    bankName = item.getBankName();
                    accountLastDigits = item.getAccount4LastDigits();

                    String accountDetails = context.getString(R.string.agreements_credit_data_account_note,accountNum,bankName, accountLastDigits);
                    TextView tv = new TextView(context);
                    tv.setText(accountDetails);
                    tv.setTextSize(Dimension.SP, (float) 16);
                    tv.setTextColor(context.getColor(R.color.main_black));
                    tv.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));
                    view.addAccountToDisplay(tv);

                    accountNum++;
                    // The dashboard branch never breaks, so the closing line is always appended
                    // once, after the final account.
                    if (i == accounts.size()-1) {
                        addLastLineToDisplay();
                    }
                }
            }
        }
    }

    /**
     * Uses the same 16sp size, colour and font as the account lines so the closing line matches
     * them.
     */
    public final void addLastLineToDisplay() {
        String lastLine = context.getString(R.string.agreements_credit_data_account_last_line);

        TextView tv = new TextView(context);
        tv.setText(lastLine);
        tv.setTextSize(Dimension.SP, (float) 16);
        tv.setTextColor(context.getColor(R.color.main_black));
        tv.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));
        view.addAccountToDisplay(tv);
    }

    /**
     * Needs a non-null user; loadData only calls it after checking that.
     */
    public final void showUserDetails() {
        String name = user.getFirstName() + " " + user.getLastName();
        String userID = context.getString(R.string.agreements_credit_data_user_id, user.getCustExtId());

        view.setUserDetails(name, userID);
    }

    /**
     * Compares each item's display name with the default-language string. The last match sets both
     * the view model id and the index. With no match, the view model id is not set and the index
     * keeps its earlier value. Must run after buildLanguageItems, since it reads languageItems.
     */
    public final void selectDefaultLanguage() {
        String defaultLanguage = context.getString(R.string.agreements_credit_data_default_language);

        int i = 0;
        for (AgreementLanguagesDataItem option : (ArrayList<AgreementLanguagesDataItem>) languageItems) {
            if(defaultLanguage.equals(option.getLanguageDisplayName())) {
                viewModel.setSelectedLanguageID(option.getLanguageID());
                selectedLanguageIndex = i;
            }
            i++;
        }
        view.showLanguageView(selectedLanguageIndex);
        setLanguageView();
    }

    /**
     * Order matters here. setupAccountsDisplay must run before the credit frame note is built
     * because it fills bankName and accountLastDigits. buildLanguageItems must precede
     * selectDefaultLanguage. The waiting animation stops only after every text has been pushed.
     */
    public final void loadData() {

        String title = "";
        String note = "";
        String creditFrameNote = "";
        String agreeButtonText = "";
        String disagreeButtonText = "";

        String creditFrameTitle = "";

        processType = viewModel.getProcessTypeCameFrom();
        user = viewModel. getUserObject();
        if (user != null) {
            phoneNumber = user.getCellularPhoneNumber();
        }

        // The dashboard path leaves creditInfoConsentData null, which later makes
        // sendCheckBDIRequest send agreement id 0.
        if (processType == CALAgreementsActivity.ProcessTypeEnum.DASHBOARD) {
            indicatorData = viewModel.getIndicatorForCustomerData();
            setupAccountsDisplay();
            title = context.getString(R.string.agreements_credit_data_title);
            note = context.getString(R.string.agreements_credit_data_note);
            creditFrameNote = context.getString(R.string.agreements_credit_data_credit_frame_note);
            agreeButtonText = context.getString(R.string.agreements_credit_data_agree_button);
            disagreeButtonText = context.getString(R.string.agreements_credit_data_disagree_button);

            genericKeyValues = indicatorData.getGenericKeyValueList();
        } else {
            creditInfoConsentData = viewModel.getCreditInfoConsentIndicationData();
            setupAccountsDisplay();
            title = context.getString(R.string.agreement_from_process_credit_data_top_title);
            languages = creditInfoConsentData.getLanguages();


            agreeButtonText = getAgreeButtonText();
            disagreeButtonText = getDisagreeButtonText();

            if(!bankName.isEmpty() && !accountLastDigits.isEmpty()) {
                creditFrameNote = context.getString(R.string.agreement_from_process_credit_frame_note_credit_frame, bankName, accountLastDigits);
            }


            // Process types not listed keep an empty note and credit frame title, and the empty
            // title is still passed to the view.
            switch (processType) {
                case CREDIT_FRAME_ENLARGEMENT_PROCESS:
                    note = context.getString(R.string.agreement_from_process_credit_data_note_credit_frame);
                    creditFrameTitle = context.getString(R.string.agreement_from_process_credit_frame_title);
                    break;
                case CONSTANT_DEBIT_PROCESS:
                    note = context.getString(R.string.agreement_from_process_credit_data_note_join_debit);
                    creditFrameTitle = context.getString(R.string.agreement_from_process_credit_frame_title);
                    break;
                case LOAN_PROCESS:
                    note = context.getString(R.string.agreement_from_process_credit_data_note_loan);
                    creditFrameTitle = context.getString(R.string.agreement_from_process_credit_frame_title_loan);
                    break;
            }

            view.showCreditFrameTitleView(creditFrameTitle);

        }

        if(user != null) {
            showUserDetails();
        }

        buildLanguageItems();

        view.setTitle(title);
        view.setNote(note);

        // The language choice is offered only when a phone number exists; otherwise the customer
        // service number is shown instead.
        if(phoneNumber != null && !phoneNumber.isEmpty()) {
            selectDefaultLanguage();
        } else {
            String customerServicePhone = CALUtils.getCustomerServicePhoneNumber();
            view.showNoPhoneNote(customerServicePhone);
        }

        view.setCreditFrameNote(creditFrameNote);

        // Starts with the default end-date note; the clickable part becomes the fixed clickable
        // substring.
        setDateNote(false, "");

        view.setButtonsText(agreeButtonText, disagreeButtonText);

        view.stopWaitingAnimation();
    }

    /**
     * Sends the agreement id only on the non-dashboard path, otherwise 0. It maps credit frame
     * enlargement to type 2, constant debit to type 3 and every other process to 0. Both callbacks
     * go on to sendUpdateCreditInfoRequest, so the consent update follows every check result.
     */
    public void sendCheckBDIRequest() {
        long agrIdToSend = 0;
        if (creditInfoConsentData != null) {
            agrIdToSend = agreementId;
        }

        int requestType = 0;
        switch (processType) {
            case CREDIT_FRAME_ENLARGEMENT_PROCESS:
                requestType = 2;
                break;
            case CONSTANT_DEBIT_PROCESS:
                requestType = 3;
                break;
        }

        String bdiCardUniqueID = viewModel.getCardUniqueIdFromProcess();

        viewModel.getCheckBDILiveData(agrIdToSend,
                bdiCardUniqueID,
                requestType).observe(lifecycleOwner, new CALObserver<CALCheckBDIData.CALCheckBDIDataResult>(new CALObserver.ChangeListener<CALCheckBDIData.CALCheckBDIDataResult>() {
            @Override
            public void onSuccess(CALCheckBDIData.CALCheckBDIDataResult dataResult) {
                sendUpdateCreditInfoRequest();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // status 129 marks the credit request as denied; the consent update still goes out
                if(errorData.getStatusCode() == 129){
                    creditDenied = true;
                }
                sendUpdateCreditInfoRequest();
            }
        }));
    }

    /**
     * Reads the chosen date and language id from the view model at call time. On success,
     * dashboard closes back to the dashboard; otherwise a denied credit shows a popup, an
     * employment status error closes the agreement, and anything else returns to the calling
     * process. Failures show full-screen for loans and as a popup elsewhere.
     */
    public void sendUpdateCreditInfoRequest() {
        String chosenDate = viewModel.getChosenDate();
        int selectedLanguageID = viewModel.getSelectedLanguageID();

        viewModel.getUpdateCreditInfoConsentLiveData(chosenDate, selectedLanguageID).observe(lifecycleOwner, new CALObserver<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult>(new CALObserver.ChangeListener<CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult>() {
            @Override
            public void onSuccess(CALUpdateCreditInfoConsentData.CALUpdateCreditInfoConsentDataResult dataResult) {
                if (processType == CALAgreementsActivity.ProcessTypeEnum.DASHBOARD) {
                    view.closeAgreement(true);
                } else if (creditDenied) {
                    CALErrorData errorData = new CALErrorData();
                    errorData.setStatusTitle(context.getString(R.string.agreement_from_process_frame_credit_denied_popup_title));
                    errorData.setStatusDescription(context.getString(R.string.agreement_from_process_frame_credit_denied_popup_content));
                    errorData.setImageSrc(R.drawable.icon_notice_paper_circle);
                    view.openPopupError(errorData, context.getString(R.string.exit_btn));
                }
                else if (viewModel.isEmploymentStatusError()) {
                    view.closeAgreementAfterAgreeEmploymentStatusError();
                } else {
                    view.returnToProcess();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (processType == CALAgreementsActivity.ProcessTypeEnum.LOAN_PROCESS) {
                    view.displayFullScreenError(errorData);
                } else {
                    view.displayPopupError(errorData);
                }
            }
        }));
    }

    /**
     * Without a changed date, the note carries only the fixed end date and the clickable text is
     * the fixed substring. With one, the note carries both dates and the chosen date is the
     * clickable text. In both cases the picker's maximum is parsed from the fixed end date.
     */
    public void setDateNote(boolean hasChangedDate, String chosenDate) {
        String clickableText = context.getString(R.string.agreements_credit_data_clickable_substring);
        String note;
        String defaultText = getFixAgrEndDate();

        if (hasChangedDate) {
            note = context.getString(R.string.agreements_credit_data_changed_date_note, defaultText, chosenDate);
        } else {
            note = context.getString(R.string.agreements_credit_data_default_date_note, defaultText);
            chosenDate = clickableText;
        }

        Date maxDate = CALDateUtil.getDateFormatFromSlashedString(defaultText);
        view.setDateNote(note, chosenDate, maxDate);
    }

    /**
     * The change-language note embeds the stored phone number, so it must be called after loadData
     * has set it.
     */
    public void setLanguageView() {
        String defaultLanguage = context.getString(R.string.agreements_credit_data_default_language);
        String changeLanguage = context.getString(R.string.agreements_credit_data_change_language_note, phoneNumber);

        view.setLanguageView(changeLanguage, defaultLanguage);
    }

    /**
     * Callback surface through which this logic drives the screen; every text, account line, popup
     * and navigation step goes through it.
     */
    public interface CreditDataView extends CallbackBase {

        void setTitle(String title);
        void setNote(String note);
        void setDateNote(String note, String clickableDate, Date maxDate);
        void setButtonsText(String agreeButtonText, String disagreeButtonText);
        void setUserDetails(String name, String id);
        void showLanguageView(int selectedLanguageIndex);
        void setLanguageView(String note, String language);
        void closeAgreement(boolean needToReturnToDashboard);
        void returnToProcess();
        void showCreditFrameTitleView(String creditFrameTitle);
        void setCreditFrameNote(String creditFrameNote);
        void addAccountToDisplay(TextView accountTextView);
        void showNoPhoneNote(String customerServicePhone);
        void openPopupError(CALErrorData errorData, String exitBtnText);
        void closeAgreementAfterAgreeEmploymentStatusError();
    }

}
