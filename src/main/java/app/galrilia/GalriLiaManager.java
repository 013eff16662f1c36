/*
 * Chooses the OCR backend from OcrConfig when it is built and exposes it as ocrApi, which callers
 * such as BitmapOcrCallback then use. A null or ALI platform gets an AliOcrClient. Its keys,
 * gateway host, protocol, OkHttp client and signer factories are all set before isInit is turned
 * on. BAIDU gets a BdGalriLiaReq over a RetrofitHelper and needs no keys.
 */
package app.galrilia;

import com.alibaba.cloudapi.sdk.exception.SdkException;
import com.alibaba.cloudapi.sdk.signature.HMacSHA1SignerFactory;
import com.alibaba.cloudapi.sdk.signature.HMacSHA256SignerFactory;
import com.alibaba.cloudapi.sdk.signature.SignerFactoryManager;
import com.stark.galrilia.api.BdGalriLiaReq;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.connection.type.Protocol;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.RetrofitHelper;

public class GalriLiaManager {

    /** System properties for the ALI gateway's host[:port] and Protocol name; runs and tests point them at 127.0.0.1 and HTTP. */
    public static final String GATEWAY_HOST = "galrilia.gateway.host";
    public static final String GATEWAY_PROTOCOL = "galrilia.gateway.protocol";

    public OcrConfig config;
    public OcrApi ocrApi;

    public GalriLiaManager(OcrConfig config) {
        this.config = config;

        if (config.platform == null || config.platform == OcrPlatform.ALI) {
            AliOcrClient aliOcrClient = new AliOcrClient();
            ocrApi = aliOcrClient;

            boolean keyMissing = false;
            final String appKey = config.appKey;
            final String appSecret = config.appSecret;
            // Protocol.valueOf throws if the property holds a name not in Protocol; this is
            // evaluated before the key check, so a bad property fails even when the key is also
            // missing.
            final Protocol mProtocol = Protocol.valueOf(System.getProperty(GATEWAY_PROTOCOL, "HTTPS"));
            if (appKey == null || appKey.equals("")) {
                keyMissing = true;
            }
            if (appKey == null || appKey.equals("")) {
                keyMissing = true;
            }
            // The constructor throws, so no manager is obtained for ALI when appKey is null or
            // empty.
            if (keyMissing) {
                throw new SdkException("app key or app secret must be initialed");
            }
            final String gateway = System.getProperty(GATEWAY_HOST, "imgurlocr.market.alicloudapi.com");
            aliOcrClient.appKey = appKey;
            aliOcrClient.appSecret = appSecret;
            aliOcrClient.host = gateway;
            aliOcrClient.scheme = mProtocol;
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect timeout 30 s, read 10 s and write 15 s, with retry on connection failure.
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
            builder.retryOnConnectionFailure(true);
            aliOcrClient.httpClient = builder.build();
            // Both signers are registered before isInit is set, so signing can find a factory.
            SignerFactoryManager.registerSignerFactory("HmacSHA256", new HMacSHA256SignerFactory());
            SignerFactoryManager.registerSignerFactory("HmacSHA1", new HMacSHA1SignerFactory());
            aliOcrClient.isInit = true;

        } else if (config.platform == OcrPlatform.BAIDU) {
            // The Baidu request object uses the app server base URL from AppServerConst.
            ocrApi = new BdGalriLiaReq(new RetrofitHelper(AppServerConst.getBaseUrl()));
        }
    }
}
