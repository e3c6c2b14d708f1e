/*
 * Opens a CALWebViewActivity for one of a fixed set of web pages. Each CALWebViewType constant
 * holds string resource ids for the page address and title, plus a flag that forces single
 * sign-on. openWebViewActivity resolves those ids, builds a CALWebViewExtras and puts it in the
 * intent under "web_view_extras_key", the same key the web view fragments use for their arguments.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.content.Context;
import android.content.Intent;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;

public abstract class CALWebViewManager {

    public enum CALWebViewType {
        ORDER_NEW_CARD(R.string.order_new_card_url, R.string.url_title_order_card, false),
        CAL_BENEFITS(R.string.benefits_cal_url, R.string.url_title_benefits, false),
        DINERS_BENEFITS(R.string.benefits_diners_url, R.string.url_title_benefits, false),
        GOING_ON_BOARD(R.string.going_on_board_url, R.string.url_title_going_on_board, false),
        CASH_BACK(R.string.cash_back_plus_url, R.string.url_title_cashback, false),
        DINERS_EXTRA(R.string.extra_diners_url, R.string.url_title_extra_diners, false);


        /**
         * All six constants start with the SSO flag false.
         */
        private CALWebViewType(int urlId, int webViewTitle, boolean needToSendSSORequest){
            this.urlId = urlId;
            this.webViewTitle = webViewTitle;
            this.needToSendSSORequest = needToSendSSORequest;
        }

        /**
         * Enum constants are single shared instances, so the setters below change these values for
         * every later caller in the process.
         */
        int urlId;
        int webViewTitle;
        boolean needToSendSSORequest;

        public int getUrlId() {
            return urlId;
        }

        public int getWebViewTitle() {
            return webViewTitle;
        }

        public boolean isNeedToSendSSORequest() {
            return needToSendSSORequest;
        }

        public void setNeedToSendSSORequest(boolean needToSendSSORequest){
            this.needToSendSSORequest = needToSendSSORequest;
        }

        public void setUrlId(int urlId) {
            this.urlId = urlId;
        }

        public void setWebViewTitle(int webViewTitle) {
            this.webViewTitle = webViewTitle;
        }
    }

    /**
     * sso is true when the session is logged in or the type forces it; a logged-out user opening
     * CASH_BACK, for example, gets false. No link type or back flag is set, so backSupported stays
     * false and getUrl() returns the resource url unchanged.
     */
    public static void openWebViewActivity(Context context, CALWebViewType calWebViewType){
        String url = context.getString(calWebViewType.getUrlId());
        String title = context.getString(calWebViewType.getWebViewTitle());
        boolean needToSendSSORequest = calWebViewType.isNeedToSendSSORequest();
        boolean sso = CALApplication.sessionManager.isLogin() || needToSendSSORequest;

        CALWebViewExtras.Builder extrasBuilder = new CALWebViewExtras.Builder()
                .setUrl(url)
                .setTitle(title)
                .setSso(sso);
        CALWebViewExtras webViewExtras = extrasBuilder.build();
        Intent intent = new Intent(context, CALWebViewActivity.class);
        intent.putExtra("web_view_extras_key", webViewExtras);
        context.startActivity(intent);
    }

    /**
     * Same flow, but the caller's sso value is used as given, and the login state and the type's
     * flag are ignored.
     */
    public static void openWebViewActivity(Context context, CALWebViewType calWebViewType, boolean sso){
        String url = context.getString(calWebViewType.getUrlId());
        String title = context.getString(calWebViewType.getWebViewTitle());
        CALWebViewExtras.Builder extrasBuilder = new CALWebViewExtras.Builder()
                .setUrl(url)
                .setTitle(title)
                .setSso(sso);
        CALWebViewExtras webViewExtras = extrasBuilder.build();
        Intent intent = new Intent(context, CALWebViewActivity.class);
        intent.putExtra("web_view_extras_key", webViewExtras);
        context.startActivity(intent);
    }


}
