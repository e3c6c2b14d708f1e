/*
 * Custom frame layout that inflates its icon-and-text layout on construction, then fills both from
 * the view model passed to initialize. updateViews reads viewModel, so calling it before
 * initialize would dereference null.
 */
package com.zenbezo.cal4u.ui.custom_views.links;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.databinding.ViewLinkWithIconBinding;

public class CALLinkWithIconView extends FrameLayout {

    public CALLinkWithIconViewModel viewModel;
    public ViewLinkWithIconBinding binding;


    public CALLinkWithIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public final void inflateBinding(){
        // Passing true for attachToParent adds the inflated layout as a child of this frame.
        binding = ViewLinkWithIconBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public final void setupViews() {
        inflateBinding();
    }

    public final void updateViews() {
        // The view model's icon id is looked up as a drawable resource in this view's context.
        binding.icon.setImageDrawable(getContext().getDrawable(viewModel.getIconResourceId()));
        binding.text.setText(viewModel.getText());
    }

    public void initialize(CALLinkWithIconViewModel viewModel){
        this.viewModel = viewModel;
        updateViews();
    }
}
