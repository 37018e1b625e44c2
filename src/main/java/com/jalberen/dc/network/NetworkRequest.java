package com.jalberen.dc.network;

import com.jalberen.dc.DC;

/**
 * The module's requests: each goes through NetworkUtils' client (HttpLoggingInterceptor encrypts
 * and signs it) to the URL the request builds, and its result is handed to the callback.
 */
public class NetworkRequest {

    private static volatile NetworkRequest instance;

    public static NetworkRequest getInstance() {
        if (instance == null) {
            synchronized (NetworkRequest.class) {
                if (instance == null) {
                    instance = new NetworkRequest();
                }
            }
        }
        return instance;
    }

    public void sendCollections(CollectionRequest request, CallBack<BaseResponse<CollectionResponse>> callBack) {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        networkUtils.setSubscribe(DC.context, networkUtils.create(NetworkService.class).sendCollections(request, request.constructUrl()), callBack);
    }
}
