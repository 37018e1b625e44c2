/*
 * Asks where to send an SMS link: to the stored phone number, shown masked on a radio button, or
 * to a number the user types. The creating code passes the phone and an SmsCallback through the
 * constructor. The phone survives recreation through the saved-state bundle, but the callback does
 * not, so a recreated dialog only closes when a button is tapped. Confirm reports the chosen
 * number and whether the stored one was picked, cancel reports onCancel, and both then dismiss.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding2.R;
import app.util.AccountSession;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class PhoneSmsDialog extends DialogFragment {

    public String phone;
    public SmsCallback callback;

    private static final String KEY_PHONE = "phone";

    /**
     * Used when the system recreates the fragment; phone then comes from the saved bundle in
     * onCreate, and callback stays null.
     */
    public PhoneSmsDialog() {
    }

    public PhoneSmsDialog(String phone, SmsCallback callback) {
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a phone passed to the constructor from being replaced; only a
        // recreated instance, whose phone is still null, reads the bundle.
        if (savedInstanceState != null && phone == null) {
            phone = savedInstanceState.getString(KEY_PHONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHONE, phone);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉这条，背景就会有直角
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.layout_send_sms, container, false);
        EditText et_phone = view.findViewById(R.id.et_phone);
        RadioGroup rg = view.findViewById(R.id.rg);
        RadioButton rb_legal = view.findViewById(R.id.rb_legal);
        // The button shows the number as masked by AccountSession.maskPhone. The raw phone value is what
        // gets sent.
        rb_legal.setText("向法人手机号为" + "“" + AccountSession.maskPhone(phone) + "”" + "发送短信链接");

        //选择法人时禁用手机号输入
        rg.setOnCheckedChangeListener((group, checkedId) -> {
                    // Only these two ids change the input; any other id leaves its enabled state
                    // as it was.
                    if (checkedId == R.id.rb_legal) {
                        et_phone.setEnabled(false);
                    } else if (checkedId == R.id.rb_other) {
                        et_phone.setEnabled(true);
                    }
                }
        );

        //发送短信链接
        RxView.clicks(view.findViewById(R.id.btn_confirm)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                (Object o) -> {
                    // throttleFirst lets the first click through and drops further clicks for one
                    // second, so a quick double tap reaches onSend once.
                    if (callback != null) {
                        // When rb_legal is checked, the raw stored phone is sent with isLegal
                        // true. Otherwise, including when no button is checked and the id is -1,
                        // the typed text is sent with surrounding spaces trimmed and isLegal
                        // false.
                        callback.onSend(rg.getCheckedRadioButtonId() == R.id.rb_legal ? phone : et_phone.getText().toString().trim(), rg.getCheckedRadioButtonId() == R.id.rb_legal);
                    }
                    // The dialog closes whether or not a callback is set.
                    dismiss();
                }
        );

        //取消
        RxView.clicks(view.findViewById(R.id.btn_cancel)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                (Object o) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    dismiss();
                }
        );
        return view;
    }

    public interface SmsCallback {
        void onSend(String phone,boolean isLegal);
        void onCancel();
    }
}
