package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.MediaStoreProvider;

/** The host's parts for tests: the media store, granted permissions, media files made with ffmpeg, the looper. */
public class Host {
    /** Registers the media store stand-in and grants the storage, camera and audio permissions. */
    public static void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf((Application) Utils.getApp()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Writes a media file under the media store's folder with ffmpeg, from lavfi input args. */
    public static File media(String relativePath, String... lavfi) throws Exception {
        File file = new File(MediaStoreProvider.root(), relativePath);
        file.getParentFile().mkdirs();
        List<String> cmd = new java.util.ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        cmd.addAll(List.of(lavfi));
        cmd.add(file.getPath());
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("ffmpeg");
        return file;
    }

    /** A test-pattern video of the given seconds and size (e.g. "64x48"). */
    public static File video(String relativePath, int seconds, String size) throws Exception {
        return media(relativePath, "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=10", "-t", "" + seconds,
                "-pix_fmt", "yuv420p");
    }

    /** Runs the main looper (and its clock) until done is true or 60 s pass. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Advances the clock past the fast-click guard, then idles. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the latest toast (the app's own or AndroidUtilCode's), or null. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
