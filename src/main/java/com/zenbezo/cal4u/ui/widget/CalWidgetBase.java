/*
 * Shared parent of the home-screen widget providers: it gives each subclass the process-wide
 * CalWidgetLogic instance and logs the system lifecycle callbacks after passing them to the base
 * class. Its only other work is in onReceive, where a broadcast carrying
 * CalWidgetLogic.updatePeriodAction starts a full refresh through
 * CalWidgetLogic.updateWidgetFromApp, after the standard provider dispatch has run.
 */
package com.zenbezo.cal4u.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbezo.cal4u.utils.DevLogHelper;

/**
 * Base provider for the app widgets: logs lifecycle callbacks and handles the periodic update action.
 */
public abstract class CalWidgetBase extends AppWidgetProvider {

    /**
     * Taken from the singleton when the provider is constructed, so every provider subclass reads
     * and writes the same stored result and update flags.
     */
    public CalWidgetLogic widgetLogic = CalWidgetLogic.getInstance();

    public CalWidgetBase() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        DevLogHelper.e(CalWidgetLogic.logTag, "onAppWidgetOptionsChanged");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        DevLogHelper.d(CalWidgetLogic.logTag, "widget onDeleted");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        DevLogHelper.e(CalWidgetLogic.logTag, "onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        DevLogHelper.e(CalWidgetLogic.logTag, "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call still dispatches the standard widget actions; the custom action is not one
        // of them, so it is checked here afterwards and does not lead to onUpdate through super.
        super.onReceive(context, intent);

        if (intent.getAction() != null && intent.getAction().equals(CalWidgetLogic.updatePeriodAction)) {
            DevLogHelper.e(CalWidgetLogic.logTag, "onReceive with UPDATE_PERIOD_MILLIS_ACTION");
            CalWidgetLogic.updateWidgetFromApp(context);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        DevLogHelper.e(CalWidgetLogic.logTag, "onRestored");
    }
}
