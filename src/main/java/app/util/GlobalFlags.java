package app.util;

// 全局开关
public class GlobalFlags {
    /**
     * Static flags start as false until some caller sets them, and they are shared process-wide.
     */
    /** A receiver is connected (set on the user's tap and by ProjectionManager on connect). */
    public static boolean deviceConnected;

    /** The casting SDK is bound (set by ProjectionManager after init). */
    public static boolean sdkInitialized;
}
