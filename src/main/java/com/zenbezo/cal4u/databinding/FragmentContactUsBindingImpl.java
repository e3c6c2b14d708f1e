/*
 * Builds the contact-us binding from an inflated view tree. A static table maps each view id to a
 * slot, ViewDataBinding.mapBindings fills a 38-slot array by walking the tree, and the private
 * constructor casts every slot to its type and passes them in the base constructor's order. Rebind
 * state is one dirtyFlags long guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. The class holds no variables
 * or observed fields, so a rebind writes nothing to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at initialization and then replaced by 1 in the constructor's
     * invalidateAll, so a new instance stays dirty until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.contactUs_mainLayout, 1);
        sViewsWithIds.put(R.id.contactUs_top, 2);
        sViewsWithIds.put(R.id.contactUs_layout, 3);
        sViewsWithIds.put(R.id.contact_us_title, 4);
        sViewsWithIds.put(R.id.contact_us_subtitle, 5);
        sViewsWithIds.put(R.id.contactUs_contactMethods_layout, 6);
        sViewsWithIds.put(R.id.contactUs_whatsapp, 7);
        sViewsWithIds.put(R.id.contactUs_whatsappIcon, 8);
        sViewsWithIds.put(R.id.contactUs_whatsappTxt, 9);
        sViewsWithIds.put(R.id.contactUs_callSupport, 10);
        sViewsWithIds.put(R.id.contactUs_callIcon, 11);
        sViewsWithIds.put(R.id.contactUs_callSupport_txt, 12);
        sViewsWithIds.put(R.id.ContactUs_contactWays_commentsLayout, 13);
        sViewsWithIds.put(R.id.ContactUsSpecialComment, 14);
        sViewsWithIds.put(R.id.separator1, 15);
        sViewsWithIds.put(R.id.contactUs_otherChannels_layout, 16);
        sViewsWithIds.put(R.id.contact_support_title, 17);
        sViewsWithIds.put(R.id.contact_us_hours_details_layout, 18);
        sViewsWithIds.put(R.id.contact_us_hours_details, 19);
        sViewsWithIds.put(R.id.ContactUsCustomerServiceWorkingHours, 20);
        sViewsWithIds.put(R.id.contactUs_phoneNumber_layout, 21);
        sViewsWithIds.put(R.id.ContactUsCustomerServicePhoneLink, 22);
        sViewsWithIds.put(R.id.contact_us_phone_icon, 23);
        sViewsWithIds.put(R.id.separator2, 24);
        sViewsWithIds.put(R.id.contactUs_lostStolen_layout, 25);
        sViewsWithIds.put(R.id.contact_us_lost_stolen_title, 26);
        sViewsWithIds.put(R.id.ContactUsLostStolenWorkingHours, 27);
        sViewsWithIds.put(R.id.contactUs_lostStolen_phoneNumber_layout, 28);
        sViewsWithIds.put(R.id.ContactUsLostStolenPhoneLink, 29);
        sViewsWithIds.put(R.id.contact_us_lost_stolen_icon, 30);
        sViewsWithIds.put(R.id.ContactUsLostStolenBlockCardBtn, 31);
        sViewsWithIds.put(R.id.separator3, 32);
        sViewsWithIds.put(R.id.contactUs_crowd_layout, 33);
        sViewsWithIds.put(R.id.contact_us_crowd_title, 34);
        sViewsWithIds.put(R.id.ContactUsCrowdWorkingHours, 35);
        sViewsWithIds.put(R.id.contactUs_crowd_mapLink_layout, 36);
        sViewsWithIds.put(R.id.ContactUsMapLink, 37);
    }

    public FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is slot 0 for the root plus the 37 ids above, so registering an id at slot 38 needs
        // this count raised to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if its slot holds another type, for instance if the view
     * with id ContactUsLostStolenBlockCardBtn were not a Button.
     */
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            );
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // it can be fetched from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll on another thread; with
        // nothing bound, clearing the flag is the whole rebind.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, which is enough because 1 is the only dirty
                // value this class sets; requestRebind runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: after construction dirtyFlags is 1, so this returns true; once executeBindings sets
     * it to 0, it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, since the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases and a local field count of 0, every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
