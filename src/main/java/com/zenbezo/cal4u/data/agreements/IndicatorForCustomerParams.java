/*
 * Request body listing indications, each an id and a last-shown time kept as a string.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.ArrayList;
import java.util.List;

public class IndicatorForCustomerParams extends CALBaseBodyParams {

    /**
     * Starts empty rather than null. Callers add entries through the live list returned by
     * getIndications, because the class has no setter for it.
     */
    private List<Indication> indications = new ArrayList<>();

    public static class Indication {

        private int indicationId;
        private String lastTimeShown;

        public void setIndicationId(int indicationId) {
            this.indicationId = indicationId;
        }

        public void setLastTimeShown(String lastTimeShown) {
            this.lastTimeShown = lastTimeShown;
        }
    }

    public List<Indication> getIndications() { return indications; }
}
