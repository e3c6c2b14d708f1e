/*
 * Binds the three id-tagged views of the final block-card step and its root scroll view, with no
 * variables to evaluate. mapBindings fills a 4-slot array holding the root and ids 1 to 3. The
 * private constructor passes slots 2, 3 and 1 to the superclass in its parameter order. Everything
 * else only tracks, through mDirtyFlags, whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep7CompleteBindingImpl extends FragmentBlockCardStep7CompleteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.last_step_view, 2);
        sViewsWithIds.put(R.id.mail_note, 3);
    }
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView mboundView0;

    public FragmentBlockCardStep7CompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is root slot 0 plus the three mapped ids title_layout, last_step_view and mail_note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep7CompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (last_step_view) comes first because the superclass takes lastStepView first,
        // followed by mail_note from slot 3 and title_layout from slot 1.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the locating tag on the root, then the next line ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after super(...) returned
        // with 1 and schedules a pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
