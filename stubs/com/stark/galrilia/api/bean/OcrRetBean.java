// Stand-in for the maker's OCR library (com.stark.galrilia): an OCR answer, {"code", "msg", "result": [{"words"}]}.
package com.stark.galrilia.api.bean;

import java.util.List;

public class OcrRetBean {
    public String code;
    public String msg;
    public List<Word> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Word> getResult() {
        return result;
    }

    /** One recognised line of text. */
    public static class Word {
        public String words;

        public String getWords() {
            return words;
        }
    }
}
