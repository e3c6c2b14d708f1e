/*
 * Keeps the three views of the future-payments no-data layout (an info icon, a bottom text and the
 * root layout) as final fields, assigned once from views a subclass hands to the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FuturePaymentsNoDataViewBinding extends ViewDataBinding {

    public final AppCompatTextView bottomText;
    public final AppCompatImageView infoIcon;
    public final ConstraintLayout rootLayout;

    public FuturePaymentsNoDataViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView bottomText, AppCompatImageView infoIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomText = bottomText;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
    }

}
