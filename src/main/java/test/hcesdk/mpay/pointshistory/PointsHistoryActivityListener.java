package test.hcesdk.mpay.pointshistory;

import test.hcesdk.mpay.nabat.CALNabatPointsHistoryFragmentListener;

/**
 * The points history activity as its fragment sees it.
 */
public interface PointsHistoryActivityListener extends CALNabatPointsHistoryFragmentListener {
}
