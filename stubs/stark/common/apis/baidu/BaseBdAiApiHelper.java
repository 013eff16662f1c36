// Stand-in for the maker's framework (stark.common.apis): gets a Baidu AI access token from the maker's app server.
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.retrofit.RetrofitHelper;

public class BaseBdAiApiHelper {
    /** GET baidu/token: {"access_token": "...", "expires_in": 2592000} or {"error": "...", "error_description": "..."}. */
    public interface TokenService {
        @GET("baidu/token")
        Observable<TokenRet> getToken();
    }

    public static class TokenRet {
        public String access_token;
        public String error_description;
    }

    /** Reports (true, msg, token) or (false, the server's or the request's error, null). */
    public void getAccessToken(LifecycleOwner owner, RetrofitHelper appServer, IReqRetCallback<String> callback) {
        BaseApi.handleObservable(owner, appServer.create(TokenService.class).getToken(), (success, msg, ret) -> {
            String token = ret == null ? null : ret.access_token;
            callback.onResult(token != null, token == null && ret != null ? ret.error_description : msg, token);
        });
    }
}
