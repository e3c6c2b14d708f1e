/*
 * Builds the first join step from a scroll view holding three FrameLayout containers, each with
 * one included layout whose binding this class drives. mapBindings uses includedLayouts to create
 * those three child bindings and viewIndexById for the main layout and spacer, filling nine slots.
 * The parent keeps one dirty flag under its monitor and forwards every call to the children:
 * invalidateAll invalidates them, executeBindings runs them, and hasPendingBindings is true if the
 * parent or any child is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep1BindingImpl extends FragmentJoinDigitalStep1Binding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;

    static {
        // Sized to the nine binding slots; only slots 1 to 3 carry includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The container at slot 1 holds one include whose binding goes to slot 4; slots 2 and 3
        // map to 5 and 6 the same way, matching the constructor's casts.
        includedLayouts.setIncludes(1
                , new String[] {"fragment_join_digital_step1_cal"}
                , new int[] {4}
                , new int[] {R.layout.fragment_join_digital_step1_cal});
        includedLayouts.setIncludes(2
                , new String[] {"fragment_join_digital_step1_poalim"}
                , new int[] {5}
                , new int[] {R.layout.fragment_join_digital_step1_poalim});
        includedLayouts.setIncludes(3
                , new String[] {"fragment_join_digital_step1_combined"}
                , new int[] {6}
                , new int[] {R.layout.fragment_join_digital_step1_combined});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.joinDigital_step1_mainLayout, 7);
        viewIndexById.put(R.id.dummyView, 8);
    }

    public long dirtyFlags = -1L;

    public FragmentJoinDigitalStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexById));
    }

    private FragmentJoinDigitalStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[1]
                , (com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CalBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CombinedBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1PoalimBinding) bindings[5]
                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
        );
        this.calContainer.setTag(null);
        // Registering each child as contained lets a rebind the child requests be routed through
        // this parent.
        this.setContainedBinding(this.calBinding);
        this.combinedContainer.setTag(null);
        this.setContainedBinding(this.combinedBinding);
        this.poalimContainer.setTag(null);
        this.setContainedBinding(this.poalimBinding);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run after the parent's flag is cleared, in slot order 4, 5, 6.
        executeBindingsOn(this.calBinding);
        executeBindingsOn(this.poalimBinding);
        executeBindingsOn(this.combinedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once the parent's own flag is zero; the first pending child ends the
        // search.
        if (calBinding.hasPendingBindings()) {
            return true;
        }
        if (poalimBinding.hasPendingBindings()) {
            return true;
        }
        if (combinedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets a single bit; any nonzero value makes the parent pending.
            dirtyFlags = 8;
        }
        // Children are invalidated before requestRebind so the parent's next pass, which executes
        // them, finds them pending.
        calBinding.invalidateAll();
        poalimBinding.invalidateAll();
        combinedBinding.invalidateAll();
        requestRebind();
    }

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
