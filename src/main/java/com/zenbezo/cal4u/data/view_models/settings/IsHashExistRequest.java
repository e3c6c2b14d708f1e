/*
 * Declares a callback reporting whether a hash exists, along with that hash.
 */
package com.zenbezo.cal4u.data.view_models.settings;

public class IsHashExistRequest {

    public interface IsHashExistListener {
        void onHashExistChecked(boolean isHashExist, String hash);
    }
}
