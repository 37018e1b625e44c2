/*
 * Turns an Android content or file Uri into a file system path. getPath sorts document Uris by
 * provider authority using the three authority checks. It rebuilds the path directly for primary
 * external storage and otherwise looks up the _data column through getDataColumn, while plain file
 * Uris use their own path.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathUtils {
    public UriPathUtils() {
    }

    /**
     * Resolves a content or file Uri to a file system path, or returns "" / null when it cannot.
     */
    public static String getPath(Context context, Uri uri) {
        String path = "";
        if (context != null && uri != null) {
            // Document Uris exist only from API 19 on. On older devices, and for any non-document
            // Uri, control goes to the final else branch.
            int sdkInt = Build.VERSION.SDK_INT;
            Uri contentUri = null;
            if (sdkInt >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if (isExternalStorageDocument(uri)) {
                    String[] parts = documentId.split(":");
                    // An id such as "primary:DCIM/a.jpg" becomes the external storage directory
                    // plus "/DCIM/a.jpg". Ids naming any other volume leave the result "".
                    if (parts.length >= 2 && "primary".equalsIgnoreCase(parts[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + parts[1];
                    }
                } else if (isDownloadsDocument(uri)) {
                    // Download ids are parsed as numbers, and a non-numeric id leaves the result "".
                    try {
                        path = getDataColumn(context,
                                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                        Long.valueOf(documentId)), null, null);
                    } catch (NumberFormatException e) {
                        path = "";
                    }
                } else if (isMediaDocument(uri)) {
                    // Media ids look like "image:42"; an unknown type leaves contentUri null and
                    // the result "".
                    String[] parts = documentId.split(":");
                    if (parts.length >= 2) {
                        String type = parts[0];
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        if (contentUri != null) {
                            // The part after the colon is bound to the _id=? placeholder, so
                            // "image:42" selects row 42 of the external images table.
                            path = getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                        }
                    }
                }
            } else {
                // A file Uri already carries its path. Any other scheme, such as content, is
                // queried for _data, which may yield null.
                path = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : getDataColumn(context, uri, null, null);
            }
        }
        return path;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // Each of these three checks only compares the Uri authority with a fixed provider name.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            // Null selection and arguments query the Uri as a whole, as the downloads branch and
            // the generic branch of getPath do.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty result yields null, and only the first row is read.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Returns null if the provider does not expose the _data column.
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (IllegalArgumentException e) {
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the early returns.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
