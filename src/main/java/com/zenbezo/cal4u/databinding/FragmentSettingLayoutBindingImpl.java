/*
 * Binds the settings layout by mapping four slots, a CALScrollView root and three views inside it,
 * into FragmentSettingLayoutBinding's fields, then attaches this binding to the root. There is no
 * data to bind: setVariable reports success for any id, onFieldChange always returns false, and
 * the dirty word only tracks whether a rebind has been requested.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSettingLayoutBindingImpl extends FragmentSettingLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // The field names differ from the ids: quickInfo feeds quickInfoView in slot 2, and
        // biometric feeds biometricView in slot 3.
        sViewsWithIds.put(R.id.quickInfo, 2);
        sViewsWithIds.put(R.id.biometric, 3);
    }

    public FragmentSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the biometric view first, so slot 3 is passed before slots 1 and 2
        // and the root in slot 0.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.settings.views.CALSettingsBiometricItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.settings.views.CALSettingsQuickViewItemView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // The root here is the scroll view, so that is the view whose tag is cleared.
        this.rootScrollView.setTag(null);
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
    // pending rebind flags; all bits set until the first binding pass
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
