/*
 * Shows how much of a credit frame is used through amount texts, a usage bar, alert icons and an
 * indicator that follows the bar's fill. A caller runs either initialize or
 * initializeDeviationState. Both store the amounts and pass the resulting percent and a
 * UsageBarListener to the bar. The bar reports its fill width back through that listener, which
 * reads the same stored amounts to place the indicator.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameUsageBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditFrameInfoFrameUsageView extends ConstraintLayout {

    /**
     * Percent thresholds checked against getUsagePercent. From 80 the fictive warning icon shows;
     * from 100 the used icon also shows and the label changes.
     */
    private static final int COMPARE_ORANGE_ALERT = 80;
    private static final int COMPARE_RED_ALERT = 100;
    private final int BASE_VIEW_HEIGHT_DP = 100;
    private final int ALERTS_CONTAINER_EXTRA_DP = 121;
    private final int ALERTS_MARGIN_DP = 18;
    /**
     * Pixel sizes are converted once, when the view is constructed, from the dp values above.
     */
    public final int BASE_VIEW_HEIGHT = CALUtils.convertDpToPixel(BASE_VIEW_HEIGHT_DP);
    public final int ALERTS_CONTAINER_EXTRA = CALUtils.convertDpToPixel(ALERTS_CONTAINER_EXTRA_DP);
    public final int MARKER_OFFSET = CALUtils.convertDpToPixel(ALERTS_MARGIN_DP);
    public ViewCreditFrameInfoFrameUsageBinding binding;
    public double usedAmount;
    public Double fictiveAmount;
    public double totalAmount;

    public CALCreditFrameInfoFrameUsageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_credit_frame_info_frame_usage, this, true);
    }

    /**
     * Adds the extra height only while the alert container is visible, giving 221 dp in pixels
     * after initialize has shown it and 100 dp otherwise.
     */
    public int getViewHeight() {
        return binding.fictiveAlertContainer.getVisibility() == View.VISIBLE ? BASE_VIEW_HEIGHT + ALERTS_CONTAINER_EXTRA : BASE_VIEW_HEIGHT;
    }

    public void initialize(double usedAmount, Double fictiveAmount, double totalAmount, boolean alertsExist) {
        this.usedAmount = usedAmount;
        this.fictiveAmount = fictiveAmount;
        this.totalAmount = totalAmount;
        updateAmountFields();
        // A null fictive amount leaves the fictive text untouched in updateAmountFields and
        // switches to the alert layout: the left column is hidden and the alert container and
        // indicator are shown.
        if (fictiveAmount == null) {
            binding.leftContainer.setVisibility(View.GONE);
            binding.fictiveAlertContainer.setVisibility(View.VISIBLE);
            binding.usageIndicator.setVisibility(View.VISIBLE);
        }
        // Example: 900 used of 1000 gives 90, so only the fictive icon shows. 1000 used gives 100,
        // which also shows the used icon and the alternative label.
        float percent = getUsagePercent();
        if (percent >= COMPARE_ORANGE_ALERT) {
            binding.validationIconFictive.setVisibility(View.VISIBLE);
            if (percent >= COMPARE_RED_ALERT) {
                binding.validationIconUsed.setVisibility(View.VISIBLE);
                binding.fictiveLabel.setText(getContext().getString(R.string.credit_frame_info_usage_view_free_balance_option_2));
            }
        }
        binding.usageBar.setDrawProperties(percent, new UsageBarListener(), CALCreditFrameInfoUsageBar.defaultBarHeight);
        if (alertsExist) {
            binding.exceptionalBottomNoteContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Deviation mode ignores fictiveAmount and shows both icons whatever the percent. The fictive
     * text is then reset to zero.
     */
    public void initializeDeviationState(double usedAmount, double totalAmount, boolean isFrameVisible) {
        this.usedAmount = usedAmount;
        this.totalAmount = totalAmount;
        binding.fictiveLabel.setText(getContext().getString(R.string.credit_frame_info_exceptional_card_deviation_from_account_frame));
        binding.validationIconUsed.setVisibility(View.VISIBLE);

        float percent = getUsagePercent();
        binding.validationIconFictive.setVisibility(View.VISIBLE);
        binding.usageBar.setDrawProperties(percent, new UsageBarListener(), CALCreditFrameInfoUsageBar.defaultBarHeight);
        resetDeviationFields();
        if(isFrameVisible) binding.exceptionalBottomNoteContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns 0 for a zero total instead of dividing by it. Otherwise it returns used times 100
     * over total, so 250 of 1000 gives 25.0, and over-use gives values above 100.
     */
    public final float getUsagePercent() {
        return totalAmount == 0 ? (float) totalAmount : (float) ((usedAmount * 100) / totalAmount);
    }

    public final void updateAmountFields() {
        binding.amountTextFictive.setDecimal(true);
        if (fictiveAmount != null)
            binding.amountTextFictive.setText(String.valueOf(fictiveAmount));
        binding.amountTextUsed.setDecimal(true);
        binding.amountTextUsed.setText(String.valueOf(usedAmount));
    }

    public final void resetDeviationFields(){

        binding.amountTextFictive.setText("0.00");
        binding.amountTextUsed.setDecimal(true);
        binding.amountTextUsed.setText(String.valueOf(usedAmount));

    }

    /**
     * Runs once the bar knows its fill width. As an inner class it reads the outer view's binding
     * and amounts, and its private constructor means only this view creates it.
     */
    public class UsageBarListener implements CALCreditFrameInfoUsageBar.FillWidthListener {
        private UsageBarListener() {}

        @Override
        public void onFillWidthCalculated(float fillWidth) {
            // Keeps the indicator inside the bar when the usage is very low
            if (getUsagePercent() < 2) {
                binding.usageIndicator.setX((int) (fillWidth - MARKER_OFFSET));
            } else {
                // Otherwise half the offset, rounded down by integer division, is subtracted: a
                // 200 px fill with a 36 px offset places the indicator at 182 px.
                binding.usageIndicator.setX((int) (fillWidth - MARKER_OFFSET / 2));
            }
        }
    }
}
