/*
 * Callbacks from the activity logic for points status and history results, with history failures
 * reported either as an error alone or as data that carries an error.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.logic;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.network.error.CALErrorData;

public interface CALNabatPointsHistoryActivityLogicContract {
    void onPointsStatusResponse();

    void onFailure(CALErrorData calErrorData);

    void onPointsHistoryResponse();

    void onPointsHistoryResponseWithError(CALErrorData calErrorData);

    void onPointsHistoryResponseWithErrorAndData(CALGetPointsHistoryData calGetPointsHistoryData);
}
