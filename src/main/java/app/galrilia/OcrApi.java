package app.galrilia;

import com.stark.galrilia.api.bean.OcrRetBean;

import java.util.List;

public interface OcrApi {
    void imgUrlOcr(e.r.j_2 context, String url, final OcrCallback<List<OcrRetBean.Word>> callback);
}
