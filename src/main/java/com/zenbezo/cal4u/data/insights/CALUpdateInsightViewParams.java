/*
 * Request body holding a list of insight ids, with no accessor in this class.
 */
package com.zenbezo.cal4u.data.insights;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.ArrayList;

public class CALUpdateInsightViewParams extends CALBaseBodyParams {

    private ArrayList<Integer> insightIds;

}
