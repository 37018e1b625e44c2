package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * @Description: 充值确认弹框：充值金额、手续费、充值规则和提示
 */
public class RechargeDialog extends DialogFragment {

    private final boolean cancel;
    private final String title;
    private final boolean isRechargeRules;
    private final CharSequence rechargeRules;
    private final CharSequence rechargeAmount;
    private final CharSequence transactionCostAmount;
    private final String message;

    public RechargeDialog(FragmentActivity activity, boolean cancel, String title, boolean isRechargeRules, CharSequence rechargeRules,
                          CharSequence rechargeAmount, CharSequence transactionCostAmount, String message) {
        this.cancel = cancel;
        this.title = title;
        this.isRechargeRules = isRechargeRules;
        this.rechargeRules = rechargeRules;
        this.rechargeAmount = rechargeAmount;
        this.transactionCostAmount = transactionCostAmount;
        this.message = message;
        setCancelable(cancel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (isRechargeRules) {
            text.append(rechargeRules);
        } else {
            text.append("充值金额：").append(rechargeAmount).append("\n手续费：").append(transactionCostAmount);
        }
        if (!TextUtils.isEmpty(message)) {
            text.append("\n").append(message);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text)
                .setPositiveButton("确定", null);
        if (cancel) {
            builder.setNegativeButton("取消", null);
        }
        return builder.create();
    }
}
