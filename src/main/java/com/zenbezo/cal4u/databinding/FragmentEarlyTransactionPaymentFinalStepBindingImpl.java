/*
 * Binds the final-step layout's four views and tracks no data: the root scroll view sits at slot 0
 * and three id-mapped views at slots 1 to 3. Its dirty flags only mark that a rebind is pending;
 * executeBindings resets them and updates nothing.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentEarlyTransactionPaymentFinalStepBindingImpl extends FragmentEarlyTransactionPaymentFinalStepBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_icon, 1);
        sViewsWithIds.put(R.id.final_step_title, 2);
        sViewsWithIds.put(R.id.final_step_subtitle, 3);
    }

    public FragmentEarlyTransactionPaymentFinalStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEarlyTransactionPaymentFinalStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in reverse: subtitle is slot 3, title slot 2, icon slot 1 and the root slot
        // 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough here.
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
            // Reads and writes of a long are not atomic in Java without a lock, so every access to
            // the flags is synchronized.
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
