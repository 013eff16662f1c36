package app.galrilia;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.cloudapi.android.ApiRequest;
import com.alibaba.cloudapi.android.ApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of a gateway call: posts an OcrResponseTask with the status and body, or an
 * ErrorResultTask when the call or the body read fails, to the main thread.
 */
public class OcrHttpCallback implements Callback {

    public final AliOcrClient client;
    public final AliOcrClient.OcrApiCallback listener;
    public final ApiRequest request;

    public OcrHttpCallback(AliOcrClient client, AliOcrClient.OcrApiCallback listener, ApiRequest request) {
        this.client = client;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(new ErrorResultTask(listener, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        byte[] body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody.bytes();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new OcrResponseTask(listener, new ApiResponse(response.code(), body)));
    }
}
