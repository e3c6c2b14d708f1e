package test.hcesdk.mpay.pointshistorylogic;

import test.hcesdk.mpay.md.PointsHistoryListener;

/**
 * The points history results listener as the points history activity implements it.
 */
public interface PointsHistoryLogicListener extends PointsHistoryListener {
}
