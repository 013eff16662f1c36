/*
 * Drives the Player tab of the home screen under Robolectric and checks what each path leaves
 * behind. It covers the video album list and its player, casting gated on SDK setup and a device
 * connection, and imports from the album and from the camera. It also covers the public and
 * private albums with their password dialogs. Each test starts from player(), and later screens
 * are reached with open(), which builds the activity the previous screen started from that
 * screen's own intent. The saved video list is read and written through SPUtil under the
 * List<VideoItem> type, so stored() and seed() share one store with the app.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.projection.ProjectionManager;
import app.util.GlobalFlags;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.bean.VideoItem;
import stark.common.basic.utils.SPUtil;
import wech.mdsp.zkterw.R;

/** The Player tab: play, cast, import, shoot, and the public and private albums. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTabTest {
    /**
     * Built by player(); seed() and stored() use it as their context, so they only work after
     * player() has run.
     */
    private HomeActivity home;
    /**
     * Two videos made in setUp: a under Movies lasting 3 s, b under DCIM lasting 62 s; the asserts
     * below expect 3000 and 62000 ms and the label 01:02 for b.
     */
    private File a;
    private File b;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // Clears the casting singleton, both casting flags and the last cast item so one test's
        // connection or play does not carry into the next.
        ProjectionManager.instance = null;
        GlobalFlags.sdkInitialized = GlobalFlags.deviceConnected = false;
        LelinkSourceSDK.lastPlayed = null;
        // The album lists b before a: row 0 is the 62 s video and row 1 the 3 s one, as the tests
        // below assume.
        a = Host.video("Movies/a.mp4", 3, "64x48");
        b = Host.video("DCIM/b.mp4", 62, "64x48");
    }

    private void player() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work the home screen posted during startup before the Player tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvHomePlayer).performClick();
    }

    /** Opens the screen the given activity started last. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so successive calls walk the started screens
        // in order; setup() then takes the activity through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static View row(Activity activity, int list, int pos) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        // The adapter may fill after the screen starts, so wait until position pos exists; the
        // list is then measured and laid out at 1000x2000, because
        // findViewHolderForAdapterPosition only finds holders for rows that have been laid out.
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() > pos));
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int count(Activity activity, int list) {
        // Reads the count as it stands, without waiting, so callers use it after row() or after a
        // step that reloads the list.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private List<VideoItem> stored() {
        // Null when nothing has been saved yet, as the import test checks before its first
        // successful add.
        return SPUtil.getObject(home, new TypeToken<List<VideoItem>>() {
        }.getType());
    }

    private static void click(Activity activity, int... ids) {
        // Clicks the views in the given order, which lets tests chain select-all, cancel and an
        // action in one call.
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static VideoPlayActivity play(Activity from, int list, int pos) throws Exception {
        row(from, list, pos).performClick();
        return open(from, VideoPlayActivity.class).get();
    }

    @Test
    public void albumPlayListsVideosWithLengthsAndPlaysOne() throws Exception {
        player();
        click(home, R.id.ivPlayerAlbumPlay);
        VideoAlbumActivity album = open(home, VideoAlbumActivity.class).get();
        // Row 0 is b: its 62 s are shown as 01:02.
        assertEquals("01:02", ((TextView) row(album, R.id.rvVideoAlbumList, 0).findViewById(R.id.ivSelectItemLength))
                .getText().toString());
        assertEquals(2, count(album, R.id.rvVideoAlbumList));
        VideoPlayActivity play = play(album, R.id.rvVideoAlbumList, 0);
        VideoView video = play.findViewById(R.id.videoViewPlay);
        ImageView icon = play.findViewById(R.id.ivVideoPlayPlay);
        SeekBar bar = play.findViewById(R.id.sbVideoPlay);
        assertEquals(b.getPath(), shadowOf(video).getVideoPath());
        assertEquals("01:02", ((TextView) play.findViewById(R.id.tvVideoPlaySbRight)).getText().toString());
        // The seek bar counts whole seconds, so its maximum equals the length, 62.
        assertEquals(62, bar.getMax());
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.iv_play_stop, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Tapping the icon while playing pauses and swaps to the start drawable; the second tap
        // below resumes.
        click(play, R.id.ivVideoPlayPlay);
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.iv_play_start, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Seeks to 61 s through the listener as a finished drag would; idling then lets the posted
        // progress update run, giving 01:01 on the left label.
        bar.setProgress(61);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        click(play, R.id.ivVideoPlayPlay);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
        assertEquals("01:01", ((TextView) play.findViewById(R.id.tvVideoPlaySbLeft)).getText().toString());
        assertEquals(61, bar.getProgress());
    }

    @Test
    public void castFromPlayerPassesTheInitAndConnectGates() throws Exception {
        player();
        click(home, R.id.ivPlayerAlbumPlay);
        // Row 1 is a, the 3 s video, which the cast below sends.
        VideoPlayActivity play = play(open(home, VideoAlbumActivity.class).get(), R.id.rvVideoAlbumList, 1);
        click(play, R.id.tvVideoPlayPro);
        // setUp cleared sdkInitialized, yet the first tap reports the missing connection rather
        // than the missing SDK, so opening the home screen sets that flag again and only the
        // connect gate is shut here.
        assertEquals(play.getString(R.string.toast_pro_connect), Host.toast());
        assertNull(LelinkSourceSDK.lastPlayed);

        // Connects a device through the projection manager's SDK; after idling, the same tap
        // casts, recorded as lastPlayed with type 102 and a's path.
        ProjectionManager.getInstance().sdk.connect(new LelinkServiceInfo("TV"));
        shadowOf(Looper.getMainLooper()).idle();
        click(play, R.id.tvVideoPlayPro);
        assertEquals(102, LelinkSourceSDK.lastPlayed.getType());
        assertEquals(a.getPath(), LelinkSourceSDK.lastPlayed.getLocalPath());

        GlobalFlags.sdkInitialized = false; // the casting SDK not bound
        // The init gate is checked ahead of playback: with the flag cleared the tap reports it
        // instead of casting.
        click(play, R.id.tvVideoPlayPro);
        assertEquals(play.getString(R.string.toast_pro_init), Host.toast());
    }

    @Test
    public void albumImportStoresTheChosenVideosWithTheirAlbum() throws Exception {
        player();
        click(home, R.id.ivPlayerAlbumImport);
        VideoAlbumActivity album = open(home, VideoAlbumActivity.class).get();
        // Waits for both rows so that select-all covers both videos.
        row(album, R.id.rvVideoAlbumList, 1);
        click(album, R.id.ivVideoAlbumToPrivate);
        assertEquals(album.getString(R.string.toast_no_select_video), Host.toast());
        assertNull(stored());

        // Selecting all and then cancelling leaves nothing selected, so the public add is refused
        // the same way.
        click(album, R.id.ivVideoAlbumAllSel, R.id.ivVideoAlbumCancelSel, R.id.ivVideoAlbumToPublic);
        assertEquals(album.getString(R.string.toast_no_select_video), Host.toast());
        // Adds b and a to Private in list order, which is the order of the first two stored
        // entries below.
        click(album, R.id.ivVideoAlbumAllSel, R.id.ivVideoAlbumToPrivate);
        assertEquals(album.getString(R.string.toast_add_suc), Host.toast());
        // Only a is added as public, per the three-entry list below; a then appears once in each
        // album, since adds append rather than replace.
        row(album, R.id.rvVideoAlbumList, 1).performClick();
        click(album, R.id.ivVideoAlbumToPublic);
        List<VideoItem> list = stored();
        assertEquals(3, list.size());
        // Durations are stored in milliseconds: 62 s becomes 62000.
        assertEquals(b.getPath() + " Private 62000", list.get(0).path + " " + list.get(0).album + " " + list.get(0).duration);
        assertEquals("Private", list.get(1).album);
        assertEquals(a.getPath() + " Public 3000", list.get(2).path + " " + list.get(2).album + " " + list.get(2).duration);
        // Opened from the import button, the album screen stays open after adding, unlike when it
        // is opened from the public album.
        assertFalse(album.isFinishing());
    }

    @Test
    public void shotImportStoresTheCapturedVideoOrNothingWhenCancelled() throws Exception {
        player();
        click(home, R.id.ivPlayerShotImport);
        ShotActivity shot = open(home, ShotActivity.class).get();
        // The shot screen starts the camera capture and waits for its result.
        Intent capture = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        long id;
        // Takes the first video row's id from the media store to act as the captured clip; the
        // assertion below expects it to be b.
        try (Cursor c = home.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, null, null, null)) {
            c.moveToFirst();
            id = c.getLong(0);
        }
        // The saved entry carries b's file path and 62000 ms, so the screen resolves the returned
        // content URI to both before the public button stores it.
        shadowOf(shot).receiveResult(capture, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)));
        click(shot, R.id.ivShotToPublic);
        assertEquals(shot.getString(R.string.toast_add_suc), Host.toast());
        assertTrue(shot.isFinishing());
        List<VideoItem> list = stored();
        assertEquals(1, list.size());
        assertEquals(b.getPath() + " Public 62000", list.get(0).path + " " + list.get(0).album + " " + list.get(0).duration);

        click(home, R.id.ivPlayerShotImport);
        ShotActivity cancelled = open(home, ShotActivity.class).get();
        capture = shadowOf(cancelled).getNextStartedActivityForResult().intent;
        // A cancelled capture closes the screen without adding anything, leaving the single entry.
        shadowOf(cancelled).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertEquals(1, stored().size());
    }

    @Test
    public void publicAlbumAddsPlaysMovesAndDeletesOnTheStoredList() throws Exception {
        player();
        // Seeds one private entry so the public album starts empty even though the store is not.
        seed(item(a, "Private"));
        click(home, R.id.ivPlayerPublicAlbum);
        ActivityController<PublicAndPrivateAlbumActivity> ctl = open(home, PublicAndPrivateAlbumActivity.class);
        PublicAndPrivateAlbumActivity album = ctl.get();
        assertTrue(album.findViewById(R.id.ivVideoPAlbumNoData).isShown());
        click(album, R.id.ivVideoPAlbumAdd);
        VideoAlbumActivity add = open(album, VideoAlbumActivity.class).get();
        // Opened from the public album, the picker hides the private button.
        assertFalse(add.findViewById(R.id.ivVideoAlbumToPrivate).isShown());
        row(add, R.id.rvVideoAlbumList, 1);
        click(add, R.id.ivVideoAlbumAllSel, R.id.ivVideoAlbumToPublic);
        // This picker closes after adding; pausing and resuming the album makes it reload from the
        // store, now showing both public videos.
        assertTrue(add.isFinishing());
        ctl.pause().resume();
        assertEquals(2, count(album, R.id.rvVideoPAlbumList));
        assertFalse(album.findViewById(R.id.ivVideoPAlbumNoData).isShown());
        assertEquals(b.getPath(), shadowOf((VideoView) play(album, R.id.rvVideoPAlbumList, 0)
                .findViewById(R.id.videoViewPlay)).getVideoPath());

        // Select mode shows the console and hides the button for the album already being viewed.
        click(album, R.id.tvVideoPAlbumSelect);
        assertTrue(album.findViewById(R.id.llVideoPAlbumConsole).isShown());
        assertFalse(album.findViewById(R.id.ivVideoPAlbumToPublic).isShown());
        click(album, R.id.ivVideoPAlbumAllSel, R.id.ivVideoPAlbumCancelSel, R.id.ivVideoPAlbumDelete);
        assertEquals(album.getString(R.string.toast_no_select_video), Host.toast());
        // Deletes a's public entry only: the private entry seeded earlier stays in the store.
        row(album, R.id.rvVideoPAlbumList, 1).performClick();
        click(album, R.id.ivVideoPAlbumDelete);
        assertEquals(1, count(album, R.id.rvVideoPAlbumList));
        assertEquals(a.getPath() + " Private, " + b.getPath() + " Public", describe(stored()));
        // Moving the last public video to Private empties the list, so the empty image replaces
        // it.
        row(album, R.id.rvVideoPAlbumList, 0).performClick();
        click(album, R.id.ivVideoPAlbumToPrivate);
        assertEquals(album.getString(R.string.toast_add_suc), Host.toast());
        assertEquals(a.getPath() + " Private, " + b.getPath() + " Private", describe(stored()));
        assertTrue(album.findViewById(R.id.ivVideoPAlbumNoData).isShown());
        assertFalse(album.findViewById(R.id.rvVideoPAlbumList).isShown());
    }

    @Test
    public void privateAlbumBehindPasswordMovesToPublic() throws Exception {
        player();
        // a is the only private entry, so the private album shows one row.
        seed(item(a, "Private"), item(b, "Public"));
        click(home, R.id.ivPlayerPrivateAlbum);
        // With no password stored, the first tap opens the set dialog; a matching pair plus an
        // answer closes it.
        Dialog set = ShadowDialog.getLatestDialog();
        type(set, R.id.etDialogSetPassword, "1234");
        type(set, R.id.etDialogSetAgain, "1234");
        type(set, R.id.etDialogSetAnswer, "北京");
        set.findViewById(R.id.ivDialogSetRight).performClick();
        assertFalse(set.isShowing());
        // Once a password exists, the tap opens the entry dialog instead, and the right password
        // starts the album screen.
        click(home, R.id.ivPlayerPrivateAlbum);
        Dialog input = ShadowDialog.getLatestDialog();
        type(input, R.id.etDialogInputPassword, "1234");
        input.findViewById(R.id.ivDialogInputRight).performClick();
        assertFalse(input.isShowing());

        PublicAndPrivateAlbumActivity album = open(home, PublicAndPrivateAlbumActivity.class).get();
        assertEquals(home.getString(R.string.title_private_album),
                ((TextView) album.findViewById(R.id.tvVideoPAlbumTitle)).getText().toString());
        assertEquals(1, count(album, R.id.rvVideoPAlbumList));
        click(album, R.id.tvVideoPAlbumSelect);
        // In the private album the private button is the hidden one; moving a to Public leaves
        // both entries public and the list empty.
        assertFalse(album.findViewById(R.id.ivVideoPAlbumToPrivate).isShown());
        row(album, R.id.rvVideoPAlbumList, 0).performClick();
        click(album, R.id.ivVideoPAlbumToPublic);
        assertEquals(a.getPath() + " Public, " + b.getPath() + " Public", describe(stored()));
        assertTrue(album.findViewById(R.id.ivVideoPAlbumNoData).isShown());
    }

    @Test
    public void passwordRulesForSettingEnteringAndResetting() {
        player();
        click(home, R.id.ivPlayerPrivateAlbum);
        Dialog set = ShadowDialog.getLatestDialog();
        // Each row holds password, repeat, answer and the expected toast's resource name; the rows
        // show the check order: empty password, empty repeat, mismatch, then missing answer.
        String[][] steps = {{"", "", "", "toast_set_password"}, {"1", "", "", "toast_set_password_again"},
                {"1", "2", "", "toast_update_password"}, {"1", "1", "", "toast_set_mb_answer"}};
        for (String[] step : steps) {
            type(set, R.id.etDialogSetPassword, step[0]);
            type(set, R.id.etDialogSetAgain, step[1]);
            type(set, R.id.etDialogSetAnswer, step[2]);
            set.findViewById(R.id.ivDialogSetRight).performClick();
            assertEquals(step[3], string(Host.toast()));
        }
        TextView question = set.findViewById(R.id.tvDialogSetMb);
        // Each tap on the question picker moves to the next of three questions and wraps, so from
        // question 1 the taps show 2, 3, 1, 2.
        for (int mb : new int[]{R.string.toast_set_mb_2, R.string.toast_set_mb_3, R.string.toast_set_mb_1,
                R.string.toast_set_mb_2}) {
            set.findViewById(R.id.ivDialogSetMb).performClick();
            assertEquals(home.getString(mb), question.getText().toString());
        }
        // The fields still hold 1 and 1 from the last row, so adding an answer saves password 1
        // under question 2.
        type(set, R.id.etDialogSetAnswer, "猫");
        set.findViewById(R.id.ivDialogSetRight).performClick();
        assertFalse(set.isShowing());

        click(home, R.id.ivPlayerPrivateAlbum);
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty entry and a wrong one give different toasts.
        input.findViewById(R.id.ivDialogInputRight).performClick();
        assertEquals("toast_set_password", string(Host.toast()));
        type(input, R.id.etDialogInputPassword, "9");
        input.findViewById(R.id.ivDialogInputRight).performClick();
        assertEquals("toast_input_password", string(Host.toast()));
        input.findViewById(R.id.tvDialogInputForget).performClick();
        Dialog reset = ShadowDialog.getLatestDialog();
        // The reset dialog shows the question chosen when the password was set, question 2.
        assertEquals(home.getString(R.string.toast_set_mb_2),
                ((TextView) reset.findViewById(R.id.tvDialogSecretProtection)).getText().toString());
        // The wrong answer 狗 only surfaces as toast_update_mb once both new-password fields are
        // filled and match; empty or mismatched fields are reported first.
        steps = new String[][]{{"", "", "", "toast_set_mb_answer"}, {"狗", "", "", "toast_set_password"},
                {"狗", "5", "", "toast_set_password_again"}, {"狗", "5", "6", "toast_update_password"},
                {"狗", "5", "5", "toast_update_mb"}};
        for (String[] step : steps) {
            type(reset, R.id.etDialogAnswer, step[0]);
            type(reset, R.id.etDialogNewPassword, step[1]);
            type(reset, R.id.etDialogAgain, step[2]);
            reset.findViewById(R.id.ivDialogRight).performClick();
            assertEquals(step[3], string(Host.toast()));
        }
        type(reset, R.id.etDialogAnswer, "猫");
        // With the saved answer the reset goes through, replacing the password with 5.
        reset.findViewById(R.id.ivDialogRight).performClick();
        assertFalse(reset.isShowing());

        click(home, R.id.ivPlayerPrivateAlbum);
        input = ShadowDialog.getLatestDialog();
        type(input, R.id.etDialogInputPassword, "1");
        input.findViewById(R.id.ivDialogInputRight).performClick();
        // The old password 1 is now refused; 5 opens the album screen with the Flag extra
        // Private_album.
        assertEquals("toast_input_password", string(Host.toast()));
        type(input, R.id.etDialogInputPassword, "5");
        input.findViewById(R.id.ivDialogInputRight).performClick();
        assertEquals("Private_album", shadowOf(home).getNextStartedActivity().getStringExtra("Flag"));
    }

    /** The name of the app string with this text. */
    private String string(String text) {
        // Compares the text with each listed string's value, looked up by name; the first match
        // wins, and text that matches none is returned unchanged so a failed assert shows the
        // toast itself.
        for (String name : new String[]{"toast_set_password", "toast_set_password_again", "toast_update_password",
                "toast_set_mb_answer", "toast_input_password", "toast_update_mb"}) {
            if (home.getString(home.getResources().getIdentifier(name, "string", home.getPackageName())).equals(text)) {
                return name;
            }
        }
        return text;
    }

    private static VideoItem item(File file, String album) {
        // Leaves duration unset; the album tests only check path and album.
        VideoItem item = new VideoItem();
        item.path = file.getPath();
        item.album = album;
        return item;
    }

    private void seed(VideoItem... items) {
        // Writes under the same type stored() reads; home must exist, so callers run player()
        // first.
        SPUtil.putObject(home, List.of(items), new TypeToken<List<VideoItem>>() {
        }.getType());
    }

    private static String describe(List<VideoItem> list) {
        StringBuilder s = new StringBuilder();
        // Joins each entry's path and album with ", " in stored order, e.g. two entries give "pa
        // Private, pb Public".
        for (VideoItem item : list) {
            s.append(s.length() > 0 ? ", " : "").append(item.path).append(' ').append(item.album);
        }
        return s.toString();
    }
}
