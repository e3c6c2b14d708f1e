/*
 * Drives the second screen of the email update flow by showing the outcome of two optional digital
 * service requests and then filling in the user's details. Construction does all the work: the
 * constructor calls initialize, which reads join flags from the shared view model, picks success
 * or failure notes, and then shows the session user's email and, for customer type 3, the relevant
 * card list. Note views are inflated here and passed to the view through
 * addToDigitalServicesNotesContainer, so the view decides where they sit. When both services were
 * requested and both failed, analytics receives a screen-visible event and a tech-error event.
 */
package com.zenbezo.cal4u.ui.update_user_email;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.update_user_email.CALUpdateEmailViewModel;
import com.zenbezo.cal4u.databinding.ItemActionFailedBinding;
import com.zenbezo.cal4u.databinding.ItemActionSuccessBinding;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;

public class CALEmailUpdateStep2Logic {
    /**
     * Callbacks the logic drives; the screen implements them and receives every value the logic
     * computes, including the inflated note views.
     */
    public interface EmailUpdateStep2View extends CallbackBase {
        void setUpdateMailAddress(String mail);
        void setBankCreditCardsSuccessLayoutVisibility(int visibility);
        void setBankCreditCardsEmailAddressEmail();
        void setDigitalServicesNotesContainerVisibility(int visibility);
        void addToDigitalServicesNotesContainer(View view);
        void setCardListItem(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards);
    }

    /**
     * May be null, in which case initialize does nothing, so no notes or user details are shown.
     */
    public EmailUpdateStep2View view;

    public Context context;

    public final CALUpdateEmailViewModel viewModel;

    /**
     * Fields are assigned before initialize runs because it reads all three, so creating this
     * object is what renders the screen.
     */
    public CALEmailUpdateStep2Logic(EmailUpdateStep2View view, Context context, CALUpdateEmailViewModel viewModel) {
        this.view = view;
        this.context = context;
        this.viewModel = viewModel;
        initialize();
    }

    /**
     * The failure note is inflated with no parent and not attached, so the view's container
     * controls its layout. Each call appends one more note, so two calls show two notes.
     */
    public final void showFailedNote(String failedText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemActionFailedBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_action_failed, null, false);

        binding.failedNote.setText(failedText);
        binding.failedNote.setGravity(Gravity.CENTER_HORIZONTAL);
        view.addToDigitalServicesNotesContainer(binding.getRoot());
    }

    /**
     * Works like showFailedNote with the success layout. showJoinResultNotes may call both in one
     * pass to show a mixed result.
     */
    public final void showSuccessNote(String successText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemActionSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_action_success, null, false);

        binding.successNote.setText(successText);
        binding.successNote.setGravity(Gravity.CENTER_HORIZONTAL);
        view.addToDigitalServicesNotesContainer(binding.getRoot());
    }

    /**
     * Builds the parameters for the tech-error event: a full error name, origin and destination
     * screen entries, subject and process, and the four error detail keys.
     */
    public final Bundle buildAnalyticsBundle() {
        Bundle bundle = new Bundle();
        String errorFullNameKey = context.getString(R.string.full_error_name_key);
        String serviceValue = context.getString(R.string.service_value);
        String processValue = context.getString(R.string.email_address_update_process);

        String originalScreenNameKey = context.getString(R.string.orig_screen_name_key);
        String originalScreenNameValue = context.getString(R.string.orig_screen_name_key);

        String destinationScreenNameKey = context.getString(R.string.dest_screen_name_key);
        String destinationScreenNameValue = context.getString(R.string.email_address_update_dest_screen_name_value);

        String errorNameKey = context.getString(R.string.error_name_key);

        String errorOperationKey = context.getString(R.string.operation_key);
        String errorCodeKey = context.getString(R.string.error_code_key);
        String errorCommonOperationKey = context.getString(R.string.common_operation_key);

        // Joined with dashes and ending in one, so service S, process P and destination D store
        // "S-P-D-".
        bundle.putString(errorFullNameKey, serviceValue + "-" +
                processValue + "-" +
                destinationScreenNameValue + "-");

        bundle.putString(originalScreenNameKey, originalScreenNameValue);
        bundle.putString(destinationScreenNameKey, destinationScreenNameValue);

        bundle.putString(CALAnalyticParametersKey.subject, serviceValue);
        bundle.putString(CALAnalyticParametersKey.process, processValue);

        // The error detail keys are included with empty strings, so they are present in the event
        // but carry no values.
        bundle.putString(errorNameKey, "");
        bundle.putString(errorOperationKey, "");
        bundle.putString(errorCodeKey, "");
        bundle.putString(errorCommonOperationKey, "");
        return bundle;
    }

    /**
     * Sends two events in order: a screen-visible event for the paperless billing opt-in failure
     * screen, then a tech-error event built from buildAnalyticsBundle. Only the both-failed branch
     * of showJoinResultNotes calls it.
     */
    public final void sendAnalyticsEvents() {
        //google analytics events
        String screenName = context.getString(R.string.email_address_update_screen_name_paperless_billing_opt_in_failed);
        String serviceValue = context.getString(R.string.service_value);
        String processValue = context.getString(R.string.email_address_update_process);
        CALAnalyticsEventData.EventData gaEventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, gaEventData);

        Bundle bundle = buildAnalyticsBundle();
        CALAnalyticsEventData analyticManagerData = new CALAnalyticsEventData(CALAnalyticParametersKey.techError, bundle);
        CALAnalyticManager.sendGoogleAnalyticsEvent(analyticManagerData);
    }

    /**
     * Picks notes from four flags: whether each service (marketing materials approval and monthly
     * detail pages) was requested, and whether its request succeeded. If neither was requested, it
     * returns before the container is made visible. The branches are tested in order, and each
     * returns after one outcome.
     */
    public final void showJoinResultNotes() {
        boolean isJoinMonthlyDetailPages = viewModel.isJoinMonthlyDetailPages();
        boolean isJoinApprovalMarketingMaterials = viewModel.isJoinApprovalMarketingMaterials();
        boolean isJoinApprovalMarketingMaterialsSuccess = viewModel.isJoinApprovalMarketingMaterialsSuccess();
        boolean isJoinMonthlyDetailPagesSuccess = viewModel.isJoinMonthlyDetailPagesSuccess();

        if (!isJoinApprovalMarketingMaterials && !isJoinMonthlyDetailPages) {
            return;
        }

        view.setDigitalServicesNotesContainerVisibility(View.VISIBLE);

        // Both requested and both succeeded: a single combined success note.
        if (isJoinApprovalMarketingMaterialsSuccess && isJoinMonthlyDetailPagesSuccess && isJoinApprovalMarketingMaterials && isJoinMonthlyDetailPages) {//מסמכים ודפים דיגיטאלים
            showSuccessNote(context.getString(R.string.join_digital_services_spam_and_pages_success));
            return;
        }

        // Both requested and both failed: a combined failure note plus analytics. This is the only
        // branch that reports to analytics.
        if (isJoinApprovalMarketingMaterials && isJoinMonthlyDetailPages &&
                !isJoinApprovalMarketingMaterialsSuccess && !isJoinMonthlyDetailPagesSuccess) {
            showFailedNote(context.getString(R.string.join_digital_services_spam_and_pages_failed));
            sendAnalyticsEvents();
            return;
        }

        // Marketing succeeded and pages failed: the success note is added before the failure note,
        // so it appears first in the container.
        if (isJoinApprovalMarketingMaterials && isJoinMonthlyDetailPages &&
                isJoinApprovalMarketingMaterialsSuccess && !isJoinMonthlyDetailPagesSuccess) {
            showSuccessNote(context.getString(R.string.email_update_services_registration_service_referer_success));
            showFailedNote(context.getString(R.string.email_update_services_registration_digital_pages_failed));
            return;
        }

        // Pages succeeded and marketing failed: again the success note comes first.
        if (isJoinApprovalMarketingMaterials && !isJoinApprovalMarketingMaterialsSuccess &&
                isJoinMonthlyDetailPages && isJoinMonthlyDetailPagesSuccess) {
            showSuccessNote(context.getString(R.string.email_update_services_registration_digital_pages_success));
            showFailedNote(context.getString(R.string.email_update_services_registration_service_referer_failed));
            return;
        }

        // Only marketing was requested, so its own success flag picks the note and the pages
        // success flag is ignored.
        if (isJoinApprovalMarketingMaterials && !isJoinMonthlyDetailPages &&
                !isJoinApprovalMarketingMaterialsSuccess) {
            showFailedNote(context.getString(R.string.email_update_services_registration_service_referer_failed));
            return;
        }

        if (isJoinApprovalMarketingMaterials && !isJoinMonthlyDetailPages &&
                isJoinApprovalMarketingMaterialsSuccess) {
            showSuccessNote(context.getString(R.string.email_update_services_registration_service_referer_success));
            return;
        }

        // Only pages was requested, the mirror of the two marketing-only branches. Together the
        // branches cover every combination, so a visible container always gets at least one note.
        if (isJoinMonthlyDetailPages && !isJoinApprovalMarketingMaterials &&
                !isJoinMonthlyDetailPagesSuccess) {
            showFailedNote(context.getString(R.string.email_update_services_registration_digital_pages_failed));
            return;
        }

        if (isJoinMonthlyDetailPages && !isJoinApprovalMarketingMaterials &&
                isJoinMonthlyDetailPagesSuccess) {
            showSuccessNote(context.getString(R.string.email_update_services_registration_digital_pages_success));
        }
    }

    /**
     * Does nothing without a view. Notes come first, then the email from the session's init data,
     * which is expected to hold a user.
     */
    public final void initialize() {
        if (view != null) {
            showJoinResultNotes();

            CALInitUserData.CALInitUserDataResult.User user = CALApplication.sessionManager.getInitUserData().getUser();
            view.setUpdateMailAddress(user.getEmail());
            // Only customer type indicator 3 shows the bank credit cards section. The cards and
            // the email line are filled in only if the view model returns at least one card, so an
            // empty list leaves the section visible but unfilled.
            boolean isCustTypeInd3 = user.getCustTypeInd() == 3;
            if (isCustTypeInd3) {
                view.setBankCreditCardsSuccessLayoutVisibility(View.VISIBLE);
                ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardList = viewModel.getRelevantUserPoalimCardsList();
                if (cardList.size() > 0) {
                    view.setCardListItem(cardList);
                    view.setBankCreditCardsEmailAddressEmail();
                }
            }
        }
    }
}
