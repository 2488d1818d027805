package velvorio.ms.werder_app_android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.clubapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "clubFlavor";
  public static final int VERSION_CODE = 2024102510;
  public static final String VERSION_NAME = "5.6.4";
}
