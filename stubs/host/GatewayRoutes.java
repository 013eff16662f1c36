// Stand-in for the Ali API gateway's image OCR API (POST /urlimages): checks the request's HMAC signature, OCR by tesseract.
package host;

import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.signature.HMacSHA256SignerFactory;
import com.alibaba.cloudapi.sdk.util.SignUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

/**
 * The gateway for one app key and secret: it rebuilds the string to sign from the request it receives (with the
 * served gateway SDK's SignUtil, over the headers named in x-ca-signature-headers), signs it with the secret and
 * refuses a request whose x-ca-signature differs (400) or whose x-ca-key is unknown (403); otherwise it reads the
 * "image" form param (a data URI or an http URL) and answers {"code":"0","msg","result":[{"words"}]}.
 */
public class GatewayRoutes {

    public static void register(LocalServer server, String appKey, String appSecret) {
        server.server.createContext("/urlimages", exchange -> {
            try {
                handle(exchange, appKey, appSecret);
            } catch (Exception e) {
                LocalServer.send(exchange, 500, "{}");
            }
        });
    }

    private static void handle(HttpExchange exchange, String appKey, String appSecret) throws Exception {
        Headers headers = exchange.getRequestHeaders();
        Map<String, String> params = LocalServer.params(exchange);
        if (!appKey.equals(headers.getFirst("x-ca-key"))) {
            refuse(exchange, 403, "Invalid AppKey");
            return;
        }
        ApiRequest request = new ApiRequest(HttpMethod.POST_FORM, exchange.getRequestURI().getPath());
        for (String name : new String[]{"accept", "content-md5", "content-type", "date"}) {
            if (headers.containsKey(name)) {
                request.addHeader(name, headers.getFirst(name));
            }
        }
        String signed = headers.getFirst("x-ca-signature-headers");
        for (String name : signed == null ? new String[0] : signed.split(",")) {
            if (headers.containsKey(name)) {
                request.addHeader(name, headers.getFirst(name));
            }
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            request.getFormParams().put(e.getKey(), Collections.singletonList(e.getValue()));
        }
        String expected = new HMacSHA256SignerFactory().getSigner().sign(SignUtil.buildStringToSign(request), appSecret);
        if (!expected.equals(headers.getFirst("x-ca-signature"))) {
            refuse(exchange, 400, "Invalid Signature");
            return;
        }
        String image = params.getOrDefault("image", "");
        byte[] bytes;
        if (image.startsWith("data:")) {
            bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        } else {
            try (InputStream in = new URL(image).openStream()) {
                bytes = in.readAllBytes();
            }
        }
        JsonArray result = new JsonArray();
        for (String line : LocalServer.ocr(bytes)) {
            JsonObject word = new JsonObject();
            word.addProperty("words", line);
            result.add(word);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", "success");
        answer.add("result", result);
        LocalServer.send(exchange, 200, answer.toString());
    }

    private static void refuse(HttpExchange exchange, int code, String message) throws IOException {
        exchange.getResponseHeaders().set("X-Ca-Error-Message", message);
        LocalServer.send(exchange, code, "{}");
    }
}
