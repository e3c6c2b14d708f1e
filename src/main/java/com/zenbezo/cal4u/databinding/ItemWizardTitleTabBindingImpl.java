/*
 * Binds the wizard title tab item. The view tree is scanned into three slots: the root
 * LinearLayout in slot 0, text_container in slot 1 and text in slot 2. These are passed to the
 * parent's fields, which include the root. With no variables, the remaining methods only track
 * whether a bind pass is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ItemWizardTitleTabBindingImpl extends ItemWizardTitleTabBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, drops to 0x1 after invalidateAll, and drops to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemWizardTitleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }
    private ItemWizardTitleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the root, text and container in that order, which is slots 0, 2 and 1.
        // Text is slot 2 because the table maps text to 2 and text_container to 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (FrameLayout) bindings[1]);
        // The root came from slot 0 into the parent's rootLayout field. Its mapping tag is cleared
        // so setRootTag can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Flags the binding as dirty, then schedules the pass that clears it.
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        includedLayouts = null;

        // binding array index of each view id
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.zenbezo.cal4u.R.id.text_container, 1);
        // Slots must be unique and below 3. Slot 0 is the root.
        viewIndexes.put(com.zenbezo.cal4u.R.id.text, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
