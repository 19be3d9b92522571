package eu.welsalor.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.welsalor.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean IS_FAKE = false;
}
