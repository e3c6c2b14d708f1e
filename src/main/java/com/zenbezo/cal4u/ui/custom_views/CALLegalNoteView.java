/*
 * Shows a block of legal note text. It can be built from layout XML, with the text set later
 * through setContentText. It can also be built in code with a view model whose text is applied as
 * soon as the layout is inflated.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.LegalNoteViewBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALLegalNoteView extends ConstraintLayout {

    public LegalNoteViewBinding binding;
    public CALCardTransactionsDetailsLegalNoteItemViewModel viewModel;

    public CALLegalNoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public CALLegalNoteView(@NonNull Context context, CALCardTransactionsDetailsLegalNoteItemViewModel viewModel) {
        super(context);
        // The view model is stored before initBinding, which reads it to fill in the text.
        this.viewModel = viewModel;
        initBinding();
    }

    /**
     * There is no edit mode check here, unlike the sibling views, so inflation also runs in a
     * layout preview.
     */
    private void initBinding() {

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.legal_note_view, this, true);

        // A missing view model or null text leaves the layout's own text in place.
        if(viewModel != null && viewModel.getLegalNoteText() != null){
            setContentText(viewModel.getLegalNoteText());
        }

    }

    public void setContentText(String content) {
        binding.legalNoteText.setText(content);
    }

    public void setPaddings(int top, int bottom, int left, int right) {
        // Each argument is converted from dp to pixels and passed by position to setPadding, whose
        // order is left, top, right, bottom.
        binding.rootLayout.setPadding(CALUtils.convertDpToPixel(top), CALUtils.convertDpToPixel(bottom), CALUtils.convertDpToPixel(left), CALUtils.convertDpToPixel(right));
    }

}
