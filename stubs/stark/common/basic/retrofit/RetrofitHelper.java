// Stand-in for the maker's framework (stark.common.basic): a Retrofit (Gson, RxJava 3) for one base URL.
package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    public final Retrofit retrofit;

    public RetrofitHelper(String baseUrl) {
        this(baseUrl, null);
    }

    /** A null client means Retrofit's default one. */
    public RetrofitHelper(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        if (client != null) {
            builder.client(client);
        }
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
