package app.core.common.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A message the user can only answer by leaving the app.
 */
public class ForceExitDialog extends DialogFragment {
    private String title;
    private String content;
    private ExitCallback callback;

    public interface ExitCallback {
        void onExit();
    }

    public ForceExitDialog() {
    }

    public ForceExitDialog(FragmentActivity activity, String title, String content, ExitCallback callback) {
        this.title = title;
        this.content = content;
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && title == null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("退出", (d, w) -> {
                    // A copy restored after the screen turned has no callback; it still leaves the app.
                    if (callback != null) {
                        callback.onExit();
                    } else {
                        System.exit(0);
                    }
                })
                .create();
    }
}
