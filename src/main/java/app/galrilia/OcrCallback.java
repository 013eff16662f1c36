/*
 * Result listener for OCR calls; the tasks here pass code "-9" for local failures.
 */
package app.galrilia;

public interface OcrCallback<T> {
    void onResult(String code, String msg, T data);
}
