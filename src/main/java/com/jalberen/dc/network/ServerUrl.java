/*
 * Base addresses for the collection server and the path of the collect report API.
 */
package com.jalberen.dc.network;

/**
 * Server服务器地址
 */
public class ServerUrl {

    /**
     * Each base address ends with a slash and API_COLLECT does not start with one, so constructUrl
     * joins them with exactly one separator.
     */
    public static final String BASE_URL_RELEASE = "https://collect.dcservice.example/";

    public static final String BASE_URL_DEV = "https://dev-collect.dcservice.example/";

    public static final String BASE_URL_PET = "https://pet-collect.dcservice.example/";

    public static final String BASE_URL_TEST = "https://test-collect.dcservice.example/";

    public static final String BASE_URL_ST = "https://st-collect.dcservice.example/";


    /**
     * Starts null; NetworkUtils.build and CollectionRequest.getBaseUrl read it, so it must be
     * assigned first.
     */
    public static String BASE_URL;

    /**
     * api地址
     */
    public static final String API_COLLECT = "api/collect/report";
}
