/*
 * Resolves which server the network layer talks to: the API, CMS and open-API base URLs, the site
 * id and the environment name. It prefers the values in the base-URL set currently selected in
 * shared preferences and falls back to built-in defaults. Each getter reads the selection again on
 * every call, so a newly selected set applies to the next lookup without any cached state. Callers
 * reach the getters through the static Companion instance, because the class itself is abstract
 * and holds no instance data.
 */
package com.zenbezo.cal4u.network;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;

public abstract class BaseUrlHelper {
    private static final String ENV_PRODUCTION = "production";
    /**
     * Default site id that getXSiteId returns when the selected set supplies none.
     */
    private static String BASE_X_SITE_ID = "YOUR_X_SITE_ID";

    /**
     * Single access point for the getters, e.g. BaseUrlHelper.Companion.getBaseUrl().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Falls back step by step: a null preferences instance, no selected set, or a null URL in
         * that set each leave the default host. An empty string in the set is returned as is,
         * since only null is checked.
         */
        public final String getBaseUrl() {
            String baseUrl = "https://digital-api.cardapp.example";
            CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.appContext);
            if (sharedPreferences != null) {
                BaseUrlsObject selectedBaseUrlsObject = sharedPreferences.getSelectedBaseUrlsObject();
                if (selectedBaseUrlsObject != null) {
                    String baseUrlFromSharedPreferences = selectedBaseUrlsObject.getBaseUrl();
                    if (baseUrlFromSharedPreferences != null) {
                        baseUrl = baseUrlFromSharedPreferences;
                    }
                }
            }
            return baseUrl;
        }

        /**
         * Follows the same fallback chain as getBaseUrl, ending at BASE_X_SITE_ID.
         */
        public final String getXSiteId() {
            String baseXSiteId = BASE_X_SITE_ID;
            CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.appContext);
            if (sharedPreferences != null) {
                BaseUrlsObject selectedBaseUrlsObject = sharedPreferences.getSelectedBaseUrlsObject();
                if (selectedBaseUrlsObject != null) {
                    String xSiteId = selectedBaseUrlsObject.getXSiteId();
                    if (xSiteId != null) {
                        baseXSiteId = xSiteId;
                    }
                }
            }
            return baseXSiteId;
        }

        public final String getBaseCmsUrl() {
            String baseCmsUrl = "https://cms.cardapp.example";
            CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.appContext);
            if (sharedPreferences != null) {
                BaseUrlsObject selectedBaseUrlsObject = sharedPreferences.getSelectedBaseUrlsObject();
                if (selectedBaseUrlsObject != null) {
                    String baseCmsUrlSharedPreferences = selectedBaseUrlsObject.getBaseCmsUrl();
                    if (baseCmsUrlSharedPreferences != null) {
                        baseCmsUrl = baseCmsUrlSharedPreferences;
                    }
                }
            }
            return baseCmsUrl;
        }

        /**
         * Calls getSelectedBaseUrlsObject on getInstance's result directly, so it expects a
         * preferences instance to exist. Only a missing set or a null flavor name falls back to
         * "production".
         */
        public final String getServerEnvironment() {
            BaseUrlsObject selectedBaseUrlsObject = CALSharedPreferences.getInstance(CALApplication.appContext).getSelectedBaseUrlsObject();
            String environmentFromSharedPreferences = ENV_PRODUCTION;
            if (selectedBaseUrlsObject != null) {
                String environment = selectedBaseUrlsObject.getFlavorName();
                if (environment != null) {
                    environmentFromSharedPreferences = environment;
                }
            }
            return environmentFromSharedPreferences;
        }

        /**
         * Follows the same null-by-null fallback as the other URL getters.
         */
        public final String getBaseOpenApiUrl() {
            String baseOpenApiUrl = "https://api-cc.cardapp.example";
            CALSharedPreferences sharedPreferences = CALSharedPreferences.getInstance(CALApplication.appContext);
            if (sharedPreferences != null) {
                BaseUrlsObject selectedBaseUrlsObject = sharedPreferences.getSelectedBaseUrlsObject();
                if (selectedBaseUrlsObject != null) {
                    String baseOpenApiUrlSharedPreferences = selectedBaseUrlsObject.getBaseOpenApiUrl();
                    if (baseOpenApiUrlSharedPreferences != null) {
                        baseOpenApiUrl = baseOpenApiUrlSharedPreferences;
                    }
                }
            }
            return baseOpenApiUrl;
        }
    }
}
