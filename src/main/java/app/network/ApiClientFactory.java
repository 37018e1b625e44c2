package app.network;

import android.content.Context;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.network.callback.ResponseCallback;

/**
 * Facade of the customer endpoints: each call sends the request model to the URL it builds and
 * hands the reply to ConfigLoader with the context set last.
 */
public class ApiClientFactory {
    private static volatile ApiClientFactory instance;
    private final CustomerApiService service = ConfigLoader.getInstance().createService(CustomerApiService.class);
    private Context context;

    public static ApiClientFactory getInstance() {
        if (instance == null) {
            synchronized (ApiClientFactory.class) {
                if (instance == null) {
                    instance = new ApiClientFactory();
                }
            }
        }
        return instance;
    }

    public ApiClientFactory forContext(Context context) {
        this.context = context;
        return this;
    }

    public void postSmsCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.GetSmsCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.getSmsCode(m, m.constructUrl()), callback);
    }

    public void requestLoginReg(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LoginRegResp>> callback) {
        ConfigLoader.getInstance().request(context, service.loginReg(m, m.constructUrl()), callback);
    }

    public void postCustomerInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CustomerInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.customerInfo(m, m.constructUrl()), callback);
    }
}
