// Stand-in for the maker's framework (stark.common.basic): argument checks that throw with the given message.
package stark.common.basic.utils;

public class AssertUtil {
    public static void assertForNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void assertForEmpty(String str, String msg) {
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException(msg);
        }
    }
}
