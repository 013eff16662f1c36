/*
 * Runnable that reports a failed Ali OCR request to the caller with code "-9", the exception's
 * message and no data, and does nothing when the callback is null.
 */
package app.galrilia;

public class ErrorResultTask implements Runnable {

    public final AliOcrClient.OcrApiCallback callback;
    public final Exception error;

    public ErrorResultTask(AliOcrClient.OcrApiCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback.callback != null) {
            callback.callback.onResult("-9", error.getMessage(), null);
        }
    }
}
