/*
 * Shows one clickable button-style item whose label joins the view model's text and link display
 * name with a space. The constructor stores the view model, and then init inflates the layout into
 * this frame and sets the label. setBold and setButtonOnClickListener act on that same link view,
 * so they depend on the binding that construction has already built.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardButtonBinding;

public class CALNabatPointsFlyCardButtonItemView extends FrameLayout {

    public ItemNabatPointsHistoryFlyCardButtonBinding binding;

    //data
    public CALNabatPointsFlyCardLinkItemViewModel viewModel;

    /** constructor **/
    public CALNabatPointsFlyCardButtonItemView(@NonNull Context context, CALNabatPointsFlyCardLinkItemViewModel model) {
        super(context);
        viewModel = model;
        init();
    }

    public final void inflateBinding() {
        binding = ItemNabatPointsHistoryFlyCardButtonBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
        bindText();
    }

    public final void bindText() {
        // Both parts are always joined, so text "Read" with name "more" gives "Read more". With no
        // empty check here, an empty name leaves a trailing space.
        String text = viewModel.getText() + " " + viewModel.getLinkDisplayName();
        binding.link.setText(text);
    }

    public void setBold() {
        // Loads the bold font resource on each call and applies it to the label view only.
        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        binding.link.setTypeface(boldTypeface);
    }

    public void setButtonOnClickListener(View.OnClickListener listener) {
        // The listener is attached to the link view rather than to the whole frame, so taps only
        // count on the label.
        binding.link.setOnClickListener(listener);
    }
}
