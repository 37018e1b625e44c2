package app.certificate.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the certificate downloaded from the CER service in the app's files.
 */
public class CertificateStorage {

    public static final String FILE_NAME = "certificate.cer";

    public static boolean saveCertificate(Context context, byte[] data) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
