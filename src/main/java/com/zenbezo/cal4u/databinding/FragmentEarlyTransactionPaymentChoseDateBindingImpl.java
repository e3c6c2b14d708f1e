/*
 * Finds the eleven views of the early-payment date-choice layout and feeds them to its abstract
 * parent, tracking no data. mapBindings fills an eleven-slot array from the id table, and the
 * private constructor casts each slot to its view type. The dirty-flag methods keep only a
 * pending-rebind marker, which executeBindings clears without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentEarlyTransactionPaymentChoseDateBindingImpl extends FragmentEarlyTransactionPaymentChoseDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 in this order; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debit_chooseCard_title_layout, 1);
        sViewsWithIds.put(R.id.debit_chooseCard_title1, 2);
        sViewsWithIds.put(R.id.debit_chooseCard_title2, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.answer_options_view, 5);
        sViewsWithIds.put(R.id.bulletsFrameTitle, 6);
        sViewsWithIds.put(R.id.bulletsFrame, 7);
        sViewsWithIds.put(R.id.error_message_layout, 8);
        sViewsWithIds.put(R.id.validationErrorMessage, 9);
        sViewsWithIds.put(R.id.error_sign, 10);
    }

    public FragmentEarlyTransactionPaymentChoseDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at slot 0 and the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEarlyTransactionPaymentChoseDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: answerOptionsView, the first parameter, reads slot 5
        // (answer_options_view), and errorSign reads slot 10 (error_sign).
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root's tag is cleared once mapBindings has read it.
        this.scrollView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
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
            // Right after construction this is true, because invalidateAll left the flags at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Any id is reported as set and the value is dropped; this class has no variable fields.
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
