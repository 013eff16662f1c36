/*
 * Runs each video tool end to end: a Tools entry on the home screen, found by its view tag, opens
 * the picker, and the picked video opens the tool screen. The tool's save writes a file that
 * ffmpeg then probes or decodes. picker, pick and tool chain these steps; save waits for the
 * success toast and returns the single output under Movies/<package>; drag moves the clip sliders
 * with raw touch events. The last test covers the refusals: no selection, an untouched cut range,
 * a second save while one runs, and a swap with only one video.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import VideoHandle.EpEditor;
import app.edit.VideoSaveListener;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoTextActivity;
import host.MediaStoreProvider;
import io.reactivex.rxjava3.core.ObservableEmitter;
import wech.mdsp.zkterw.R;

/** The video tools (cut, join, filter, text), each from the Tools row of the home screen through the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {
    @Before
    public void setUp() {
        Host.setUp();
    }

    /** Taps the Tools entry tagged tag; returns the picker it opens, its videos loaded. */
    private static SelectPicOrVideoActivity picker(String tag) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTools).performClick();
        // The Tools entries are reached by their view tag, searched from the window's decor view.
        home.getWindow().getDecorView().findViewWithTag(tag).performClick();
        return loaded(shadowOf(home).getNextStartedActivity());
    }

    private static SelectPicOrVideoActivity loaded(Intent intent) throws Exception {
        SelectPicOrVideoActivity select = Robolectric.buildActivity(SelectPicOrVideoActivity.class, intent).setup().get();
        // The picker lists videos after it starts, so wait until at least one is loaded.
        assertTrue(Host.idleUntil(() -> select.listVideo.size() > 0));
        return select;
    }

    /** Taps row (laid out) of the list. */
    private static void tap(RecyclerView rv, int row) {
        // A MeasureSpec of 3000 carries no mode bits, so it measures unspecified; laying out
        // 3000x3000 gives every row a child as long as all rows fit, so the child index equals the
        // row.
        rv.measure(3000, 3000);
        rv.layout(0, 0, 3000, 3000);
        rv.getChildAt(row).performClick();
    }

    /** Taps the video named name in the picker, then its next button. */
    private static void pick(SelectPicOrVideoActivity select, String name) {
        for (int i = 0; i < select.listVideo.size(); i++) {
            // Taps every video whose path ends with name; next must then close the picker.
            if (select.listVideo.get(i).path.endsWith(name)) tap(select.findViewById(R.id.rvSelectList), i);
        }
        select.findViewById(R.id.tvSelectRight).performClick();
        assertTrue(select.isFinishing());
    }

    /** The tool screen that the Tools entry tag opens with the video name picked. */
    private static <T extends Activity> T tool(String tag, String name, Class<T> cls) throws Exception {
        SelectPicOrVideoActivity select = picker(tag);
        pick(select, name);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        // Checks that the tool screen's player was given the picked video.
        assertTrue(shadowOf((VideoView) screen.findViewById(videoId(cls))).getVideoPath().endsWith(name));
        return screen;
    }

    private static int videoId(Class<?> cls) {
        // Any class other than the first three maps to the text tool's view.
        return cls == VideoCutActivity.class ? R.id.videoViewCut : cls == VideoSplitActivity.class ? R.id.videoViewSplit
                : cls == VideoFilterActivity.class ? R.id.videoViewFilter : R.id.videoViewText;
    }

    /** Taps save, waits for the success toast; returns the probe of the one new public video. */
    private static String save(Activity screen, int saveId) throws Exception {
        // Clears earlier toasts so the wait cannot match a success toast from a previous save.
        ShadowToast.reset();
        screen.findViewById(saveId).performClick();
        assertTrue(Host.idleUntil(() -> screen.getString(R.string.toast_save_suc).equals(Host.toast())));
        // Exactly one file must sit in Movies/<package>, so a second counted save in one test
        // would fail here.
        File[] out = new File(MediaStoreProvider.root(), "Movies/" + screen.getPackageName()).listFiles();
        assertEquals(1, out.length);
        return out[0].getPath();
    }

    /** Drags the clip slider nearest from (a fraction of the track's width) to to, as a finger does. */
    private static void drag(View track, float from, float to) {
        int w = track.getWidth();
        // Width must be positive, so the view has to be laid out; the touches run at y = 1 from
        // from*w to to*w.
        assertTrue(w > 0);
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * w, 1, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to * w, 1, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to * w, 1, 0));
    }

    private static String info(String path, String key) throws Exception {
        return EpEditor.value(EpEditor.probe(path), key);
    }

    /** The frame at 0.5 s as rgb24 bytes. */
    private static byte[] frame(String path) throws Exception {
        // Seeks to 0.5 s, decodes one frame and writes it raw as rgb24 to stdout: three bytes per
        // pixel, row by row from the top left.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "0.5", "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        return p.getInputStream().readAllBytes();
    }

    @Test
    public void cutSavesTheChosenRange() throws Exception {
        Host.video("Movies/a.mp4", 3, "64x48");
        VideoCutActivity cut = tool("Video:Tool_Cut", "a.mp4", VideoCutActivity.class);
        VideoView video = cut.findViewById(R.id.videoViewCut);
        assertTrue(video.isPlaying());
        SeekBar bar = cut.findViewById(R.id.sbVideoCut);
        // The bar counts whole seconds: a 3 s clip gives 3, and progress 2 seeks to 2000 ms.
        assertEquals(3, bar.getMax());
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(2000, video.getCurrentPosition());

        // The left handle moves from the start to 1 s and the right one from the end to 2.5 s, so
        // the saved clip lasts about 1.5 s and keeps width 64.
        drag(cut.mDataBinding.clipView, 0, 1 / 3f);
        drag(cut.mDataBinding.clipView, 1, 2.5f / 3);
        String out = save(cut, R.id.tvVideoCutSave);
        assertEquals(1.5, Double.parseDouble(info(out, "duration")), 0.15);
        assertEquals("64", info(out, "width"));
    }

    @Test
    public void cutSeekBarCountsWholeSecondsPastAMinute() throws Exception {
        Host.video("Movies/long.mp4", 62, "32x24");
        VideoCutActivity cut = tool("Video:Tool_Cut", "long.mp4", VideoCutActivity.class);
        SeekBar bar = cut.findViewById(R.id.sbVideoCut);
        assertEquals(62, bar.getMax());
        bar.setProgress(61);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // After seeking to 61 s the bar is reset to 0; one run of the update task sets it back
        // from the player position, 61, with no wrap at the minute.
        bar.setProgress(0);
        cut.mTaskUpdateTime.run();
        assertEquals(61, bar.getProgress());
    }

    @Test
    public void joinPicksSecondSwapsPreviewsAndJoins() throws Exception {
        Host.video("Movies/a.mp4", 2, "64x48");
        Host.video("Movies/b.mp4", 1, "32x24");
        VideoSplitActivity join = tool("Video:Tool_Split", "a.mp4", VideoSplitActivity.class);
        // The second slot opens the picker again; this time picking returns a result instead of
        // starting a screen, and that result is handed back to the join screen.
        join.findViewById(R.id.ivVideoSplitV2).performClick();
        Intent again = shadowOf(join).getNextStartedActivity();
        SelectPicOrVideoActivity select = loaded(again);
        pick(select, "b.mp4");
        assertNull(shadowOf(select).getNextStartedActivity());
        shadowOf(join).receiveResult(again, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // After the swap b plays first (bar max 1); on its completion the preview moves to a (max
        // 2) and keeps playing.
        join.findViewById(R.id.ivVideoSplitExchange).performClick();
        VideoView video = join.findViewById(R.id.videoViewSplit);
        SeekBar bar = join.findViewById(R.id.sbVideoSplit);
        join.findViewById(R.id.ivVideoSplitPlay).performClick();
        assertTrue(shadowOf(video).getVideoPath().endsWith("b.mp4"));
        assertEquals(1, bar.getMax());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(shadowOf(video).getVideoPath().endsWith("a.mp4"));
        assertEquals(2, bar.getMax());
        assertTrue(video.isPlaying());

        String out = save(join, R.id.tvVideoSplitSave);
        // The joined file lasts 2 + 1 = 3 s, and the asserts expect b's width, 32.
        assertEquals(3, Double.parseDouble(info(out, "duration")), 0.2);
        assertEquals("32", info(out, "width"));
    }

    @Test
    public void filterWritesTheChosenFilter() throws Exception {
        Host.media("Movies/k.mp4", "-f", "lavfi", "-i", "color=c=black:size=64x48:rate=10", "-t", "1", "-pix_fmt", "yuv420p");
        VideoFilterActivity filter = tool("Video:Tool_filter", "k.mp4", VideoFilterActivity.class);
        RecyclerView rv = filter.findViewById(R.id.rvVideoFilterList);
        assertEquals(6, rv.getAdapter().getItemCount());
        tap(rv, 1);
        assertEquals(filter.getString(R.string.filter_warm), Host.toast());

        byte[] px = frame(save(filter, R.id.tvVideoFilterSave));
        // The centre pixel of a 64x48 frame is row 24, column 32, at three bytes each: (24 * 64 +
        // 32) * 3 = 4704.
        int centre = (24 * 64 + 32) * 3;
        // The source is black, so these red, green and blue values, each within 8, come from the
        // chosen filter alone.
        assertEquals(0x66, px[centre] & 0xFF, 8);
        assertEquals(0x33, px[centre + 1] & 0xFF, 8);
        assertEquals(0, px[centre + 2] & 0xFF, 8);
    }

    @Test
    public void textIsDrawnOverTheVideoInTheChosenColour() throws Exception {
        Host.media("Movies/c.mp4", "-f", "lavfi", "-i", "color=c=blue:size=320x240:rate=10", "-t", "1", "-pix_fmt", "yuv420p");
        VideoTextActivity text = tool("Video:Tool_text", "c.mp4", VideoTextActivity.class);
        tap(text.findViewById(R.id.rvVideoTextList), 1);
        ((EditText) text.findViewById(R.id.etVideoText)).setText("HELLO");
        assertEquals("HELLO", text.mDataBinding.txtStickerView.text);

        byte[] px = frame(save(text, R.id.tvVideoTextSave));
        // Counts pixels with red above 150 and blue below 120, which the blue source never has, so
        // they come from the drawn text.
        int red = 0;
        for (int i = 0; i < px.length; i += 3) {
            if ((px[i] & 0xFF) > 150 && (px[i + 2] & 0xFF) < 120) red++;
        }
        assertTrue(red > 30);

        // A listener built with a no-op task and called at progress 0.5 shows the progress dialog
        // with 50% in its message.
        new VideoSaveListener(text.new SaveTask() {
            public void doBackground(ObservableEmitter<Boolean> emitter) {
            }

            public void accept(Boolean ok) {
            }
        }, "").onProgress(0.5f);
        assertEquals("正在准备 50%", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void saveGates() throws Exception {
        Host.video("Movies/a.mp4", 1, "64x48");
        SelectPicOrVideoActivity select = picker("Video:Tool_Cut");
        select.findViewById(R.id.tvSelectRight).performClick();
        // Next with nothing picked is refused: a toast, no finish and no screen started.
        assertEquals(select.getString(R.string.toast_no_select_video), Host.toast());
        assertFalse(select.isFinishing());
        assertNull(shadowOf(select).getNextStartedActivity());

        VideoCutActivity cut = tool("Video:Tool_Cut", "a.mp4", VideoCutActivity.class);
        cut.findViewById(R.id.tvVideoCutSave).performClick();
        // Saving the untouched full range is refused with a tip, and the button stays enabled.
        assertEquals(cut.getString(R.string.toast_cut_tip), Host.toast());
        assertTrue(cut.findViewById(R.id.tvVideoCutSave).isEnabled());
        // Pulling the right handle to the middle makes the range savable.
        drag(cut.mDataBinding.clipView, 1, 0.5f);
        save(cut, R.id.tvVideoCutSave);
        cut.findViewById(R.id.tvVideoCutSave).performClick();
        // A second save disables the button while it runs; the button comes back once that work
        // ends.
        assertFalse(cut.findViewById(R.id.tvVideoCutSave).isEnabled());
        assertTrue(Host.idleUntil(() -> cut.findViewById(R.id.tvVideoCutSave).isEnabled()));

        VideoSplitActivity join = tool("Video:Tool_Split", "a.mp4", VideoSplitActivity.class);
        join.findViewById(R.id.ivVideoSplitExchange).performClick();
        // Swapping with only one video is refused, and the first slot keeps a.
        assertEquals(join.getString(R.string.video_add_video), Host.toast());
        assertTrue(join.pathV1.endsWith("a.mp4"));
    }
}
