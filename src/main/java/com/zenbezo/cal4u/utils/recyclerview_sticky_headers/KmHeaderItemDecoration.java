/*
 * On each frame, onDrawOver takes the first visible row, asks the listener for the header of that
 * row's section, and draws that header over the rows at the top of the list. One header view is
 * inflated and reused while the layout id stays the same, and it is rebound and measured on every
 * draw. When a header row of the list reaches the drawn header's bottom edge, the drawn header
 * moves up by the overlap, so the incoming header appears to push it out.
 */
package com.zenbezo.cal4u.utils.recyclerview_sticky_headers;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the list, so it stays in view while
 * the section scrolls; the next section's header pushes it up as it arrives.
 */
public class KmHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final KmStickyListener listener;
    private View header;
    private int headerLayout;

    public KmHeaderItemDecoration(KmStickyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Child 0 is the top-most laid-out row; when there are no rows, there is nothing to pin.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A row that has no adapter position, such as one being removed, makes the frame skip the
        // header.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Integer headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        View currentHeader = getHeaderView(headerPosition, parent);
        // A header that measures zero high would draw nothing.
        if (currentHeader.getHeight() == 0) {
            return;
        }
        // The header is laid out from 0, so its bottom equals its height.
        View childInContact = getChildInContact(parent, currentHeader.getBottom());
        int offset = 0;
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && Boolean.TRUE.equals(listener.isHeader(contactPosition))) {
                // Example: with a header 60 px high and the next header row's top at 40, the
                // offset is -20, so the drawn header moves 20 px up. While the row under the edge
                // is not a header, the offset stays 0.
                offset = childInContact.getTop() - currentHeader.getHeight();
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        currentHeader.draw(canvas);
        canvas.restore();
    }

    private View getHeaderView(Integer headerPosition, RecyclerView parent) {
        int layout = listener.getHeaderLayout(headerPosition);
        // The header is inflated again only when the layout changes; binding alone refreshes a
        // reused view.
        if (header == null || layout != headerLayout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        listener.bindHeaderData(header, headerPosition);
        measure(parent, header);
        return header;
    }

    /**
     * Lays the header out at the list's width, as a row of the list would be.
     */
    private static void measure(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the header take its own height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Laying the header out at 0,0 places it at the top of the canvas when it is drawn.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The row under the header's bottom edge, or null.
     */
    private static View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The top is inclusive and the bottom exclusive, so a row whose bottom equals the edge
            // is not taken; the row below it is.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }
}
