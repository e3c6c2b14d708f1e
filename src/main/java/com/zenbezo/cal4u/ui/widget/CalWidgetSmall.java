/*
 * Renders the small home-screen widget, showing either the next debit date, total debit and
 * account line, or a sign-up prompt. updateWidgetFromApp broadcasts ACTION_APPWIDGET_UPDATE to
 * every placed instance, and onUpdate then asks CalWidgetLogic whether a hash exists. Without a
 * hash the sign-up layout is drawn. With one, the result already cached in the inherited
 * widgetLogic is reused when the update came from the app; otherwise QuickInfoRepository is
 * queried, and a failed query falls back to the sign-up layout.
 */
package com.zenbezo.cal4u.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.RemoteViews;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALDeepLinksActivity;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class CalWidgetSmall extends CalWidgetBase {

    /**
     * Can be called from anywhere in the app; a null context is ignored, and the widget ids are
     * read through the application instance rather than the given context.
     */
    public static void updateWidgetFromApp(Context context) {
        if (context == null)
            return;

        Intent intent = new Intent(context, CalWidgetSmall.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(CALApplication.instance).getAppWidgetIds(new ComponentName(CALApplication.instance, CalWidgetSmall.class));

        // With no widget placed, the pending small-widget refresh flag is cleared, yet the
        // broadcast is still sent carrying an empty id array.
        if (ids.length == 0) {
            CalWidgetLogic.getInstance().setNeedToUpdateSmallWidget(false);
        }

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DevLogHelper.e(CalWidgetLogic.logTag, "onUpdate CalWidgetSmall");
        CalWidgetLogic.checkHashExists(context, (hasHashExists, hash) ->
                updateWidgetByLoginState(context, appWidgetManager, appWidgetIds, hasHashExists, hash));
    }

    private void updateWidgetByLoginState(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean hasHashExists, String hash) {
        if (hasHashExists) {
            // A result the app already cached is drawn without a request, and both flags are reset
            // only after drawing so the next system-triggered update fetches fresh data.
            if (widgetLogic.isUpdateFromApp()) {
                updateAppWidget(context, appWidgetManager, appWidgetIds, widgetLogic.getCalGetQuickInfoDataResult());
                widgetLogic.setNeedToUpdateSmallWidget(false);
                widgetLogic.setUpdateFromApp(false);
            } else {
                updateWidgetQuickViewHashExists(context, appWidgetManager, appWidgetIds);
            }
        } else {
            showSignUpToQuickView(context, appWidgetManager, appWidgetIds);
        }
    }

    /**
     * Each widget id gets its own RemoteViews in which the loading and data layouts are hidden, so
     * only the join prompt shows; the whole widget and the sign-up text open the same deep link.
     */
    public void showSignUpToQuickView(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_small);
            views.setViewVisibility(R.id.loadingLayout, View.GONE);
            views.setViewVisibility(R.id.rootLinearLayout, View.GONE);
            views.setViewVisibility(R.id.joinQuickViewLinearLayout, View.VISIBLE);


            Intent intent = new Intent(context, CALDeepLinksActivity.class);
            intent.setData(Uri.parse("https://www.wallet-service.example/mobile?link=3101&from_widget=true"));
            PendingIntent pendingIntentDynamic = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.rootView, pendingIntentDynamic);
            views.setOnClickPendingIntent(R.id.signUpToQuickViewTv, pendingIntentDynamic);

            views.setTextViewText(R.id.helloUserTv, widgetLogic.getHelloUserText(context));

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Expects a non-null result. The three texts are computed once before the loop and shared by
     * every widget id.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int[] appWidgetIds, CALGetQuickInfoData.CALGetQuickInfoDataResult calGetQuickInfoDataResult) {

        String nextDebitDateStr = widgetLogic.getNextDebitTitle(context, calGetQuickInfoDataResult) ;
        SpannableString debitPrice = widgetLogic.getTotalDebitText(context, calGetQuickInfoDataResult);
        String accountInfo = widgetLogic.getBankNameAndAccount(calGetQuickInfoDataResult);

        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_small);

            widgetLogic.setMainClickIntent(context, views, R.id.rootView);

            views.setViewVisibility(R.id.loadingLayout, View.GONE);
            views.setViewVisibility(R.id.joinQuickViewLinearLayout, View.GONE);
            views.setViewVisibility(R.id.rootLinearLayout, View.VISIBLE);

            views.setViewVisibility(R.id.moreInfoTv, View.VISIBLE);


            views.setTextViewText(R.id.debitDateTv, nextDebitDateStr );

            views.setTextViewText(R.id.debitPriceTv, debitPrice);


            // Exactly one account hides the account line with INVISIBLE, which keeps its space in
            // the layout; a null list, an empty list or several accounts show bank and account
            // text.
            if ((calGetQuickInfoDataResult.getAccounts() != null && calGetQuickInfoDataResult.getAccounts().size() == 1)) {
                views.setViewVisibility(R.id.accountNumberTv, View.INVISIBLE);
            } else {
                views.setViewVisibility(R.id.accountNumberTv, View.VISIBLE);
                views.setTextViewText(R.id.accountNumberTv, accountInfo);
            }


            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * A failed request draws the sign-up layout, so on screen a fetch error looks the same as
     * having no hash.
     */
    public void updateWidgetQuickViewHashExists(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        QuickInfoRepository.Companion.getInstance().getQuickInfoDataResult(false, true,  new QuickInfoRepository.QuickInfoCallback() {
            @Override
            public void onCALSetQuickInfoRequestFailure(CALErrorData errorType) {
                showSignUpToQuickView(context, appWidgetManager, appWidgetIds);
            }

            @Override
            public void onCALSetQuickInfoRequestSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult calGetQuickInfoDataResult) {
                updateAppWidget(context, appWidgetManager, appWidgetIds, calGetQuickInfoDataResult);
            }
        });
    }
}
