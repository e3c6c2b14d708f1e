/*
 * Binds the KYC error layout. The public constructor maps three id'd views plus the root into four
 * slots, and the private one casts them to the base binding's types. A single dirty flag, guarded
 * by the instance lock, is raised by invalidateAll and lowered by executeBindings. No variables or
 * observed fields exist, so a rebind only clears that flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycErrorBindingImpl extends FragmentKycErrorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon, title and subtitle take slots 1 to 3; slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
    }

    /**
     * -1 sets every bit, so a binding is pending before the first rebind.
     */
    public long mDirtyFlags = -1;

    public FragmentKycErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Title is slot 2 and subtitle slot 3, passed as the last and third-to-last arguments
     * respectively.
     */
    private FragmentKycErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used as the dirty flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
