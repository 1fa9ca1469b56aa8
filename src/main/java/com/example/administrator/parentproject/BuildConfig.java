package com.example.administrator.parentproject;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.administrator.parentproject";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "brand_official";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.5.1";
}
