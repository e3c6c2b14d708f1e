/*
 * Connects the bullet layout's views to the base class fields; no data variables exist.
 * mapBindings is given three slots: bulletImage at 1 and bulletText at 2 from includedLayouts, and
 * the root ConstraintLayout at 0. The private constructor casts each slot to the type the base
 * constructor expects.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBulletLayoutBindingImpl extends ViewBulletLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray includedLayouts;

	static {
		includedLayouts = new SparseIntArray();
		includedLayouts.put(R.id.bulletImage, 1);
		includedLayouts.put(R.id.bulletText, 2);
	}

	public ViewBulletLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, includedLayouts));
	}
	private ViewBulletLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		rootLayout.setTag(null);
		// The root's plain tag held the layout marker read while mapping and was cleared above;
		// setRootTag records this binding on the root so DataBindingUtil.getBinding can find it
		// from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0L;
		}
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
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	//dirty flag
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
