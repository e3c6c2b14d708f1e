/*
 * Routes taps on settings menu entries. An entry whose link equals the notifications action code
 * string is handed to NotificationsListener, and every other entry is converted into a main link
 * model and opened through DeepLinkManager.
 */
package com.zenbezo.cal4u.ui.settings.logic;

import android.app.Activity;
import android.content.Context;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.settings.CALSettingsViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

import androidx.lifecycle.LifecycleOwner;

public class CALSettingsFramgnetLogic {

    public Context context;
    public CALSettingsViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public NotificationsListener listener;
    public CALMenusLogic menusLogic;

    public interface NotificationsListener{
        void onOpenNotificationsScreen();
    }

    public CALSettingsFramgnetLogic(Context context, CALSettingsViewModel viewModel, LifecycleOwner lifecycleOwner, NotificationsListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        menusLogic = new CALMenusLogic(context);

    }

    /**
     * A null menuObject or a null link falls through to the deep link branch. The context given to
     * the constructor must be an Activity, because it is cast here before the link is opened.
     */
    public void handleItemClicked(CALMetaDataGeneralData.MenuObject menuObject)
    {
        if(menuObject != null && menuObject.getLink() != null && menuObject.getLink().equals(CALMainMenuActionsTypes.NOTIFICATIONS.getActionCodeAsString()))
        {
            listener.onOpenNotificationsScreen();
        }
        else
        {
            DeepLinkManager.CALMainLinkModel linkModel = DeepLinkManager.getMainLinkModel(menuObject);
            DeepLinkManager.initMainLink((Activity)context,linkModel);
        }
    }
}
