/*
 * Response wrapper whose result type inherits every field of the general points-history result and
 * adds nothing of its own.
 */
package com.zenbezo.cal4u.data.nabat_kids;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;

public class CALKidsGetPointsHistoryData extends CALBaseResponseData<CALKidsGetPointsHistoryData.CALKidsGetPointsHistoryDataResult> {

    public static class CALKidsGetPointsHistoryDataResult extends CALGetPointsHistoryData.CALGetPointsHistoryDataResult {

    }

}
