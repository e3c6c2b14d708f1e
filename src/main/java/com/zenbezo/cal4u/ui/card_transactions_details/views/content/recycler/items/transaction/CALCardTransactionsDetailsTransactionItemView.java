/*
 * Row view for a single card transaction. setupViews inflates the layout, picks text colors for
 * refunds, chooses a divider style from the view model's position flags, binds date, amount, name,
 * payment comments and the optional spread-debit button, and then sets a TalkBack description. The
 * description reads the amount back from the bound view, so it must run after bindData. A tap on
 * the spread-debit button is passed to the listener with the view model.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsTransactionBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

public class CALCardTransactionsDetailsTransactionItemView extends FrameLayout {

    public ItemCardTransactionsDetailsTransactionBinding binding;

    public CALCardTransactionsDetailsTransactionItemViewModel viewModel;

    public OnSpreadDebitButtonClickListener listener;

    public CALCardTransactionsDetailsTransactionItemView(@NonNull Context context, CALCardTransactionsDetailsTransactionItemViewModel viewModel, OnSpreadDebitButtonClickListener listener) {
        super(context);

        this.viewModel = viewModel;
        this.listener = listener;
        // Runs in the constructor, so viewModel must be assigned before it; listener is read only
        // on a button tap.
        setupViews();
    }

    public final String getString(int resourceId) {
        return getContext().getString(resourceId);
    }

    public final void setupViews() {
        binding = ItemCardTransactionsDetailsTransactionBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this,
                true
        );

        // Refunds get green name and amount text; every other transaction gets black text in both
        // fields.
        if (viewModel.isRefundInd()) {
            applyRefundColors();
        } else {
            applyDefaultColors();
        }

        // Both flags must hold; the last transaction of a list that is not followed by a marketing
        // strip keeps its divider.
        if (viewModel.isBeforeMarketingStrip() &&
                viewModel.isLastTransaction()) {
            removeBottomDivider();
        }

        // Checked after the marketing strip case, so when both apply this call's 9dp bottom
        // padding replaces the 17dp one set just before.
        if (viewModel.isClearanceLastTransaction()) {
            removeClearanceBottomDivider();
        }

        bindData();
        // Must follow bindData because it reads binding.amount's text, which is empty before the
        // amount is bound.
        setAccessibility();
    }

    /**
     * Each comment becomes its own right-aligned, right-to-left TextView appended to the container
     * with a 10dp top margin; existing children are not removed, so a second call adds duplicates.
     */
    public final void addPaymentComments(List<String> comments) {

        for (String comment : comments) {
            TextView commentTextView = new TextView(getContext());
            commentTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
            commentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            commentTextView.setGravity(Gravity.RIGHT);
            commentTextView.setTextColor(getResources().getColor(R.color.brownish_grey));
            commentTextView.setText(comment);
            commentTextView.setTextDirection(TEXT_DIRECTION_RTL);

            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(10), 0,0);

            commentTextView.setLayoutParams(layoutParams);

            binding.paymentsCommentsContainer.addView(commentTextView);
        }
    }

    public final void onSpreadDebitClick(View sender){
        listener.onSpreadDebitButtonClicked(viewModel);
    }

    /**
     * Nothing is set when TalkBack is off; when it is on, the labels and values are interleaved as
     * label, date, label, amount, label, name, label, joined comments and a closing tap hint.
     */
    public final void setAccessibility() {
        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {

            CALAccessibilityUtils.setContentDescWithMultiStrings(this,
                    getString(R.string.accessibility_transaction_date),
                    viewModel.getDate(),
                    getString(R.string.accessibility_transactions_date),
                    binding.amount.getText().toString(),
                    getString(R.string.accessibility_transaction_merchant_name),
                    viewModel.getName(),
                    getString(R.string.accessibility_transaction_details),
                    joinComments(viewModel.getPaymentsCommentArray()),
                    getString(R.string.accessibility_link_tap)
            );
        }
    }

    /**
     * paymentComments is never null here because the view model's getter creates an empty list on
     * demand; with no comments the container keeps its layout visibility.
     */
    public final void bindData() {
        binding.date.setText(viewModel.getDate());
        binding.amount.setCurrency(viewModel.getCurrencySymbol());
        binding.amount.setText(viewModel.getAmount());
        binding.name.setText(viewModel.getName());

        List<String> paymentComments = viewModel.getPaymentsCommentArray();
        if(!paymentComments.isEmpty()){
            binding.paymentsCommentsContainer.setVisibility(VISIBLE);
            addPaymentComments(paymentComments);
        }

        // The click listener is attached only when the button is shown, so a hidden button never
        // reaches onSpreadDebitClick.
        if(viewModel.isShowDebitSpreadButton()){
            binding.debitSpreadButton.setVisibility(VISIBLE);
            binding.debitSpreadButton.setOnClickListener(this::onSpreadDebitClick);
        }
    }

    public final void applyRefundColors() {
        binding.name.setTextColor(getContext().getColor(R.color.dark_green));
        binding.amount.setTextColor(getContext().getColor(R.color.dark_green));
    }

    public final void applyDefaultColors() {
        binding.name.setTextColor(getContext().getColor(R.color.main_black));
        binding.amount.setTextColor(getContext().getColor(R.color.main_black));
    }

    /**
     * Joins the comments with ". " between them and none after the last; for example ["A", "B",
     * "C"] gives "A. B. C", and an empty list gives an empty string.
     */
    public final String joinComments(List<String> comments) {
        if (comments.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < comments.size(); i++) {
            builder.append(comments.get(i));
            if (i != comments.size() - 1) {
                builder.append(". ");
            }
        }

        return builder.toString();
    }

    /**
     * Swaps in a background without a border and sets padding of 9dp on the left, top and right
     * and 17dp at the bottom; the casts truncate, so 9dp at a density of 1.5 gives 13 px.
     */
    public void removeBottomDivider() {
        binding.rootLayout.setBackground(getContext().getDrawable(R.drawable.bottom_no_border_05));
        binding.rootLayout.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        17,
                        getResources().getDisplayMetrics()));
    }

    /**
     * Same borderless background as removeBottomDivider, but with 9dp on all four sides, which
     * gives a tighter bottom edge.
     */
    public void removeClearanceBottomDivider() {
        binding.rootLayout.setBackground(getContext().getDrawable(R.drawable.bottom_no_border_05));
        binding.rootLayout.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()));
    }

    /**
     * Restores the bordered background with the same 9, 9, 9 and 17dp padding as
     * removeBottomDivider, so switching between the two changes only the border.
     */
    public void showBottomDivider() {
        binding.rootLayout.setBackground(getContext().getDrawable(R.drawable.bottom_border_2dp_soft_blue_05));
        binding.rootLayout.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        9,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        17,
                        getResources().getDisplayMetrics()));
    }

    public interface OnSpreadDebitButtonClickListener {
        void onSpreadDebitButtonClicked(CALCardTransactionsDetailsTransactionItemViewModel viewModel);
    }
}
