package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalberen.xbft.R;

/**
 * @Description: 隐私政策弹框，同意或不同意都交给调用方
 */
public class PrivacyPolicyDialog extends DialogFragment {

    public final AgreementListener listener;

    public PrivacyPolicyDialog() {
        this(null);
    }

    public PrivacyPolicyDialog(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy made again after the screen turns has no listener to answer, so it closes; the screen opens a new one.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.layout_dialog_private, container, false);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> answer(false));
        return view;
    }

    private void answer(boolean agree) {
        dismiss();
        if (listener != null) {
            listener.onResult(agree);
        }
    }

    public interface AgreementListener {
        void onResult(boolean agree);
    }
}
