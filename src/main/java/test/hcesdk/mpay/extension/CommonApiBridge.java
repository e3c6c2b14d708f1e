/*
 * Adds no members of its own and only re-exposes what MatchProvider declares.
 */
package test.hcesdk.mpay.extension;

import test.hcesdk.mpay.ai.MatchProvider;

public interface CommonApiBridge extends MatchProvider {
}
