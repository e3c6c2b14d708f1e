/*
 * Declares the views of a credit frame info panel: a title, a multi-frame row, free, used, total
 * and remaining amounts shown in CALCustomAmountTextView, a CALCreditFrameInfoUsageBar, a
 * clearance row, a login link and several text buttons. A subclass passes all 30 views to the
 * constructor, which stores each in a final field. Several fields take a name that differs from
 * their parameter, and from the layout id behind it, so a view's field name and id name cannot be
 * assumed to match.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewFrameInfoQuickViewBinding extends ViewDataBinding {
    public final ImageButton clearnaceIcon;
    public final LinearLayout clearnaceLayout;
    public final TextView clearnaceText;
    public final LinearLayout frameLayout;
    public final ConstraintLayout framesOptionsContainer;
    public final CALCustomAmountTextView freeFrameAmount;
    public final LinearLayout freeFrameDetails;
    public final TextView frameTitle;
    public final TextView loginLink;
    public final LinearLayout moreDetailsFrame;
    public final CALCustomAmountTextView multiAmountView;
    public final LinearLayout multiFramesLayout;
    public final TextView multiFramesTitle;
    public final ImageView statusIcon;
    public final TextView title;
    public final CALCustomAmountTextView totalAmtFrame;
    public final CALCustomAmountTextView totalFrameAmount;
    public final CALCustomAmountTextView totalFrame;
    public final TextView totalAmtFrameTitle;
    public final CALCreditFrameInfoUsageBar progressBar;
    public final CALCustomAmountTextView usageFrameAmount;
    public final CALCustomAmountTextView usedFrame;
    public final TextView usageFrameTitle;
    public final TextView frameControlsButton;
    public final TextView frameInfo;
    public final TextView frameOwerDrawText;
    public final TextView frameWizardButton;
    public final CALCustomAmountTextView remainingToUse;
    public final TextView remainingToUseFrameTitle;
    public final LinearLayout statusIconContainer;

    /**
     * Parameters are positional. Eight of them are CALCustomAmountTextView and many are TextView
     * or LinearLayout, so a wrong order still compiles. The subclass must keep exactly this
     * sequence.
     */
    public ViewFrameInfoQuickViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton clearnaceIcon, LinearLayout clearnaceLayout, TextView clearnaceText,
        LinearLayout frameLayout, ConstraintLayout framesOptionsContainer,
        CALCustomAmountTextView freeFrameAmount, LinearLayout freeFrameDetails, TextView freeFrameTitle,
        TextView loginLink, LinearLayout moreDetailsFrame, CALCustomAmountTextView multiAmountView,
        LinearLayout multiFrameLayout, TextView multiTitle, ImageView noticeIcon, TextView title,
        CALCustomAmountTextView totalAndUsageFrameDetails, CALCustomAmountTextView totalFrameAmount,
        CALCustomAmountTextView totalFrameDetails, TextView totalFrameTitle, CALCreditFrameInfoUsageBar usageBar,
        CALCustomAmountTextView usageFrameAmount, CALCustomAmountTextView usageFrameDetails, TextView usageFrameTitle,
        TextView frameControlsButton, TextView frameInfo, TextView frameOwerDrawText, TextView frameWizardButton,
        CALCustomAmountTextView remainingToUse, TextView remainingToUseFrameTitle, LinearLayout statusIconContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearnaceIcon = clearnaceIcon;
        this.clearnaceLayout = clearnaceLayout;
        this.clearnaceText = clearnaceText;
        this.frameLayout = frameLayout;
        this.framesOptionsContainer = framesOptionsContainer;
        this.freeFrameAmount = freeFrameAmount;
        this.freeFrameDetails = freeFrameDetails;
        // Renamed on storage: frameTitle takes freeFrameTitle, multiFramesLayout takes
        // multiFrameLayout, multiFramesTitle takes multiTitle, and statusIcon takes noticeIcon.
        this.frameTitle = freeFrameTitle;
        this.loginLink = loginLink;
        this.moreDetailsFrame = moreDetailsFrame;
        this.multiAmountView = multiAmountView;
        this.multiFramesLayout = multiFrameLayout;
        this.multiFramesTitle = multiTitle;
        this.statusIcon = noticeIcon;
        this.title = title;
        // Three similar amount fields differ: totalAmtFrame takes totalAndUsageFrameDetails,
        // totalFrameAmount keeps its own name, and totalFrame takes totalFrameDetails. In the same
        // way, totalAmtFrameTitle takes totalFrameTitle, progressBar takes usageBar, and usedFrame
        // takes usageFrameDetails.
        this.totalAmtFrame = totalAndUsageFrameDetails;
        this.totalFrameAmount = totalFrameAmount;
        this.totalFrame = totalFrameDetails;
        this.totalAmtFrameTitle = totalFrameTitle;
        this.progressBar = usageBar;
        this.usageFrameAmount = usageFrameAmount;
        this.usedFrame = usageFrameDetails;
        this.usageFrameTitle = usageFrameTitle;
        this.frameControlsButton = frameControlsButton;
        this.frameInfo = frameInfo;
        this.frameOwerDrawText = frameOwerDrawText;
        this.frameWizardButton = frameWizardButton;
        this.remainingToUse = remainingToUse;
        this.remainingToUseFrameTitle = remainingToUseFrameTitle;
        this.statusIconContainer = statusIconContainer;
    }
}
