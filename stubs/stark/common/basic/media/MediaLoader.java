// Stand-in for the maker's framework (stark.common.basic): lists the device's audio from the MediaStore.
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    /** The audio files in the MediaStore, newest first. */
    public static List<AudioBean> loadAudio() {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.Media.DURATION,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        List<AudioBean> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(new AudioBean(cursor.getString(0), cursor.getLong(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
