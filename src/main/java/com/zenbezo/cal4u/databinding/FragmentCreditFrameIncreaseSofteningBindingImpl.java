/*
 * Builds the concrete binding for the credit-frame layout. A static table gives five view ids
 * their slots, mapBindings fills an array from the root view, and the private constructor casts
 * each slot into the parent's fields. A single dirty flag, guarded by the instance lock, records
 * whether a rebind is pending. Construction ends in invalidateAll, which sets the flag and
 * requests a rebind; executeBindings then only clears it, because the layout binds no variables or
 * expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameIncreaseSofteningBindingImpl extends FragmentCreditFrameIncreaseSofteningBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the index the constructor later casts from; slot 0 is reserved for the
        // root view, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_end_guideline, 1);
        sViewsWithIds.put(R.id.vertical_start_guideline, 2);
        sViewsWithIds.put(R.id.cone_icon, 3);
        sViewsWithIds.put(R.id.enlargement_title_text_view, 4);
        sViewsWithIds.put(R.id.enlargement_explain_text_view, 5);
    }

    public FragmentCreditFrameIncreaseSofteningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers root slot 0 plus the five id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameIncreaseSofteningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches the empty onFieldChange; the root view in slot 0
        // becomes scrollView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CALScrollView) bindings[0]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            );
        // Clears the tag the layout placed on the root, then setRootTag records this binding on
        // the root so it can be found from that view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the flag is all ones here; invalidateAll
        // narrows it to 1 and calls requestRebind, which leaves one pending pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only resets the flag and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0x0L;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
