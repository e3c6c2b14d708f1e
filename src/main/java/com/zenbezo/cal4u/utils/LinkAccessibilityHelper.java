/*
 * Accessibility delegate for a TextView that may hold clickable spans. When the current text has a
 * ClickableSpan, the node is marked clickable and given the role "link", a click action and a
 * resource id made from the package name and linkId. A click from an accessibility service then
 * runs the first span's onClick. Both overridden methods rescan the text each time they are
 * called, so text set after construction is picked up.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Lets accessibility services activate the links in a text view: the view is announced as a link
 * and a click action runs its first clickable span.
 */
public class LinkAccessibilityHelper extends AccessibilityDelegateCompat {

    private final TextView textView;
    private final Context context;
    private final String linkId;

    public LinkAccessibilityHelper(TextView textView, Context context, String linkId) {
        this.textView = textView;
        this.context = context;
        this.linkId = linkId;
    }

    /**
     * Returns null when the text is not Spanned, for example plain text, or when it has no
     * clickable span.
     */
    private ClickableSpan firstLink() {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (firstLink() != null) {
            // For example, package name p and linkId "terms" give "p:id/terms".
            info.setViewIdResourceName(context.getPackageName() + ":id/" + linkId);
            info.setRoleDescription("link");
            info.setClickable(true);
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        ClickableSpan link = firstLink();
        // Any other action, or a click when the text has no span, falls through to the default
        // handling so focus and other actions still work.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK && link != null) {
            // The text view is passed as the widget, the same as a touch on the span would pass.
            link.onClick(textView);
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
