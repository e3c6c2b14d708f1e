/*
 * Shows a text item whose trailing link display name is passed to the label's createSpanLink.
 * Construction stores the view model, inflates the layout into this frame and builds the label.
 * setBold and setShowArrow are optional extras that a caller applies afterwards on the same
 * binding.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardLinkBinding;

public class CALNabatPointsFlyCardLinkItemView extends FrameLayout {

    public ItemNabatPointsHistoryFlyCardLinkBinding binding;

    //data
    public CALNabatPointsFlyCardLinkItemViewModel viewModel;

    /** constructor **/
    public CALNabatPointsFlyCardLinkItemView(@NonNull Context context, CALNabatPointsFlyCardLinkItemViewModel model) {
        super(context);
        viewModel = model;
        init();
    }

    public final void inflateBinding() {
        binding = ItemNabatPointsHistoryFlyCardLinkBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
        bindText();
    }

    public final void bindText() {
        String text = viewModel.getText();
        // The name is appended only when it is non-empty. Text "See" with name "terms" gives "See
        // terms", while an empty name leaves just "See".
        if(!viewModel.getLinkDisplayName().isEmpty())
            text += " " + viewModel.getLinkDisplayName();
        binding.linkText.setText(text);
        // Runs after setText, so it works on the final label string and receives the same display
        // name that was appended.
        binding.linkText.createSpanLink(viewModel.getLinkDisplayName());
    }

    public void setBold() {
        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        binding.linkText.setTypeface(boldTypeface);
    }

    public void setShowArrow() {
        // The arrow is only made visible here, and nothing in this class hides it again.
        binding.linkArrow.setVisibility(VISIBLE);
    }
}
