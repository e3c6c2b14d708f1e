// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdate (firebase-config is not served): the value a real-time update delivers.
package com.google.firebase.remoteconfig;

/**
 * Declares no getUpdatedKeys(), which the Firebase class has.
 */
public abstract class ConfigUpdate {
}
