/*
 * Builds the concrete binding for the bank account header chooser layout. The static sViewsWithIds
 * table gives each view id a slot number. The public constructor has ViewDataBinding.mapBindings
 * fill an 11-slot array from the inflated root, and the private constructor casts those slots into
 * the parent's fields. The layout declares no variables or observables, so a binding pass only
 * resets mDirtyFlags and changes no view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView;

public class ActivityBankAccountHeaderChooserBindingImpl extends ActivityBankAccountHeaderChooserBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so every slot comes from
     * the id table and the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left out because mapBindings puts the root view there. Slots 1 to 10 are the
        // ids below, and each number must match the cast index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.title_left_button, 4);
        sViewsWithIds.put(R.id.title_main_text, 5);
        sViewsWithIds.put(R.id.subtitle_layout, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.recycle_view_container, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.dark_screen, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it.
     * invalidateAll narrows it to 1, and 0 means nothing is left to rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityBankAccountHeaderChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots are needed: ten ids at 1 to 10 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBankAccountHeaderChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order. For example,
        // contentContainer takes slot 1, rootLayout takes slot 0 and titleView takes slot 2.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (View) bindings[10],
                (ConstraintLayout) bindings[0]
                , (CALAnimatedRecyclerView) bindings[9]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
        );
        // Clears the root's tag that mapBindings matched. setRootTag then records this binding on
        // the root view so it can be found from the view. invalidateAll comes last so the first
        // rebind is requested only after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so hasPendingBindings and executeBindings
        // see a consistent value across threads. requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields, so false is returned for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }
}
