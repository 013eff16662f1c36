// Stand-in for the maker's framework (stark.common.other): a translation language and its code.
package stark.common.other;

public enum LanCode {
    ZH("zh"),
    EN("en"),
    JA("ja"),
    KO("ko");

    private final String code;

    LanCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
