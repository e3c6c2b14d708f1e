package test.hcesdk.mpay.pager;

/**
 * Lets the scroll animation handler hide and show the cards pager.
 */
public interface CardsPagerController {
    /**
     * Called by the scroll animation handler; showPager undoes hidePager.
     */
    void hidePager();

    void showPager();
}
