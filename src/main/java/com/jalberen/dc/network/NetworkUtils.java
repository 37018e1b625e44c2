/*
 * Builds one shared Retrofit client on first use and runs its calls. getInstance creates the
 * singleton under a class lock, and build stores the Retrofit in a static field that create reads
 * to make service proxies. Every call is sent through HttpLoggingInterceptor. setSubscribe runs an
 * Observable on the IO scheduler and hands each item or the error to a CallBack on the main
 * thread.
 */
package com.jalberen.dc.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkUtils {

    public static volatile NetworkUtils instance;

    public static Retrofit retrofit;

    /**
     * Dates are written and read with the yyyy-MM-dd HH:mm:ss pattern.
     */
    public Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    private NetworkUtils build() {
        // ServerUrl.BASE_URL has no initial value and Retrofit rejects a null base URL, so it must
        // be assigned before the first getInstance call.
        retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(ServerUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }


    public static NetworkUtils getInstance() {
        if (instance == null) {
            synchronized (NetworkUtils.class) {
                if (instance == null) {
                    // Built before it is published, so other threads cannot see a half-built
                    // instance through this path.
                    instance = new NetworkUtils().build();
                }
            }
        }
        return instance;
    }

    /**
     * 设置okhttp
     */
    private OkHttpClient getOkHttpClient() {

        // NO_PROXY makes the client ignore any system proxy; connect, read and write each time out
        // after 60 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)//禁止代理
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor());

        return builder.build();
    }

    /**
     * Reads the static retrofit that build sets, so this works only after getInstance has run
     * once.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 设置订阅
     *
     * @param o       带有泛类型的Observable
     * @param callBack 请求回调(成功 , 错误)
     */
    public <T> void setSubscribe(final Context context, Observable<T> o, final CallBack<T> callBack) {
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T value) {
                        callBack.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Throwable's message can be null, so onError may receive null.
                        callBack.onError(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
