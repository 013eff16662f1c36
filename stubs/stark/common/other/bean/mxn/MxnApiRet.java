// Stand-in for the maker's framework (stark.common.other): the mxnzp API's answer, {"code", "msg", "data"}.
package stark.common.other.bean.mxn;

public class MxnApiRet<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
