package com.jalberen.common.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for the six-digit trade password against the amount to pay; the sixth digit hands the
 * password on and closes the dialog.
 */
public class PayPasswordDialog extends DialogFragment {
    public static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordListener {
        void onPassword(String password);
    }

    private String amount;
    private OnPasswordListener listener;

    public PayPasswordDialog() {
    }

    public PayPasswordDialog(String amount, OnPasswordListener listener) {
        this.amount = amount;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && amount == null) {
            amount = savedInstanceState.getString("amount");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("amount", amount);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(requireContext());
        title.setText("请输入交易密码");
        TextView amountText = new TextView(requireContext());
        amountText.setText(amount);
        EditText password = new EditText(requireContext());
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASSWORD_LENGTH) {
                    dismiss();
                    if (listener != null) {
                        listener.onPassword(s.toString());
                    }
                }
            }
        });
        layout.addView(title);
        layout.addView(amountText);
        layout.addView(password);
        return layout;
    }
}
