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

    private boolean cancel;
    private String title;
    private boolean isRechargeRules;
    private CharSequence rechargeRules;
    private CharSequence rechargeAmount;
    private CharSequence transactionCostAmount;
    private String message;

    public RechargeDialog() {
    }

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cancel = savedInstanceState.getBoolean("cancel");
            title = savedInstanceState.getString("title");
            isRechargeRules = savedInstanceState.getBoolean("isRechargeRules");
            rechargeRules = savedInstanceState.getCharSequence("rechargeRules");
            rechargeAmount = savedInstanceState.getCharSequence("rechargeAmount");
            transactionCostAmount = savedInstanceState.getCharSequence("transactionCostAmount");
            message = savedInstanceState.getString("message");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("cancel", cancel);
        outState.putString("title", title);
        outState.putBoolean("isRechargeRules", isRechargeRules);
        outState.putCharSequence("rechargeRules", rechargeRules);
        outState.putCharSequence("rechargeAmount", rechargeAmount);
        outState.putCharSequence("transactionCostAmount", transactionCostAmount);
        outState.putString("message", message);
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
