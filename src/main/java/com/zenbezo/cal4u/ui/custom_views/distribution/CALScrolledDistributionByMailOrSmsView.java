/*
 * Shows a proposal-distribution panel with two states inside a data-binding layout: a pre-send
 * layout with a note, a send button, an alternative-media link and an update-mail link, and a
 * post-send layout with its own alternative-media and update-mail links. Callers set up the panel
 * through setBeforeDistributionSentView, setAfterDistributionSentView or setErrorText. Every tap
 * is forwarded to the DistributionListener given to setListener. The alternative-media links first
 * check the signed-in user's email and call the update-mail callback instead when none is stored.
 * The binding is created only outside edit mode, so the setters and the height getter assume a
 * running app.
 */
package com.zenbezo.cal4u.ui.custom_views.distribution;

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
import com.zenbezo.cal4u.databinding.ViewDistributionPermanentScrolledBinding;

public class CALScrolledDistributionByMailOrSmsView extends FrameLayout {

    /**
     * Stays null in the layout editor preview, because initViews skips inflation there.
     */
    public ViewDistributionPermanentScrolledBinding binding;

    public Context context;

    /**
     * The click handlers call this directly, so it must be set before the user can tap any link or
     * the button.
     */
    public DistributionListener listener;

    public CALScrolledDistributionByMailOrSmsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Inflates the layout and attaches it to this frame. The pre-send alternative link gets the
     * flag false and the post-send one gets true; that flag reaches the listener as aboveBtn.
     */
    public final void initViews() {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.view_distribution_permanent_scrolled, this, true);
            binding.sendProposalToOtherMediaLink.setOnClickListener(new OnChangeDistributionLink(false));
            binding.sendProposalUpdateMailLink.setOnClickListener(new OnUpdateMailLinkClicked());
            binding.sendProposalButton.setOnClickListener(new OnSendDistributionClicked());
            binding.proposalSentSendAgainToOtherMediaLink.setOnClickListener(new OnChangeDistributionLink(true));
            binding.proposalSentUpdateMailLink.setOnClickListener(new OnUpdateMailLinkClicked());
        }
    }

    /**
     * Measures only the pre-send layout, and reads 0 until that layout has been laid out.
     */
    public int getScrolledDistributionHeight(){
        return binding.sendProposalLayout.getHeight();
    }

    /**
     * showMethod chooses what changes. Values 1 to 4 apply the update-mail visibility, only 1
     * swaps the pre-send layout for the post-send one, and values above 3 hide the alternative
     * link. For example, 4 with a non-empty string first shows the link and then makes it
     * INVISIBLE, while 5 hides the link but leaves the update-mail link as it is.
     */
    public void setAfterDistributionSentView(boolean showUpdateMail, int showMethod, SpannableString alternativeString){
        // alternativeString must not be null. Empty text keeps the link's current visibility but
        // removes its click listener.
        if (!alternativeString.toString().isEmpty()){
            binding.proposalSentSendAgainToOtherMediaLink.setVisibility(VISIBLE);
            binding.proposalSentSendAgainToOtherMediaLink.setText(alternativeString);
            binding.proposalSentSendAgainToOtherMediaLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.proposalSentSendAgainToOtherMediaLink.setOnClickListener(new OnChangeDistributionLink(true));
        }else {
            binding.proposalSentSendAgainToOtherMediaLink.setOnClickListener(null);
        }
        if (showMethod >= 1 && showMethod <= 4) {
            setUpdateMailLinkVisibility(showUpdateMail);
        }
        if (showMethod ==1 ){
            binding.sendProposalLayout.setVisibility(GONE);
            binding.proposalSentLayout.setVisibility(VISIBLE);
        }
        if (showMethod>3){
            // INVISIBLE rather than GONE, so the link keeps its space in the layout.
            binding.proposalSentSendAgainToOtherMediaLink.setVisibility(INVISIBLE);
        }
    }

    /**
     * Always shows the pre-send layout. An empty alternativeString removes that link from the
     * layout with GONE, unlike the post-send case.
     */
    public void setBeforeDistributionSentView(String note, String sendBtnTxt, SpannableString alternativeString, boolean showUpdateMail){
        binding.sendProposalLayout.setVisibility(VISIBLE);
        binding.sendProposalNote.setText(note);
        binding.sendProposalButton.setText(sendBtnTxt);
        if (!alternativeString.toString().isEmpty()){
            binding.sendProposalToOtherMediaLink.setVisibility(VISIBLE);
            binding.sendProposalToOtherMediaLink.setText(alternativeString);
            binding.sendProposalToOtherMediaLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.sendProposalToOtherMediaLink.setOnClickListener(new OnChangeDistributionLink(false));
        }else {
            binding.sendProposalToOtherMediaLink.setVisibility(GONE);
            binding.sendProposalToOtherMediaLink.setOnClickListener(null);
        }
        if (showUpdateMail){
            binding.sendProposalUpdateMailLink.setVisibility(VISIBLE);
        }else {
            binding.sendProposalUpdateMailLink.setVisibility(GONE);
        }
    }

    private void setUpdateMailLinkVisibility(boolean show) {
        if (show) {
            binding.proposalSentUpdateMailLink.setVisibility(VISIBLE);
        } else {
            binding.proposalSentUpdateMailLink.setVisibility(GONE);
        }
    }

    /**
     * Leaves only the error text in the pre-send layout. A later setBeforeDistributionSentView
     * brings the two links back, but not the note or the button, because only this method changes
     * their visibility.
     */
    public void setErrorText(String errorText){
        binding.sendProposalNote.setVisibility(GONE);
        binding.sendProposalUpdateMailLink.setVisibility(GONE);
        binding.sendProposalToOtherMediaLink.setVisibility(GONE);
        binding.sendProposalButton.setVisibility(GONE);
        binding.sendProposalErrorText.setText(errorText);
        binding.sendProposalErrorText.setVisibility(VISIBLE);
    }

    public void setListener(DistributionListener listener) {
        this.listener = listener;
    }

    public class OnSendDistributionClicked implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The button is unclickable only while sendDistribution runs on this thread; it is
            // made clickable again as soon as that call returns.
            binding.sendProposalButton.setClickable(false);
            listener.sendDistribution();
            binding.sendProposalButton.setClickable(true);
        }

    }

    public class OnUpdateMailLinkClicked implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Passes true, which sets these taps apart from the false sent by
            // OnChangeDistributionLink when no email is stored.
            listener.updateMailLinkClicked(true);
        }
    }

    public class OnChangeDistributionLink implements OnClickListener {

        /**
         * True for the post-send link and false for the pre-send link, as set in initViews and the
         * two view setters.
         */
        public boolean changeFlag;

        public OnChangeDistributionLink(boolean flag){
            changeFlag = flag;
        }

        @Override
        public void onClick(View v) {
            // The email is read from the session on each tap. A null or empty email routes to
            // updateMailLinkClicked(false) whatever changeFlag holds, so
            // changeDistributionLinkClicked runs only for users with an email.
            String userEmail = CALApplication.sessionManager.getInitUserData().getUser().getEmail();
            if (userEmail == null || userEmail.isEmpty()){
                listener.updateMailLinkClicked(false);
            }else if (changeFlag) {
                listener.changeDistributionLinkClicked(true);
            } else
                listener.changeDistributionLinkClicked(false);
        }
    }

    public interface DistributionListener {
        void changeDistributionLinkClicked(boolean aboveBtn);

        void sendDistribution();

        void updateMailLinkClicked(boolean forDistribution);
    }
}
