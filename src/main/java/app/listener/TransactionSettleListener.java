/*
 * Forwards a type chosen in the type-select dialog onto RxBus, tagged by which tab of
 * TransactionSettleActivity is current; reset does nothing.
 */
package app.listener;

import com.jalberen.business.activity.TransactionSettleActivity;
import com.jalberen.common.bean.RxBean;

import app.ui.dialog.TypeSelectDialog;
import app.util.RxBus;

public class TransactionSettleListener implements TypeSelectDialog.OnTypeSelectListener{

    public final TransactionSettleActivity activity;
    public TransactionSettleListener(TransactionSettleActivity activity) {
        this.activity = activity;
    }

    // tab 0 posts a trade type, tab 1 a settle type
    @Override
    public void onTypeChosen(String type) {
        // currentTab is read when the choice is made, and any tab other than 0 or 1 posts nothing.
        if (0 == activity.currentTab){
            RxBus.getInstance().post(new RxBean("TRADE_TYPE",type));
        }else if (1 == activity.currentTab){
            RxBus.getInstance().post(new RxBean("SETTLE_TYPE",type));
        }
    }

    @Override
    public void onReset() {

    }

}
