/*
 * Builds the detail-row binding from an inflated view. mapBindings fills a four-slot array, and
 * the private constructor casts slots 1 to 3 into the text, amount and key views and slot 0 into
 * the root layout. The binding then marks itself dirty. No variables exist, so a later
 * executeBindings only resets dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemDetailsViewLayoutBindingImpl extends ItemDetailsViewLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id dtls_key lands in slot 3 and becomes keyText.
        sViewsWithIds.put(R.id.dtls_textValue, 1);
        sViewsWithIds.put(R.id.dtls_amountValue, 2);
        sViewsWithIds.put(R.id.dtls_key, 3);
    }

    public long dirtyFlags;

    public ItemDetailsViewLayoutBindingImpl(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemDetailsViewLayoutBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] object
    ) {
        // Slot 2 goes to amountValue, 0 to rootLayout, 3 to keyText and 1 to textValue, in the
        // base-class parameter order.
        super(
                component,
                view,
                0,
                (CALCustomAmountTextView) object[2],
                (LinearLayout) object[0],
                (TextView) object[3],
                (TextView) object[1]);

        this.dirtyFlags = -1L;

        // rootLayout comes from slot 0, the view passed in, so this clears the root's tag.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used; hasPendingBindings reports true until executeBindings
            // sets it to zero.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
