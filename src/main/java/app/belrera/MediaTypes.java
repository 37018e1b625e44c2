/*
 * Shared okhttp MediaType constants for request and response bodies, grouped as images, text,
 * application data and generic binary. Each constant is parsed once when the class loads.
 */
package app.belrera;

import okhttp3.MediaType;

public class MediaTypes {
    // Images
    public static final MediaType IMAGE_PNG = MediaType.parse("image/png");
    public static final MediaType IMAGE_JPG = MediaType.parse("image/jpg");
    public static final MediaType IMAGE_GIF = MediaType.parse("image/gif");

    // Text
    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");
    public static final MediaType TEXT_HTML = MediaType.parse("text/html");
    public static final MediaType TEXT_XML = MediaType.parse("text/xml");

    // Application data
    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");
    /**
     * Use this for bodies encoded as key=value pairs joined by ampersands.
     */
    public static final MediaType FORM_URLENCODED = MediaType.parse("application/x-www-form-urlencoded");
    public static final MediaType MULTIPART_FORM_DATA = MediaType.parse("multipart/form-data");
    // Generic binary data
    public static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
}
