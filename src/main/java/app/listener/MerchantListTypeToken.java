/*
 * Subclasses Gson's TypeToken so the full type List<MerchantDataListBean> survives erasure and
 * Gson can parse a JSON array into that list.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;
import com.jalberen.business.activity.BindTerminalHandInputSnActivity;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.List;

public class MerchantListTypeToken extends TypeToken<List<ResponseModel.MerchantListResp.MerchantDataListBean>> {

    public final BindTerminalHandInputSnActivity activity;
    public MerchantListTypeToken(BindTerminalHandInputSnActivity activity) {
        this.activity = activity;
    }
}
