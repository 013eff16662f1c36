// Stand-in for the Aliyun API gateway Android SDK's client base (the served Java SDK's keeps its fields package-private): credentials, gateway address and OkHttp client.
package com.alibaba.cloudapi.android;

import okhttp3.OkHttpClient;

import app.connection.type.Protocol;

public class BaseApiClient {
    public String appKey;
    public String appSecret;
    public Protocol scheme;
    public String host;
    public OkHttpClient httpClient;
    /** Set last, once everything above is configured. */
    public boolean isInit;
}
