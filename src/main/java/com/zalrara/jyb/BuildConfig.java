package com.zalrara.jyb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalrara.jyb";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 286;
  public static final String VERSION_NAME = "2.8.6";
  public static final String DEV_TYPE = "3";
}
