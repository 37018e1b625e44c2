package app.codes2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jalberen.xbft";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 67;
    public static final String VERSION_NAME = "1.6.6";
    public static final String BUILD_TIME = "2024-04-25 15:19:31";
}
