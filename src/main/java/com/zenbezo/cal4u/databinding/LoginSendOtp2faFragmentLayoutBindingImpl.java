/*
 * Binds the two-factor send-OTP screen layout to a binding object that exposes its views, with no
 * data expressions. The public constructor asks the data binding library's mapBindings to walk the
 * inflated view tree and fill a 23-slot array, using sViewsWithIds to put each view with a listed
 * id at its slot. The private constructor casts each slot and passes it to the superclass. After
 * that, the dirty-flag methods only track whether a rebind is pending, because executeBindings has
 * nothing to apply and no field is observed.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginSendOtp2faFragmentLayoutBindingImpl extends LoginSendOtp2faFragmentLayoutBinding  {

    /**
     * Set to null: the layout has no included layouts that need their own binding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * 22 ids fill slots 1 to 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginSendOtpTitle, 1);
        sViewsWithIds.put(R.id.loginSendOtpEditText, 2);
        sViewsWithIds.put(R.id.loginSendOtpButtonShadow, 3);
        sViewsWithIds.put(R.id.loginSendOtpButton, 4);
        sViewsWithIds.put(R.id.loginSendAgainTv, 5);
        sViewsWithIds.put(R.id.loginSendOtpDidNotReceivedLayout, 6);
        sViewsWithIds.put(R.id.loginSendOtpNoOtpIv, 7);
        sViewsWithIds.put(R.id.loginSendOtpNoOtp, 8);
        sViewsWithIds.put(R.id.sendAgainContainer, 9);
        sViewsWithIds.put(R.id.firstButtonViewLayout, 10);
        sViewsWithIds.put(R.id.firstButtonTextView, 11);
        sViewsWithIds.put(R.id.firstButtonBottomLine, 12);
        sViewsWithIds.put(R.id.sendByAnotherWayTv, 13);
        sViewsWithIds.put(R.id.buttonsLayout, 14);
        sViewsWithIds.put(R.id.secondButtonViewLayout, 15);
        sViewsWithIds.put(R.id.secondButtonTextView, 16);
        sViewsWithIds.put(R.id.phoneCallButtonBottomLine, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.thirdButtonViewLayout, 19);
        sViewsWithIds.put(R.id.thirdButtonTextView, 20);
        sViewsWithIds.put(R.id.smsButtonBottomLine, 21);
        sViewsWithIds.put(R.id.loginSendOtpWrongNumberNote, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from the moment it is built;
     * invalidateAll in the constructor then narrows it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public LoginSendOtp2faFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count: 22 mapped ids plus the root at slot 0. It must stay one more than
        // the highest slot in sViewsWithIds, or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LoginSendOtp2faFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, in the superclass's parameter
        // order. A slot holding a view of another type throws ClassCastException, and a slot with
        // no matching view passes null. The 0 tells the base class there are no observable fields
        // to track.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Clears this view's tag after mapBindings has read it. setRootTag then links the root
        // view back to this binding, and invalidateAll runs last so the first rebind is requested
        // only after every field is set.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings only marks the binding clean.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read from interleaving with invalidateAll or executeBindings; any
        // nonzero bit means a rebind is still due.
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
                // Sets the one flag this layout uses. requestRebind then schedules a pass that
                // reaches executeBindings, which clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing; nothing in this binding reads
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
