/*
 * Holds the view references of the early payment bullets frame: a scroll view at the root, a
 * container ConstraintLayout, a title text, and three bullet rows, each made of a
 * ConstraintLayout, an image and a text. Every field is final and set once in the constructor, in
 * the order the parameters are listed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class ViewEarlyPaymentFragmentBulletsFrameBinding extends ViewDataBinding {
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
    public final ConstraintLayout containerLayout;
    /**
     * Typed as the app's CALScrollView, so a subclass's cast of the root view succeeds only if the
     * root is that class.
     */
    public final CALScrollView scrollView;

    /**
     * Parameters run title first, then each bullet's layout, image and text, then container and
     * scroll view. The three bullets share types, so keeping the bullet order matters.
     */
    public ViewEarlyPaymentFragmentBulletsFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , ConstraintLayout containerLayout
        , CALScrollView scrollView
    ) {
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
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
    }
}
