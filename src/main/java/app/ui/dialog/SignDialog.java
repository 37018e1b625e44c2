/*
 * Shows a check-in success popup with the streak length and the points earned, both passed as
 * strings through the constructor. The two values are written to the saved-state bundle and read
 * back when the fragment is recreated. Tapping the close icon dismisses the popup.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding2.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * @FileName: SignDialog.java
 * @Description: 签到成功，提示弹框
 */
public class SignDialog extends DialogFragment {

    public String days;
    public String points;

    public SignDialog() {
    }

    public SignDialog(String days, String points) {
        this.days = days;
        this.points = points;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only days is tested because both strings are saved and restored together, so a null days
        // marks an instance made through the no-arg constructor.
        if (savedInstanceState != null && days == null) {
            days = savedInstanceState.getString("days");
            points = savedInstanceState.getString("points");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("days", days);
        outState.putString("points", points);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉这条，背景就会有直角
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.layout_sign, container, false);
        TextView tv_days = view.findViewById(R.id.tv_days);
        TextView tv_point = view.findViewById(R.id.tv_point);
        // Values are shown as given; an unset value would print as the text null, since Java
        // string concatenation renders a null reference that way.
        tv_days.setText("已连续签到" + days + "天");
        tv_point.setText("+" + points);
        // throttleFirst lets the first tap through and ignores taps in the following second.
        RxView.clicks(view.findViewById(R.id.iv_close)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                (Object o) -> {
                    dismiss();
                }
        );

        return view;
    }

    public interface SignCallback {
        void onClose();

    }
}
