/*
 * Shows the user service agreement from a bundled HTML asset and enables the agree button only
 * after a five-second countdown has ended and the page has reached its bottom. The countdown timer
 * and the web view's scroll listener each update their flag and then call updateConfirmState,
 * which enables or dims the button. Agree and cancel report onAgree with true or false and then
 * dismiss.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.jalberen.common.widget.LollipopFixedWebView;

import app.databinding2.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * @Description: 用户服务协议弹框
 */
public class UserAgreementDialog extends DialogFragment {

    public final AgreementCallback callback;
    /**
     * Shown on the button and lowered once per timer tick, starting from 5.
     */
    public int countdown = 5;
    public TextView confirmButton;
    public boolean countdownFinished = false;
    public boolean scrolledToEnd = false;

    public UserAgreementDialog() {
        // A no-arg instance has a null callback, which onCreate answers by dismissing.
        this(null);
    }

    public UserAgreementDialog(AgreementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy made again after the screen turns has no callback to answer, so it closes; the user opens the agreement anew.
        if (callback == null) {
            dismiss();
        }
    }

    /**
     * setOnScrollChangeListener on a View needs API 23, hence the M requirement.
     */
    @SuppressLint("CheckResult")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉这条，背景就会有直角
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.layout_dialog_webview_user, container, false);
        confirmButton = view.findViewById(R.id.tv_confirm);
        LollipopFixedWebView webViewBase = view.findViewById(R.id.web_base);

        webViewBase.loadUrl("file:///android_asset/user_service_protocol.html");
        // A page too short to scroll never fires this listener, so onFinish also checks whether
        // the page can still scroll.
        webViewBase.setOnScrollChangeListener((v, l, t, oldl, oldt) -> {
            // 没法滚动了就说明到底了，可以滚动的地方就是距离底部差0个像素点的地方
            scrolledToEnd = !webViewBase.canScrollVertically(1);
            updateConfirmState();
        });

        // The timer runs 5000 ms in 1000 ms steps. Each tick shows countdown and then decrements
        // it, so the label reads 5, then 4, and so on.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmButton.setText("阅读并同意（" + (countdown--) + "）");
            }

            @Override
            public void onFinish() {
                confirmButton.setText("阅读并同意");
                // Set before the scroll check so that updateConfirmState sees both flags from this
                // point on.
                countdownFinished = true;
                scrolledToEnd = !webViewBase.canScrollVertically(1);
                updateConfirmState();
            }
        }.start();

        // A disabled view delivers no clicks, so this fires only once updateConfirmState has
        // enabled the button.
        RxView.clicks(view.findViewById(R.id.tv_confirm)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                (Object o) -> {
                    if (callback != null) {
                        callback.onAgree(true);
                    }
                    dismiss();
                });

        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                (Object o) -> {
                    if (callback != null) {
                        // Cancel is not gated by the countdown or by scrolling, and it reports
                        // false.
                        callback.onAgree(false);
                    }
                    dismiss();
                });
        return view;
    }


    public interface AgreementCallback {
        void onAgree(boolean isAgreed);
    }

    // 倒计时结束且滚动到底部后才可点击同意
    private void updateConfirmState() {
        // Both flags are needed. Scrolling back up makes scrolledToEnd false again, which disables
        // the button even after the countdown has finished.
        if (countdownFinished && scrolledToEnd) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1f);
        } else {
            confirmButton.setEnabled(false);
            // An alpha of 0.65 dims the button to show that it cannot be tapped yet.
            confirmButton.setAlpha(0.65f);
        }
    }
}
