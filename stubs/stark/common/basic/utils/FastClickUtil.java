// Stand-in for the maker's framework (stark.common.basic): tells whether a click follows the previous one within 500 ms.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True if the previous call was less than INTERVAL ms ago (SystemClock.elapsedRealtime); the first call, or one after the clock went back, is never fast. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime > 0 && now >= lastClickTime && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
