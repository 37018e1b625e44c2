/*
 * Compile-time constants giving the application id, build type, debug flag and version code and
 * name.
 */
package app.config;

public final class BuildInfo {
  public static final String applicationId = "com.jalberen.business";

  public static final String buildType = "release";

  public static final boolean debug = false;

  public static final int versionCode = 67;

  public static final String versionName = "1.6.6";
}
