// Stand-in for the VideoHandle video editing library: runs edits through the system's ffmpeg.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Runs edits through /usr/bin/ffmpeg on a background thread and reports on the main thread. Also
 * the ffmpeg runner of the app's video editor.
 */
public class EpEditor {
    public static final String FFMPEG = "/usr/bin/ffmpeg";
    public static final String FFPROBE = "/usr/bin/ffprobe";

    /** Where the edited video is written. */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws the video's pictures over it, in order, applies its filters and writes an mp4 to the output path. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        new Thread(() -> {
            String err;
            try {
                String info = probe(video.videoPath);
                List<String> cmd = new ArrayList<>(List.of("-i", video.videoPath));
                StringBuilder filter = new StringBuilder();
                String base = "0:v";
                for (int i = 0; i < video.draws.size(); i++) {
                    EpDraw d = video.draws.get(i);
                    if (d.isAnimation) cmd.addAll(List.of("-ignore_loop", "0"));
                    cmd.addAll(List.of("-i", d.picPath));
                    boolean full = d.w == 0 || d.h == 0;
                    String rotate = d.rotate == 0 ? "" : String.format(
                            ",rotate=%1$d*PI/180:c=none:ow=rotw(%1$d*PI/180):oh=roth(%1$d*PI/180)", d.rotate);
                    filter.append(String.format("[%d:v]scale=%s:%s%s[p%d];[%s][p%d]overlay=%d:%d%s[v%d];", i + 1,
                            full ? value(info, "width") : d.w, full ? value(info, "height") : d.h, rotate,
                            i, base, i, d.x, d.y, d.isAnimation ? ":shortest=1" : "", i));
                    base = "v" + i;
                }
                filter.append('[').append(base).append(']');
                for (String f : video.filters) filter.append(f).append(',');
                filter.append("format=yuv420p[out]");
                cmd.addAll(List.of("-filter_complex", filter.toString(), "-map", "[out]", "-map", "0:a?",
                        "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", output.outPath));
                err = run(cmd, durationMs(info), listener::onProgress);
            } catch (Exception e) {
                err = e.toString();
            }
            if (err != null) Log.e("EpEditor", err);
            boolean ok = err == null;
            post(() -> {
                if (ok) listener.onSuccess();
                else listener.onFailure();
            });
        }).start();
    }

    /**
     * Runs ffmpeg with args on the calling thread, posting progress (0 to 1 of durationMs of
     * output) to the main thread. Returns null on success, else ffmpeg's error output.
     */
    public static String run(List<String> args, long durationMs, Consumer<Float> progress) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(FFMPEG, "-y", "-v", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        Process process = new ProcessBuilder(cmd).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.matches("out_time_us=\\d+") && durationMs > 0) {
                float p = Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / durationMs);
                post(() -> progress.accept(p));
            }
        }
        String err = new String(process.getErrorStream().readAllBytes());
        return process.waitFor() == 0 ? null : err;
    }

    /** ffprobe's key=value lines for the file's streams (codec_type, width, height) and duration. */
    public static String probe(String path) throws Exception {
        Process process = new ProcessBuilder(FFPROBE, "-v", "error", "-show_entries",
                "stream=codec_type,width,height:format=duration", "-of", "default=nw=1", path)
                .redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) throw new IllegalArgumentException(out);
        return out;
    }

    /** The first value of key in probe output, or null. */
    public static String value(String info, String key) {
        for (String line : info.split("\n")) {
            if (line.startsWith(key + "=")) return line.substring(key.length() + 1).trim();
        }
        return null;
    }

    public static long durationMs(String info) {
        return (long) (Double.parseDouble(value(info, "duration")) * 1000);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
