/*
 * Renders the next-debit status card from a card view model. Depending on the screen state, it
 * either offers an edit button or shows a comment explaining why changes are not allowed. The
 * constructor inflates the layout and immediately fills the title, amount, comment and
 * state-dependent parts, so the model must be complete beforehand. Later changes to the model are
 * not reflected. Edit clicks go to an optional EditListener that can be set after construction,
 * because the click handler reads the field at click time.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusCardViewBinding;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusCardViewModel;

public class CALChoiceStatusCardView extends FrameLayout {

    public EditListener listener;
    public CALChoiceStatusCardViewModel viewModel;
    public ViewCalChoiceStatusCardViewBinding binding;

    public CALChoiceStatusCardView(Context context, CALChoiceStatusCardViewModel viewModel) {

        super(context);
        this.viewModel = viewModel;

        initBinding();
    }

    public final void updateViews() {
        showDateTitle();
        showAmount();
        showComment();
        applyScreenState();
    }

    public final void setupEditButton() {
        // in case its an account associate or its a 0 amount, don't show the edit button
        if (viewModel.isAccountAssociate() || !(viewModel.getAmount() > 0.0)) {
            return;
        }

        binding.button.setVisibility(VISIBLE);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditListener listener = CALChoiceStatusCardView.this.listener;
                if (listener != null) listener.onEditButtonClicked();
            }
        });
    }

    public final void applyScreenState() {

        // Any other screen state changes nothing beyond the title, amount and comment.
        switch (viewModel.getScreenState()) {

            case ACCESSIBLE_PAYMENT: {
                setupEditButton();
                break;
            }
            case UNABLE_FOR_PAYMENT: {
                showDebitDateProximityComment();
                break;
            }
        }
    }

    public final void showDebitDateProximityComment() {

        String comment = viewModel.getDebitDateProximityComment();

        // The container appears only when the flag is set and the comment has text. Otherwise it
        // keeps its layout visibility.
        if (viewModel.isDebitDateProximity() && comment != null && !comment.isEmpty()) {
            binding.changesNotAllowedContainer.setVisibility(VISIBLE);
            binding.unableCommentView.setText(comment);
        }
    }

    public final void initBinding() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_cal_choice_status_card_view, this, true);

        // Runs as soon as the layout is inflated, so the card is fully filled during construction.
        updateViews();
    }

    public final void showAmount() {
        binding.amountView.setText(viewModel.getAmount());
    }

    public final void showComment() {

        // in case this is a 0 amount, don't show the comment
        if (!(viewModel.getAmount() > 0.0)) {
            return;
        }

        binding.commentView.setText(viewModel.getComment());
    }

    public final void showDateTitle() {
        binding.titleView.setText(getContext().getString(R.string.cal_choice_status_card_frame_title, viewModel.getDateForTitle()));
    }

    public interface EditListener {
        public void onEditButtonClicked();
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }
}
