package app.ui.handler;

import android.view.View;

import com.jalberen.xbft.activity.IntegralActivity;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.common.util.DialogManager;

/**
 * Confirm handler for a points-exchange dialog: it asks the activity's view model to exchange the
 * chosen item by its tid and passes the response, with the item's amount, to the activity's result
 * handler.
 */
public class IntegralExchangeClickListener implements DialogManager.DialogClickListener {

    public final IntegralActivity activity;
    public final ResponseModel.IntegralGoodsQueryResp.ListItem item;

    public IntegralExchangeClickListener(IntegralActivity activity, ResponseModel.IntegralGoodsQueryResp.ListItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // With the activity as lifecycle owner, a response arriving after it is destroyed is
        // dropped.
        IntegralActivity.getViewModel(activity)
                .exchangeIntegral(item.tid)
                .observe(activity, resp ->
                        IntegralActivity.handleExchangeResult(activity, resp, item.amount)
                );
    }

    @Override
    public void onCancel() {
        // No action needed
    }
}
