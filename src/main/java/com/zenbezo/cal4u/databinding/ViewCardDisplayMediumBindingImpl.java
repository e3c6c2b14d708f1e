/*
 * Holds the seven views of the medium card display layout and binds no variables. The constructor
 * gathers the views into an array of seven slots, passes them to the base class in its parameter
 * order, clears the root card view's tag, then marks the binding dirty and requests a rebind.
 * hasPendingBindings reports a non-zero dirty value, which executeBindings resets to zero.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardDisplayMediumBindingImpl extends ViewCardDisplayMediumBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.brandLogo, 3);
        sViewsWithIds.put(R.id.clubLogo, 4);
        sViewsWithIds.put(R.id.card_number, 5);
        // Slots: card_view 1, background 2, brandLogo 3, clubLogo 4, card_number 5,
        // card_owner_first_name 6. With the root in slot 0, mapBindings needs 7.
        sViewsWithIds.put(R.id.card_owner_first_name, 6);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCardDisplayMediumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCardDisplayMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: card_owner_first_name is slot 6, cast to TextView and passed fourth, so it
        // becomes cardOwnerName. clubLogo is slot 4 but is passed last, because the argument order
        // is the base constructor's.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // rootCardView is slot 0 cast to CardView. Its tag is cleared after mapping.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            // Uses the same lock as invalidateAll, so the reset and a concurrent invalidate do not
            // interleave mid-write.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // True is returned for any id, and the value is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
