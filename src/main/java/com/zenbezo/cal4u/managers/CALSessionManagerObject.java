/*
 * A serializable snapshot of three session values: the reload flag, the login flag and the general
 * metadata. CALSessionManager fills it on a memory warning and reads it back on resume through
 * CALSharedPreferences.
 */
package com.zenbezo.cal4u.managers;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

import java.io.Serializable;

public class CALSessionManagerObject implements Serializable {

    /**
     * Set to true in every snapshot CALSessionManager writes.
     */
    public boolean shouldRealoadApplication;
    public boolean login;
    public CALMetaDataGeneralData generalMetaData;

    public CALSessionManagerObject() {
    }

    public CALMetaDataGeneralData getGeneralMetaData() {
        return generalMetaData;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isShouldRealoadApplication() {
        return shouldRealoadApplication;
    }

    public void setGeneralMetaData(CALMetaDataGeneralData generalMetaData) {
        this.generalMetaData = generalMetaData;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setShouldRealoadApplication(boolean shouldRealoadApplication) {
        this.shouldRealoadApplication = shouldRealoadApplication;
    }
}
