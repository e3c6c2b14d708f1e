/*
 * Gives each repository the application-wide CALNetworkManager, read once at construction; a later
 * change to the application field is not seen.
 */
package com.zenbezo.cal4u.repository;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.network.CALNetworkManager;

public abstract class BaseRepository {

    public CALNetworkManager networkManager;

    public BaseRepository(){
        networkManager = CALApplication.networkManager;
    }
}
