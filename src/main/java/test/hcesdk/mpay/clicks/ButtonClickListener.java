package test.hcesdk.mpay.clicks;

/**
 * Listener for button clicks.
 */
public interface ButtonClickListener {
    /**
     * Invoked on each button click with a single id string.
     */
    void onButtonClicked(String spaceOrActionId);
}
