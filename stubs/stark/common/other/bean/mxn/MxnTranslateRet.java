// Stand-in for the maker's framework (stark.common.other): the data of the mxnzp translate answer.
package stark.common.other.bean.mxn;

public class MxnTranslateRet {
    public String origin;
    public String result;
    public String originLanguage;
    public String resultLanguage;

    public String getOrigin() {
        return origin;
    }

    public String getResult() {
        return result;
    }

    public String getOriginLanguage() {
        return originLanguage;
    }

    public String getResultLanguage() {
        return resultLanguage;
    }
}
