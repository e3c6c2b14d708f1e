/*
 * Request body for the transaction denial SSO call, built through its constructor from card and
 * transaction identifiers plus two dates. There are no setters or getters here, so the
 * constructor's checks decide what each field holds; isWeb stays false and syetemUrl keeps its
 * default string.
 */
package com.zenbezo.cal4u.data.transactions_sso;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CALSetSsoForTransactionDenialParams extends CALBaseBodyParams
{
    private String cardUniqueId = null;
    private String transId = null;
    private String transNumerator = null;
    private String transDate = null;
    private String debitDate = null;
    private boolean isWeb = false;
    private String syetemUrl = "https://dl.cardservice.example/mobile";

    /**
     * An identifier argument that is null or empty leaves its field null, while the two dates are
     * copied whenever they are non-null, so an empty date string is kept as is.
     */
    public CALSetSsoForTransactionDenialParams(String cardUniqueId, String transId, String transNumerator, String transDate, String debitDate)
    {
        if (cardUniqueId!= null && !cardUniqueId.isEmpty())
        {
            this.cardUniqueId = cardUniqueId;
        }
        if (transId != null && !transId.isEmpty())
        {
            this.transId = transId;
        }
        if (transNumerator != null && !transNumerator.isEmpty())
        {
            this.transNumerator = transNumerator;
        }
        if (transDate != null)
        {
            this.transDate = transDate;
        }
        if (debitDate != null)
        {
            this.debitDate = debitDate;
        }
    }
}
