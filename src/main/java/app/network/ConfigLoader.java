package app.network;

import android.content.Context;

import app.config.env.ApiConstants;
import app.exception.ApiException;
import app.net.gson.GsonConverterFactory;
import app.net.interceptor.EncryptionInterceptor;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.RxBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the one Retrofit client of the gateway (base ApiConstants.API_BASE_URL, the
 * EncryptionInterceptor and logging, the app's Gson converter, RxJava 2 calls), makes the services
 * of the API interfaces, and runs their calls: the reply on the main thread to the callback, an
 * error as its code and message. An unknown token ("111111") ends the session: the token is
 * dropped and "timeout_logout" is posted, which takes the user to the login.
 */
public class ConfigLoader {
    public static final String TOKEN_INVALID = "1111";

    private static volatile ConfigLoader instance;
    private final Retrofit retrofit;

    private ConfigLoader() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(Logger::logDebug);
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new EncryptionInterceptor())
                .addInterceptor(logging)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(ApiConstants.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    public <S> S create(Class<S> service) {
        return createService(service);
    }

    public <T> void execute(Context context, Observable<T> call, ResponseCallback<T> callback) {
        request(context, call, callback);
    }

    public <T> void request(Context context, Observable<T> call, ResponseCallback<T> callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> fail(e, callback));
    }

    private static void fail(Throwable e, ResponseCallback<?> callback) {
        Logger.logError("request failed: " + e);
        if (e instanceof ApiException) {
            String code = ((ApiException) e).code;
            if (TOKEN_INVALID.equals(code)) {
                PreferenceStore.remove("token");
                RxBus.getDefault().post("timeout_logout");
            }
            callback.onFailure(code, e.getMessage());
        } else {
            callback.onFailure("-1", "网络异常,请稍后重试");
        }
    }
}
