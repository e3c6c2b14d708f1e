package com.zenbezo.cal4u.data.nabat_kids;

import android.os.Parcel;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

/**
 * Points balance of a kid's cards. It has the shape of the regular points status, so the kids
 * result can stand wherever a CALGetPointsStatusDataResult is expected.
 */
public class CALKidsGetPointsStatusData extends CALBaseResponseData<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult> {

    public static class CALKidsGetPointsStatusDataResult extends CALGetPointsStatusData.CALGetPointsStatusDataResult {

        /**
         * Adds nothing of its own. The Parcel constructor only passes on, so the parcel layout is
         * that of CALGetPointsStatusDataResult.
         */
        public CALKidsGetPointsStatusDataResult(Parcel in) {
            super(in);
        }
    }
}
