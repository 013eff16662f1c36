package app.util;

// 全局开关
public class GlobalFlags {
    /**
     * Static flags start as false until some caller sets them, and they are shared process-wide.
     */
    public static boolean isDebug;

    public static boolean isEnabled;
}
