package com.zenbezo.cal4u.utils.recyclerview_sticky_headers;

import android.view.View;

/**
 * What KmHeaderItemDecoration asks of the adapter to pin the current section's header at the top
 * of the list.
 */
public interface KmStickyListener {

    /**
     * Header position (as the adapter counts headers) of the section holding itemPosition.
     */
    Integer getHeaderPositionForItem(Integer itemPosition);

    /**
     * A layout resource; a different value makes the decoration inflate a new header view.
     */
    Integer getHeaderLayout(Integer headerPosition);

    void bindHeaderData(View header, Integer headerPosition);

    /**
     * Only Boolean.TRUE counts: false and null both mean "not a header".
     */
    Boolean isHeader(Integer itemPosition);
}
