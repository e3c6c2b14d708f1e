/*
 * Finds the thirteen views that have ids, plus the root, in a single walk of the inflated tree. It
 * passes them to the parent in parameter order and keeps the root ConstraintLayout itself in
 * mboundView0. The rebind cycle carries no data: invalidateAll marks the flag and schedules a
 * pass, and executeBindings just clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDigitalVoucherBindingImpl extends FragmentDigitalVoucherBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 13 and the root takes slot 0, so the mapBindings call requests 13 + 1 =
     * 14 slots. Another id would need slot 14 and a count of 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.voucher_image, 2);
        sViewsWithIds.put(R.id.voucher_info_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.amount_description, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.link_how_to_use, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.terms_container, 9);
        sViewsWithIds.put(R.id.terms_text, 10);
        sViewsWithIds.put(R.id.regulations_container, 11);
        sViewsWithIds.put(R.id.regulations_text, 12);
        sViewsWithIds.put(R.id.terms_link, 13);
    }
    /**
     * Holds the root view from slot 0; the parent stores no reference to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, so the slots appear shuffled: amountDescription is slot
        // 5 and contentContainer is slot 8. The casts check types only, so two TextView slots
        // swapped here would bind without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag from the root, then setRootTag lets the binding be recovered from
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs and sets the flag to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and answers true for any variableId.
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
