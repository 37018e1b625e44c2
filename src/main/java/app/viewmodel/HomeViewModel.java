/*
 * Supplies the home screen with data in two ways. Network loaders build a request, start it
 * through ApiClient and return a MutableLiveData that postValue fills later; local builders
 * assemble fixed menu lists, or read a raw JSON resource, and post them straight away. Every
 * product loader reads the organisation number from PreferenceStore and returns an empty LiveData
 * when it is blank. loadOrgInfo also writes agent flags to PreferenceStore, and
 * refreshOpenProducts publishes to the shared ProductListLiveData instead of returning a value.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.App;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.NestingItemModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.business.cache.ProductListLiveData;
import app.network.callback.ResponseCallback;
import app.network.api.ApiClient;
import app.core.common.util.DialogManager;
import app.util.InputValidator;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends ServiceHomeViewModel {

    /**
     * Adds no state of its own; the inherited appContext is what every ApiClient call below is
     * bound to.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 机构首页查询商户TOP5
     */
    public MutableLiveData<ResponseModel.MerchantStatisticsTopResp> loadMerchantStatisticsTop(RequestModel.MerchantStatisticsTopReq.Param param) {

        // The caller's param is wrapped as given, so every filter the request needs must already
        // be set on it.
        RequestModel.MerchantStatisticsTopReq merchantStatisticsTopReq = new RequestModel.MerchantStatisticsTopReq();
        merchantStatisticsTopReq.setParam(param);
        MutableLiveData<ResponseModel.MerchantStatisticsTopResp> ret = new MutableLiveData<>();
        ApiClient.getInstance().forContext(appContext).queryMerchantStatisticsTop(merchantStatisticsTopReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantStatisticsTopResp>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                // Failure only hides the loading dialog; nothing is posted, so observers of the
                // returned LiveData are not called.
                DialogManager.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantStatisticsTopResp> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                // If the response carries no payload, observers receive null here.
                ret.postValue(data.data);
            }

        });
        return ret;
    }

    /**
     * 获取代理信息.
     * @return ResponseModel.OrgInfoResp
     */
    public MutableLiveData<ResponseModel.OrgInfoResp> loadOrgInfo() {
        // The request has no parameters; the server works out the agent from the session.
        MutableLiveData<ResponseModel.OrgInfoResp> ret = new MutableLiveData<>();
        RequestModel.OrgInfoReq model = new RequestModel.OrgInfoReq();
        ApiClient.getInstance().forContext(appContext).queryOrgInfo(model, new ResponseCallback<BaseResponseModel<ResponseModel.OrgInfoResp>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Failure posts an empty OrgInfoResp instead of nothing, so observers are always
                // called once and must cope with unset fields. The agent flags in PreferenceStore
                // are left as they were.
                ret.postValue(new ResponseModel.OrgInfoResp());
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.OrgInfoResp> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                //存储代理信息
                List<ResponseModel.OrgInfoResp.CustOrgInfoResp> list = data.data.custOrgInfoResps;
                // A null or empty list means the user is not an agent. Both flags are then written
                // as false, so values stored by an earlier call are overwritten rather than kept.
                if (list != null && list.size() > 0) {
                    PreferenceStore.putBoolean("is_agent", true);
                    boolean isOneLevelAgent = false;
                    for (ResponseModel.OrgInfoResp.CustOrgInfoResp resp :
                            list) {
                        // An entry counts as top level when it has no parent org number and its
                        // admintratorId is "1". Example: for entries [parent "A", id "1"] and
                        // [parent "", id "1"], the first fails and the second matches, so the flag
                        // becomes true and the loop stops there.
                        if (TextUtils.isEmpty(resp.parentOrgNo) && "1".equals(resp.admintratorId)) {
                            isOneLevelAgent = true;
                            break;
                        }
                    }
                    // Written after the loop, so one matching entry anywhere in the list is enough
                    // to make it true.
                    PreferenceStore.putBoolean("is_one_level_agent", isOneLevelAgent);
                } else {
                    PreferenceStore.putBoolean("is_agent", false);
                    PreferenceStore.putBoolean("is_one_level_agent", false);
                }
                // The whole payload is posted, not just the list, after both flags have been
                // written.
                ret.postValue(data.data);
            }

        });
        return ret;
    }

    /**
     * 首页广告
     */
    public MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> loadAdList(int pageNum, int pageSize) {

        MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> ret = new MutableLiveData<>();
        com.jalberen.common.bean.RequestModel.AdListReq adListReq = new com.jalberen.common.bean.RequestModel.AdListReq();
        com.jalberen.common.bean.RequestModel.AdListReq.Param param = new com.jalberen.common.bean.RequestModel.AdListReq.Param();
        // These three filter values are fixed on every call; only the paging arguments come from
        // the caller.
        param.setAdColumn("2");
        param.setPlatform("2");
        param.setStatus("2");
        // pageNum and pageSize are sent as given, with no range check here.
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        adListReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryAdList(adListReq, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList>>() {

            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList> data) {
                // A success with no body, and a failure, post nothing.
                if (data.data != null) {
                    ret.postValue(data.data.getList());
                }
            }

            @Override
            public void onFailure(String respCode, String respMsg) {

            }
        });
        return ret;
    }

    /**
     * 产品达标信息
     */
    public MutableLiveData<ResponseModel.ProductMerchantAddDataResp> loadProductMerchantAddData(String proCode) {
        MutableLiveData<ResponseModel.ProductMerchantAddDataResp> ret = new MutableLiveData<>();
        RequestModel.ProductMerchantAddDataReq productMerchantAddDataReq = new RequestModel.ProductMerchantAddDataReq();
        RequestModel.ProductMerchantAddDataReq.Param param = new RequestModel.ProductMerchantAddDataReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // With no organisation number, no request is built or sent, and the LiveData is returned
        // without a value ever being posted.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        param.setProCode(proCode);
        productMerchantAddDataReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryProductMerchantAddData(productMerchantAddDataReq, new ResponseCallback<BaseResponseModel<ResponseModel.ProductMerchantAddDataResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ProductMerchantAddDataResp> data) {

                // The payload is posted as is, so observers may receive null.
                ret.postValue(data.data);
            }

            // Failure is ignored here: nothing is posted, no toast is shown and the loading dialog
            // is not touched.
            @Override
            public void onFailure(String respCode, String respMsg) {

            }

        });
        return ret;
    }

    /**
     * 产品分润信息
     */
    public MutableLiveData<ResponseModel.ProductProfitDataResp> loadProductProfitData(String proCode) {
        MutableLiveData<ResponseModel.ProductProfitDataResp> ret = new MutableLiveData<>();
        RequestModel.ProductProfitDataReq productProfitDataReq = new RequestModel.ProductProfitDataReq();
        RequestModel.ProductProfitDataReq.Param param = new RequestModel.ProductProfitDataReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // Same guard as the other product loaders: a blank organisation number returns an empty
        // LiveData at once.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        // proCode is passed through unchecked, so a null code goes to the server as is.
        param.setProCode(proCode);
        productProfitDataReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryProductProfitData(productProfitDataReq, new ResponseCallback<BaseResponseModel<ResponseModel.ProductProfitDataResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ProductProfitDataResp> data) {

                ret.postValue(data.data);
            }

            // Failure leaves the LiveData empty and gives the user no feedback.
            @Override
            public void onFailure(String respCode, String respMsg) {

            }

        });
        return ret;
    }

    /**
     * 终端信息
     */
    public MutableLiveData<ResponseModel.ProductTerminalActiveResp> loadProductTerminalActive(String proCode) {
        MutableLiveData<ResponseModel.ProductTerminalActiveResp> ret = new MutableLiveData<>();
        RequestModel.ProductTerminalActiveReq productTerminalActiveReq = new RequestModel.ProductTerminalActiveReq();
        RequestModel.ProductTerminalActiveReq.Param param = new RequestModel.ProductTerminalActiveReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // A blank organisation number skips the terminal query, and nothing is ever posted.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        param.setProCode(proCode);
        productTerminalActiveReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryProductTerminalActive(productTerminalActiveReq, new ResponseCallback<BaseResponseModel<ResponseModel.ProductTerminalActiveResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ProductTerminalActiveResp> data) {

                ret.postValue(data.data);
            }

            // Failure is silent and posts nothing.
            @Override
            public void onFailure(String respCode, String respMsg) {

            }

        });
        return ret;
    }

    /**
     * 今日收益信息
     */
    public MutableLiveData<ResponseModel.ProductTodayIncomeResp> loadProductTodayIncome(String proCode) {
        MutableLiveData<ResponseModel.ProductTodayIncomeResp> ret = new MutableLiveData<>();
        RequestModel.ProductTodayIncomeReq productTodayIncomeReq = new RequestModel.ProductTodayIncomeReq();
        RequestModel.ProductTodayIncomeReq.Param param = new RequestModel.ProductTodayIncomeReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // A blank organisation number skips the request before any dialog handling takes place.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        param.setProCode(proCode);
        productTodayIncomeReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryProductTodayIncome(productTodayIncomeReq, new ResponseCallback<BaseResponseModel<ResponseModel.ProductTodayIncomeResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ProductTodayIncomeResp> data) {
                // Unlike the other four product loaders, this one dismisses the loading dialog on
                // both success and failure.
                DialogManager.getInstance().dismissLoadingDialog();
                ret.postValue(data.data);
            }

            @Override
            public void onFailure(String respCode, String respMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
            }

        });
        return ret;
    }

    /**
     * 划拨信息
     */
    public MutableLiveData<ResponseModel.ProductTransfDataResp> loadProductTransfData(String proCode) {
        MutableLiveData<ResponseModel.ProductTransfDataResp> ret = new MutableLiveData<>();
        RequestModel.ProductTransfDataReq productTransfDataReq = new RequestModel.ProductTransfDataReq();
        RequestModel.ProductTransfDataReq.Param param = new RequestModel.ProductTransfDataReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // A blank organisation number returns the LiveData unfilled.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        param.setProCode(proCode);
        productTransfDataReq.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryProductTransfData(productTransfDataReq, new ResponseCallback<BaseResponseModel<ResponseModel.ProductTransfDataResp>>() {

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ProductTransfDataResp> data) {

                ret.postValue(data.data);
            }

            // Failure posts nothing, so observers keep whatever they showed before.
            @Override
            public void onFailure(String respCode, String respMsg) {

            }

        });
        return ret;
    }

    /**
     * 服务菜单.
     *
     * @param isMerchant 是否是商户端
     */
    public MutableLiveData<List<NestingItemModel>> buildServiceMenu(boolean isMerchant) {
        MutableLiveData<List<NestingItemModel>> ret = new MutableLiveData<>();
        // The result is a two-level list: each NestingItemModel is a group header whose children
        // are set with setmList.
        List<NestingItemModel> list = new ArrayList<>();// 服务列表

        //功能组
        NestingItemModel serviceItem = new NestingItemModel();
        // The first group is built the same way whichever value isMerchant has.
        serviceItem.setName("服务商应用");
        list.add(serviceItem);

        List<ItemModel> serviceItems = new ArrayList<>();
        // Each ItemModel pairs a code string with a label and an icon; the children keep the order
        // in which they are added.
        serviceItems.add(new ItemModel("2005", "新增商户", R.drawable.icon_recommend_xzsh));
        serviceItems.add(new ItemModel("2006", "新增机构", R.drawable.icon_recommend_xzjg));
        serviceItems.add(new ItemModel("2007", "终端订购", R.drawable.icon_recommend_zddg));
        serviceItems.add(new ItemModel("2008", "终端绑定", R.drawable.icon_recommend_zdbd));

        serviceItems.add(new ItemModel("2009", "商户查询", R.drawable.icon_recommend_shcx));
        serviceItems.add(new ItemModel("2010", "进度查询", R.drawable.icon_recommend_jdcx));
        serviceItem.setmList(serviceItems);

        NestingItemModel productItem = new NestingItemModel();
        // isMerchant only changes this group's title; the same nine children appear in both cases.
        productItem.setName(isMerchant ? "商户应用" : "更多服务");
        list.add(productItem);

        List<ItemModel> productItems = new ArrayList<>();

        // The first four children use numeric-looking codes, and the rest use codes in the same
        // range as the first group.
        productItems.add(new ItemModel("800", "金小店", R.drawable.icon_recommend_jhm));
        productItems.add(new ItemModel("900", "小宝POS", R.drawable.icon_recommend_xb));
        productItems.add(new ItemModel("700", "小宝电签", R.drawable.icon_recommend_xbdq));
        productItems.add(new ItemModel("500", "金付通", R.drawable.icon_recommend_jft));

        productItems.add(new ItemModel("2017", "协议支付", R.drawable.icon_recommend_xyzf));
        productItems.add(new ItemModel("2018", "认证支付", R.drawable.icon_recommend_rzzf));
        productItems.add(new ItemModel("2019", "网银支付", R.drawable.icon_recommend_wyzf));
        productItems.add(new ItemModel("2016", "快捷支付", R.drawable.icon_recommend_kjzf));
        productItems.add(new ItemModel("2022", "商业委托", R.drawable.icon_recommend_sywt));
        productItem.setmList(productItems);

        // postValue hands the list to the main thread, so observers see it after the method
        // returns, not during the call.
        ret.postValue(list);
        return ret;
    }

    /**
     * 读取本地默认代理数据
     */
    public MutableLiveData<List<ResponseModel.AgentDefault>> loadAgentDefaults() {
        MutableLiveData<List<ResponseModel.AgentDefault>> ret = new MutableLiveData<>();
        // The raw agent_default resource is read again on every call, using the application
        // context rather than appContext.
        String str = ResourceUtils.readRawResource(App.getAppContext(), R.raw.agent_default);
        // An empty or null resource string posts nothing.
        if (!TextUtils.isEmpty(str)) {
            // Only the data list inside the parsed AgentDefaultData is posted, not the wrapper.
            ResponseModel.AgentDefaultData agentData = JsonUtils.fromJson(str, ResponseModel.AgentDefaultData.class);
            ret.postValue(agentData.getData());
        }
        return ret;
    }

    /**
     * 机构功能组.
     */
    public MutableLiveData<List<ItemModel>> buildAgentMenu() {
        MutableLiveData<List<ItemModel>> ret = new MutableLiveData<>();
        // The agent menu is a fixed list of five items, given in display order and not driven by
        // the server.
        List<ItemModel> agentItems = new ArrayList<>();

        agentItems.add(new ItemModel("2110", "商户管理", R.drawable.icon_agent_zysh));
        agentItems.add(new ItemModel("2111", "机构管理", R.drawable.icon_agent_jggl));
        agentItems.add(new ItemModel("2113", "经营分析", R.drawable.icon_agent_jyfx));
        agentItems.add(new ItemModel("2001", "终端管理", R.drawable.icon_agent_zdgl));
        agentItems.add(new ItemModel("2114", "我的团队", R.drawable.icon_agent_wdtd));
        // This is posted like the other builders, so it arrives on the main thread a little later.
        ret.postValue(agentItems);
        return ret;
    }

    /**
     * 重新拉取商品列表
     *
     */
    public void refreshOpenProducts() {
        // With no stored customer_id no request is made, and ProductListLiveData keeps whatever
        // value it already had.
        if (TextUtils.isEmpty(PreferenceStore.getString2("customer_id"))) {
            return;
        }

        // The request has no parameters, and nothing is returned; results go only to the shared
        // ProductListLiveData singleton.
        RequestModel.MerOpenProductInfoReq model = new RequestModel.MerOpenProductInfoReq();
        ApiClient.getInstance().forContext(appContext).queryMerOpenProductInfo(model, new ResponseCallback<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Failure posts an empty list, which clears the products for every observer of the
                // shared LiveData, and then shows the server's message.
                ProductListLiveData.getInstance().postValue(new ArrayList<>());
                ToastUtil.showShort(respMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerOpenProductInfoResp> data) {
                // Success dismisses the dialog and shares the products that the response lists.
                DialogManager.getInstance().dismissLoadingDialog();
                ProductListLiveData.getInstance().postValue(data.data.busProductList);
            }

        });
    }
}
