/*
 * Keeps the parent clearance request as it is, built from the same account id list, but turns
 * caching off.
 */
package com.zenbezo.cal4u.network.requests.kids;

import com.zenbezo.cal4u.network.requests.transactions_for_approval.CALGetClearanceRequest;

import java.util.ArrayList;

public class CALKidsGetClearanceRequest extends CALGetClearanceRequest {


    public CALKidsGetClearanceRequest(ArrayList<String> accountIds) {
        super(accountIds);
    }

    @Override
    public boolean shouldCache() {
        return false;
    }
}
