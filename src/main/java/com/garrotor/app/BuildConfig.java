package com.garrotor.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garrotor.eme_android.latino";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "LatinoHive";

  public static final int VERSION_CODE = 30034;

  public static final String VERSION_NAME = "3.0.34";
}
