/*
 * Declares the view fields of the contact-support screen. Each field is set once by the
 * constructor from views passed in a fixed order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactSupportBinding extends ViewDataBinding {
    public final TextView detailsText;
    public final TextView detailsTitleText;
    public final TextView firstNoteText;
    public final LinearLayout contactSupportMainLayout;
    public final TextView contactSupportNoticeTitle;
    public final TextView noticeText;
    public final TextView titleText;
    /**
     * separator1 and separator2 are plain Views with no more specific type.
     */
    public final View separator1;
    public final View separator2;

    /**
     * Nine views follow localFieldCount: six TextViews, one LinearLayout and two plain Views. A
     * mixed-up order among the same types compiles but binds the wrong views.
     */
    public FragmentContactSupportBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contactSupportDetails, TextView contactSupportDetailsTitle, TextView contactSupportFirstNote,
            LinearLayout contactSupportMainLayout, TextView contactSupportNoticeTitle,
            TextView contactSupportNoticeTxt, TextView contactSupportTitle, View separator1, View separator2) {
        super(bindingComponent, root, localFieldCount);
        // Field names are shortened from their parameters. For example, contactSupportNoticeTxt is
        // stored as noticeText.
        this.detailsText = contactSupportDetails;
        this.detailsTitleText = contactSupportDetailsTitle;
        this.firstNoteText = contactSupportFirstNote;
        this.contactSupportMainLayout = contactSupportMainLayout;
        this.contactSupportNoticeTitle = contactSupportNoticeTitle;
        this.noticeText = contactSupportNoticeTxt;
        this.titleText = contactSupportTitle;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }
}
