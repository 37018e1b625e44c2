package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * @Description: 优惠券到账弹框：显示领到的金额
 */
public class CustomDialog extends DialogFragment {

    private String amount;

    public static CustomDialog create() {
        return new CustomDialog();
    }

    public CustomDialog withAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public CustomDialog withTotalAmount(String totalAmount) {
        return withAmount(totalAmount);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("恭喜您获得优惠券")
                .setMessage("共计 " + amount + " 元")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
