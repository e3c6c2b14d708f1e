/*
 * Finds the done screen's views by id, including the two guidelines, and passes them to the
 * superclass, with the ConstraintLayout at slot 0 as rootLayout. With no variables or observed
 * fields, its binding cycle only sets and clears one dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCardDetailsDoneBindingImpl extends FragmentCardDetailsDoneBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // Six ids take slots 1 to 6, and mapBindings is sized 7 to include the root.
        idIndexMap.put(R.id.imageView, 1);
        idIndexMap.put(R.id.title, 2);
        idIndexMap.put(R.id.description, 3);
        idIndexMap.put(R.id.tryAnotherCardLink, 4);
        idIndexMap.put(R.id.vertical_start_guideline, 5);
        idIndexMap.put(R.id.vertical_end_guideline, 6);
    }
    public FragmentCardDetailsDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idIndexMap));
    }
    private FragmentCardDetailsDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the end guideline (slot 6) before the start guideline (slot 5).
        // Swapping these casts would not fail, since both are Guideline, and would silently
        // exchange the fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the root's tag, then setRootTag records this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
                // Overwrites the all-ones starting value with 1, so hasPendingBindings reports
                // true until the scheduled executeBindings resets the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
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
