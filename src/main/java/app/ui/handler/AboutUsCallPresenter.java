package app.ui.handler;

import android.view.View;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.AboutUsActivity;

import app.core.common.util.DialogManager;
import app.util.PermissionUtils;

/**
 * Acts on the result of a permission request on the About Us screen: when it is granted, a dialog
 * asks whether to call the hotline, and only confirming that dialog dials it through the activity.
 */
public class AboutUsCallPresenter implements PermissionUtils.PermissionCallback {

    public final AboutUsActivity activity;

    public AboutUsCallPresenter(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * Permission alone does not place the call; a second confirm in the dialog is still required.
     */
    @Override
    public void onConfirm() {
        DialogManager.getInstance().showDialogUnlessExiting(
                activity,
                activity.getString(R.string.prompt),
                activity.getString(R.string.call_hint),
                activity.getString(R.string.cancel),
                activity.getString(R.string.do_call),
                new DialogManager.DialogClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        String telphone = activity.getString(R.string.hot_line);
                        // Removes dashes so a formatted value such as 12-34 reaches callPhone as
                        // 1234.
                        telphone = telphone.replaceAll("-", "");
                        activity.callPhone(telphone);
                    }

                    @Override
                    public void onCancel() {
                        // No action needed
                    }
                }
        );
    }

    /**
     * Denial does nothing, so no dialog and no call.
     */
    @Override
    public void onCancel() {
        // No action needed
    }
}
