/*
 * Holds twenty-three view references for a two-step code entry screen: a code input, submit
 * button, resend, timer and counter texts, an icon, and header, footer and card sections with
 * dividers. A subclass passes every view to the constructor, which forwards the binding component,
 * root and field count to ViewDataBinding before filling the final fields. Each field and
 * parameter is annotated @NonNull. That annotation is a contract for callers and lint checks and
 * is not enforced at runtime.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class LoginSendOtp2faFragmentLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat compatLayout;
    /**
     * firstDivider and secondDivider are typed as plain View, so only the base View API applies to
     * them.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * AppCompatTextView fields, like cardTitleText and footerTitleText, expose the AppCompat text
     * view API.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * One of four ConstraintLayouts, with contentLayout, footerLayout, cardContainer and
     * cardFooterLayout each referenced separately.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView messageText;
    /**
     * A plain Button, with shadowLayout as its own separate reference.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ShadowWithRadiusLayout shadowLayout;
    @NonNull
    public final LinearLayout fieldsLayout;
    /**
     * The code input field, of the app's CALEditText type.
     */
    @NonNull
    public final CALEditText codeEditText;
    @NonNull
    public final TextView resendText;
    /**
     * iconImage is an ImageView and timerText and counterText are separate TextViews, so each can
     * be updated on its own.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * footerDivider, like cardDivider, is a bare View reference.
     */
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView footerTitleText;
    @NonNull
    public final ConstraintLayout cardContainer;
    /**
     * A CardView; its title, divider and footer texts are held in separate fields.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView cardTitleText;
    @NonNull
    public final View cardDivider;
    @NonNull
    public final AppCompatTextView cardFooterText;
    @NonNull
    public final ConstraintLayout cardFooterLayout;

    /**
     * Parameters follow the same order as the field declarations, and a subclass must pass views
     * in exactly that order.
     */
    public LoginSendOtp2faFragmentLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        @NonNull LinearLayoutCompat compatLayout,
        @NonNull View firstDivider,
        @NonNull View secondDivider,
        @NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView messageText,
        @NonNull Button submitButton,
        @NonNull ShadowWithRadiusLayout shadowLayout,
        @NonNull LinearLayout fieldsLayout,
        @NonNull CALEditText codeEditText,
        @NonNull TextView resendText,
        @NonNull ImageView iconImage,
        @NonNull TextView timerText,
        @NonNull TextView counterText,
        @NonNull ConstraintLayout footerLayout,
        @NonNull View footerDivider,
        @NonNull AppCompatTextView footerTitleText,
        @NonNull ConstraintLayout cardContainer,
        @NonNull CardView cardView,
        @NonNull AppCompatTextView cardTitleText,
        @NonNull View cardDivider,
        @NonNull AppCompatTextView cardFooterText,
        @NonNull ConstraintLayout cardFooterLayout
    ) {
        // The field count goes to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given; the @NonNull annotations do not check these values at
        // runtime.
        this.compatLayout = compatLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.shadowLayout = shadowLayout;
        this.fieldsLayout = fieldsLayout;
        this.codeEditText = codeEditText;
        this.resendText = resendText;
        this.iconImage = iconImage;
        this.timerText = timerText;
        this.counterText = counterText;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.footerTitleText = footerTitleText;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.cardTitleText = cardTitleText;
        this.cardDivider = cardDivider;
        this.cardFooterText = cardFooterText;
        this.cardFooterLayout = cardFooterLayout;
    }

}
