/*
 * Binds the payments details layout, with no data variables. mapBindings fills three slots from
 * includedLayouts: details_link at 1 and details_container at 2, with the root at 0. The private
 * constructor passes slot 2 then slot 1 to match the base parameters and keeps the root
 * LinearLayout as mboundView0, since the base class has no field for it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCalChoiceStatusPaymentsDetailsBindingImpl extends ViewCalChoiceStatusPaymentsDetailsBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray includedLayouts;

	static {
		includedLayouts = new SparseIntArray();
		includedLayouts.put(R.id.details_link, 1);
		includedLayouts.put(R.id.details_container, 2);
	}

	// views
	public final LinearLayout mboundView0;

	public ViewCalChoiceStatusPaymentsDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root) {
		// Size 3 is the root slot plus the two IDs mapped above, whose values 1 and 2 are their
		// slot indexes.
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, includedLayouts));
	}
	private ViewCalChoiceStatusPaymentsDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[2]
				, (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[1]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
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
		// Marks a full rebind as pending under the lock, then requests the rebind outside it.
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
