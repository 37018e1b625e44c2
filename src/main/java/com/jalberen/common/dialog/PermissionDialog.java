package com.jalberen.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * @Description: 权限说明弹框：同意（true）或拒绝（false）
 */
public class PermissionDialog extends DialogFragment {

    public final PermissionListener listener;

    public PermissionDialog() {
        this(null);
    }

    public PermissionDialog(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy made again after the screen turns has no listener to answer, so it closes; the screen starts over.
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("权限申请")
                .setMessage("为正常使用收款、刷卡等功能，需要申请存储、相机、位置、蓝牙权限")
                .setPositiveButton("同意", (d, which) -> listener.onResult(true))
                .setNegativeButton("拒绝", (d, which) -> listener.onResult(false))
                .create();
    }

    public interface PermissionListener {
        void onResult(boolean agree);
    }
}
