package app.util;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.jalberen.xbft.R;

import app.core.common.util.DialogManager;

/**
 * Opens the customer service for the logged-in customer. The online chat (KF5 SDK) can't be had
 * here, so the service is offered through its hotline.
 */
public class CustomerServiceHelper {

    public static void startCustomerService(ViewModel viewModel, Activity activity) {
        if (!AccountSession.ensureLoggedIn(activity)) {
            return;
        }
        DialogManager.getInstance().showPromptDialog(activity, "在线客服", activity.getString(R.string.hot_line));
    }
}
