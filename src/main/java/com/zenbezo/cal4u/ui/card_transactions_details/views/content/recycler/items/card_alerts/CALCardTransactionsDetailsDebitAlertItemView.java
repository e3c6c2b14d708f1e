/*
 * Builds a debit alert row at runtime. After inflating the layout, bindViewModel picks one of two
 * paths by the view model's type. An immediate-debit model adds its icon, a NIS amount, the title
 * and then the foreign-currency amounts; with no NIS amount, it puts the foreign amounts first on
 * the main row instead. Any other model adds an optional info icon that reports the debit reason
 * to the listener, then the NIS amount and the title. Each add method creates a new view and
 * appends it, so the order of calls is the order of the children in mainRow.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsFutureDebitAlertBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsDebitAlertItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsImmediateDebitAlertItemViewModel;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALCardTransactionsDetailsDebitAlertItemView extends LinearLayout {

    /**
     * Used only by the debit-reason icon, and read when that icon is clicked.
     */
    public OnDebitReasonListener listener;
    public CALCardTransactionsDetailsDebitAlertItemViewModel viewModel;

    public interface OnDebitReasonListener {
        void onDebitReasonClicked(String reason);
    }
    public ItemCardTransactionsDetailsFutureDebitAlertBinding binding;

    /**
     * Both fields are assigned before init so the bind methods can read them.
     */
    public CALCardTransactionsDetailsDebitAlertItemView(Context context, CALCardTransactionsDetailsDebitAlertItemViewModel viewModel,
                                                        OnDebitReasonListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        init();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsFutureDebitAlertBinding.inflate(inflater, this, true);
    }

    public final void init() {
        inflateBinding();
        bindViewModel();
    }

    public final void bindViewModel() {
        // The instanceof test decides which layout is built, and subclasses of the immediate model
        // also take the immediate path.
        if (viewModel instanceof CALCardTransactionsDetailsImmediateDebitAlertItemViewModel) {
            bindImmediateDebit((CALCardTransactionsDetailsImmediateDebitAlertItemViewModel) viewModel);
        } else {
            bindDebitReason();
        }
    }

    public final void bindDebitReason() {

        // The icon and its click handler appear only for a non-empty reason, and the reason is
        // read again from the view model at click time.
        if (viewModel.getDebitReason() != null && !viewModel.getDebitReason().isEmpty()) {
            addIcon(R.drawable.ic_info_white_icon).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onDebitReasonClicked(viewModel.getDebitReason());
                }
            });
        }
        // On this path the amount always follows the optional icon and precedes the title.
        addAmount(viewModel.getAmount(), getContext().getString(R.string.nis_symbol));
        addTitle();
    }

    public final void bindImmediateDebit(CALCardTransactionsDetailsImmediateDebitAlertItemViewModel viewModel) {
        // Without a NIS amount the foreign currency amounts take its place on the main row
        if (this.viewModel.getAmount() != null) {
            // The parameter is the cast model, used for the immediate-only getters, while
            // this.viewModel supplies the shared amount and title.
            addIcon(viewModel.getIconResourceId());
            addAmount(this.viewModel.getAmount(), getContext().getString(R.string.nis_symbol));
            addTitle();
            // Here the foreign amounts go to extraInfoContainer, so the main row holds only the
            // icon, the NIS amount and the title.
            addForeignCurrencies(viewModel.getForeignCurrencies(), false);
        } else {
            // In this branch no icon is added, and the foreign amounts come before the title on
            // the main row.
            addForeignCurrencies(viewModel.getForeignCurrencies(), true);
            addTitle();
        }

    }

    /**
     * A separator goes before every element except the first. For three currencies the calls are
     * amount, separator, amount, separator, amount, giving "a, b, c". An empty list adds nothing.
     */
    public final void addForeignCurrencies(ArrayList<CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel> list, boolean isMainRow) {
        boolean shouldAddSeparator = false;
        for (CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel model : list) {
            if (shouldAddSeparator) {
                addSeparator(isMainRow);
            }
            addForeignCurrencyAmount(model, isMainRow);
            shouldAddSeparator = true;
        }
    }

    public final void addForeignCurrencyAmount(CALCardTransactionsDetailsImmediateDebitAlertForeignCurrencyModel model, boolean isMainRow) {
        CALCustomAmountTextView amountTextView = new CALCustomAmountTextView(getContext());
        // The integer part is 18sp, with decimals and currency at 14sp, matching the sizes in
        // addAmount.
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        amountTextView.setDecimalTextSize(14);
        amountTextView.setCurrencyTextSize(14);
        amountTextView.setTypeface(getRegularFont());
        amountTextView.setTextColor(getContext().getColor(R.color.white));
        amountTextView.setCurrency(model.getCurrency());
        amountTextView.setText(model.getAmount());

        if (isMainRow) {
            binding.mainRow.addView(amountTextView);
        } else {
            binding.extraInfoContainer.addView(amountTextView);
        }
    }

    /**
     * The caller passes the same flag used for the amounts, so each comma lands in the same
     * container between them.
     */
    public final void addSeparator(boolean isMainRow) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa));
        textView.setTextColor(getContext().getColor(R.color.white));
        textView.setText(", ");

        if (isMainRow) {
            binding.mainRow.addView(textView);
        } else {
            binding.extraInfoContainer.addView(textView);
        }
    }

    /**
     * Always appends to mainRow, and both call sites pass the NIS symbol as the currency.
     */
    public final void addAmount(double amount, String currency) {
        CALCustomAmountTextView amountTextView = new CALCustomAmountTextView(getContext());
        amountTextView.setCurrency(currency);
        amountTextView.setText(amount);
        amountTextView.setTypeface(getRegularFont());
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        amountTextView.setCurrencyTextSize(14);
        amountTextView.setDecimalTextSize(14);
        amountTextView.setTextColor(getContext().getColor(R.color.white));
        binding.mainRow.addView(amountTextView);
    }

    public final void addTitle() {
        TextView titleTxt = new TextView(getContext());
        titleTxt.setTextColor(getContext().getColor(R.color.white));
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTxt.setTypeface(getLightFont());
        titleTxt.setText(viewModel.getTitle());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp left margin separates the title from the view added before it.
        params.setMargins(CALUtils.convertDpToPixel(10), 0, 0, 0);
        titleTxt.setLayoutParams(params);
        binding.mainRow.addView(titleTxt);
    }

    private Typeface getRegularFont() {
        return ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
    }

    private Typeface getLightFont() {
        return ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
    }

    /**
     * Returns the icon so the caller can attach a click handler. The icon is a 15dp square with a
     * 10dp right margin before the next child.
     */
    public final ImageView addIcon(int resourceId) {
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(getContext().getDrawable(resourceId));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CALUtils.convertDpToPixel(15), CALUtils.convertDpToPixel(15));
        params.setMargins(0, 0, CALUtils.convertDpToPixel(10), 0);
        icon.setLayoutParams(params);
        binding.mainRow.addView(icon);
        return icon;
    }
}
