package com.zenbezo.cal4u.data.issuing_process_card_status.output;

/**
 * Status of a card-issuing process, as carried in Result. Nothing reads its parts yet.
 */
public class IssuingProcessStatus {
}
