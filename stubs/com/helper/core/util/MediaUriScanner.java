// Stand-in for the helper library (com.helper.core.util): asks the media scanner to pick up a saved content Uri.
package com.helper.core.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class MediaUriScanner {
    public static void scanUri(Uri uri) {
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
