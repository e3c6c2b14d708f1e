/*
 * Supplies the concrete binding for the single-frame layout. A static table maps four ids to slots
 * 1 to 4, and mapBindings fills a five-slot array with the root at slot 0. The parent receives
 * slots 1 to 4, and this class keeps the ConstraintLayout root itself. A dirty flag under the
 * instance lock records pending work: invalidateAll sets it and calls requestRebind, and
 * executeBindings resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameView;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameInfoSingleFrameBindingImpl extends FragmentCreditFrameInfoSingleFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indices the constructor casts. The shadow is slot 3 and the
        // button slot 4, which is why the super call passes bindings[4] before bindings[3].
        sViewsWithIds.put(R.id.frame_info_container, 1);
        sViewsWithIds.put(R.id.metaDataComments, 2);
        sViewsWithIds.put(R.id.operationsMenuButtonShadow, 3);
        sViewsWithIds.put(R.id.operationsMenuButton, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentCreditFrameInfoSingleFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameInfoSingleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CALCreditFrameInfoFrameView) bindings[1]
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (View) bindings[3]
            );
        // Set after super, as Java requires for this class's own final field; slot 0 is the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag.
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
        // Every variable id is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
