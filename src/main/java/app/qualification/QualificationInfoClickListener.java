/*
 * Handles the two outcomes of a dialog. Confirming clears the session held by the SessionManager
 * singleton and then navigates to the "/xjgj/MainActivity" route; cancelling does nothing.
 */
package app.qualification;

import android.view.View;

import com.jalberen.jkgj.activity.QualificationInfoActivity;

import com.jalberen.common.session.SessionManager;
import app.core.common.util.DialogManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class QualificationInfoClickListener implements DialogManager.DialogClickListener {

    public final QualificationInfoActivity activity;

    public QualificationInfoClickListener(QualificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SessionManager.getInstance().clear();
        ARouter.getInstance().build("/xjgj/MainActivity").navigation();
    }

    @Override
    public void onCancel() {

    }
}
