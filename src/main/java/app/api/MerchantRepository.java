/*
 * Wraps each merchant-onboarding endpoint of MerchantApi in a callback-style method on one shared
 * instance. The constructor has ConfigLoader build the MerchantApi proxy once. Every wrapper then
 * calls that proxy with the request bean as the POST body and the URL the bean builds itself. It
 * hands the resulting Observable, the stored Context and the caller's callback to
 * ConfigLoader.request. Callers chain getInstance().withContext(ctx) before a request so that
 * request uses their Context.
 */
package app.api;

import android.content.Context;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.network.BlueToothCallback;
import app.network.ConfigLoader;
import app.network.callback.ResponseCallback;

import java.util.ArrayList;

public class MerchantRepository extends BlueToothCallback<MerchantRepository> {

    /**
     * Set only by withContext and read by every request method; as the instance is shared, it
     * holds the Context from the most recent withContext call by any caller.
     */
    public Context context;

    public final MerchantApi api;

    public static MerchantRepository instance;

    public MerchantRepository() {
        api = ConfigLoader.getInstance().create(MerchantApi.class);
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops a thread that waited on the lock from building a second instance.
     */
    public static MerchantRepository getInstance() {
        if (instance == null) {
            synchronized (MerchantRepository.class) {
                if (instance == null) {
                    instance = new MerchantRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public MerchantRepository withContext(Context context) {
        // Returns this so the call chains straight into a request method; the Context stays set
        // for later requests until replaced.
        this.context = context;
        return this;
    }

    /**
     * 提交工单
     */
    public void submitWorkOrder(RequestModel.WorkOrderAddBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>> callback) {
        // The bean is both the body and the URL source: constructUrl() runs before the request
        // starts, and the reply reaches callback typed as SubmitBean.
        ConfigLoader.getInstance().request(context, api.submit(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 提交小b进件
     */
    public void submitWorkOrderXb(RequestModel.WorkOrderXBAddBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>> callback) {
        // Same endpoint method and response type as submitWorkOrder; only the bean type differs,
        // so what is sent depends on WorkOrderXBAddBean's fields and its constructUrl().
        ConfigLoader.getInstance().request(context, api.submit(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 查询进件搜索列表
     */
    public void querySearchList(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.AddSearchResp>>> callback) {
        // The response is a whole list of AddSearchResp inside BaseResponseModel, delivered to the
        // callback at once.
        ConfigLoader.getInstance().request(context, api.querySearchList(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 查询商户信息
     */
    public void queryMerchant(RequestModel.QueryMerchantBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.QueryMerchantBean>> callback) {
        ConfigLoader.getInstance().request(context, api.queryMerchant(requestBean, requestBean.constructUrl()), callback);
    }


    /**
     * 绑定终端
     */
    public void bindTerminal(RequestModel.BindTermialBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.BindTermialBean>> callback) {
        ConfigLoader.getInstance().request(context, api.bindTerminal(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 查询机构推广码
     */
    public void queryOrgPromoCode(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.OrgPromoCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, api.queryOrgPromoCode(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 查询商户状态
     */
    public void queryMerchantSchedule(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.MerchantScheduleResp>> callback) {
        ConfigLoader.getInstance().request(context, api.queryMerchantSchedule(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 小微商户进件信息添加
     */
    public void addMicroMerchant(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.AddMicroMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, api.addMicroMerchant(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 小微商户进件信息修改
     */
    public void updateMicroMerchant(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.UpdateMicroMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, api.updateMicroMerchant(requestBean, requestBean.constructUrl()), callback);
    }


    /**
     * 工单查询
     */
    public void queryWorkOrder(RequestModel.DataBackFillBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.WorkOrderBean>> callback) {
        ConfigLoader.getInstance().request(context, api.queryWorkOrder(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 按MCC查询字典
     */
    public void queryDictionaryServiceByMcc(RequestModel.DictionaryServiceByMccBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.DictionaryServiceByMccBean>> callback) {
        ConfigLoader.getInstance().request(context, api.queryDictionaryServiceByMcc(requestBean, requestBean.constructUrl()), callback);
    }

    // 查询商户产品
    public void queryMerchantShop(RequestModel.MerchantShopBean requestBean, ResponseCallback<BaseResponseModel<ResponseModel.MerchantShopBean>> callback) {
        ConfigLoader.getInstance().request(context, api.queryMerchantShop(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 创建CFCA信息
     */
    public void createCfca(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.CreateCFCAResp>> callback) {
        // This and the two CFCA methods below take a plain BaseRequestModel, so the caller's
        // choice of concrete bean decides both the body and the URL.
        ConfigLoader.getInstance().request(context, api.createCfca(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 查询CFCA信息
     */
    public void queryCfcaInfo(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.CFCAInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, api.queryCfcaInfo(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 补充CFCA信息
     */
    public void fillCfcaInfo(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.CFCAFillResp>> callback) {
        ConfigLoader.getInstance().request(context, api.fillCfcaInfo(requestBean, requestBean.constructUrl()), callback);
    }

    /**
     * 法人手机号校验
     */
    public void checkLegalPhone(BaseRequestModel requestBean, ResponseCallback<BaseResponseModel<ResponseModel.LegalPhoneCheckResp>> callback) {
        // Returns nothing; the check result arrives only through callback.
        ConfigLoader.getInstance().request(context, api.checkLegalPhone(requestBean, requestBean.constructUrl()), callback);
    }


}
