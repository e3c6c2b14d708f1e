/*
 * Connects the customer digital voucher layout to its binding. A static table gives fifteen view
 * ids the slots 1 to 15, and the library's mapBindings fills a 16-slot array from the inflated
 * tree, with the root in slot 0. The private constructor casts those slots to their widget types
 * and hands them to the parent constructor. The layout binds no variables or observable fields, so
 * the dirty-flag methods only track whether a rebind has been requested, and executeBindings
 * clears the flag without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentCustomerDigitalVoucherBindingImpl extends FragmentCustomerDigitalVoucherBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// The key is the view id and the value is the slot index in the array that mapBindings
		// returns. Slot 0 is reserved for the root, so these slots run from 1 to 15.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.voucher_image, 1);
		viewsWithIds.put(R.id.voucher_info_container, 2);
		viewsWithIds.put(R.id.title, 3);
		viewsWithIds.put(R.id.amount_description, 4);
		viewsWithIds.put(R.id.description, 5);
		viewsWithIds.put(R.id.link_how_to_use, 6);
		viewsWithIds.put(R.id.content_container, 7);
		viewsWithIds.put(R.id.customer_active_vouchers_container, 8);
		viewsWithIds.put(R.id.customer_inactive_vouchers_container_close, 9);
		viewsWithIds.put(R.id.clock_icon, 10);
		viewsWithIds.put(R.id.canceled_text, 11);
		viewsWithIds.put(R.id.block_arrow, 12);
		viewsWithIds.put(R.id.customer_inactive_vouchers_container_open, 13);
		viewsWithIds.put(R.id.customer_inactive_vouchers_list_container, 14);
		viewsWithIds.put(R.id.comments_container, 15);
	}

	/**
	 * Starts with every bit set, so a new binding reports pending bindings until its first
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public FragmentCustomerDigitalVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the slot count: the root plus the fifteen mapped ids. It must stay one more
        // than the highest slot in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));

    }
	private FragmentCustomerDigitalVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, which is
        // why bindings[4] comes first. The 0 is the count of observed local fields. A cast that
        // does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root	, 0		, (TextView) bindings[4]		, (ImageView) bindings[12]		, (TextView) bindings[11]		, (ImageView) bindings[10]		, (LinearLayout) bindings[15]		, (LinearLayout) bindings[7]		, (LinearLayout) bindings[8]		, (CardView) bindings[9]		, (LinearLayout) bindings[13]		, (LinearLayout) bindings[14]		, (TextView) bindings[5]		, (TextView) bindings[6]		, (CALScrollView) bindings[0]		, (TextView) bindings[3]		, (ImageView) bindings[1]		, (LinearLayout) bindings[2]		);
		// the scroll view is the layout's root
		this.scrollView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
				mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Schedules a rebind pass, and executeBindings then resets the flag to 0.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned without
        // storing anything.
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
