// Stand-in for the Aliyun API gateway Android SDK's request (the served Java SDK's ApiRequest keeps list-valued params and its own enums): one call's method, address, params, headers and body.
package com.alibaba.cloudapi.android;

import com.alibaba.cloudapi.sdk.enums.HttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.connection.type.ConnectionMode;
import app.connection.type.Protocol;

public class ApiRequest {
    public HttpMethod method;
    /** Filled from the client in SINGER_CONNECTION mode. */
    public Protocol scheme;
    public String host;
    /** May hold "[name]" placeholders for pathParams. */
    public String path;
    public String url;
    public ConnectionMode httpConnectionMode = ConnectionMode.SINGER_CONNECTION;
    public Map<String, String> pathParams = new HashMap<>();
    public Map<String, String> querys = new HashMap<>();
    public Map<String, String> formParams = new HashMap<>();
    public Map<String, List<String>> headers = new LinkedHashMap<>();
    public byte[] body;

    public ApiRequest(HttpMethod method, String path) {
        this.method = method;
        this.path = path;
    }

    public void addHeader(String name, String value) {
        headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
