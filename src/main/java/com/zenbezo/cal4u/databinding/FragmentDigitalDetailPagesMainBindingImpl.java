/*
 * Maps the view tree into an eight-slot array and passes the typed views up. The root
 * ConstraintLayout goes to the parent's rootLayout field rather than to a local one. No variable
 * or observed field is bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDigitalDetailPagesMainBindingImpl extends FragmentDigitalDetailPagesMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids use slots 1 to 7 and slot 0 is the root, so 7 + 1 = 8 is the size requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.months_horizontal_view_frame, 1);
        sViewsWithIds.put(R.id.months_horizontal_view, 2);
        sViewsWithIds.put(R.id.bottom_all_card_recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_specific_card_recycler_view, 4);
        sViewsWithIds.put(R.id.noReportErrorView, 5);
        sViewsWithIds.put(R.id.bottom_notes_container, 6);
        sViewsWithIds.put(R.id.digital_service_note, 7);
    }

    public FragmentDigitalDetailPagesMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalDetailPagesMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument is slot 0, the root, cast to ConstraintLayout. If the layout's
        // outermost view were another type, construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.monthpicker.views.CALMonthPickerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the marker tag on the root before this binding is stored on it.
        this.rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // With nothing to evaluate, clearing the flag is the whole pass and no view is
            // updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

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
