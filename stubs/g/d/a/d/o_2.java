// Stand-in for the two AndroidUtilCode NetworkUtils members the code names by shortened name that have no public match: the active NetworkInfo and the operator name.
package g.d.a.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

public class o_2 {
    /** The active network, or null when there is none. */
    public static NetworkInfo a() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The mobile operator's name (e.g. "中国移动"), or "" when unknown. */
    public static String b() {
        return NetworkUtils.getNetworkOperatorName();
    }
}
