package test.hcesdk.mpay.topbar;

/**
 * A host whose top bar colour a fragment can change.
 */
public interface TopBarColorListener {
    /**
     * Called by a fragment to recolour its host's top bar.
     */
    void changeTopBarColor(int color);
}
