// Stand-in for the video editing SDK (not served): cuts and joins videos with the system's ffmpeg.
package app.videoedit.api.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import VideoHandle.EpEditor;
import app.videoedit.api.VideoEditListener;
import stark.common.basic.utils.FileUtil;

/**
 * Cuts and joins videos through ffmpeg on a background thread. Each result is a new mp4 under the
 * app's /appTmp folder, handed to the listener on the main thread.
 */
public class VideoEditorImpl {
    /** Writes the part of the video from startMs to endMs, re-encoded. */
    public void cut(String path, long startMs, long endMs, VideoEditListener listener) {
        String dest = FileUtil.generateFilePath("/appTmp", ".mp4");
        new Thread(() -> finish(listener, dest, () -> EpEditor.run(List.of("-ss", startMs / 1000.0 + "",
                "-i", path, "-t", (endMs - startMs) / 1000.0 + "", "-c:v", "libx264", "-preset", "veryfast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", dest), endMs - startMs,
                p -> listener.onProgress((int) (p * 100))))).start();
    }

    /**
     * Joins the videos in order, each scaled and padded to the first one's size at 30 fps; one
     * without sound gets silence.
     */
    public void mergeVideos(List<String> paths, VideoEditListener listener) {
        String dest = FileUtil.generateFilePath("/appTmp", ".mp4");
        new Thread(() -> finish(listener, dest, () -> {
            List<String> cmd = new ArrayList<>();
            StringBuilder filter = new StringBuilder(), concat = new StringBuilder();
            String size = null;
            long total = 0;
            for (int i = 0; i < paths.size(); i++) {
                String info = EpEditor.probe(paths.get(i));
                long ms = EpEditor.durationMs(info);
                total += ms;
                if (size == null) size = Integer.parseInt(EpEditor.value(info, "width")) / 2 * 2 + ":"
                        + Integer.parseInt(EpEditor.value(info, "height")) / 2 * 2;
                cmd.addAll(List.of("-i", paths.get(i)));
                filter.append(String.format("[%d:v]scale=%s:force_original_aspect_ratio=decrease,pad=%2$s:(ow-iw)/2:"
                        + "(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v%1$d];", i, size));
                filter.append(info.contains("codec_type=audio") ? "[" + i + ":a]" : "anullsrc,atrim=duration=" + ms / 1000.0 + ",");
                filter.append(String.format("aformat=sample_rates=44100:channel_layouts=stereo[a%d];", i));
                concat.append(String.format("[v%1$d][a%1$d]", i));
            }
            filter.append(concat).append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
            cmd.addAll(List.of("-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]",
                    "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", dest));
            return EpEditor.run(cmd, total, p -> listener.onProgress((int) (p * 100)));
        })).start();
    }

    /** Runs job (its result is null or ffmpeg's error) and reports the outcome on the main thread. */
    private static void finish(VideoEditListener listener, String dest, Callable<String> job) {
        String err;
        try {
            err = job.call();
        } catch (Exception e) {
            err = e.toString();
        }
        String msg = err;
        EpEditor.post(() -> {
            if (msg == null) listener.onSuccess(dest);
            else listener.onFailure(msg);
        });
    }
}
