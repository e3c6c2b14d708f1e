/*
 * Builds Android launcher shortcuts from menu objects and turns a tapped shortcut back into
 * session state. addShortcutToHomeLauncher registers a dynamic shortcut from two parts: the icon
 * from getShortcutIconBitmap, which maps the menu icon id through getShortcutIconResId, and the
 * intent from getIntent. For browser-type links that intent carries the link, link type and SSO
 * flag as extras. initShortcuts later reads those same three extras from an incoming intent into a
 * new MenuObject stored on the session manager, so the key strings in getIntent and initShortcuts
 * must stay identical.
 */
package com.zenbezo.cal4u.ui.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Collections;

import test.hcesdk.mpay.ae.ShortcutBuilders;
import test.hcesdk.mpay.ae.ShortcutUtils;

public abstract class ShortcutsManager {

    /**
     * Resolves the menu object's icon id to a drawable resource and converts it to a bitmap for
     * Icon.createWithBitmap; a zero resource id gives a null drawable that is passed on unchanged.
     */
    public static Bitmap getShortcutIconBitmap(Context context, CALMetaDataGeneralData.MenuObject shortcut) {
        int iconId = getShortcutIconResId(shortcut.getIconID());
        Drawable iconDrawable = (iconId != 0)
                ? context.getDrawable(iconId)
                : null;
        return CALColorsUtils.drawableToBitmap(iconDrawable);
    }

    public static void addShortcutToHomeLauncher(Context context, CALMetaDataGeneralData.MenuObject shortcut) {

        // ShortcutManager exists only from API 25 (N_MR1), so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            Bitmap iconBitmap = getShortcutIconBitmap(context, shortcut);
            Intent intent = getIntent(context, shortcut);

            ShortcutUtils.reset();
            // The menu link is passed to createBuilder, and the menu text is used for both the
            // short and the long label.
            ShortcutInfo shortcutInfo = ShortcutBuilders.createBuilder(context, shortcut.getLink())
                    .setShortLabel(shortcut.getText())
                    .setLongLabel(shortcut.getText())
                    .setIcon(Icon.createWithBitmap(iconBitmap))
                    .setIntent(intent)
                    .build();
            // The platform reports rejections, such as going over the dynamic shortcut limit, as
            // IllegalArgumentException. Here they are only logged, so the caller gets no signal
            // that the shortcut was not added.
            try {
                shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcutInfo));

            } catch (IllegalArgumentException e) {
                CALLogger.LogInfo("General", "add Shortcut To Home Launcher exception, message: " + e.getLocalizedMessage());
            }

        }

    }

    // Maps a menu icon id to the drawable shown on the launcher shortcut.
    public static int getShortcutIconResId(int id) {
        // Only the three listed ids get their own drawable; every other id falls back to the
        // default drawable, so an unknown id still gets an icon.
        switch (id) {
            case 2019:
                return R.drawable.ic_shortcuts_icons_hipus_asakot;

            case 2011:
                return R.drawable.ic_shortcuts_icons_halvaha;

            case 5001:
                return R.drawable.ic_shortcuts_icons_kod_sodi;

            default:
                return R.drawable.ic_shortcuts_icons_daf_pirut_digitali;
        }
    }

    /**
     * Both branches open CALDeepLinksActivity with ACTION_VIEW and a fixed https URL whose link
     * query parameter decides the route. For external and internal browser links the query carries
     * the launcher-shortcut action code and the real link travels in extras. For every other link
     * type the menu link itself is appended as the query value and no extras are set.
     */
    public static Intent getIntent(Context context, CALMetaDataGeneralData.MenuObject shortcut) {
        Intent intent;

        CALLinkTypes linkType = CALUtils.getLinkTypeForId(shortcut.getLinkType());
        switch (linkType) {
            case EXTERNAL_BROWSER:
            case INTERNAL_BROWSER:
                intent = new Intent(context, CALDeepLinksActivity.class);
                // initShortcuts checks and reads exactly these three keys, so renaming one here
                // breaks restoring the shortcut.
                intent.putExtra("shortcut_link_key", shortcut.getLink());
                intent.putExtra("shortcut_link_type_key", shortcut.getLinkType());
                intent.putExtra("shortcut_is_sso_key", shortcut.isSso());
                intent.setData(Uri.parse("https://www.app-portal.example/mobile?link="
                        + CALMainMenuActionsTypes.ACTION_LAUNCHER_SHORTCUTS.getActionCode()));
                intent.setAction(Intent.ACTION_VIEW);
                break;

            default:
                intent = new Intent(context, CALDeepLinksActivity.class);
                intent.setData(Uri.parse("https://www.app-portal.example/mobile?link=" + shortcut.getLink()));
                intent.setAction(Intent.ACTION_VIEW);
                break;
        }
        return intent;
    }

    /**
     * Only intents carrying shortcut_link_key produce a session shortcut, and getIntent sets that
     * key only for browser link types; any other intent leaves the session untouched.
     */
    public static void initShortcuts(Intent intentFromSource) {

        if (intentFromSource.hasExtra("shortcut_link_key")) {
            CALMetaDataGeneralData.MenuObject newShortcut = new CALMetaDataGeneralData.MenuObject();
            newShortcut.setLink(intentFromSource.getStringExtra("shortcut_link_key"));
            // A missing link type defaults to 1 and a missing SSO flag to false.
            newShortcut.setLinkType(intentFromSource.getIntExtra("shortcut_link_type_key", 1));
            newShortcut.setSso(intentFromSource.getBooleanExtra("shortcut_is_sso_key", false));
            CALApplication.sessionManager.setShortcut(newShortcut);
        }
    }
}
