/*
 * Abstract card base that only stores a CALBenefitModel and a placeholder resource id and returns
 * them; unlike CALBenefitCardView, its setModel binds nothing to views and leaves display to
 * subclasses.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitModel;

public abstract class CALBenefitGeneralCardView extends CardView {

    public CALBenefitModel model;
    public int placeHolderResourceId;

    public CALBenefitGeneralCardView(Context context) {
        super(context);
    }

    public void setModel(CALBenefitModel model, int placeHolderResourceId) {
        this.model = model;
        this.placeHolderResourceId = placeHolderResourceId;
    }

    public CALBenefitModel getModel() {
        return model;
    }
    public int getPlaceHolderResourceId() {
        return placeHolderResourceId;
    }
}
