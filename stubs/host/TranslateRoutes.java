// Plain stand-in for the mxnzp translate API (GET /api/convert/translate): a small word table, else the text marked with the target language.
package host;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * The translate API for one app_id / app_secret (sent as headers). It answers {"code":1,"msg","data":{"origin",
 * "result","originLanguage","resultLanguage"}}, or {"code":0,"msg"} with no data for wrong credentials or an empty
 * content. No translation is done: a word of the table below gives its other side, any other text comes back
 * as "[to] text".
 */
public class TranslateRoutes {
    private static final String[][] WORDS = {{"你好", "hello"}, {"世界", "world"}, {"谢谢", "thank you"}};

    public static void register(LocalServer server, String appId, String appSecret) {
        server.server.createContext("/api/convert/translate", exchange -> handle(exchange, appId, appSecret));
    }

    private static void handle(HttpExchange exchange, String appId, String appSecret) throws java.io.IOException {
        Map<String, String> params = LocalServer.params(exchange);
        String content = params.getOrDefault("content", "");
        String from = params.get("from");
        String to = params.get("to");
        JsonObject answer = new JsonObject();
        if (!appId.equals(exchange.getRequestHeaders().getFirst("app_id"))
                || !appSecret.equals(exchange.getRequestHeaders().getFirst("app_secret"))) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "app_id或app_secret不正确");
        } else if (content.isEmpty()) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "content不能为空");
        } else {
            String result = "[" + to + "] " + content;
            for (String[] pair : WORDS) {
                if ("zh".equals(from) && "en".equals(to) && pair[0].equals(content)) result = pair[1];
                if ("en".equals(from) && "zh".equals(to) && pair[1].equalsIgnoreCase(content)) result = pair[0];
            }
            JsonObject data = new JsonObject();
            data.addProperty("origin", content);
            data.addProperty("result", result);
            data.addProperty("originLanguage", from);
            data.addProperty("resultLanguage", to);
            answer.addProperty("code", 1);
            answer.addProperty("msg", "数据返回成功");
            answer.add("data", data);
        }
        LocalServer.send(exchange, 200, answer.toString());
    }
}
