/*
 * Finds the digital voucher card's views and hands them to ViewDigitalVoucherCardBinding.
 * mapBindings fills a 15-slot array, placing each id in the table at its slot and the root
 * ConstraintLayout at slot 0. The private constructor then casts the slots in the superclass's
 * parameter order. There are no data variables, so the lifecycle methods only set and clear a
 * dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewDigitalVoucherCardBindingImpl extends ViewDigitalVoucherCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table, so first_item_background in slot 1 ends up as the
        // third superclass argument.
        sViewsWithIds.put(R.id.first_item_background, 1);
        sViewsWithIds.put(R.id.voucher_container_3, 2);
        sViewsWithIds.put(R.id.voucher_container_2, 3);
        sViewsWithIds.put(R.id.voucher_info_container, 4);
        sViewsWithIds.put(R.id.voucher_container, 5);
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.voucher_image, 7);
        sViewsWithIds.put(R.id.voucher_information_container, 8);
        sViewsWithIds.put(R.id.number_of_vouchers_owned, 9);
        sViewsWithIds.put(R.id.expired_text, 10);
        sViewsWithIds.put(R.id.voucher_title, 11);
        sViewsWithIds.put(R.id.voucher_final_amount, 12);
        sViewsWithIds.put(R.id.voucher_amount, 13);
        // first_card_background takes the last slot, 14; with the root, that gives the array size
        // of 15.
        sViewsWithIds.put(R.id.first_card_background, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ViewDigitalVoucherCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDigitalVoucherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ConstraintLayout containers arrive from slots 5, 3 and 2 in that order. A mismatch
        // among them would not fail the cast, since the types match, but would bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than OR-ing into it, which is enough with a single
                // bit in use.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing it, and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because with local field count 0 no observables are registered.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
