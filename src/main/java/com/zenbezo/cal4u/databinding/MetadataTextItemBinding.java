/*
 * Holds the single TextView of a metadata text item, passing the binding component, root and
 * observed-field count to ViewDataBinding and keeping the text view as a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MetadataTextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView metadataText;

    public MetadataTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView metadataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.metadataText = metadataText;
    }

}
