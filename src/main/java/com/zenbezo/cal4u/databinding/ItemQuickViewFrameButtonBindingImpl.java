/*
 * Builds a quick-view frame button binding from an inflated view by mapping it into a four-slot
 * array and casting each slot to a field. The root ConstraintLayout in slot 0 becomes the public
 * rootLayout field instead of a separate root field. A single dirty-flag long, guarded by the
 * object's lock, records whether a rebind is pending. executeBindings only clears it because the
 * layout binds no expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemQuickViewFrameButtonBindingImpl extends ItemQuickViewFrameButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold buttonContainer, list_icon and text; slot 0 is the root, hence the array
     * size of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonContainer, 1);
        sViewsWithIds.put(R.id.list_icon, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    public ItemQuickViewFrameButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind was requested and has not yet run; after construction the
            // value is 1, and it drops to 0 only when executeBindings runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemQuickViewFrameButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, goes straight to rootLayout; list_icon in slot 2 fills listIcon and
        // text in slot 3 fills the text field.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through rootLayout because this class keeps no separate root
        // field; setRootTag then attaches the binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases means every change returns false, consistent with the field count of 0 given to
        // super.
        switch (localFieldId) {
        }
        return false;
    }
}
