package com.pelvofen.ordering;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvofen.ordering.vpremium";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 270;
  public static final String VERSION_NAME = "5.0.270";
  public static final String appCode = "vpremium";
  public static final String app_root = "";
  public static final String display_name = "Vpremium";
  public static final String collection = "vpremium";
  public static final String api_root = "";
  public static final String ua_app_key = "YOUR_UA_APP_KEY";
  public static final String ua_app_secret = "YOUR_UA_APP_SECRET";
  public static final String auth_id = "YOUR_CLIENT_ID";
  public static final String auth_token = "YOUR_CLIENT_SECRET";
  public static final boolean screenshots = false;
  public static final String app_type = "production";
  public static final boolean sandbox_environment = false;
  public static final String name = "Vpremium";
}
