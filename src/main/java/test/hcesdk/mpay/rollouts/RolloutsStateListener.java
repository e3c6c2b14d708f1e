package test.hcesdk.mpay.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

/**
 * Listener for Firebase Remote Config rollouts state changes.
 */
public interface RolloutsStateListener {
   /**
    * Has a single method, so a lambda can implement it.
    */
   public void onRolloutsStateChanged(RolloutsState rolloutsState);
}
