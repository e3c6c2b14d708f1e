/*
 * A single callback that a banner view uses to report which banner was tapped, along with its menu
 * entry.
 */
package com.zenbezo.cal4u.ui.custom_views.banner.views;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public interface CALModularBannerViewContract {
    void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerClicked, CALMetaDataGeneralData.MenuObject menuObject);
}
