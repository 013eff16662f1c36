package app.core.callback;

/**
 * Receives a translation: success, a message and the result (null on failure).
 */
public interface TranslateCallback<T> {
    void onResult(boolean success, String msg, T data);
}
