package app.api;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

//商户进件
public interface MerchantApi {

    //商户进件,提交
    @POST
    Observable<BaseResponseModel<ResponseModel.SubmitBean>> submit(@Body BaseRequestModel data, @Url String url);

    //查询进件搜索列表
    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.AddSearchResp>>> querySearchList(@Body BaseRequestModel data,@Url String url);

    //查询商户信息
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryMerchantBean>> queryMerchant(@Body BaseRequestModel data,@Url String url);

    //绑定终端
    @POST
    Observable<BaseResponseModel<ResponseModel.BindTermialBean>> bindTerminal(@Body BaseRequestModel data,@Url String url);

    //查询机构推广码
    @POST
    Observable<BaseResponseModel<ResponseModel.OrgPromoCodeResp>> queryOrgPromoCode(@Body BaseRequestModel data,@Url String url);

    //查询商户状态
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantScheduleResp>> queryMerchantSchedule(@Body BaseRequestModel data, @Url String url);

    //小微商户进件信息添加
    @POST
    Observable<BaseResponseModel<ResponseModel.AddMicroMerchantResp>> addMicroMerchant(@Body BaseRequestModel data, @Url String url);

    //小微商户进件信息修改
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMicroMerchantResp>> updateMicroMerchant(@Body BaseRequestModel data, @Url String url);

    // 查询工单
    @POST
    Observable<BaseResponseModel<ResponseModel.WorkOrderBean>> queryWorkOrder(@Body BaseRequestModel data, @Url String url);

    // 按MCC查询字典
    @POST
    Observable<BaseResponseModel<ResponseModel.DictionaryServiceByMccBean>> queryDictionaryServiceByMcc(@Body BaseRequestModel data, @Url String url);

    // 查询商户产品
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantShopBean>> queryMerchantShop(@Body BaseRequestModel data, @Url String url);

    /** 创建CFCA信息 */
    @POST
    Observable<BaseResponseModel<ResponseModel.CreateCFCAResp>> createCfca(@Body BaseRequestModel data, @Url String url);

    /** 查询CFCA信息 */
    @POST
    Observable<BaseResponseModel<ResponseModel.CFCAInfoResp>> queryCfcaInfo(@Body BaseRequestModel data, @Url String url);

    /** 补充CFCA信息 */
    @POST
    Observable<BaseResponseModel<ResponseModel.CFCAFillResp>> fillCfcaInfo(@Body BaseRequestModel data, @Url String url);

    /** 法人手机号校验 */
    @POST
    Observable<BaseResponseModel<ResponseModel.LegalPhoneCheckResp>> checkLegalPhone(@Body BaseRequestModel data, @Url String url);

    //上传商户协议
    @POST
    Observable<BaseResponseModel<ResponseModel.UploadProtocolsBean>> uploadProtocols(@Body BaseRequestModel data, @Url String url);



}
