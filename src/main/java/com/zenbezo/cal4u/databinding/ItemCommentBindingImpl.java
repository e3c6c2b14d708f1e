/*
 * Binds the comment row layout, which has no variables. mapBindings fills a six-slot array, with
 * slot 0 for the root and slots 1 to 5 from sViewsWithIds. The private constructor reorders those
 * slots into the parent's parameter order. dirtyFlags marks a pending rebind: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.bullet, 3);
        sViewsWithIds.put(R.id.BulletContainer, 4);
        sViewsWithIds.put(R.id.bulletNumber, 5);
    }
    
    public long dirtyFlags = -1L;

    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five id slots, 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots map to parameters as follows: container 4, bullet 3, number 5, comment 2, icon 1,
        // root 0.
        super(bindingComponent, root, 0, (LinearLayout) objects[4], (ImageView) objects[3], (TextView) objects[5], (TextView) objects[2], (ImageView) objects[1], (LinearLayout) objects[0]);
        // rootLayout is the parent's field and holds slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
