/*
 * Every constructor path ends in the three-argument one, which inflates add_to_googlepay_button
 * into this FrameLayout. The binding is therefore created once, during construction.
 */
package com.wallet.custome_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.AddToGooglepayButtonBinding;

/**
 * The "Add to Google Pay" button of a Google Pay card row; its layout is add_to_googlepay_button.
 */
public class AddToGooglePayButton extends FrameLayout {
    /**
     * Reaches the inflated views. It is assigned in the constructor, so it is set whenever a
     * caller can see the button.
     */
    public final AddToGooglepayButtonBinding binding;

    public AddToGooglePayButton(Context context) {
        this(context, null);
    }

    public AddToGooglePayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddToGooglePayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true for attachToParent adds the layout's root as this FrameLayout's child.
        binding = AddToGooglepayButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
