package test.hcesdk.mpay.db;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

/**
 * Receives a click on a modular banner: the banner first, then the menu object built from its link.
 */
public interface BannerClickListener {
    /**
     * The banner comes first and the menu object second, the reverse of the header listeners.
     */
    void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj banner, CALMetaDataGeneralData.MenuObject menuObject);
}
