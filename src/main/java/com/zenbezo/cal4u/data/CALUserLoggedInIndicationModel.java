/*
 * Plain holder for two login timestamps, the current and the last one, with getters and setters
 * and no logic.
 */
package com.zenbezo.cal4u.data;

import java.util.Date;

public class CALUserLoggedInIndicationModel {

    private Date currentLoggedIn;
    private Date lastLoggedIn;

    public Date getCurrentLoggedIn() {
        return currentLoggedIn;
    }

    public Date getLastLoggedIn() {
        return lastLoggedIn;
    }

    public void setCurrentLoggedIn(Date currentLoggedIn) {
        this.currentLoggedIn = currentLoggedIn;
    }

    public void setLastLoggedIn(Date lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }
}
