/*
 * Connects the lobby link card layout to the base class fields, with no bound variables.
 * mapBindings fills five slots: the root at 0, then image, title, description and link at 1 to 4
 * as listed in includedLayouts. The private constructor casts them in the base constructor's
 * parameter order, clears the root tag and marks everything dirty through invalidateAll.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitsLobbyLinkCardBindingImpl extends ViewBenefitsLobbyLinkCardBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray includedLayouts;

	static {
		includedLayouts = new SparseIntArray();
		includedLayouts.put(R.id.image, 1);
		includedLayouts.put(R.id.title, 2);
		includedLayouts.put(R.id.description, 3);
		includedLayouts.put(R.id.link, 4);
	}

	public ViewBenefitsLobbyLinkCardBindingImpl(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, includedLayouts));
	}
	private ViewBenefitsLobbyLinkCardBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		// Slots are passed out of numeric order to match the parameters: description is slot 3 but
		// the second argument, and image is slot 1 but the third.
		super(dataBindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (TextView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
		);
		rootLayout.setTag(null);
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
