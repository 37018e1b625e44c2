/*
 * Compile-time constants marking a release build with debug off and fixing the application id.
 */
package app.certificate;

public final class CertificateBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalberen.certificateservice";
  public static final String BUILD_TYPE = "release";
}
