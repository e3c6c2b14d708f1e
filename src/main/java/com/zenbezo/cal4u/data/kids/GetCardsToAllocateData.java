/*
 * Response type whose result holds only a list of eligible card unique ids as strings.
 */
package com.zenbezo.cal4u.data.kids;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class GetCardsToAllocateData extends CALBaseOpenApiResponse<GetCardsToAllocateData.GetCardsToAllocateRequestDataResult> {
    public static class GetCardsToAllocateRequestDataResult{
        private List<String> eligibleCardUniqueIds;

        /**
         * Returns the stored list, which is null if no value was set.
         */
        public List<String> getEligibleCardUniqueIds(){
            return eligibleCardUniqueIds;
        }
    }

}
