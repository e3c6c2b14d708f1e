/*
 * Draws the medium widget in one of two states: a sign-up prompt when no quick-info hash exists or
 * the fetch fails, and otherwise a data view with the next debit date, the total, the bank account
 * and the benefits text. Each onUpdate checks the hash again. With a hash, it draws the result
 * stored in CalWidgetLogic when the app has flagged one, and fetches fresh data itself when not.
 * The static updateWidgetFromApp is how the shared logic starts this path, by broadcasting an
 * update for all placed medium widgets.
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

/**
 * Medium home screen widget.
 */
public class CalWidgetMedium extends CalWidgetBase {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        DevLogHelper.e(CalWidgetLogic.logTag, "onUpdate CalWidgetMedium");

        // The answer arrives through the listener, and all drawing happens in onHashExistResult.
        CalWidgetLogic.checkHashExists(context, ((isHashExists, hash) -> onHashExistResult(context, appWidgetManager, appWidgetIds, isHashExists, hash)));
    }

    public final void onHashExistResult(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isHashExists, String hash) {
        if (isHashExists) {
            if (widgetLogic.isUpdateFromApp()) {
                updateAppWidget(context, appWidgetManager, appWidgetIds, widgetLogic.getCalGetQuickInfoDataResult());
                // The medium flag is cleared before setUpdateFromApp(false), since that call drops
                // the shared flag only when both per-widget flags are false; swapping the two
                // lines would leave it set.
                widgetLogic.setNeedToUpdateMediumWidget(false);
                widgetLogic.setUpdateFromApp(false);
            } else {
                // With no result from the app, quick info is fetched here; this fresh result is
                // drawn but not stored in CalWidgetLogic.
                updateWidgetQuickViewHashExists(context, appWidgetManager, appWidgetIds);
            }
        } else {
            showSignUpToQuickView(context, appWidgetManager, appWidgetIds);
        }
    }

    /**
     * The container and its text view get the same PendingIntent, so a tap on either opens the
     * line-of-credit deep link.
     */
    public final void setLineOfCreditClickIntent(RemoteViews remoteViews, Context context) {
        Intent intent = new Intent(context, CALDeepLinksActivity.class);
        intent.setData(Uri.parse("https://www.cal-online.co.il/mobile?link=3004&from_widget=true"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.lineOfCreditRl, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.lineOfCreditTv, pendingIntent);
    }

    public final void setBenefitsClickIntent(RemoteViews remoteViews, Context context) {
        Intent intent = new Intent(context, CALDeepLinksActivity.class);
        intent.setData(Uri.parse("https://www.cal-online.co.il/mobile?link=3001&from_widget=true"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.benefitsTv, pendingIntent);

    }

    public final void setMoreActionsClickIntent(RemoteViews remoteViews, Context context) {
        Intent intent = new Intent(context, CALDeepLinksActivity.class);
        intent.setData(Uri.parse("https://www.cal-online.co.il/mobile?link=3103&from_widget=true"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.moreActionsRl, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.moreActionsTv, pendingIntent);

    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE to this provider with the ids of all placed medium widgets, so
     * onUpdate runs as for a system update. With no medium widget the base provider does not call
     * onUpdate for an empty id array, so the medium flag is cleared here instead, letting
     * updateFromApp drop later.
     */
    public static void updateWidgetFromApp(Context context) {
        if (context != null) {
            Intent updateIntent = new Intent(context, CalWidgetMedium.class);
            updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(CALApplication.instance);
            ComponentName widget = new ComponentName(CALApplication.instance, CalWidgetMedium.class);

            int[] widgetIds = appWidgetManager.getAppWidgetIds(widget);
            if (widgetIds.length == 0) {
                CalWidgetLogic.getInstance().setNeedToUpdateMediumWidget(false);
            }
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);

            context.sendBroadcast(updateIntent);
        }
    }

    public void updateWidgetQuickViewHashExists(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        QuickInfoRepository.Companion.getInstance().getQuickInfoDataResult(false, true, new QuickInfoRepository.QuickInfoCallback() {
            @Override
            public void onCALSetQuickInfoRequestFailure(CALErrorData errorData) {
                showSignUpToQuickView(context, appWidgetManager, appWidgetIds);
            }

            @Override
            public void onCALSetQuickInfoRequestSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {
                updateAppWidget(context, appWidgetManager, appWidgetIds, responseData);
            }
        });
    }

    /**
     * Rebuilds the layout for each id with only the join section and the greeting visible; the
     * root view and the sign-up text both open the sign-up deep link.
     */
    public void showSignUpToQuickView(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_medium);
            remoteViews.setViewVisibility(R.id.joinQuickViewLinearLayout, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.loadingLayout, View.GONE);
            remoteViews.setViewVisibility(R.id.bottomLl, View.GONE);
            remoteViews.setViewVisibility(R.id.middleLl, View.GONE);

            Intent intent = new Intent(context, CALDeepLinksActivity.class);
            intent.setData(Uri.parse("https://www.cal-online.co.il/mobile?link=3101&from_widget=true"));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rootView, pendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.signUpToQuickViewTv, pendingIntent);

            remoteViews.setTextViewText(R.id.helloUserTv, widgetLogic.getHelloUserText(context));

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Texts are computed once and applied to each id; each id gets a fresh RemoteViews, so the
     * loading and join sections are hidden and the data sections shown explicitly.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, CALGetQuickInfoData.CALGetQuickInfoDataResult responseData) {

        String debitDateTitle = widgetLogic.getNextDebitTitle(context, responseData);
        SpannableString spannableTotalDebit = widgetLogic.getTotalDebitText(context, responseData);
        String bankNameAndAccount = widgetLogic.getBankNameAndAccount(responseData);
        SpannableString benefitsSpannable = widgetLogic.getBenefitsSpannable(context, responseData);


        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_medium);

            setLineOfCreditClickIntent(remoteViews, context);
            setMoreActionsClickIntent(remoteViews, context);
            setBenefitsClickIntent(remoteViews, context);
            widgetLogic.setMainClickIntent(context, remoteViews, R.id.rootView);

            remoteViews.setViewVisibility(R.id.joinQuickViewLinearLayout, View.GONE);
            remoteViews.setViewVisibility(R.id.loadingLayout, View.GONE);
            remoteViews.setViewVisibility(R.id.bottomLl, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.middleLl, View.VISIBLE);

            remoteViews.setTextViewText(R.id.debitDateTv, debitDateTitle);
            remoteViews.setTextViewText(R.id.debitPriceTv, spannableTotalDebit);

            // A null or empty account list takes the else branch and shows the empty string from
            // getBankNameAndAccount; for a single account, INVISIBLE keeps the row's space in the
            // layout.
            if (responseData.getAccounts() != null && responseData.getAccounts().size() == 1) {
                remoteViews.setViewVisibility(R.id.accountNumberTv, View.INVISIBLE);//hide bank and account if there is only 1
            } else {
                remoteViews.setViewVisibility(R.id.accountNumberTv, View.VISIBLE);
                remoteViews.setTextViewText(R.id.accountNumberTv, bankNameAndAccount);
            }

            remoteViews.setTextViewText(R.id.benefitsTv, benefitsSpannable);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

    }
}
