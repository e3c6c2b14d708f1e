package test.hcesdk.mpay.creditcard;

import com.zenbezo.cal4u.ui.custom_views.cards_details.CALCustomCreditCardViewContract;

/**
 * The credit card view's listener: the CVV icon and the copy button (see the contract).
 */
public interface CreditCardViewListener extends CALCustomCreditCardViewContract {
}
