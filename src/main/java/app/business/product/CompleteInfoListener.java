/*
 * Dialog listener whose confirm button calls HomeFragment2.triggerWorkOrderLoad with the host
 * fragment; cancel does nothing.
 */
package app.business.product;

import android.view.View;

import app.core.common.util.DialogManager;

public class CompleteInfoListener implements  DialogManager.DialogClickListener {
    public final HomeFragment2 host;
    public CompleteInfoListener(HomeFragment2 host) {
        this.host=host;
    }
    @Override
    public void onConfirmClick(View view) {
        HomeFragment2.triggerWorkOrderLoad(host);
    }

    @Override
    public void onCancelClick() {

    }
}
