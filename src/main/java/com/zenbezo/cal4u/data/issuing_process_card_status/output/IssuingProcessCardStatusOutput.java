/*
 * Response type for the issuing process card status call, binding Result from this package as its
 * result.
 */
package com.zenbezo.cal4u.data.issuing_process_card_status.output;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class IssuingProcessCardStatusOutput extends CALBaseOpenApiResponse<Result> {

}
