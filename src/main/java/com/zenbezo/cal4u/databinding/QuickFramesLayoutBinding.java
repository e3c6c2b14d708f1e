/*
 * Holds typed references to the views of one quick frames layout, so callers reach them as fields
 * instead of looking them up by id. A subclass finds each view once and passes it to the
 * constructor. The fields are final and never change afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QuickFramesLayoutBinding extends ViewDataBinding {

    public final LinearLayout buttonContainer;
    public final LottieAnimationView calLottie;
    public final LinearLayout framesLayout;
    public final ImageView listIcon;
    public final LinearLayout rootLayout;
    public final TextView text;

    public QuickFramesLayoutBinding(Object obj, View view, int i, LinearLayout buttonContainer, LottieAnimationView calLottie, LinearLayout framesLayout, ImageView listIcon, LinearLayout rootLayout, TextView text) {
        super(obj, view, i);
        this.buttonContainer = buttonContainer;
        this.calLottie = calLottie;
        this.framesLayout = framesLayout;
        this.listIcon = listIcon;
        this.rootLayout = rootLayout;
        this.text = text;
    }

}
