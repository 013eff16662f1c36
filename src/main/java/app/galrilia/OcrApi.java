/*
 * Common entry point for OCR backends: submit an image reference and receive recognised words
 * through the callback.
 */
package app.galrilia;

import com.stark.galrilia.api.bean.OcrRetBean;

import java.util.List;

public interface OcrApi {
    void imgUrlOcr(androidx.lifecycle.LifecycleOwner context, String url, final OcrCallback<List<OcrRetBean.Word>> callback);
}
