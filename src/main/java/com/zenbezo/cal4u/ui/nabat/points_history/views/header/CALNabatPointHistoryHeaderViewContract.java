/*
 * Reports the position of the card the header brought into focus.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.header;

public interface CALNabatPointHistoryHeaderViewContract {
    void onCardFocused(int position);
}
