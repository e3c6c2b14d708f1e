/*
 * Outcomes arrive as separate callbacks, one per result kind, rather than as a status value.
 */
package test.hcesdk.mpay.nabat;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsHistoryData;
import com.zenbezo.cal4u.network.error.CALErrorData;

/**
 * Results of the points status and points history requests.
 */
public interface NabatPointsHistoryListener {
    void onPointsStatusResponse();

    void onFailure(CALErrorData errorData);

    void onPointsHistoryResponse();

    void onPointsHistoryResponseWithError(CALErrorData errorData);

    /**
     * Overloaded by data type: the caller's static type, CALGetPointsHistoryData or its kids
     * counterpart, picks which one runs.
     */
    void onPointsHistoryResponseWithErrorAndData(CALGetPointsHistoryData pointsHistoryData);

    void onPointsHistoryResponseWithErrorAndData(CALKidsGetPointsHistoryData pointsHistoryData);
}
