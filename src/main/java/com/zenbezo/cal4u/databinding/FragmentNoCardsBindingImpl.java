/*
 * Concrete binding for the no-cards layout. The root is the CALScrollView itself, so the parent's
 * rootScrollView doubles as the root field and no separate root field exists. Views are found once
 * by id into slots; the layout has no variables, so dirtyFlags is the only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentNoCardsBindingImpl extends FragmentNoCardsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pending-rebind marker. It is changed under the instance lock by invalidateAll and
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_layout, 1);
        sparseIntArray.put(R.id.cal_icon, 2);
        sparseIntArray.put(R.id.text_title, 3);
        sparseIntArray.put(R.id.description_txt, 4);
        sparseIntArray.put(R.id.description_second_line_txt, 5);
        sparseIntArray.put(R.id.Link, 6);
        sparseIntArray.put(R.id.note_layout, 7);
        sparseIntArray.put(R.id.bottom_note_text, 8);
    }

    public FragmentNoCardsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 9 is the root scroll view plus the eight ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No bindings to evaluate; this only clears the pending marker.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings.
        requestRebind();
    }

    private FragmentNoCardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to CALScrollView because the layout root is that scroll view; link comes
        // from slot 6 and titleText from slot 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (CALScrollView) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view for later lookup.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
