/*
 * Renders one credit frame summary card, for either the CAL-issued or the bank-issued card group,
 * from a CALQuickFramesModel passed at construction. The constructor runs initViews, which
 * inflates the layout into this view and sets the title by model type. It may then switch to the
 * multi-frames layout, and when the bar indicator is set it fills the single-frame layout and
 * applies at most one status case. Taps on the two buttons and on the status icon go to the
 * FrameDetailsListener, which is given afterwards through setListener.
 */
package com.zenbezo.cal4u.ui.quick_view.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewFrameInfoQuickViewBinding;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar;

public class CALFrameDetailsView extends FrameLayout {

    public Context context;
    public CALQuickFramesModel model;
    public ViewFrameInfoQuickViewBinding binding;
    public FrameDetailsListener listener;
    /**
     * Assigned in initViews from the model before any layout method runs; getUsagePercent reads
     * this field, not the parameter of setSingleFrameLayout.
     */
    public double  totalFrame;
    /**
     * Assigned only when the bar is displayed and stays 0 otherwise.
     */
    public double  usedAmount;
    /**
     * True only for a BANK model; it is passed to goToMainFramesWizard so the receiver can tell
     * which card group was tapped.
     */
    public boolean bankCards = false;

    public CALFrameDetailsView(@NonNull Context context, CALQuickFramesModel model) {
        super(context);
        this.context = context;
        this.model = model;
        initViews();
    }

    /**
     * Returns the used amount as a percent of totalFrame, e.g. 2500 used of 10000 gives 25.0. A
     * zero total returns 0 instead of dividing by zero, and the result goes above 100 when
     * usedAmount exceeds totalFrame.
     */
    public final float getUsagePercent() {
        if (totalFrame == 0) {
            return (float) totalFrame;
        }

        return (float) (100 * usedAmount / totalFrame);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public final void goToMainWizard() {
        if (listener != null) {
            listener.goToMainFramesWizard(bankCards);
        }
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is attached to this view, so every binding field used below exists
        // from here on.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_frame_info_quick_view, this, true);

        CALQuickFramesModel.TYPE type = this.model.getType();
        switch (type) {
            case CAL:
                setCalCardsMainTitle();
                break;
            case BANK:
                setBankCardsMainTitle();
                bankCards = true;
                break;
        }

        boolean totalFrameForCardsIndicator = this.model.isTotalFrameForCardsIndicator();
        totalFrame = this.model.getTotalFrameToDisplay();

        // The card count and the frames indicator are checked independently; if both apply, the
        // second setMultiFramesOrCardsLayout call overwrites the button and title texts set by the
        // first.
        if (totalFrameForCardsIndicator) {
            String totalNumberOfCards = String.valueOf(this.model.getTotalNumberOfCards());
            setMultiFramesOrCardsLayout(totalNumberOfCards, true);
        }

        String totalFramesIndicator = this.model.getTotalFramesIndicator();
        if (totalFramesIndicator != null && !totalFramesIndicator.isEmpty()) {
            setMultiFramesOrCardsLayout(totalFramesIndicator, false);
        }

        boolean barDisplayIndicator = this.model.isBarDisplayIndicator();
        // Runs after the multi-layout calls, so when the bar is shown, setSingleFrameLayout hides
        // the multi-frames layout again and the single-frame layout wins.
        if (barDisplayIndicator) {
            double fictiveFrame = this.model.getTotalFictiveAmtToDisplay();
            // usedAmount must be set before setSingleFrameLayout, because getUsagePercent reads
            // this field.
            usedAmount = this.model.getTotalOblToDisplay();
            String noAvailableFrameIndicator = this.model.getNoAvailableFrameIndicator();
            boolean frameOverDrawIndicator = this.model.isFrameOverDrawIndication();
            String temporaryFrameIndicator = this.model.getTemporaryFrameIndicator();
            String frameFullOblIndication = this.model.getFrameFullOblIndication();

            setSingleFrameLayout(usedAmount, fictiveFrame, totalFrame);

            //finding which special case is required and changing the necessary elements
            if (noAvailableFrameIndicator != null && !noAvailableFrameIndicator.isEmpty()) {
                // The branches exclude each other and are checked in this priority order: no
                // available frame, overdraw, temporary frame, full obligation, where a string
                // counts only when non-null and non-empty. The blocked case forces the remaining
                // text to 0 whatever the fictive amount.
                binding.frameInfo.setText(context.getString(R.string.quick_view_frame_frame_card_block_text));
                binding.statusIconContainer.setVisibility(View.VISIBLE);
                binding.remainingToUse.setText("0");
            } else if (frameOverDrawIndicator) {
                binding.frameOwerDrawText.setVisibility(View.VISIBLE);
            } else if (temporaryFrameIndicator != null && !temporaryFrameIndicator.isEmpty()) {
                binding.frameInfo.setText(context.getString(R.string.quick_view_frame_frame_start_text));
                binding.statusIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, so one set after construction is still
                        // used; the indicator string itself becomes the popup text.
                        listener.displayTemporaryPopUp(temporaryFrameIndicator);
                    }
                });
                binding.statusIcon.setContentDescription(context.getString(R.string.accessibility_setting_quick_view_frame_first_frame_content));
                binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert_blue));
                binding.statusIconContainer.setVisibility(View.VISIBLE);
            } else if (frameFullOblIndication != null && !frameFullOblIndication.isEmpty()) {
                binding.frameInfo.setText(frameFullOblIndication);
                binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.validation_invert));
                binding.statusIconContainer.setVisibility(View.VISIBLE);
            }
        }

        setClickListeners();
    }

    public final void setClickListeners() {
        binding.frameControlsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainWizard();
            }
        });

        binding.frameWizardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainWizard();
            }
        });
    }

    public void setBankCardsMainTitle() {
        binding.frameTitle.setText(context.getString(R.string.quick_view_frame_item_bank_title));
    }

    public void setCalCardsMainTitle() {
        binding.frameTitle.setText(context.getString(R.string.quick_view_frame_item_cal_title));
    }

    /**
     * Shows the multi layout and hides both the single-frame layout and the status icon.
     * multiCards picks either a card count title or a frames indicator title, each formatted with
     * amountOfCardsOrFrames. The total shown comes from the totalFrame field, so that field must
     * already be set, as initViews does.
     */
    public void setMultiFramesOrCardsLayout(String amountOfCardsOrFrames, boolean multiCards) {
        binding.multiFramesLayout.setVisibility(View.VISIBLE);
        binding.frameLayout.setVisibility(View.GONE);
        binding.statusIconContainer.setVisibility(View.GONE);

        if (multiCards) {
            binding.frameControlsButton.setText(context.getString(R.string.quick_view_frame_frame_details_login));
            binding.multiFramesTitle.setText(context.getString(R.string.quick_view_frame_multi_cards_title, amountOfCardsOrFrames));
        }
        else {
            binding.frameControlsButton.setText(context.getString(R.string.quick_view_frame_frame_free_details_login));
            binding.multiFramesTitle.setText(context.getString(R.string.quick_view_frame_multi_title, amountOfCardsOrFrames));
        }

        binding.totalFrame.setText(totalFrame, false);
    }

    public void setSingleFrameLayout(double used, double available, double totalFrame)   {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.multiFramesLayout.setVisibility(View.GONE);

        binding.usedFrame.setText(used);
        binding.remainingToUse.setText(available);
        binding.totalAmtFrame.setText(totalFrame, false);

        // Computed from the fields, not the parameters; with the initViews call order both hold
        // the same total.
        float progressWidth = getUsagePercent();

        binding.progressBar.init(progressWidth ,new UsageBarListener(), false, CALCreditFrameInfoUsageBar.defaultBarHeight);

        // Joins each title with its raw double value, e.g. the remaining title followed by 7500.0,
        // with no separator added.
        StringBuilder contentDescription = new StringBuilder();
        contentDescription
                .append(binding.remainingToUseFrameTitle.getText())
                .append(available)
                .append(binding.usageFrameTitle.getText())
                .append(used)
                .append(binding.totalAmtFrameTitle.getText())
                .append(totalFrame);
        binding.frameLayout.setContentDescription(contentDescription.toString());
    }

    public void setListener(FrameDetailsListener listener)  {
        this.listener = listener;
    }

    /**
     * goToMainFramesWizard receives the bankCards flag, and displayTemporaryPopUp receives the
     * temporary frame indicator text.
     */
    public interface FrameDetailsListener {
        void goToMainFramesWizard(boolean bankCards);
        void displayTemporaryPopUp(String popupText);
    }

    public class UsageBarListener implements CALCreditFrameInfoUsageBar.FillWidthListener {

        @Override
        public void onFillWidthCalculated(float fillWidth) {

        }
    }
}
