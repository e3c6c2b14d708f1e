package test.hcesdk.mpay.animation;

import test.hcesdk.mpay.pager.CardsPagerController;

/**
 * The pager controller as the card transactions screen implements it.
 */
public interface CardsPagerAnimationListener extends CardsPagerController {
}
