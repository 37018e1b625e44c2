package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * The new-version window: what changed, and a button that opens the download; a forced update
 * cannot be put off.
 */
public class OpenStatusHolder {
    private static final OpenStatusHolder INSTANCE = new OpenStatusHolder();
    private Activity activity;
    private AlertDialog dialog;

    public static OpenStatusHolder getInstance() {
        return INSTANCE;
    }

    public OpenStatusHolder init(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void show(Activity activity, boolean isForce, String repository, String version, String changelog) {
        release();
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(changelog)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", (d, w) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(repository))));
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
