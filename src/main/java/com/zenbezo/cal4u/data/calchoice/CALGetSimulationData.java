/*
 * Models a simulation response whose result holds the requested amount, two interest-rate
 * percentages and a list of comment lines, all read-only and kept as strings with no parsing.
 */
package com.zenbezo.cal4u.data.calchoice;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetSimulationData extends CALBaseResponseData<CALGetSimulationData.CALGetSimulationDataResult> {


    public static class CALGetSimulationDataResult {

        /**
         * No code here creates this list, so it stays null unless it is filled from outside the
         * class; callers should check it before iterating.
         */
        private List<String> comments;
        private String nominalAdaptedIntrestRatePercent;
        private String nominalIntrestRatePercent;
        private String requestedAmount;

        public List<String> getComments() {
            return comments;
        }

        public String getNominalAdaptedIntrestRatePercent() {
            return nominalAdaptedIntrestRatePercent;
        }

        public String getNominalIntrestRatePercent() {
            return nominalIntrestRatePercent;
        }

        public String getRequestedAmount() {
            return requestedAmount;
        }
    }
}
