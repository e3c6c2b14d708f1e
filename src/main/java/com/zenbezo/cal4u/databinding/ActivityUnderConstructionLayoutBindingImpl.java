/*
 * Binds the under-construction layout. The static table assigns slots 1 to 6 to its views by
 * resource id, mapBindings collects them with the ConstraintLayout root in slot 0, and the private
 * constructor passes them to the parent in its parameter order. After wiring, it clears the root
 * tag, registers the binding on the root and marks the single dirty flag so that a rebind is
 * requested; executeBindings later just clears that flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityUnderConstructionLayoutBindingImpl extends ActivityUnderConstructionLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.calIcon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.subTitle, 3);
        viewIdMap.put(R.id.centerImage, 4);
        viewIdMap.put(R.id.shadow_view, 5);
        viewIdMap.put(R.id.popup_dialog_confirmButton, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityUnderConstructionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActivityUnderConstructionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, R.id.shadow_view maps to 5, so
        // bindings[5] becomes shadowView, the fourth view argument, and R.id.title maps to 2,
        // which becomes the last argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (Button) bindings[6]
            , (ShadowWithRadiusLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;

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
