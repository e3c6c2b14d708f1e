/*
 * Builds one comment row, an icon beside a text view, inflated into this layout at construction.
 * The link listener from the constructor is only stored at first and is handed to the text view
 * when setTextClick runs, so rows filled only through setText never route clicks to it.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoCommentBinding;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public class CALCreditFrameInfoCommentItemView extends LinearLayout {

    public ItemCreditFrameInfoCommentBinding binding;
    public CALCustomTextView.OnLinkClickListener listener;

    public CALCreditFrameInfoCommentItemView(Context context, CALCustomTextView.OnLinkClickListener listener) {
        super(context);
        this.listener = listener;
        inflateBinding();
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_credit_frame_info_comment, this, true);
    }

    public void setCommentIcon(int res) {
        binding.infoIcon.setImageDrawable(getContext().getDrawable(res));
    }

    /**
     * Applies the light font before the text on every call; setTextClick does not touch the
     * typeface.
     */
    public void setText(String text) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        binding.comment.setTypeface(typeface);
        binding.comment.setText(text);
    }

    /**
     * Attaches the constructor's listener, which may be null, before the span link is built from
     * the text.
     */
    public void setTextClick(String text) {
        binding.comment.setListener(listener);
        binding.comment.createSpanLink(text);
    }
}
