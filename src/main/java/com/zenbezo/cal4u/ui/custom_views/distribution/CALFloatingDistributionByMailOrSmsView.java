/*
 * A floating panel that first offers to send a distribution and, once a send is reported, switches
 * to a sent state with a send-again link. Clicks are routed through inner OnClickListener classes
 * to a DistributionListener. That listener must be set with setListener before the panel is used,
 * because the handlers call it directly. sentCount, taken from each setAfterDistributionSentView
 * call, decides the layout swap, the title wording, when send-again is disabled and what the click
 * handlers report.
 */
package com.zenbezo.cal4u.ui.custom_views.distribution;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewDistributionFloatingBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALFloatingDistributionByMailOrSmsView extends FrameLayout {

    public ViewDistributionFloatingBinding binding;
    public Context context;

    public DistributionListener listener;

    /**
     * Stays 0 until a send count is reported; the send and change-link handlers read it.
     */
    public int sentCount = 0;

    /**
     * Kept so the same instance can later be attached to the send-again link.
     */
    public OnSendDistributionClicked sendClickListener;

    public interface DistributionListener {
        void sendDistribution();
        void updateMailLinkClicked(boolean isNewEmail);
        void changeDistributionLinkClicked(boolean sentSuccessfully);
        void onFloatingConfirmButtonClicked();
    }

    public CALFloatingDistributionByMailOrSmsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public final void initBinding() {
        // In the layout editor nothing is inflated, and binding stays null.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.view_distribution_floating, this, true);
            binding.sendProposalToOtherMediaLink.setOnClickListener(new OnChangeDistributionLink());
            binding.sendProposalUpdateMailLink.setOnClickListener(new OnUpdateMailLinkClicked());
            sendClickListener = new OnSendDistributionClicked();
            binding.confirmButton.setOnClickListener(sendClickListener);
        }

    }

    public void setBeforeDistributionSentView(String distributionTxt, String sendButtonText, SpannableString changeMediaText, boolean showUpdateLink) {
        binding.sendProposalLayout.setVisibility(VISIBLE);
        binding.sendProposalNote.setText(distributionTxt);
        binding.confirmButton.setText(sendButtonText);
        // The link is only ever made visible here; with empty text, its visibility is left as it
        // was.
        if (!changeMediaText.toString().isEmpty()) {
            binding.sendProposalToOtherMediaLink.setVisibility(VISIBLE);
            binding.sendProposalToOtherMediaLink.setText(changeMediaText);
            // setPaintFlags replaces the paint flags with underline alone.
            binding.sendProposalToOtherMediaLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        if (showUpdateLink) {
            binding.sendProposalUpdateMailLink.setVisibility(VISIBLE);
        } else {
            binding.sendProposalUpdateMailLink.setVisibility(GONE);
        }
    }

    public void setAfterDistributionSentView(int sendCountResponse, String email, String cellularNumber, boolean isSmsUsed, FrameLayout distributionLayout, String closeBottomViewTxt) {

        sentCount = sendCountResponse;

        // Example: count 1 swaps to the sent layout, while 2 to 4 only change the title to the
        // sent-again wording. Counts of 0 or above 4 skip the title and accessibility steps.
        if (sentCount >= 1 && sentCount <= 4) {
            if (sentCount == 1) {
                // Re-enables the button that the first send tap disabled, then turns it into a
                // close button and points send-again at the same send handler.
                setButtonClickable(true);
                binding.sendProposalLayout.setVisibility(GONE);
                binding.proposalSentLayout.setVisibility(VISIBLE);
                binding.proposalSentSendAgainLink.setOnClickListener(sendClickListener);
                binding.confirmButton.setText(closeBottomViewTxt);
                binding.confirmButton.setOnClickListener(new OnFloatingConfirmButtonClicked());
                if (isSmsUsed) {
                    binding.proposalSentTitle.setText(getResources().getString(R.string.distribution_offer_sent_by_sms, cellularNumber));
                } else {
                    // U+200F, the Unicode right-to-left mark, is put before the address so it is
                    // laid out within the right-to-left sentence.
                    String alteredMail = "\u200f" + email;
                    binding.proposalSentTitle.setText(getResources().getString(R.string.distribution_offer_sent_by_mail, alteredMail));
                }

            } else if (sentCount > 1 && sentCount <= 4) {
                if (isSmsUsed) {
                    binding.proposalSentTitle.setText(getResources().getString(R.string.distribution_offer_sent_again_by_sms, cellularNumber));
                } else {
                    binding.proposalSentTitle.setText(getResources().getString(R.string.distribution_offer_sent_again_by_mail, email));
                }
            }

            // Casts context to Activity, so the view must be created from an Activity when
            // TalkBack is on.
            if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
                CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.proposalSentTitle, (Activity) context);
                CALAccessibilityUtils.announceViewForAccessibility(binding.proposalSentTitle, binding.proposalSentTitle.getText().toString());
            }
        }

         // Runs independently of the block above: from 4 on, including counts above 4, the
         // send-again link is disabled and relabelled.
         if (sentCount > 3) {
             binding.proposalSentSendAgainLink.setEnabled(false);
             binding.proposalSentSendAgainLink.setClickable(false);
             binding.proposalSentSendAgainLink.setText(getResources().getString(R.string.distribution_cant_send_again));
         }
    }

    public class OnSendDistributionClicked implements OnClickListener {
        @Override
        public void onClick(View v) {
            // A tap locks the confirm button only before the first reported send; the count-1
            // branch unlocks it.
            if (sentCount < 1) {
                // send clicked
                setButtonClickable(false);
            }
            listener.sendDistribution();
        }
    }

    public void setButtonClickable(boolean clickable) {

            binding.confirmButton.setClickable(clickable);
    }

    public class OnUpdateMailLinkClicked implements OnClickListener {
        @Override
        public void onClick(View v) {

            // Passes true as isNewEmail.
            listener.updateMailLinkClicked(true);
        }
    }

    public class OnChangeDistributionLink implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads the main email from the session rather than from the logic class's user.
            // Without one, the tap goes to updateMailLinkClicked(false) instead. sentCount > 0
            // tells the listener whether a send count has already been reported.
            String mail = CALApplication.sessionManager.getInitUserData().getUser().getEmail();
            if (mail != null && !mail.isEmpty()) {
                listener.changeDistributionLinkClicked(sentCount > 0);
            } else {
                listener.updateMailLinkClicked(false);
            }
        }
    }

    public class OnFloatingConfirmButtonClicked implements OnClickListener {
        @Override
        public void onClick(View v) {
            listener.onFloatingConfirmButtonClicked();
        }
    }

    public void setListener(DistributionListener listener) {
        this.listener = listener;
    }
}
