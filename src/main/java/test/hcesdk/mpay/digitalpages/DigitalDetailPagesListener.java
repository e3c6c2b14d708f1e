package test.hcesdk.mpay.digitalpages;

import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesBottomRecycleViewBaseAdapter;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

/**
 * The digital pages adapters' listener: a report or a discount coupon tapped, or a main link opened.
 */
public interface DigitalDetailPagesListener extends CALDigitalDetailPagesBottomRecycleViewBaseAdapter.CALDigitalDetailPagesBottomRecycleViewBaseAdapterListener {
    /**
     * Called when a main link is opened from the digital pages; data describes that link.
     */
    void onOpenMainLink(DeepLinkManager.CALMainLinkModel data);
}
