// Stand-in for the Aliyun API gateway Android SDK's response (the served Java SDK's ApiResponse needs Jackson): status code and body.
package com.alibaba.cloudapi.android;

public class ApiResponse {
    public final int code;
    public final byte[] body;

    public ApiResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
