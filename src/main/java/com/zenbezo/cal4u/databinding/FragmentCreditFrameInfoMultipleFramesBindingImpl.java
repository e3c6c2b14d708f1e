/*
 * Supplies the concrete binding for the multiple-frames layout. A static table gives each of nine
 * view ids a slot, mapBindings fills a ten-element array with the root at slot 0, and the private
 * constructor casts every slot into the parent's fields. A dirty flag under the instance lock
 * records pending work: invalidateAll sets it and requests a rebind, while executeBindings only
 * resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoAmountView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoIncreaseFrameButtonView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameInfoMultipleFramesBindingImpl extends FragmentCreditFrameInfoMultipleFramesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // scroll_view takes slot 1 while the ConstraintLayout root keeps slot 0, so the root
        // itself is not listed here.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.total_frame_amount_view, 3);
        sViewsWithIds.put(R.id.frames_amount, 4);
        sViewsWithIds.put(R.id.increase_frame_button, 5);
        sViewsWithIds.put(R.id.frames_container, 6);
        sViewsWithIds.put(R.id.metaDataComments, 7);
        sViewsWithIds.put(R.id.circleButtonShadow, 8);
        sViewsWithIds.put(R.id.circleButton, 9);
    }

    public FragmentCreditFrameInfoMultipleFramesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root slot 0 plus slots 1 to 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameInfoMultipleFramesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: bindings[9] is circleButton and bindings[8] is its shadow. A
        // changed slot number must be changed here too, or the wrong view is bound or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (CALCreditFrameInfoIncreaseFrameButtonView) bindings[5]
            , (LinearLayout) bindings[7]
            , (CALScrollView) bindings[1]
            , (TextView) bindings[2]
            , (CALCreditFrameInfoAmountView) bindings[3]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flag goes from all ones (the field initializer) to 1, and requestRebind schedules the
        // pass that resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a value set by invalidateAll
            // on another thread is seen.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so the switch is empty and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }
}
