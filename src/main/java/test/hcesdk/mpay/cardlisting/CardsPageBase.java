/*
 * Declares an abstract class with no members, so it holds no state.
 */
package test.hcesdk.mpay.cardlisting;

public abstract class CardsPageBase {
}
