// Stand-in for the maker's framework (stark.common.basic): new file paths in the app's storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

public class FileUtil {
    /** A new unique path ending in ext under the app's external files dir + dir (created). */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null) + dir);
        folder.mkdirs();
        return new File(folder, UUID.randomUUID().toString().replace("-", "") + ext).getPath();
    }
}
