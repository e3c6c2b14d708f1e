package test.hcesdk.mpay.md;

import test.hcesdk.mpay.nabat.NabatPointsHistoryListener;

/**
 * The points history results listener as the kids points history logic takes it.
 */
public interface PointsHistoryListener extends NabatPointsHistoryListener {
}
