/*
 * Retrofit interface with one POST call; the @Url argument replaces the base URL, and the reply
 * arrives as an Observable of a BaseResponse.
 */
package com.jalberen.dc.network;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 网络请求服务接口方法
 */
public interface NetworkService {

    @POST
    Observable<BaseResponse<CollectionResponse>> sendCollections(@Body CollectionRequest request, @Url String url);
}
