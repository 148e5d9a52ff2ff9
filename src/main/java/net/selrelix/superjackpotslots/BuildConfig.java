package net.selrelix.superjackpotslots;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.selrelix.superjackpotslots";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5000900;
  public static final String VERSION_NAME = "5.8.3";
}
