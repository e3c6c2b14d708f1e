package test.hcesdk.mpay.expandable;

/**
 * This is a query only; nothing here changes the expanded state.
 */
public interface Expandable {

    /**
     * Returns if currently in expanded state.
     */
    boolean isExpanded();
}
