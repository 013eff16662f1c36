// Stand-in for the helper library (com.helper.core.util): sorts permissions by whether the manifest declares them.
package com.helper.core.util;

import android.util.Pair;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {
    /** Returns (the permissions the manifest declares, the ones it does not, which can never be granted). */
    public static Pair<List<String>, List<String>> checkPermissions(String... permissions) {
        List<String> declared = PermissionUtils.getPermissions();
        List<String> requested = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (declared.contains(p) ? requested : denied).add(p);
        }
        return Pair.create(requested, denied);
    }
}
