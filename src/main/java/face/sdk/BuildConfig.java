package face.sdk;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.tencent.cloud.huiyansdkface.facelivesdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 839;
  public static final String VERSION_NAME = "v5.4.1.0";
  public static final boolean DEBUG = false;
}
