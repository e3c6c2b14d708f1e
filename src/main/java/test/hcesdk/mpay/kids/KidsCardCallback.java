package test.hcesdk.mpay.kids;

import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;

/**
 * What a kids card screen adds to the card transactions host: allocation errors and charging the
 * kid's card.
 */
public interface KidsCardCallback {
    /**
     * Reports an allocation error along with the message to display.
     */
    void onKidsAllocationError(String messageToDisplay);

    /**
     * card is the kid's card to be charged.
     */
    void openChargeKidsCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card);
}
