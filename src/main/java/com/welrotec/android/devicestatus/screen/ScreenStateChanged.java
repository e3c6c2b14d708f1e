package com.welrotec.android.devicestatus.screen;

/**
 * This event relies on {@link com.welrotec.androiduieventbus.UiEventBus UiEventBus} to permit subscriber to be notified when screen state is changed on the device.
 *
 * <p>
 * To be notified, you need to subscribe to the UI event bus. Here is a code example:
 * <pre>
 * {
 *     &#64;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         UiEventBus.register(this); // subscribe to UI bus
 *     }
 *
 *     &#64;Override
 *     public void onDestroy() {
 *         super.onDestroy();
 *         UiEventBus.unregister(this); // unsubscribe to UI bus
 *     }
 *
 *     &#64;Subscribe // this method handles status change
 *     public void onScreenStateChanged(ScreenStateChanged event) { ... }
 * }
 * </pre>
 * <p>
 */
public class ScreenStateChanged {
    /**
     * State carried by this event, as reported by the platform observer.
     */
    private ScreenState mScreenState;

    /**
     * Constructor.
     * @param screenState Screen state.
     */
    public ScreenStateChanged(ScreenState screenState) {
        this.mScreenState = screenState;
    }

    /**
     * Gets the device screen state.
     * @return Screen state.
     */
    public ScreenState getScreenState() {
        return mScreenState;
    }

    /**
     * Returns <code>true</code> if the screen state is reached.
     * @param screenState List of Screen states.
     */
    public boolean isScreenState(ScreenState... screenState) {
        if (screenState.length > 0) {
            for (ScreenState oneScreenState : screenState) {
                if (oneScreenState == mScreenState) {
                    return true;
                }
            }

            return false;
        }
        else {
            // An empty argument list matches every state.
            return true; // no parameter - always true
        }
    }
}
