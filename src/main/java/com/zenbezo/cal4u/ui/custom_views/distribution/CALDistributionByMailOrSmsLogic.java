/*
 * Works out the contact line, the send-button label and the underlined change-media link for the
 * distribution panel, and pushes them to a DistributionView. The constructor stores its inputs and
 * runs initialize, which loads the session user, builds the email-case link text with
 * setDistributionTxt and renders the initial state with setDistributionView(false, ""). Both
 * methods write shared fields (distributionText, sendButtonText, recipient,
 * updateMailLinkVisible). setDistributionView reads what setDistributionTxt left, so the text must
 * be set first. onSentDistributionSucceed later reuses the stored link text and recipient.
 */
package com.zenbezo.cal4u.ui.custom_views.distribution;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

import androidx.lifecycle.LifecycleOwner;

/**
 * The class decides whether a distribution is offered by mail or by SMS and which texts the view shows.
 */
public class CALDistributionByMailOrSmsLogic {

    /**
     * emailPrefix is joined to the recipient with a space; mobilePrefix is joined to the cellular
     * number with none.
     */
    public final String emailPrefix;
    public final String mobilePrefix;

    public Context context;

    public boolean updateMailLinkVisible;
    public DistributionView view;
    public SpannableString distributionText;
    public String sendButtonText;
    /**
     * Starts empty; setDistributionView sets it to the edited mail, the main email or the Poalim
     * email.
     */
    public String recipient = "";

    public boolean useMainEmail;
    /*
     * user - data bean of the client.
     *
     */
    public CALInitUserData.CALInitUserDataResult.User user;
    public LifecycleOwner sdkHandler;

    /**
     * The constructor of the class.
     *
     * @param context     the context of the app
     * @param view        the view where the messages are shown
     * @param useMainMail boolean field which determines if the user main email should be used
     */
    public CALDistributionByMailOrSmsLogic(Context context, DistributionView view, LifecycleOwner sdkHandler, boolean useMainMail, String mobilePrefix, String emailPrefix) {
        this.context = context;
        this.view = view;
        this.sdkHandler = sdkHandler;
        this.useMainEmail = useMainMail;
        this.mobilePrefix = mobilePrefix;
        this.emailPrefix = emailPrefix;
        initialize();
    }

    /**
     * True only when useMainEmail is set and the user has 2FA identification; the answer is also
     * stored in updateMailLinkVisible, and user must already be loaded.
     */
    public boolean showUpdateMailLink() {
        updateMailLinkVisible = false;
        if (useMainEmail) {
            if (user.is2FAIdentification()) {
                updateMailLinkVisible = true;
            }
        }
        return updateMailLinkVisible;
    }

    public final void initialize() {
        // user must be loaded before either following call, since both dereference it.
        user = CALApplication.sessionManager.getInitUserData().getUser();
        setDistributionTxt(true);
        setDistributionView(false, "");
    }

    public interface DistributionView {
        void setSendDistributionViews(String distributionText, String sendButtonText, SpannableString changeMediaText, boolean showUpdateLink, String email);

        void setSendDistributionErrorViews(String distributionText);

        void setDistributionSentViews(SpannableString changeMediaText, String email, String cellularPhoneNumber);
    }

    public void onSentDistributionSucceed() {
        // Hands the view the stored change-media text and the recipient chosen by the last
        // setDistributionView call.
        view.setDistributionSentViews(distributionText, recipient, user.getCellularPhoneNumber());
    }

    /**
     * Example: sendingByEmail true, useMainEmail true, no email and no 2FA gives an empty link
     * text, while with 2FA the mail-preference text stays. sendingByEmail false with a cellular
     * number gives the SMS-preference text and the mail button label.
     */
    public void setDistributionTxt(boolean sendingByEmail) {

        String distributionTxt = context.getString(R.string.distribution_prefer_send_by_mail);
        if (sendingByEmail == true) {
            sendButtonText = context.getString(R.string.distribution_send_by_sms_button);
            if (useMainEmail) {
                if ((user.getEmail() == null || user.getEmail().isEmpty()) && !user.is2FAIdentification()) {

                    distributionTxt = "";

                }
            } else {
                if (user.getPoalimEmail() == null || user.getPoalimEmail().isEmpty()) {
                    distributionTxt = "";
                }
            }
        } else {
            sendButtonText = context.getString(R.string.distribution_send_by_mail_button);
            if (user.getCellularPhoneNumber() == null || user.getCellularPhoneNumber().isEmpty()) {
                distributionTxt = "";
            } else {
                distributionTxt = context.getString(R.string.distribution_prefer_send_by_sms);
            }
        }

        distributionText = new SpannableString(distributionTxt);
        // Underlines the whole text; an empty text gets a zero-length span.
        distributionText.setSpan(new UnderlineSpan(), 0, distributionTxt.length(), 0);
    }

    public void setDistributionView(boolean isSending, String editedMail) {
        /*
         * Start - Operations for initial view separated:
         * This block is reused when the user takes action on this section.
         * */
        String mainMail = user.getEmail();
        String poalimMail = user.getPoalimEmail();
        String cellularNumber = user.getCellularPhoneNumber();
        String errorTxt = context.getString(R.string.distribution_error_text);

        // An edited mail replaces the user's main mail for the rest of this method.
        if (!editedMail.isEmpty()) {
            mainMail = editedMail;
            recipient = editedMail;
        } else {
            // With no edited mail, the recipient follows useMainEmail and is null if that address
            // is missing.
            if (useMainEmail) {
                recipient = mainMail;
            } else {
                recipient = poalimMail;
            }
        }

        String distributionTxt = "";
        updateMailLinkVisible = false;
        // Example: when not sending and a cellular number exists, the line is mobilePrefix plus
        // the number. Without a number, or while sending, the line is emailPrefix, a space and the
        // recipient, and the update link is recomputed.
        if (isSending) {
            updateMailLinkVisible = showUpdateMailLink();
            distributionTxt = emailPrefix + " " + recipient;
        } else {
            if (cellularNumber != null && !cellularNumber.isEmpty()) {
                distributionTxt = mobilePrefix + cellularNumber;
            } else {
                updateMailLinkVisible = showUpdateMailLink();
                distributionTxt = emailPrefix + " " + recipient;
            }
        }

        // The recipient handed to the view is the one chosen above.

        boolean hasMainMail = mainMail != null && !mainMail.isEmpty();
        boolean hasPoalimMail = poalimMail != null && !poalimMail.isEmpty();
        boolean hasCellular = cellularNumber != null && !cellularNumber.isEmpty();

        // A hand-entered mail counts as main mail here. With a mail but no cellular number, the
        // link text is cleared and the button is forced to the mail label, overriding
        // setDistributionTxt.
        if ((hasMainMail || hasPoalimMail) && !hasCellular) {
            distributionText = new SpannableString("");
            sendButtonText = context.getString(R.string.distribution_send_by_mail_button);
        }

        // With no contact channel at all, only the error text is shown.
        if (!hasMainMail && !hasPoalimMail && !hasCellular) {
            view.setSendDistributionErrorViews(errorTxt);
        } else {
            view.setSendDistributionViews(distributionTxt, sendButtonText, distributionText, updateMailLinkVisible, recipient);
        }

        /*
         * End - Operations for initial view separated
         * */
    }
}
