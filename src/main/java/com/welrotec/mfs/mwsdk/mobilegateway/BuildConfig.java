package com.welrotec.mfs.mwsdk.mobilegateway;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String SDK_KEY_ID = "6.4";
  public static final String BUILD_TYPE = "release";
  public static final String RELEASE_VERSION = "6.4.1";
  public static final String RELEASE_QUALIFIER = ".rc03";
  public static final boolean INSECURE_CONNECTION_ALLOWED = false;
}
