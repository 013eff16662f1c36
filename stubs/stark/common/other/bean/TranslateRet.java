// Stand-in for the maker's framework (stark.common.other): a translation, its source text and both languages.
package stark.common.other.bean;

public class TranslateRet {
    public String origin;
    public String result;
    public String oriLan;
    public String retLan;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setOriLan(String oriLan) {
        this.oriLan = oriLan;
    }

    public void setRetLan(String retLan) {
        this.retLan = retLan;
    }
}
