// Stand-in for the maker's framework (stark.common.basic): the maker's app server base URL, a setting.
package stark.common.basic.appserver;

public class AppServerConst {
    /** System property overriding the base URL (ending in "/"); runs and tests point it at 127.0.0.1. */
    public static final String BASE_URL = "stark.appserver.baseUrl";

    /** The default is a placeholder: the maker's real address is not known here. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL, "https://appserver.invalid/");
    }
}
