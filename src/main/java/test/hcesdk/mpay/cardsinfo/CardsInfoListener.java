package test.hcesdk.mpay.cardsinfo;

import test.hcesdk.mpay.creditframe.CALCreditFrameInfoFrameLevelCardsInfoViewListener;

/**
 * The cards list listener as the credit frame view implements it.
 */
public interface CardsInfoListener extends CALCreditFrameInfoFrameLevelCardsInfoViewListener {
}
