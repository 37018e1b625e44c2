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

    public ExitConfirmDialog(ExitConfirmListener listener) {
        this.listener = listener;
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
