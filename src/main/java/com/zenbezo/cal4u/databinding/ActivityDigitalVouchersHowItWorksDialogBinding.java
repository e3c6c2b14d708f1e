/*
 * Gives the how-it-works dialog typed access to its thirteen views: a title, three bullet
 * containers, three text lines, two column frames, a button card with its text, an image and the
 * root ConstraintLayout. The fields are final and set only by the constructor, which a subclass
 * calls with views already cast to these types.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDigitalVouchersHowItWorksDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonText;
    @NonNull
    public final CardView buttonView;
    @NonNull
    public final LinearLayout firstBulletContainer;
    @NonNull
    public final FrameLayout firstColumn;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout secondBulletContainer;
    @NonNull
    public final FrameLayout secondColumn;
    @NonNull
    public final LinearLayout thirdBulletContainer;
    @NonNull
    public final TextView title;
    /**
     * Parameters run alphabetically by field name, so several views of the same type sit next to
     * each other (line1, line2, line3); passing them in the wrong position would compile and bind
     * the wrong text.
     */
    public ActivityDigitalVouchersHowItWorksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonText, CardView buttonView, LinearLayout firstBulletContainer
        , FrameLayout firstColumn, ImageView image, TextView line1
        , TextView line2, TextView line3, ConstraintLayout rootLayout
        , LinearLayout secondBulletContainer, FrameLayout secondColumn
        , LinearLayout thirdBulletContainer, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.buttonView = buttonView;
        this.firstBulletContainer = firstBulletContainer;
        this.firstColumn = firstColumn;
        this.image = image;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.rootLayout = rootLayout;
        this.secondBulletContainer = secondBulletContainer;
        this.secondColumn = secondColumn;
        this.thirdBulletContainer = thirdBulletContainer;
        this.title = title;
    }
}
