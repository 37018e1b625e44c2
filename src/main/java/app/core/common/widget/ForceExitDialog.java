package app.core.common.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A message the user can only answer by leaving the app.
 */
public class ForceExitDialog extends DialogFragment {
    private final String title;
    private final String content;
    private final ExitCallback callback;

    public interface ExitCallback {
        void onExit();
    }

    public ForceExitDialog(FragmentActivity activity, String title, String content, ExitCallback callback) {
        this.title = title;
        this.content = content;
        this.callback = callback;
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("退出", (d, w) -> callback.onExit())
                .create();
    }
}
