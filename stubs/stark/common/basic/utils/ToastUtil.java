// Stand-in for the maker's framework (stark.common.basic): shows a short toast.
package stark.common.basic.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
