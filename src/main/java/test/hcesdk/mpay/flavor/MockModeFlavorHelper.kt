package test.hcesdk.mpay.flavor

/**
 * Names of the server modes compared with the selected flavor name: production, or offline mode
 * where answers are read from local files instead of the network.
 */
sealed class MockModeFlavorHelper(val name: String) {
    /**
     * Each name is compared with the selected flavor name, so the two must match exactly.
     */
    object Prod : MockModeFlavorHelper("production")
    object OfflineMode : MockModeFlavorHelper("offline")
}
