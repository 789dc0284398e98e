package com.garrotor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.garrotor";
  public static final String FLAVOR = "LatinoHive";
  public static final String AWS_APP_ID = "YOUR_AWS_APP_ID";
  public static final String AWS_SEC_ID = "YOUR_AWS_SECRET_ID";
}
