// Stand-in for the maker's framework (stark.common.basic): runs a Retrofit observable on io and reports on main.
package stark.common.basic.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean isSucceed, String msg, T data);
    }

    /** Reports (true, "success", body) or (false, the error's message, null) on the main thread. */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> callback.onResult(true, "success", body),
                        error -> callback.onResult(false, error.getMessage(), null));
    }
}
