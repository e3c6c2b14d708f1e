/*
 * Holds the views of an interest section header: a gap View, the title TextView and a separator
 * View. Each is kept as a final field after ViewDataBinding is set up with the component, root and
 * observed-field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NabatInterestTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final View firstItemGapView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separator;

    public NabatInterestTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View firstItemGapView
            , TextView titleText
            , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemGapView = firstItemGapView;
        this.titleText = titleText;
        this.separator = separator;
    }

}
