/*
 * Renders one common-action button: an icon, optionally tinted white, and a text label from the
 * bound menu object, inside a shadow container kept square. initialize binds the model and draws
 * icon and label at once, so setShouldSetWhiteIconColor only takes effect if it is called before
 * that. On every layout pass the view's own width is copied into both the width and height of the
 * shadow container.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMainMenuCommonActionBinding;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionItemViewModel;

public class CALMainMenuCommonActionItemView extends CALMainMenuItemView {
    public ItemMainMenuCommonActionBinding binding;
    public CALMainMenuCommonActionItemViewModel viewModel;
    /**
     * Last laid-out width in pixels; zero until the first onLayout.
     */
    public int width;
    public boolean useWhiteIcon = false;

    public CALMainMenuCommonActionItemView(Context context) {
        super(context);
        init();
    }

    private void initBinding() {
        binding = ItemMainMenuCommonActionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void init() {
        initBinding();
    }

    public final void setIcon() {

        // An icon ID of zero leaves the icon view as it was inflated.
        if (viewModel.getMenuObject().getIconID() != 0) {

            if (useWhiteIcon) {

                Drawable drawable = getContext().getDrawable(viewModel.getMenuObject().getIconID());
                DrawableCompat.setTint(DrawableCompat.wrap(drawable), Color.WHITE);
                binding.icon.setImageDrawable(drawable);

            } else {
                binding.icon.setImageDrawable(getContext().getDrawable(viewModel.getMenuObject().getIconID()));
            }
        }
    }

    /**
     * Uses width for both sides, so a button laid out 120 px wide gets a 120 by 120 px shadow
     * container.
     */
    public final void updateLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, width);
        binding.shadowContainer.setLayoutParams(layoutParams);
    }

    public final void setLabel() {
        binding.text.setText(viewModel.getMenuObject().getText());
    }

    /**
     * Returns the icon container, which the section view hands to openOperationsMenu when this is
     * the operations button.
     */
    public View getIcon() {
        return binding.iconContainer;
    }

    public void initialize(CALMainMenuCommonActionItemViewModel viewModel) {
        this.viewModel = viewModel;
        setIcon();
        setLabel();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        updateLayoutParams();
    }

    public void setOperationsMenuBackground() {
        binding.iconContainer.setBackground(getContext().getDrawable(R.drawable.background_circle));
    }

    public CALMainMenuCommonActionItemViewModel getViewModel() {
        return viewModel;
    }

    public void setShouldSetWhiteIconColor(boolean shouldUseWhiteIconColor) {
        useWhiteIcon = shouldUseWhiteIconColor;
    }
}
