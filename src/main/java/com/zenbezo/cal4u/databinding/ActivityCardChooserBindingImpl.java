/*
 * Turns the inflated card chooser layout into the parent's typed fields. mapBindings uses
 * sViewsWithIds to fill a 9-slot array, and the private constructor casts those slots, including
 * the root at slot 0. Because the layout declares no variables or observables, the remaining
 * overrides only track whether a pass is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.card_chooser.CALCardChooserView;

public class ActivityCardChooserBindingImpl extends ActivityCardChooserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_left_button, 3);
        sViewsWithIds.put(R.id.title_main_text, 4);
        sViewsWithIds.put(R.id.subtitle_layout, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.card_chooser_view, 7);
        // dark_screen takes the highest slot, 8, which sets the array size passed to mapBindings.
        sViewsWithIds.put(R.id.dark_screen, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityCardChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: eight ids at 1 to 8 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCardChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameters. For example, cardChooserView comes first from slot
        // 7, rootLayout comes seventh from slot 0, and titleView comes last from slot 1.
        super(bindingComponent, root, 0,
                (CALCardChooserView) bindings[7],
                (View) bindings[8],
                (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
        );
        // rootLayout is already set by super at this point, so its tag can be cleared here before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes happen under the instance lock, and the rebind request is made after the lock
            // is released.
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
            // The pass has no views to update, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set while the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch has no cases and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
