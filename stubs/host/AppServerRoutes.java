// Stand-in for the maker's app server: its Baidu OCR routes (an access token, then OCR of one image), on the local server.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET baidu/token hands out an access token; POST baidu/ocr?access_token=T with the form field image
 * (Base64) or url reads the image's lines with tesseract, in the Baidu answer forms.
 */
public class AppServerRoutes {
    private static final long EXPIRES_IN = 2592000;

    /** Adds the routes under the server's root, so its url is the app server's base URL. */
    public static void register(LocalServer server) {
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        server.server.createContext("/baidu/token", exchange -> {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            LocalServer.send(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":" + EXPIRES_IN + "}");
        });
        server.server.createContext("/baidu/ocr", exchange -> {
            Map<String, String> params = LocalServer.params(exchange);
            if (!tokens.contains(params.get("access_token"))) {
                LocalServer.send(exchange, 200, error(110, "Access token invalid or no longer valid"));
                return;
            }
            byte[] image;
            try {
                if (params.get("image") != null) {
                    image = Base64.getMimeDecoder().decode(params.get("image"));
                } else if (params.get("url") != null) {
                    try (InputStream in = new URL(params.get("url")).openStream()) {
                        image = in.readAllBytes();
                    }
                } else {
                    LocalServer.send(exchange, 200, error(216101, "param image not exist"));
                    return;
                }
            } catch (IllegalArgumentException | IOException e) {
                LocalServer.send(exchange, 200, error(216201, "image format error"));
                return;
            }
            String[] lines;
            try {
                lines = LocalServer.ocr(image);
            } catch (IOException | InterruptedException e) {
                LocalServer.send(exchange, 200, error(282000, "internal error"));
                return;
            }
            JsonArray words = new JsonArray();
            for (String line : lines) {
                JsonObject word = new JsonObject();
                word.addProperty("words", line);
                words.add(word);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("log_id", System.nanoTime());
            answer.addProperty("words_result_num", lines.length);
            answer.add("words_result", words);
            LocalServer.send(exchange, 200, answer.toString());
        });
    }

    private static String error(int code, String msg) {
        return "{\"error_code\":" + code + ",\"error_msg\":\"" + msg + "\"}";
    }
}
