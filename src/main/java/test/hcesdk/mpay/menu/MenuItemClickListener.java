/*
 * Declares a callback that is invoked with the menu object of a clicked item.
 */
package test.hcesdk.mpay.menu;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public interface MenuItemClickListener {
    void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject);
}
