package com.zenbezo.cal4u;

/**
 * Automatic version configuration
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenbezo.cal4u";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 2050254404;
    public static final String VERSION_NAME = "5.43.1";

    public static final String base_url = BuildConfig.BASE_URL_PRODUCTION;
    public static final String base_open_api_url = BuildConfig.BASE_OPEN_API_URL_PRODUCTION;
    public static final String base_cms_url = BuildConfig.BASE_CMS_URL_PRODUCTION;
    public static final String x_site_id = BuildConfig.X_SITE_ID_PRODUCTION;

    public static final String BASE_URL_PRODUCTION = "https://digital-api.cardservice.example";
    public static final String BASE_OPEN_API_URL_PRODUCTION = "https://api-cc.cardservice.example";
    public static final String BASE_CMS_URL_PRODUCTION = "https://cms.cardservice.example";
    public static final String X_SITE_ID_PRODUCTION = "YOUR_X_SITE_ID";

    public static final String BASE_URL_BETA = "https://beta-webapi.cardservice.example";
    public static final String BASE_OPEN_API_URL_BETA = "https://tst-api-cc.cardservice.example";
    public static final String BASE_CMS_URL_BETA = "https://stage-webapi.cardservice.example";
    public static final String X_SITE_ID_BETA = "YOUR_X_SITE_ID";

    public static final String BASE_URL_STAGE = "https://stage-webapi.cardservice.example";
    public static final String BASE_OPEN_API_URL_STAGE = "https://tst-api-cc.cardservice.example";
    public static final String BASE_CMS_URL_STAGE = "https://stage-webapi.cardservice.example";
    public static final String X_SITE_ID_STAGE = "YOUR_X_SITE_ID_STAGE";
    public static final int PING_SERVER_INTERVAL_IN_MINUTES = 1;
    public static final int LOGOUT_LONG_BACKGROUND_TIMEOUT_IN_MINUTES = 60;
    public static final boolean isIgnoreEmulatorCheck = false;
}
