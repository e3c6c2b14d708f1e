/*
 * A regular benefit-club card. It inflates its layout when constructed and, on each setModel,
 * shows the model's description and image.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbezo.cal4u.databinding.ViewBenefitClubRegularCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitModel;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;

public class CALBenefitClubRegularCardView extends CALBenefitGeneralCardView {

    private ViewBenefitClubRegularCardBinding binding;

    public CALBenefitClubRegularCardView(Context context) {
        super(context);
        init();
    }

    @Override
    public void setModel(CALBenefitModel model, int placeHolderResourceId) {
        // Calling the base first stores model and placeHolderResourceId, which bindViewData reads.
        // Reversing these two lines would bind the previous model's values.
        super.setModel(model, placeHolderResourceId);
        bindViewData();
    }

    private void init() {
        bindView();
    }

    private void bindView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewBenefitClubRegularCardBinding.inflate(inflater, this, true);
    }

    private void bindViewData() {
        // The placeholder drawable goes into the image view first, with top-corner rounding. The
        // model's image url load then targets that same view, so the placeholder is what the view
        // holds when that load starts.
        CALImageUtil.setImageByResourceIdWithTransform(placeHolderResourceId, binding.image,
                new CALRoundedCornersTransformation(5, 0, CALRoundedCornersTransformation.CornerType.TOP));
        binding.description.setText(model.getDescription());
        CALImageUtil.setImageFromUrl(model.getImageUrl(), binding.image);

    }
}
