// Stand-in for the maker's framework (stark.common.basic): base of an API whose Retrofit service is made once.
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class BaseApiSub {
    /**
     * System property with a scheme://host[:port] (e.g. "http://127.0.0.1:8080") that every base URL is
     * sent to instead, keeping its path; runs and tests set it, production leaves it unset.
     */
    public static final String HOST_OVERRIDE = "stark.api.host";

    private Object apiService;

    public abstract Object createApiService();

    /** The OkHttp client for the Retrofit, or null for the default one. */
    public abstract OkHttpClient setClient();

    public Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        String host = System.getProperty(HOST_OVERRIDE);
        if (host != null) {
            HttpUrl to = HttpUrl.get(host);
            baseUrl = HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        return new RetrofitHelper(baseUrl, setClient()).retrofit;
    }
}
