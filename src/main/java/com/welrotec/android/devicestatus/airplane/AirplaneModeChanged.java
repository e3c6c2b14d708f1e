package com.welrotec.android.devicestatus.airplane;

/**
 * This event relies on {@link com.welrotec.androiduieventbus.UiEventBus UiEventBus} to permit subscriber to be notified when airplane mode is changed on the device.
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
 *     public void onAirplaneModeChanged(AirplaneModeChanged event) { ... }
 * }
 * </pre>
 * <p>
 */
public class AirplaneModeChanged {
    /**
     * Mode carried by this event, as reported by the platform observer.
     */
    private AirplaneMode mAirplaneMode;

    /**
     * Constructor.
     * @param airplaneMode Airplane mode.
     */
    public AirplaneModeChanged(AirplaneMode airplaneMode) {
        this.mAirplaneMode = airplaneMode;
    }

    /**
     * Gets the airplane mode.
     * @return Airplane mode.
     */
    public AirplaneMode getAirplaneMode() {
        return mAirplaneMode;
    }
}
