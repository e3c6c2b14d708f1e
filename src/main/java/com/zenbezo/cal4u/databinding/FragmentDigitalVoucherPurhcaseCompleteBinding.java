/*
 * Holds the views of the completed-purchase screen: a last-step view, the scroll view, a content
 * frame, a message text and a container layout. The constructor gives the binding component, root
 * and observable field count to ViewDataBinding, then stores each reference as received.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentDigitalVoucherPurhcaseCompleteBinding extends ViewDataBinding {

    public final CALLastStepView lastStepView;

    public final CALScrollView scrollView;

    public final FrameLayout contentFrame;

    public final TextView messageText;

    public final LinearLayout container;

    /**
     * References are final and unchecked; whatever the subclass passes, including null, stays for
     * the binding's lifetime.
     */
    public FragmentDigitalVoucherPurhcaseCompleteBinding(Object bindingComponent, View root, int localFieldCount, CALLastStepView lastStepView, CALScrollView scrollView, FrameLayout contentFrame, TextView messageText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.lastStepView = lastStepView;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
        this.container = container;
    }
}
