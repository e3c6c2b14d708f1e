/*
 * Runs the credit-data consent step of an agreements wizard: the user agrees or disagrees, and may
 * pick an end date for the consent. The host activity is cast to CreditDataFragmentListener in
 * onAttach, and the fragment uses it for navigation, analytics, animations and errors. An
 * activity-scoped CALAgreementsViewModel holds the shared state: process type, chosen date, user
 * choice and language list. A CALAgreementsCreditDataFragmentLogic object is built in
 * onViewCreated and fills the screen through the logicListener callbacks. onAttach must run before
 * onCreateView, which already calls the listener.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel;
import com.zenbezo.cal4u.databinding.FragmentAgreementsCreditDataLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALAgreementsCreditDataFragment extends CALBaseWizardFragmentNew {

    /**
     * Holds the host activity cast in onAttach; it stays null if the cast fails and is cleared in
     * onDestroy.
     */
    private CALAgreementsCreditDataFragment.CreditDataFragmentListener listener;
    private FragmentAgreementsCreditDataLayoutBinding binding;
    private CALAgreementsViewModel viewModel;
    private CALAgreementsCreditDataFragmentLogic logic;
    private CALAgreementsActivity.ProcessTypeEnum processType;
    /**
     * Built lazily from languageObjects by buildLanguageNames and then reused.
     */
    private ArrayList languagePickerNames;
    private List languageObjects;
    private int selectedLanguageIndex;

    private Calendar calendar;
    /**
     * The last valid picked date in Calendar terms (month is zero-based), so the picker reopens on
     * the user's previous choice.
     */
    private int year, month, day;
    /**
     * Becomes true only after a date that is not in the past is accepted; it controls the picker's
     * start date and which date note is shown.
     */
    private boolean userPickedDate = false;
    private Date selectedDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // The base wizard view is what gets returned; this fragment's own layout is placed inside
        // it through setContentView below.
        View wizardView = super.onCreateView(inflater, parent, savedInstanceState);

        // Inflated without a parent, because setContentView attaches the root into the wizard
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agreements_credit_data_layout, null, false);
        // Only a close button is shown, with no right button, and closing skips the exit
        // confirmation popup.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setExitWithoutPopup(true);
        listener.hideProgressBar();
        listener.setRightButtonType(null);

        binding.agreeButtonLayout.setOnClickListener(new OnAgreeButtonClicked());
        binding.disagreeButtonLayout.setOnClickListener(new OnDisagreeButtonClicked());
        setContentView(binding.getRoot());
        fragmentWizardBaseNewBinding.wizardHeader.setVisibility(View.GONE);

        return wizardView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (CreditDataFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CreditDataFragmentListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the activity so the fragment does not keep it alive after
        // destruction.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this state is shared with the other agreement screens hosted
        // by the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CALAgreementsViewModel.class);
        processType = viewModel.getProcessTypeCameFrom();
        // Runs before the logic object is created, so the chosen date is already in the view model
        // when the logic is constructed.
        setDefaultChosenDate();

        logic = new CALAgreementsCreditDataFragmentLogic(this, viewModel, new logicListener(), getActivity());
    }

    private void setDefaultChosenDate() {
        // Takes the fixed agreement end date of the first account, first from the credit-info
        // consent data and otherwise from the customer indicator data. Every link in the chain is
        // null-checked because either source or its list may be missing or empty.
        if (viewModel.getCreditInfoConsentIndicationData() != null &&
                viewModel.getCreditInfoConsentIndicationData().getAccountsForAgreement() != null &&
                !viewModel.getCreditInfoConsentIndicationData().getAccountsForAgreement().isEmpty() &&
                viewModel.getCreditInfoConsentIndicationData().getAccountsForAgreement().get(0) != null &&
                viewModel.getCreditInfoConsentIndicationData().getAccountsForAgreement().get(0).getFixAgrEndDate() != null) {

            // The slashed date is parsed into a Date and then formatted as the dashed string the
            // server expects.
            viewModel.setChosenDate(CALDateUtil.getDashedDateStringToServer(CALDateUtil.getDateFormatFromSlashedString(viewModel.getCreditInfoConsentIndicationData().getAccountsForAgreement().get(0).getFixAgrEndDate())));

        } else if (viewModel.getIndicatorForCustomerData() != null &&
                viewModel.getIndicatorForCustomerData().getAccountsForAgreement() != null &&
                !viewModel.getIndicatorForCustomerData().getAccountsForAgreement().isEmpty() &&
                viewModel.getIndicatorForCustomerData().getAccountsForAgreement().get(0) != null &&
                viewModel.getIndicatorForCustomerData().getAccountsForAgreement().get(0).getFixAgrEndDate() != null) {

            viewModel.setChosenDate((CALDateUtil.getDashedDateStringToServer(CALDateUtil.getDateFormatFromSlashedString(viewModel.getIndicatorForCustomerData().getAccountsForAgreement().get(0).getFixAgrEndDate()))));
        } else {
            // With no end date in either source, the chosen date is cleared rather than left at an
            // earlier value.
            viewModel.setChosenDate(null);
        }
    }

    private class OnAgreeButtonClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The choice is recorded before any request is sent.
            viewModel.updateUserChoice(true);
            listener.playTransparentBlueWaitingAnimation();
            listener.sendCreditDataApproveClickedAnalytics();
            switch (processType){

                // DASHBOARD and LOAN_PROCESS have no break, so they fall through into
                // CONSTANT_DEBIT_PROCESS and send the same update request. Any process type
                // without a case only records the choice, starts the animation and logs analytics.
                case DASHBOARD:
                case LOAN_PROCESS: {
                    // handled together with CONSTANT_DEBIT_PROCESS
                }
                case CONSTANT_DEBIT_PROCESS: {
                    logic.sendUpdateCreditInfoRequest();
                    break;
                }
                case CREDIT_FRAME_ENLARGEMENT_PROCESS: {
                    logic.sendCheckBDIRequest();
                    break;
                }
            }
        }
    }

    private class OnDisagreeButtonClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            viewModel.updateUserChoice(false);
            switch (processType) {

                case DASHBOARD: {
                    listener.sendCreditDataDisapproveClickedAnalytics();
                    listener.closeAgreement(false, false);
                    break;
                }
                case LOAN_PROCESS: {
                    // On an employment-status error the agreement closes without sending
                    // disapprove analytics; otherwise the disagreement screen opens.
                    if (viewModel.isEmploymentStatusError()) {
                        listener.closeAgreementAfterDisagreeEmploymentStatusError();
                        break;
                    } else {
                        listener.sendCreditDataDisapproveClickedAnalytics();
                        listener.openCreditDataDisagreementScreen();
                    }
                    break;
                }
                // These two process types ask for confirmation before the disagreement takes
                // effect.
                case CONSTANT_DEBIT_PROCESS:
                case CREDIT_FRAME_ENLARGEMENT_PROCESS: {
                    openAreYouSure();
                    break;
                }

            }
        }
    }

    private void openAreYouSure() {

        listener.openAreYouSurePopup();
    }

    /**
     * Accepts any date that is not before the current moment. The stored chosen date only ever
     * moves earlier: if the stored date is two years ahead and the user picks six months ahead,
     * the pick replaces it; a pick later than the stored date leaves it unchanged. Either way the
     * note is refreshed with the picked date.
     */
    private void onDatePicked(DatePicker datePicker, int year, int month, int day) {
        selectedDate = CALDateUtil.getDateFromYearMonthDay(year, month, day);
        Date currentDate = new Date();

        // A past pick is still checked here, even though the picker's minimum date keeps most past
        // days out.
        if (!CALDateUtil.isDateBefore(selectedDate, currentDate)) {
            userPickedDate = true;
            this.year = year;
            this.month = month;
            this.day = day;
            String slashed = CALDateUtil.getFullSlashedDateShortYear(selectedDate);
            // Converts the stored dashed server string back to a Date; it is null when no chosen
            // date exists, and then the pick is stored as is.
            Date serverDate = CALDateUtil.convertServerDateFormatToDate(viewModel.getChosenDate());

            if (serverDate != null) {
                if (CALDateUtil.isDateBefore(selectedDate, serverDate)) viewModel.setChosenDate(CALDateUtil.getDashedDateStringToServer(selectedDate));
            } else {
                viewModel.setChosenDate(CALDateUtil.getDashedDateStringToServer(selectedDate));
            }


            logic.setDateNote(true, slashed);
            listener.sendDateChangedAnalytics();


        }else{
            // A rejected date opens an error popup; request code 16 links its result to
            // onActivityResult, which reopens the picker.
            Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
            intent.putExtra("popupTitle", getString(R.string.agreements_credit_data_date_error_title));
            intent.putExtra("contentText", getString(R.string.agreements_credit_data_date_error_content));
            intent.putExtra("negativeButtonText", getString(R.string.cancel_btn));
            intent.putExtra("positiveButtonText", getString(R.string.confirm));
            intent.putExtra("iconSrc", R.drawable.cactus_default_error_all);

            startActivityForResult(intent, 16);
        }
    }

    /**
     * Cancelling the picker leaves the picked date and view model unchanged.
     */
    static void onDatePickerCancelled(DialogInterface datePicker) {
    }

    private void openDatePicker(Date maxDate) {

        calendar = Calendar.getInstance();

        // Before the first accepted pick, the picker opens three years from today on the same
        // month and day; after that it opens on the last accepted date.
        if (!userPickedDate) {
            year = calendar.get(Calendar.YEAR) + 3;
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), this::onDatePicked, year, month, day);
        datePicker.setOnCancelListener(CALAgreementsCreditDataFragment::onDatePickerCancelled);
        // The picker runs from now up to maxDate, or up to the logic's default limit when maxDate
        // is null.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis());

        if (maxDate != null) datePicker.getDatePicker().setMaxDate(maxDate.getTime());
        else datePicker.getDatePicker().setMaxDate(logic.getDefaultMaxDateForDatePicker());

        datePicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a confirm from the date-error popup reopens the picker, capped at the logic's fixed
        // agreement end date; cancel does nothing.
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                openDatePicker(CALDateUtil.getDateFormatFromSlashedString(logic.getFixAgrEndDate()));
            }
        }
    }

    /**
     * Implemented by the host activity; the inherited WizardCallback supplies the button,
     * progress, animation and error methods also used here.
     */
    public interface CreditDataFragmentListener extends WizardCallback {

        void openCreditDataDisagreementScreen();

        void closeAgreement(boolean isSuccessful, boolean showAgreementInformationMessage);

        void closeAgreementAfterAgreeEmploymentStatusError();

        void closeAgreementAfterDisagreeEmploymentStatusError();

        void sendDateChangedAnalytics();

        void sendCreditDataApproveClickedAnalytics();

        void sendCreditDataDisapproveClickedAnalytics();

        void openAreYouSurePopup();
    }

    /**
     * Receives display callbacks from the logic object and writes them into the binding or
     * forwards them to the activity listener.
     */
    private class logicListener implements CALAgreementsCreditDataFragmentLogic.CreditDataView {

        @Override
        public void setNote(String note) {

            binding.note.setText(note);
        }

        @Override
        public void setTitle(String title) {

            binding.titleText.setText(title);
        }

        @Override
        public void setButtonsText(String agreeButtonText, String disagreeButtonText) {

            binding.agreeButton.setText(agreeButtonText);
            binding.disagreeButton.setText(disagreeButtonText);
            binding.disagreeButtonLayout.setContentDescription(disagreeButtonText);
        }

        @Override
        public void setUserDetails(String userName, String userId) {
            binding.userName.setText(userName);
            binding.userId.setText(userId);
        }

        @Override
        public void showCreditFrameTitleView(String creditFrameTitle) {

            //Not In use
        }

        @Override
        public void setCreditFrameNote(String creditFrameNote) {

            binding.creditFrameNote.setText(creditFrameNote);
        }

        @Override
        public void closeAgreement(boolean isSuccessful) {
            // The waiting animation started by the agree button is stopped before the agreement
            // closes.
            stopWaitingAnimation();
            listener.closeAgreement(isSuccessful, false);
        }

        @Override
        public void returnToProcess() {

            stopWaitingAnimation();
            // Returning to the process is reported to the activity as a successful close.
            listener.closeAgreement(true, false);
        }

        @Override
        public void closeAgreementAfterAgreeEmploymentStatusError() {

            listener.closeAgreementAfterAgreeEmploymentStatusError();
        }

        @Override
        public void displayPopupError(CALErrorData errorData) {

            listener.displayPopupError(errorData);
        }

        @Override
        public void openPopupError(CALErrorData errorData, String tagRetry) {

            // The retry tag is passed on so the activity can tell which request to retry.
            listener.displayPopupError(errorData, tagRetry);
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {

            listener.displayFullScreenError(errorData);
        }

        @Override
        public void stopWaitingAnimation() {

            listener.stopWaitingAnimation();
        }

        @Override
        public void setLanguageView(String titleText, String subText) {

            // Builds a styled string from the title and sub text in black, with no clickable span.
            binding.languageNote.setText(CALSpanUtil.setSpannableString(subText, titleText, false, true, false, true, requireContext().getColor(R.color.black), null, binding.languageNote));
        }

        @Override
        public void showLanguageView(int index) {

            // The language row is made visible but has no click action; its click listener is
            // explicitly removed.
            selectedLanguageIndex = index;
            binding.languageLayout.setVisibility(View.VISIBLE);
            binding.languageLayout.setOnClickListener(null);
            languageObjects = viewModel.getLanguageObjectsList();

            // Names are built only when the view model has a non-empty language list.
            if (languageObjects != null && !languageObjects.isEmpty()) buildLanguageNames();
        }

        @Override
        public void setDateNote(String dateNoteTextWithClickableSpan, String dateNoteText, Date maxDate) {

            // The span captures this call's maxDate, so each tap opens the picker with the limit
            // passed to the most recent setDateNote.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openDatePicker(maxDate);
                }
            };

            // Before any accepted pick the default note shows the text; afterwards it is hidden
            // and the changed-date note shows it instead.
            if (!userPickedDate) {
                binding.defaultDateNote.setText(CALSpanUtil.setSpannableString(dateNoteText, dateNoteTextWithClickableSpan, true, true, false, true, requireContext().getColor(R.color.blue), clickableSpan, binding.defaultDateNote));

            } else {
                binding.defaultDateNote.setVisibility(View.GONE);
                binding.changedDateNote.setVisibility(View.VISIBLE);
                binding.changedDateNote.setText(CALSpanUtil.setSpannableString(dateNoteText, dateNoteTextWithClickableSpan, true, true, false, true, requireContext().getColor(R.color.blue), clickableSpan, binding.changedDateNote));
            }
        }

        @Override
        public void addAccountToDisplay(TextView textViewAccount) {

            binding.accountsLayout.setVisibility(View.VISIBLE);
            // Each call appends one more view, so accounts add up across calls and are never
            // cleared here.
            binding.accountsLayout.addView(textViewAccount);
        }

        @Override
        public void showNoPhoneNote(String dateNoteText) {

            binding.noPhoneNote.setVisibility(View.VISIBLE);
            // The date text is inserted into the formatted string resource.
            binding.noPhoneNote.setText(getString(R.string.agreements_credit_data_no_phone_note, dateNoteText));
        }
    }

    private void buildLanguageNames() {

        // The names are built once; later calls keep the first list even if languageObjects has
        // changed.
        if (languagePickerNames == null) {
            languagePickerNames = new ArrayList<>();
            // The raw list is cast to AgreementLanguagesDataItem elements; any other element type
            // fails here with ClassCastException.
            for (AgreementLanguagesDataItem agreementLanguagesDataItem : (List<AgreementLanguagesDataItem>) languageObjects) {
                languagePickerNames.add(agreementLanguagesDataItem.getLanguagePickerName());
            }
        }
    }

}
