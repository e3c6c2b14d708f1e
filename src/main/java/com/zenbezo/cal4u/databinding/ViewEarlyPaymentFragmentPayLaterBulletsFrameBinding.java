/*
 * Holds the view references of the pay-later early payment bullets frame: a CALScrollView root, a
 * container ConstraintLayout, a title text and four bullet rows, each a ConstraintLayout, an image
 * and a text. Every field is final and set once in the constructor. The layout matches the
 * three-bullet frame but adds a fourth row.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class ViewEarlyPaymentFragmentPayLaterBulletsFrameBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final ConstraintLayout bullet1Layout;
    public final AppCompatImageView bullet1Image;
    public final AppCompatTextView bullet1Text;
    public final ConstraintLayout bullet2Layout;
    public final AppCompatImageView bullet2Image;
    public final AppCompatTextView bullet2Text;
    public final ConstraintLayout bullet3Layout;
    public final AppCompatImageView bullet3Image;
    public final AppCompatTextView bullet3Text;
    /**
     * The fourth bullet row appears only in this pay-later frame, not in the three-bullet one.
     */
    public final ConstraintLayout bullet4Layout;
    public final AppCompatImageView bullet4Image;
    public final AppCompatTextView bullet4Text;
    public final ConstraintLayout containerLayout;
    public final CALScrollView scrollView;

    /**
     * Parameters are the title, then bullets 1 to 4 as layout, image and text, then container and
     * scroll view. Because the rows share types, swapped bullets would still compile.
     */
    public ViewEarlyPaymentFragmentPayLaterBulletsFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , ConstraintLayout bullet1Layout
        , AppCompatImageView bullet1Image
        , AppCompatTextView bullet1Text
        , ConstraintLayout bullet2Layout
        , AppCompatImageView bullet2Image
        , AppCompatTextView bullet2Text
        , ConstraintLayout bullet3Layout
        , AppCompatImageView bullet3Image
        , AppCompatTextView bullet3Text
        , ConstraintLayout bullet4Layout
        , AppCompatImageView bullet4Image
        , AppCompatTextView bullet4Text
        , ConstraintLayout containerLayout
        , CALScrollView scrollView
    ) {
        // The parent constructor runs first, then the fifteen fields are assigned in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bullet1Layout = bullet1Layout;
        this.bullet1Image = bullet1Image;
        this.bullet1Text = bullet1Text;
        this.bullet2Layout = bullet2Layout;
        this.bullet2Image = bullet2Image;
        this.bullet2Text = bullet2Text;
        this.bullet3Layout = bullet3Layout;
        this.bullet3Image = bullet3Image;
        this.bullet3Text = bullet3Text;
        this.bullet4Layout = bullet4Layout;
        this.bullet4Image = bullet4Image;
        this.bullet4Text = bullet4Text;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
    }
}
