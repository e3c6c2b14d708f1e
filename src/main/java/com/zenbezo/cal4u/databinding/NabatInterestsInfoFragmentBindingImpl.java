/*
 * Binds the interest info screen. mapBindings walks the root ConstraintLayout into a seven-slot
 * array, and viewIds places the six named children in slots 1 to 6. The private constructor passes
 * them to the superclass in reverse slot order, then keeps the root in rootLayout. The binding
 * carries no data values, so its only state is dirtyFlags, which invalidateAll raises and
 * executeBindings clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class NabatInterestsInfoFragmentBindingImpl extends NabatInterestsInfoFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots run from the title layout at 1 to the items container at 6.
        viewIds.put(R.id.nabatInterests_titleLayout, 1);
        viewIds.put(R.id.nabatInterests_closeButton, 2);
        viewIds.put(R.id.nabatInterests_cardLayout, 3);
        viewIds.put(R.id.nabatInterests_cardDetails, 4);
        viewIds.put(R.id.nabatInterestItems_scrollView, 5);
        viewIds.put(R.id.nabatInterestItems_container, 6);
    }

    public NabatInterestsInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raising the flag before requestRebind lets hasPendingBindings report true while the
            // pass is still queued.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    private NabatInterestsInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        // Arguments follow the superclass parameter order, which is the reverse of slot order: the
        // items container at 6 comes first and the title layout at 1 comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (CALScrollView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count is 0, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
