/*
 * Callbacks from the fragment logic for a history response or a failure.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.logic;

import com.zenbezo.cal4u.network.error.CALErrorData;

public interface CALNabatPointsHistoryFragmentLogicContract {
    void onPointsHistoryResponse();
    void onFailure(CALErrorData calErrorData);
}
