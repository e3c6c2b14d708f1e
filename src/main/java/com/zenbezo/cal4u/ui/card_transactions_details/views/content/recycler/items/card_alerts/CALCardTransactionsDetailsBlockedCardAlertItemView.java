/*
 * Shows a blocked-card alert row. The constructor stores the message, link label, alert id and
 * card number, and init then inflates the layout into this frame and fills it from those fields.
 * The underlined action link appears only when a label is given. Clicking it hands the stored id,
 * card number and message to the listener passed to setListener. Colours start white and switch to
 * dark text when the stored context is the kids points history activity, and setBlackThemeColor is
 * a separate public switch that callers can apply afterwards.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsBlockedCardAlertBinding;
import com.zenbezo.cal4u.ui.nabat_kids.points_history.CALKidsNabatPointsHistoryActivity;

public class CALCardTransactionsDetailsBlockedCardAlertItemView extends FrameLayout {

    public Context context;
    public String message;
    public String linkLabel;
    public String alertId;
    public String cardNumber;

    public interface OnAlertClickListener {
        void onAlertClicked(String alertId, String cardNumber, String alertMessage);
    }

    public ItemCardTransactionsDetailsBlockedCardAlertBinding binding;

    /**
     * On this inflation path the string fields are still null, so bindViews keeps the layout's own
     * status text and hides the action link.
     */
    public CALCardTransactionsDetailsBlockedCardAlertItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CALCardTransactionsDetailsBlockedCardAlertItemView(Context context, String message,
                                                              String linkLabel, String alertId, String cardNumber) {
        super(context);
        this.context = context;
        this.message = message;
        this.linkLabel = linkLabel;
        this.alertId = alertId;
        this.cardNumber = cardNumber;
        init();
    }

    public final void init() {
        bindViews();
    }

    public final void bindViews() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToParent true adds the layout as this frame's child, and every
        // later colour and listener call writes into this binding, so it must be created first.
        binding = ItemCardTransactionsDetailsBlockedCardAlertBinding.inflate(inflater, this, true);
        // A null or empty message leaves the layout's default status text in place.
        if (message != null && !message.isEmpty()) {
            binding.statusText.setText(message);
        }
        if (linkLabel != null && !linkLabel.isEmpty()) {
            binding.actionButtonLayout.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the paint's existing flags instead of replacing
            // them.
            binding.actionButton.setPaintFlags(binding.actionButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.actionButton.setText(linkLabel);
        } else {
            binding.actionButtonLayout.setVisibility(View.GONE);
        }

        // The white defaults go on first so the kids theme, when chosen, overwrites them; without
        // this call the kids check would have nothing to override.
        applyDefaultColors();

        if (isKidsContext()) {
          setKidsThemeColor();
        }
    }

    /**
     * Reads the context stored by the constructor rather than getContext(), and a null context
     * yields false.
     */
    public final boolean isKidsContext() {
        return context != null && context instanceof CALKidsNabatPointsHistoryActivity;
    }

    public final void applyDefaultColors() {
        binding.statusText.setTextColor(context.getColor(R.color.white));
        binding.actionButton.setTextColor(context.getColor(R.color.white));
        binding.icon.setImageResource(R.drawable.ic_info_white_and_transparent);
    }

    public void setBlackThemeColor() {
        binding.statusText.setTextColor(context.getColor(R.color.main_black));
        binding.actionButton.setTextColor(context.getColor(R.color.blue));
        binding.icon.setImageResource(R.drawable.ic_info_blue_with_tranparent);
    }

    public void setKidsThemeColor() {
        binding.statusText.setTextColor(context.getColor(R.color.main_black));
        binding.actionButton.setTextColor(context.getColor(R.color.main_black));
        binding.icon.setImageResource(R.drawable.ic_info_blue_with_tranparent);
    }

    /**
     * Call only after construction, because binding is created in init; the handler sits on the
     * whole action layout, and calling again replaces the previous listener.
     */
    public void setListener(OnAlertClickListener alertClickListener) {
        binding.actionButtonLayout.setOnClickListener(view -> onLinkClicked(alertClickListener, view));
    }

    /**
     * The click sends the values held in the fields at click time, not the ones the layout shows.
     */
    public final void onLinkClicked(OnAlertClickListener listener, View view) {
        listener.onAlertClicked(alertId, cardNumber, message);
    }
}
