/*
 * A card view that inflates its layout on construction and fills it from a CALBenefitModel.
 * setModel stores the model and a placeholder drawable id, then calls bindModel. bindModel shows
 * the placeholder, sets the description, loads the model's image URL into the same image view, and
 * reveals the sub-description only when it is non-empty. setBottomTextBackground and
 * setImageLayoutParams adjust the description area's background and the image size.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zenbezo.cal4u.databinding.ViewBenefitCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitModel;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;

public class CALBenefitCardView extends CardView{

    public ViewBenefitCardBinding binding;

    public CALBenefitModel model;
    public int imageResourceId;

    public CALBenefitCardView(Context context) {
        super(context);
        init();
    }

    private void initBinding() {
        // Passing this with true attaches the inflated layout as a child of this card; binding
        // keeps references to its views.
        binding = ViewBenefitCardBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void init() {
        initBinding();

    }

    public final void bindModel() {

        // The placeholder goes into binding.image first, so the URL image loaded on the following
        // lines targets the same view; the transformation rounds only the top corners.
        CALImageUtil.setImageByResourceIdWithTransform(imageResourceId, binding.image, new CALRoundedCornersTransformation(5,0, CALRoundedCornersTransformation.CornerType.TOP));
        binding.description.setText(model.getDescription());
        CALImageUtil.setImageFromUrl(model.getImageUrl(), binding.image);

        // A null or empty sub-description leaves subDescription at its layout-defined visibility.
        if(model.getSubDescription() != null && !model.getSubDescription().equals("")) {
            binding.subDescription.setVisibility(VISIBLE);
            binding.subDescription.setText(model.getSubDescription());
        }

    }

    public void setBottomTextBackground(int backgroundColor) {
        binding.descriptionsContainer.setBackgroundColor(backgroundColor);
    }

    public void setImageLayoutParams(int width, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        CALImageUtil.setImageByResourceIdWithTransform(imageResourceId, binding.image, new CALRoundedCornersTransformation(5,0, CALRoundedCornersTransformation.CornerType.TOP));
        binding.image.setLayoutParams(layoutParams);
    }

    public void setModel(CALBenefitModel model, int placeHolder) {
        this.model = model;
        this.imageResourceId = placeHolder;
        bindModel();
    }

    public CALBenefitModel getModel() {
        return model;
    }
}
