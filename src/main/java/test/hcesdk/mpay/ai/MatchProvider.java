/*
 * Returns a raw collection of matches for a given Duplicable object.
 */
package test.hcesdk.mpay.ai;

import java.util.Collection;

public interface MatchProvider {
    Collection getMatches(Duplicable duplicable);
}
