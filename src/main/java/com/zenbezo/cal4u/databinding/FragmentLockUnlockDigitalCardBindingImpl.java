/*
 * Binds the digital card layout by mapping six ids to slots 1 to 6, passing each cast view to the
 * base class and keeping the CALScrollView root from slot 0 in its own field. Dirty-flag methods
 * track whether a rebind is pending; since nothing is bound, clearing the flag is the whole
 * rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentLockUnlockDigitalCardBindingImpl extends FragmentLockUnlockDigitalCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle1, 2);
        sViewsWithIds.put(R.id.subTitle2, 3);
        // answerOptionsView takes slot 4 and errorSignImageView slot 5, the indexes the cast list
        // below relies on.
        sViewsWithIds.put(R.id.answerOptionsView, 4);
        sViewsWithIds.put(R.id.errorSignImageView, 5);
        sViewsWithIds.put(R.id.bottomText, 6);
    }
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootView;

    public FragmentLockUnlockDigitalCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one for the root and six for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLockUnlockDigitalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four of these parameters are AppCompatTextView, read from slots 6, 2, 3 and 1; swapping
        // two of those indexes would still compile and run but bind the wrong text.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootView = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, replacing the all-ones start value, so hasPendingBindings
                // returns true until executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    // The layout has no expressions to bind; only the dirty flag is cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
