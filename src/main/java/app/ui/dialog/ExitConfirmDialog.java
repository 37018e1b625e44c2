package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * @Description: 拒绝协议后的确认弹框：再次查看（true）或退出应用（false）
 */
public class ExitConfirmDialog extends DialogFragment {

    public final ExitConfirmListener listener;

    public ExitConfirmDialog() {
        this(null);
    }

    public ExitConfirmDialog(ExitConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy made again after the screen turns has no listener to answer, so it closes; the screen asks for the agreement anew.
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("您需要同意相关协议才能继续使用本应用")
                .setPositiveButton("再次查看", (d, which) -> listener.onResult(true))
                .setNegativeButton("退出应用", (d, which) -> listener.onResult(false))
                .create();
    }

    public interface ExitConfirmListener {
        void onResult(boolean confirmed);
    }
}
