/*
 * Drives the Cast tab (the first fragment of HomeActivity, a ProjectionFragment) through
 * Robolectric: SDK init, receiver search, connect and disconnect, and casting pictures, video,
 * music and a drawing. The LelinkSourceSDK used here reads its receiver names from the RECEIVERS
 * system property and records the last cast item in the static lastPlayed. setUp clears the
 * ProjectionManager singleton, GlobalFlags and lastPlayed before building the home screen, so no
 * test inherits a bound SDK or a connected receiver. Each test clicks views, idles the main looper
 * so posted callbacks run, then checks toasts, views and lastPlayed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import app.projection.ProjectionManager;
import app.util.GlobalFlags;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.ProPictureActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.fragment.ProjectionFragment;
import flc.ast.view.ProDrawView;
import wech.mdsp.zkterw.R;

/** The Cast tab's jobs (init, search, connect, cast pictures, video, music and a drawing) from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastTabTest {
    /**
     * Rebuilt in every setUp, so each test starts from a fresh home screen whose init has already
     * run.
     */
    private HomeActivity home;
    /**
     * Taken as fragment 0 of the home screen's fragment manager, so the Cast tab must stay the
     * first fragment. Tests read its dialog, list, adapter and manager fields directly.
     */
    private ProjectionFragment tab;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the media provider and granted permissions are
        // already in place when the screens first query them.
        Host.setUp();
        // Without this reset a manager bound in an earlier test would survive, and init would end
        // at once instead of taking the path these tests check.
        ProjectionManager.instance = null;
        // Both flags start false, so opening the screen runs init and no cast button sees a
        // connected receiver.
        GlobalFlags.sdkInitialized = GlobalFlags.deviceConnected = false;
        // Cleared so that assertNull(lastPlayed) and idleUntil(lastPlayed != null) only react to a
        // cast made in the current test.
        LelinkSourceSDK.lastPlayed = null;
        // Two receivers are offered to every search unless a test changes the property. connect(1)
        // therefore picks the second one.
        System.setProperty(LelinkSourceSDK.RECEIVERS, "客厅电视,卧室电视");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the posted init, so the loading dialog has already closed and the success
        // toast is up before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
        tab = (ProjectionFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        // Clears the property so other test classes find no receivers.
        System.clearProperty(LelinkSourceSDK.RECEIVERS);
    }

    @Test
    public void initOnOpenAndAgainFromEachCastButton() {
        // The loading dialog shown on open. The same instance is checked again in the second loop,
        // which means a re-init reuses it rather than creating a new dialog.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("初始化中...", shadowOf(loading).getMessage().toString());
        assertFalse(loading.isShowing());
        assertEquals("初始化成功", Host.toast());
        assertTrue(GlobalFlags.sdkInitialized);
        assertFalse(GlobalFlags.deviceConnected);

        // Initialised, no receiver connected: each cast button only asks to connect.
        for (int id : new int[]{R.id.ivProjectionPicture, R.id.ivProjectionVideo, R.id.ivProjectionMusic,
                R.id.ivProjectionDraw}) {
            // Reset, so Host.toast() reads only the toast raised by this click.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertEquals(home.getString(R.string.toast_device_connect), Host.toast());
            // A null next intent shows the click opened no screen.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        // Not initialised (a failed bind): each button shows the init dialog and binds again.
        for (int id : new int[]{R.id.ivProjectionPicture, R.id.ivProjectionVideo, R.id.ivProjectionMusic,
                R.id.ivProjectionDraw}) {
            // Both the manager's connected field and the global flag are cleared before each
            // click. That forces the init branch instead of the connect prompt.
            tab.mCastScreenManager.connected = false;
            GlobalFlags.sdkInitialized = false;
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertTrue(loading.isShowing());
            assertEquals(home.getString(R.string.toast_device_init), shadowOf(loading).getMessage().toString());
            // The dialog is still showing right after the click. It only closes once the looper
            // delivers the bind result.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
            assertEquals("初始化成功", Host.toast());
            assertTrue(GlobalFlags.sdkInitialized);
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        // Opened again while the SDK stays bound: the loading dialog ends at once. Its dialog
        // receiver goes with the screen.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        BroadcastReceiver receiver = ((ProjectionFragment) again.get().getSupportFragmentManager().getFragments().get(0)).mBr;
        again.destroy();
        // Once the second screen is destroyed, its fragment's ACTION_DIALOG receiver must no
        // longer be registered with the application.
        assertFalse(shadowOf(home.getApplication()).getReceiversForIntent(new Intent("ACTION_DIALOG")).contains(receiver));
        // A bind with no Cast tab attached still counts as initialised.
        ProjectionManager.instance = null;
        GlobalFlags.sdkInitialized = false;
        // getInstance builds a new manager because instance is null. init runs with no tab
        // listening, and the flag must still turn true after idling.
        ProjectionManager.getInstance().init();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GlobalFlags.sdkInitialized);
    }

    /**
     * With no receivers the search times out, yet the dialog stays open with its empty view. A
     * re-search then fills it.
     */
    @Test
    public void searchShowsReceiversReSearchesAndCloses() {
        System.setProperty(LelinkSourceSDK.RECEIVERS, "");
        home.findViewById(R.id.ivProjectionSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search dialog opens even though nothing will be found.
        assertTrue(tab.myEditDialog.isShowing());
        assertEquals("搜索超时", Host.toast());
        assertEquals(View.VISIBLE, tab.dialog_nodate.getVisibility());
        assertEquals(0, rows(tab.recyclerView));

        System.setProperty(LelinkSourceSDK.RECEIVERS, "客厅电视,卧室电视");
        // The re-search button reads the property again, so it now lists both names.
        tab.myEditDialog.findViewById(R.id.ivDialogReSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.dialog_nodate.getVisibility());
        assertEquals(2, rows(tab.recyclerView));
        // Rows follow the property's order: child 1 is the second name.
        assertEquals("卧室电视", name(tab.recyclerView.getChildAt(1)));

        tab.myEditDialog.findViewById(R.id.ivDialogClose).performClick();
        assertFalse(tab.myEditDialog.isShowing());
    }

    /**
     * Three cases: tapping an unconnected row connects, tapping the connected row disconnects, and
     * a disconnect raised by the receiver clears the same state.
     */
    @Test
    public void tapReceiverConnectsThenDisconnects() {
        // Connects "卧室电视", the second receiver, which closes the dialog and updates the device
        // label.
        connect(1);
        TextView device = home.findViewById(R.id.tvProjectionDevice);
        assertEquals("卧室电视", device.getText().toString());
        assertEquals("已连接设备卧室电视,连接协议为：乐联协议", Host.toast());
        assertTrue(GlobalFlags.deviceConnected);
        assertFalse(tab.myEditDialog.isShowing());
        assertTrue(tab.deviceAdapter.getItem(1).isConnect());
        // Lays the list out again, so the rows are bound to the connected state before their icons
        // are read.
        rows(tab.recyclerView);
        assertEquals(0xFF3D94FF, icon(tab.recyclerView.getChildAt(1))); // blue: connected
        assertEquals(0xFFED3933, icon(tab.recyclerView.getChildAt(0))); // red: not connected

        // A fresh search keeps the mark on the receiver that is still connected.
        home.findViewById(R.id.ivProjectionSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(tab.recyclerView));
        assertTrue(tab.deviceAdapter.getItem(1).isConnect());
        // Tapping the connected row disconnects instead of connecting again.
        tap(tab.recyclerView, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.pro_not_connected_device), device.getText().toString());
        assertEquals("已断开设备卧室电视", Host.toast());
        assertFalse(GlobalFlags.deviceConnected);
        assertFalse(tab.deviceAdapter.getItem(1).isConnect());
        // The manager forgets the receiver, so a later cast cannot target it.
        assertNull(tab.mCastScreenManager.connectedService);

        // The receiver drops the link itself: nothing stays marked, not even after a new search.
        connect(1);
        // Calls the SDK's listener directly, as if the receiver had ended the link. The pair
        // 212000 and 1 maps to the plain disconnect message, as listed in
        // connectAndDisconnectMessages.
        listener().onDisconnect(tab.mCastScreenManager.connectedService, 212000, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.pro_not_connected_device), device.getText().toString());
        assertFalse(GlobalFlags.deviceConnected);
        assertFalse(tab.deviceAdapter.getItem(1).isConnect());
        home.findViewById(R.id.ivProjectionSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dropped receiver is not marked again when search results come back.
        assertFalse(tab.deviceAdapter.getItem(1).isConnect());
    }

    /**
     * Feeds the SDK listener directly and checks the toast for each protocol number and each
     * disconnect code pair.
     */
    @Test
    public void connectAndDisconnectMessages() throws Exception {
        IConnectListener listener = listener();
        LelinkServiceInfo tv = new LelinkServiceInfo("电视");
        // Indexed by the protocol number passed to onConnect. Entry 0 is unused because the loop
        // runs from 1 to 4.
        String[] protocols = {"", "乐联协议", "未知协议", "DLNA 协议", "IM协议"};
        for (int i = 1; i <= 4; i++) {
            listener.onConnect(tv, i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已连接设备电视,连接协议为：" + protocols[i], Host.toast());
        }
        // A receiver with an empty name is not treated as connected, and the device label keeps
        // its not-connected text.
        listener.onConnect(new LelinkServiceInfo(""), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GlobalFlags.deviceConnected);
        assertEquals(home.getString(R.string.pro_not_connected_device),
                ((TextView) home.findViewById(R.id.tvProjectionDevice)).getText().toString());

        // Each pair is the two codes given to onDisconnect, and the toast at the same index in
        // messages is expected. Every message starts with the device name. The last pair, {1, 1},
        // gives the same toast as a manual disconnect.
        int[][] codes = {{212012, 0}, {212000, 212013}, {212000, 212014}, {212000, 212015}, {212000, 1},
                {212010, 212018}, {212010, 1}, {1, 1}};
        String[] messages = {"电视等待用户确认", "电视连接被拒绝", "电视防骚扰响应超时", "电视已被加入投屏黑名单", "电视连接断开",
                "电视不在线", "电视连接失败", "已断开设备电视"};
        for (int i = 0; i < codes.length; i++) {
            listener.onDisconnect(tv, codes[i][0], codes[i][1]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(messages[i], Host.toast());
        }
    }

    @Test
    public void picturesPickedThenTapCastsOne() throws Exception {
        // Host.media runs ffmpeg, which must be on PATH, to write a single 32x32 solid-colour
        // frame under the provider root. That is where the picker finds it.
        Host.media("Pictures/a.png", "-f", "lavfi", "-i", "color=red:s=32x32", "-frames:v", "1");
        Host.media("Pictures/b.png", "-f", "lavfi", "-i", "color=blue:s=32x32", "-frames:v", "1");
        // A connected receiver makes the cast buttons open their screens instead of toasting.
        connect(0);
        SelectPicOrVideoActivity picker = (SelectPicOrVideoActivity) open(R.id.ivProjectionPicture);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        // The grid only fills after the looper has run for a while, so the test polls instead of
        // checking once.
        assertTrue(Host.idleUntil(() -> rows(grid) == 2));
        tap(grid, 0);
        tap(grid, 1);
        RecyclerView strip = picker.findViewById(R.id.rvSelectShow);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llSelectContent).getVisibility());
        assertEquals(2, rows(strip));
        // The strip row is tapped before its delete icon is pressed, as a user would do.
        tap(strip, 0);
        // Deleting "a" from the strip also clears its selection in the grid, leaving only "b"
        // selected.
        strip.getChildAt(0).findViewById(R.id.ivSelectShowItemDelete).performClick();
        assertEquals(1, rows(strip));
        assertFalse(picker.picAdapter.getItem(0).selected);
        assertTrue(picker.picAdapter.getItem(1).selected);
        // In picture mode the picker hides its own cast button. Casting happens from the next
        // screen instead.
        assertEquals(View.GONE, picker.findViewById(R.id.tvSelectPro).getVisibility());

        String chosen = picker.picAdapter.getItem(1).path;
        // The confirm button starts ProPictureActivity with the remaining selection only.
        picker.findViewById(R.id.tvSelectRight).performClick();
        Activity show = next(picker, ProPictureActivity.class);
        RecyclerView list = show.findViewById(R.id.rvProPictureList);
        assertEquals(1, rows(list));
        tap(list, 0);
        // Tapping a row casts that file. 103 is the type the test expects for a picture, the same
        // as for the drawing.
        assertEquals(103, LelinkSourceSDK.lastPlayed.getType());
        assertEquals(chosen, LelinkSourceSDK.lastPlayed.getLocalPath());
    }

    /**
     * Checks that after rows are recycled, a row's delete icon removes the item the row currently
     * shows.
     */
    @Test
    public void stripDeleteIconRemovesTheItemItShows() throws Exception {
        for (int i = 0; i < 8; i++) {
            Host.media("Pictures/p" + i + ".png", "-f", "lavfi", "-i", "color=red:s=8x8", "-frames:v", "1");
        }
        // A static flag on the picker, set here so it loads media without a permission prompt.
        SelectPicOrVideoActivity.hasPermission = true;
        // The Flag and Class extras put the picker in picture mode for picture casting, like the
        // picture cast button.
        SelectPicOrVideoActivity picker = Robolectric.buildActivity(SelectPicOrVideoActivity.class,
                new Intent().putExtra("Flag", "Picture").putExtra("Class", "Pro_picture")).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        assertTrue(Host.idleUntil(() -> rows(grid) == 8));
        for (int i = 0; i < 8; i++) {
            tap(grid, i);
        }
        // A narrow strip: the first row is tapped, then scrolled off and reused for a later item.
        RecyclerView strip = picker.findViewById(R.id.rvSelectShow);
        // At 200x80 only a few rows fit, so scrolling reuses row views for later positions.
        strip.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 200, 80);
        View row = strip.getChildAt(0);
        row.performClick();
        // After a 640 px scroll the same View object is bound to a later position. shown is that
        // position.
        strip.scrollBy(640, 0);
        int shown = strip.getChildAdapterPosition(row);
        assertTrue(shown > 0);
        String first = picker.listShow.get(0);
        String path = picker.listShow.get(shown);
        // Deleting through the reused row must remove the item at shown, not item 0 that the row
        // showed when it was tapped. The first item must remain.
        row.findViewById(R.id.ivSelectShowItemDelete).performClick();
        assertEquals(7, picker.listShow.size());
        assertFalse(picker.listShow.contains(path));
        assertTrue(picker.listShow.contains(first));
    }

    @Test
    public void videoPickedAndCast() throws Exception {
        // A 2-second 64x48 test-pattern video at 10 fps, so its length label reads "00:02".
        File video = Host.video("Movies/v.mp4", 2, "64x48");
        connect(0);
        SelectPicOrVideoActivity picker = (SelectPicOrVideoActivity) open(R.id.ivProjectionVideo);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        assertTrue(Host.idleUntil(() -> rows(grid) == 1));
        assertEquals("00:02", ((TextView) grid.getChildAt(0).findViewById(R.id.ivSelectItemLength)).getText().toString());
        View cast = picker.findViewById(R.id.tvSelectPro);
        // With nothing selected, the cast button toasts and plays nothing.
        cast.performClick();
        assertEquals("请选择视频", Host.toast());
        assertNull(LelinkSourceSDK.lastPlayed);

        tap(grid, 0);
        cast.performClick();
        // 102 is the type expected for a video cast. The path is the file ffmpeg wrote.
        assertEquals(102, LelinkSourceSDK.lastPlayed.getType());
        assertEquals(video.getPath(), LelinkSourceSDK.lastPlayed.getLocalPath());
    }

    @Test
    public void musicListedTapCastsAndEmptyStates() throws Exception {
        // A 3-second sine MP3 under Music. Its name is shown as it stands, and its duration in the
        // second text field.
        File song = Host.media("Music/歌.mp3", "-f", "lavfi", "-i", "sine=duration=3");
        connect(0);
        Activity music = open(R.id.ivProjectionMusic);
        RecyclerView grid = music.findViewById(R.id.rvSelectMusicList);
        assertTrue(Host.idleUntil(() -> rows(grid) == 1));
        View row = grid.getChildAt(0);
        assertEquals("歌.mp3", ((TextView) row.findViewById(R.id.tvSelectMusicItemName)).getText().toString());
        assertEquals("00:03", ((TextView) row.findViewById(R.id.tvSelectMusicItemSize)).getText().toString());
        row.performClick();
        // A single tap on a music row casts it at once, with the type 101 expected for audio.
        assertEquals(101, LelinkSourceSDK.lastPlayed.getType());
        assertEquals(song.getPath(), LelinkSourceSDK.lastPlayed.getLocalPath());

        // Without the permission, or with no audio, the empty state shows.
        SelectMusicActivity.hasPermission = false;
        Activity denied = Robolectric.buildActivity(SelectMusicActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> denied.findViewById(R.id.llSelectMusicNoData).isShown()));
        // Removing the only audio file lets the next screen, this time with permission, find
        // nothing and show the same empty view with the list hidden.
        song.delete();
        SelectMusicActivity.hasPermission = true;
        Activity none = Robolectric.buildActivity(SelectMusicActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> none.findViewById(R.id.llSelectMusicNoData).isShown()));
        assertFalse(none.findViewById(R.id.rvSelectMusicList).isShown());
    }

    /**
     * Paints with a chosen colour and width on a chosen board colour, erases part of it, casts,
     * and checks the saved PNG pixel by pixel.
     */
    @Test
    public void drawWithColourWidthEraserAndBoardThenCast() throws Exception {
        connect(0);
        ProDrawActivity draw = (ProDrawActivity) open(R.id.ivProjectionDraw);
        ProDrawView board = draw.findViewById(R.id.proDrawView);
        // Each panel (colour, board, size) is opened by its button and closed by its back button
        // before the next one is used.
        draw.findViewById(R.id.ivProDrawColor).performClick();
        RecyclerView paints = draw.findViewById(R.id.rvProDrawPaint);
        tap(paints, 2); // #FF5D5D
        draw.findViewById(R.id.ivProDrawColorBack).performClick();
        draw.findViewById(R.id.ivProDrawColorBg).performClick();
        RecyclerView boards = draw.findViewById(R.id.rvProDrawBoard);
        tap(boards, 2); // #47B7AB
        draw.findViewById(R.id.ivProDrawColorBgBack).performClick();
        draw.findViewById(R.id.ivProDrawSize).performClick();
        ((android.widget.SeekBar) draw.findViewById(R.id.sbProDrawWidth)).setProgress(10); // 25 px
        // A 25 px horizontal stroke at y 20 covers y from about 7.5 to 32.5. Pixel (20, 30) turns
        // paint colour and (20, 40) keeps the board colour.
        stroke(board, 10, 20, 100, 20);
        draw.findViewById(R.id.ivProDrawSizeBack).performClick();
        // This button switches to the eraser. The next vertical stroke at x 50 crosses the first
        // line, and (50, 20) goes back to the board colour.
        draw.findViewById(R.id.ivProDrawClear).performClick();
        stroke(board, 50, 0, 50, 40);

        // The cast button saves the board as a PNG and casts that file as a picture. The test
        // waits because the save completes only after the looper has run.
        draw.findViewById(R.id.tvProDrawPro).performClick();
        assertTrue(Host.idleUntil(() -> LelinkSourceSDK.lastPlayed != null));
        assertEquals(103, LelinkSourceSDK.lastPlayed.getType());
        assertTrue(LelinkSourceSDK.lastPlayed.getLocalPath().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(LelinkSourceSDK.lastPlayed.getLocalPath());
        // The PNG is the board's own size, so view coordinates match pixel coordinates.
        assertEquals(board.getWidth(), png.getWidth());
        assertEquals(Color.parseColor("#FF5D5D"), png.getPixel(20, 20));
        assertEquals(Color.parseColor("#FF5D5D"), png.getPixel(20, 30));
        assertEquals(Color.parseColor("#47B7AB"), png.getPixel(20, 40));
        assertEquals(Color.parseColor("#47B7AB"), png.getPixel(50, 20));
        // A point far from both strokes shows the board colour fills the whole image.
        assertEquals(Color.parseColor("#47B7AB"), png.getPixel(200, 200));
    }

    /**
     * Reads the private connectListener field of the SDK held by the tab's manager, so tests can
     * raise connect and disconnect callbacks. A missing field fails the test with an
     * AssertionError.
     */
    private IConnectListener listener() {
        try {
            Field field = LelinkSourceSDK.class.getDeclaredField("connectListener");
            field.setAccessible(true);
            return (IConnectListener) field.get(tab.mCastScreenManager.sdk);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Searches and taps the receiver at position. */
    private void connect(int position) {
        // The first idle delivers the search results. The second delivers the connect callback
        // after the tap.
        home.findViewById(R.id.ivProjectionSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(tab.recyclerView, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a cast button and starts the screen it opens. */
    private Activity open(int button) {
        home.findViewById(button).performClick();
        // Passing null skips the class check, so any screen the button starts is built.
        return next(home, null);
    }

    /**
     * getNextStartedActivity consumes the recorded intent, so each call returns the next one. The
     * activity is built from that intent, which keeps its extras. If nothing was started, the
     * intent is null and the call fails.
     */
    private static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (expected != null) assertEquals(expected.getName(), intent.getComponent().getClassName());
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and returns its row count. */
    private static int rows(RecyclerView list) {
        // The list is measured at exactly 1080x1920 and laid out so RecyclerView creates its child
        // views. The count is the number of laid-out children, which equals the adapter count only
        // while all rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /** Lays the list out and taps its row i. */
    private static void tap(RecyclerView list, int i) {
        rows(list);
        // A child index equals the adapter position only while the list is not scrolled.
        list.getChildAt(i).performClick();
    }

    /** The colour at the middle of a device row's connect icon. */
    private static int icon(View row) {
        // Assumes the icon's drawable is a BitmapDrawable and samples its centre pixel.
        Bitmap icon = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivDialogDeviceConnect)).getDrawable()).getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvDialogDeviceName)).getText().toString();
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        // One down, one move and one up, 10 ms apart, give the view a single segment from the
        // first point to the second.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
