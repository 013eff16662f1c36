// Stand-in for the device's media provider (MediaStore), which Robolectric lacks: serves a folder's files, takes inserts.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import VideoHandle.EpEditor;

/**
 * Answers MediaStore queries for images, video and audio with the files under the setting
 * {@code media.root} (default: external storage), sorted by kind from their extensions, newest
 * first. Inserts create the file under RELATIVE_PATH. Register it with
 * {@code Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)}.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final Map<String, String> KINDS = Map.of("images", "jpg jpeg png webp gif bmp",
            "video", "mp4 3gp mkv webm mov", "audio", "mp3 m4a aac wav ogg flac");
    private static final Map<String, String> DEFAULT_DIRS = Map.of("images", Environment.DIRECTORY_PICTURES,
            "video", Environment.DIRECTORY_MOVIES, "audio", Environment.DIRECTORY_MUSIC);
    /** A file's id is its index here plus one. */
    private final List<File> ids = new ArrayList<>();

    public static File root() {
        String root = System.getProperty("media.root");
        return root != null ? new File(root) : Environment.getExternalStorageDirectory();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * This query ignores selection, selectionArgs and sortOrder: it always lists every file of the
     * kind under root(), newest modified first, while MediaStore filters and sorts by them.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = uri.getPathSegments().get(1);
        List<File> files = new ArrayList<>();
        if (isItem(uri)) {
            files.add(file(uri));
        } else {
            collect(root(), KINDS.get(kind), files);
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        }
        if (projection == null) {
            projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = column(file, projection[i], kind);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private Object column(File file, String name, String kind) {
        switch (name) {
            case MediaStore.MediaColumns._ID:
                return id(file);
            case MediaStore.MediaColumns.DATA:
                return file.getPath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return file.getName();
            case MediaStore.MediaColumns.TITLE:
                return file.getName().replaceFirst("\\.[^.]*$", "");
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            case MediaStore.MediaColumns.DATE_ADDED:
                return file.lastModified() / 1000;
            case MediaStore.MediaColumns.DURATION:
                try {
                    return kind.equals("images") ? 0 : EpEditor.durationMs(EpEditor.probe(file.getPath()));
                } catch (Exception e) {
                    return 0;
                }
            default:
                return null;
        }
    }

    private static void collect(File dir, String extensions, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, out);
            } else if ((" " + extensions + " ").contains(" " + child.getName().replaceFirst(".*\\.", "").toLowerCase() + " ")) {
                out.add(child);
            }
        }
    }

    /**
     * Ids are given out in the order files are first seen and last only as long as this provider
     * object, unlike MediaStore's _ID, which is a stored row id.
     */
    private long id(File file) {
        int index = ids.indexOf(file);
        if (index < 0) {
            ids.add(file);
            index = ids.size() - 1;
        }
        return index + 1;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+");
    }

    private File file(Uri uri) {
        return ids.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File folder = new File(root(), dir != null ? dir : DEFAULT_DIRS.get(uri.getPathSegments().get(1)));
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File file = new File(folder, name);
        // Like the device's provider, a taken name gets " (1)", " (2)" ... before its extension.
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ContentUris.withAppendedId(uri, id(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The values are ignored: an item that exists counts as one updated row, where MediaStore
     * writes the given columns.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return isItem(uri) && file(uri).exists() ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return isItem(uri) && file(uri).delete() ? 1 : 0;
    }

    /**
     * This stub always gives null, where MediaStore gives the item's or directory's MIME type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }
}
