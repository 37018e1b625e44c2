/*
 * A chain step that runs only while HomeFragment2.openMergeSettleShown is set. It reads the cached
 * merchant data JSON and opens the open-merchant dialog when that data is missing or parses to an
 * empty list; otherwise it hands off to the next handler. The flag is reset after either outcome,
 * so the check does not repeat until the flag is set again.
 */
package app.business.popup;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalberen.jkgj.bean.ResponseModel;

import app.image.util.BusinessDialogs;
import app.business.product.HomeFragment2;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import java.lang.reflect.Type;
import java.util.List;

import per.goweii.anylayer.DialogLayer;

/**
 * 商户资料检查处理器
 * 引导用户完善商户资料流程
 *
 *
 */
public class MerchantDataCheckHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;

    @Override
    public void handle(RequestChainBuilder chain) {

        // 引导用户完善商户资料流程
        if (HomeFragment2.openMergeSettleShown) {
            String merData = PreferenceStore.getString2("MERCHANT_DATA");
            if (TextUtils.isEmpty(merData)) {
                BusinessDialogs.showOpenMerchantDialog(chain.activity);
            } else {
                // The anonymous TypeToken subclass keeps the generic List element type, so parsing
                // can yield MerchantDataListBean objects instead of untyped maps.
                Type type = new TypeToken<List<ResponseModel.MerchantListResp.MerchantDataListBean>>() {}.getType();
                List<ResponseModel.MerchantListResp.MerchantDataListBean> merchantDataListBeans = JsonUtils.fromJson(merData, type);

                if (merchantDataListBeans.isEmpty()) {
                    BusinessDialogs.showOpenMerchantDialog(chain.activity);
                } else {
                    // 商户资料已完善
                    chain.proceed();
                }
            }

            // Cleared whether or not a dialog appeared, so the guide runs once each time the flag
            // is set.
            HomeFragment2.openMergeSettleShown = false;
        } else {
            chain.proceed();
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
