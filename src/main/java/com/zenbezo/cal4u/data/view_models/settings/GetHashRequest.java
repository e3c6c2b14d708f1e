/*
 * Declares a callback that receives one hash string once it has been obtained.
 */
package com.zenbezo.cal4u.data.view_models.settings;

public class GetHashRequest {

    public interface GetHashListener {
        void getHash(String hash);
    }
}
