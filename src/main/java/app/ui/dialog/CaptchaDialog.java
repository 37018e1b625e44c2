package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalberen.xbft.R;

/**
 * @Description: 图形滑块验证弹框：拖动滑块到最右端即通过，中途松手则复位重来
 */
public class CaptchaDialog extends DialogFragment {

    private static final String KEY_IMAGE_RES = "image_res";

    public int imageRes;
    public CaptchaListener listener;

    public CaptchaDialog() {
    }

    public CaptchaDialog(int imageRes, CaptchaListener listener) {
        this.imageRes = imageRes;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && imageRes == 0) {
            imageRes = savedInstanceState.getInt(KEY_IMAGE_RES);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_IMAGE_RES, imageRes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.layout_dialog_captcha, container, false);
        ((ImageView) view.findViewById(R.id.iv_captcha)).setImageResource(imageRes);
        TextView hint = view.findViewById(R.id.tv_hint);
        SeekBar slider = view.findViewById(R.id.sb_captcha);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    answer(true);
                } else {
                    seekBar.setProgress(0);
                    hint.setText("验证失败，请拖动滑块到最右端");
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> answer(false));
        return view;
    }

    private void answer(boolean passed) {
        dismiss();
        if (listener != null) {
            listener.onResult(passed);
        }
    }

    public interface CaptchaListener {
        void onResult(boolean passed);
    }
}
