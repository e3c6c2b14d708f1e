/*
 * Gives direct access to the twenty views of the general popup dialog: a title, content text,
 * icon, close and confirm buttons with shadow wrappers, a scroll view, an underlined clickable
 * text with its arrow, a bottom text view and a loading animation. A subclass locates each view
 * and passes it to the constructor, which stores it in a final field that is never reassigned. The
 * binding holds no variables, so all content is set on these views directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class GeneralPopupDialogLayoutBinding extends ViewDataBinding {

    public final FrameLayout animationLayout;
    public final CALUnderlinedButtonView bottomTextView;
    /**
     * A constraint guideline: it positions other views and draws nothing itself.
     */
    public final Guideline buttonsDivider;
    public final ShadowWithRadiusLayout centerButtonShadow;
    public final FrameLayout dialogMainContainer;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the constructor parameter mainPopupContainer; the field name differs from both
     * the parameter and the view id.
     */
    public final ConstraintLayout contentContainer;
    public final CALUnderlinedButtonView cancelButtonLayout;
    public final TextView centeredConfirmButton;
    public final ImageButton closeButton;
    public final TextView dialogContent;
    public final ImageView dialogIcon;
    /**
     * Declared as a Button, while centeredConfirmButton is a plain TextView, so each must be
     * handled through its own type.
     */
    public final Button rightConfirmButton;
    public final TextView dialogTitle;
    public final ConstraintLayout popupWrapperLayout;
    public final ShadowWithRadiusLayout rightButtonShadow;
    public final ScrollView scrollView;
    public final AppCompatTextView underlinedClickableText;
    public final AppCompatImageView underlinedClickableTextArrow;

    /**
     * The subclass supplies these parameters from non-sequential slots. A new view must therefore
     * be added to the parameter list, the assignments and the subclass's casts together.
     */
    public GeneralPopupDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout animationLayout, CALUnderlinedButtonView bottomTextView, Guideline buttonsDivider, ShadowWithRadiusLayout centerButtonShadow, FrameLayout dialogMainContainer, LottieAnimationView loadingAnimation, ConstraintLayout rootLayout, ConstraintLayout mainPopupContainer, CALUnderlinedButtonView cancelButtonLayout, TextView centeredConfirmButton, ImageButton closeButton, TextView dialogContent, ImageView dialogIcon, Button rightConfirmButton, TextView dialogTitle, ConstraintLayout popupWrapperLayout, ShadowWithRadiusLayout rightButtonShadow, ScrollView scrollView, AppCompatTextView underlinedClickableText, AppCompatImageView underlinedClickableTextArrow) {
        super(bindingComponent, root, localFieldCount);
        this.animationLayout = animationLayout;
        this.bottomTextView = bottomTextView;
        this.buttonsDivider = buttonsDivider;
        this.centerButtonShadow = centerButtonShadow;
        this.dialogMainContainer = dialogMainContainer;
        this.loadingAnimation = loadingAnimation;
        this.rootLayout = rootLayout;
        this.contentContainer = mainPopupContainer;
        this.cancelButtonLayout = cancelButtonLayout;
        this.centeredConfirmButton = centeredConfirmButton;
        this.closeButton = closeButton;
        this.dialogContent = dialogContent;
        this.dialogIcon = dialogIcon;
        this.rightConfirmButton = rightConfirmButton;
        this.dialogTitle = dialogTitle;
        this.popupWrapperLayout = popupWrapperLayout;
        this.rightButtonShadow = rightButtonShadow;
        this.scrollView = scrollView;
        this.underlinedClickableText = underlinedClickableText;
        this.underlinedClickableTextArrow = underlinedClickableTextArrow;
    }

}
