package app.belrera;

import app.httpcore.ContentType;

/**
 * Content types are parsed once at class load and shared as constants.
 */
public class MediaTypes {
    // Images
    public static final ContentType IMAGE_PNG = ContentType.parse("image/png");
    /**
     * This uses the subtype "jpg" as written, not "jpeg", so a server that checks for the
     * registered name may not match it.
     */
    public static final ContentType IMAGE_JPG = ContentType.parse("image/jpg");
    public static final ContentType IMAGE_GIF = ContentType.parse("image/gif");

    // Text
    public static final ContentType TEXT_PLAIN = ContentType.parse("text/plain");
    public static final ContentType TEXT_HTML = ContentType.parse("text/html");
    public static final ContentType TEXT_XML = ContentType.parse("text/xml");

    // Application data
    public static final ContentType APPLICATION_JSON = ContentType.parse("application/json");
    public static final ContentType FORM_URLENCODED = ContentType.parse("application/x-www-form-urlencoded");
    /**
     * This constant carries no boundary parameter, so a multipart body needs one supplied
     * elsewhere.
     */
    public static final ContentType MULTIPART_FORM_DATA = ContentType.parse("multipart/form-data");
    // Generic binary data
    public static final ContentType OCTET_STREAM = ContentType.parse("application/octet-stream");
}
