/*
 * Declares public view fields for the constant-debit join-details screen. Each field is set once
 * by the constructor from views a subclass passes in a fixed order. The screen has three titled
 * rows, each with a dot image, and body text views for rows two and three. It also holds a title,
 * a subtitle, a more-info link and a Lottie animation view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConstantDebitJoinDetailsBinding extends ViewDataBinding {
    public final TextView debitJoinDetailsContent2;
    public final TextView debitJoinDetailsContent3;
    public final TextView debitJoinDetailsContentTitle1;
    public final TextView debitJoinDetailsContentTitle2;
    public final TextView debitJoinDetailsContentTitle3;
    public final ConstraintLayout debitJoinDetailsMainLayout;
    /**
     * Named moreInfoLink here, although the constructor takes it as debitJoinDetailsMoreInfoLink.
     */
    public final TextView moreInfoLink;
    public final TextView debitJoinDetailsSubtitle;
    public final TextView debitJoinDetailsTitle;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    /**
     * Typed as LottieAnimationView from the Lottie library, so animation calls can be made on the
     * field directly.
     */
    public final LottieAnimationView lottieAnimation;

    /**
     * Thirteen views follow localFieldCount. Most are TextViews, so a wrong order still compiles
     * but puts the wrong text view in each field.
     */
    public FragmentConstantDebitJoinDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView debitJoinDetailsContent2, TextView debitJoinDetailsContent3,
            TextView debitJoinDetailsContentTitle1, TextView debitJoinDetailsContentTitle2,
            TextView debitJoinDetailsContentTitle3, ConstraintLayout debitJoinDetailsMainLayout,
            TextView debitJoinDetailsMoreInfoLink, TextView debitJoinDetailsSubtitle, TextView debitJoinDetailsTitle,
            ImageView dot1, ImageView dot2, ImageView dot3, LottieAnimationView lottieAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.debitJoinDetailsContent2 = debitJoinDetailsContent2;
        this.debitJoinDetailsContent3 = debitJoinDetailsContent3;
        this.debitJoinDetailsContentTitle1 = debitJoinDetailsContentTitle1;
        this.debitJoinDetailsContentTitle2 = debitJoinDetailsContentTitle2;
        this.debitJoinDetailsContentTitle3 = debitJoinDetailsContentTitle3;
        this.debitJoinDetailsMainLayout = debitJoinDetailsMainLayout;
        this.moreInfoLink = debitJoinDetailsMoreInfoLink;
        this.debitJoinDetailsSubtitle = debitJoinDetailsSubtitle;
        this.debitJoinDetailsTitle = debitJoinDetailsTitle;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.lottieAnimation = lottieAnimation;
    }
}
