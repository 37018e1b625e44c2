package com.jalberen.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the card-recognition (OCR) SDK's capture screen that the app opens for a bank card
 * or an ID card (a vendor SDK that no registry serves). There is no camera recognizer here: the
 * screen answers its caller at once with the recognition that a test or the start hands it
 * through {@link #giveResult(String)} (the SDK's result as JSON, under "result_data"), and is
 * cancelled when none was given.
 */
public class CommonOcrActivity extends Activity {
    public static final String RESULT_DATA = "result_data";

    private static String pendingResult;

    /** Opens the capture screen; the recognition comes back to onActivityResult under the request code. */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommonOcrActivity.class), requestCode);
    }

    /** The same, opened from a fragment: the recognition comes back to the fragment's onActivityResult. */
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CommonOcrActivity.class), requestCode);
    }

    /** The recognition the next capture answers with. */
    public static void giveResult(String json) {
        pendingResult = json;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingResult != null) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA, pendingResult));
            pendingResult = null;
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
