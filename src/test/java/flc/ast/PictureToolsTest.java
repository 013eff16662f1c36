/*
 * Runs the text-extraction and nine-grid picture tools, starting from the Tools row and going
 * through the picker into each screen. A LocalServer with AppServerRoutes registered is set as the
 * AppServerConst.BASE_URL property, so OCR requests go to it. Test pictures are drawn with Canvas
 * and saved as PNGs under the media provider root, where the picker lists them. The fixed 360x640
 * dp mdpi screen gives the pixel sizes the drag coordinates and crop rectangles depend on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicNineActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.activity.ShowTextActivity;
import flc.ast.activity.TextExtractionActivity;
import flc.ast.bean.NineItem;
import host.AppServerRoutes;
import host.LocalServer;
import host.MediaStoreProvider;
import stark.common.basic.appserver.AppServerConst;
import wech.mdsp.zkterw.R;

/** The picture tools: text extraction by OCR and the nine-grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PictureToolsTest {
    /**
     * A new server per test, stopped in tearDown. One test also stops it early to force a failure.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        server = new LocalServer();
        AppServerRoutes.register(server);
        // The property is set after the routes are registered, so the first request already finds
        // them.
        System.setProperty(AppServerConst.BASE_URL, server.url);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppServerConst.BASE_URL);
    }

    @Test
    public void extractTextFromToolsRowShowsAndCopiesIt() throws Exception {
        TextExtractionActivity screen = (TextExtractionActivity) pick("Picture:Tool_extract", textPicture());
        // The 600x300 picture is fitted to the 360 px width, 600 x 0.6 and 300 x 0.6, and the crop
        // starts as the whole image.
        assertEquals(new RectF(0, 0, 360, 180), screen.mDataBinding.cropScanView.getCropRectForImg());
        Intent result = start(screen);
        // The server's answer for the full picture puts the two lines in one string joined by a
        // newline.
        assertEquals("HELLO\nWORLD", result.getStringExtra("Text"));

        ShowTextActivity show = Robolectric.buildActivity(ShowTextActivity.class, result).setup().get();
        assertEquals("HELLO\nWORLD", ((TextView) show.findViewById(R.id.tvShowTextContent)).getText().toString());
        // The copy button puts the shown text on the clipboard and toasts.
        show.findViewById(R.id.ivShowTextCopy).performClick();
        assertEquals("HELLO\nWORLD", ClipboardUtils.getText().toString());
        assertEquals(show.getString(R.string.toast_text_copy), Host.toast());
    }

    @Test
    public void extractNeedsNetworkReusesSameRectAndReportsFailure() throws Exception {
        // Builds the screen's intent directly from a NineItem list, without the picker.
        NineItem item = new NineItem();
        item.path = textPicture();
        Intent intent = new Intent().putExtra("List", new ArrayList<>(List.of(item)));
        TextExtractionActivity screen = Robolectric.buildActivity(TextExtractionActivity.class, intent).setup().get();
        View start = screen.findViewById(R.id.ivTextExtraStart);
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, pressing start only toasts and sends no request.
        shadowOf(cm).setActiveNetworkInfo(null);
        start.performClick();
        assertEquals("请先链接网络", Host.toast());
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));

        // The picture (600x300) is shown at 360x180 from y 182; the top edge dragged to the middle keeps "WORLD".
        drag(screen.mDataBinding.cropScanView, 180, 182, 180, 272);
        assertEquals("WORLD", start(screen).getStringExtra("Text"));
        // With the server stopped, the unchanged crop still gives "WORLD" at once. The earlier
        // result for the same rectangle is used and nothing is fetched.
        server.stop();
        // Moves the clock past the fast-click guard, so the second press is not ignored.
        Host.later();
        start.performClick();
        assertEquals("WORLD", shadowOf(screen).getNextStartedActivity().getStringExtra("Text"));

        // Moving the bottom edge changes the rectangle, so the next press needs the stopped
        // server.
        drag(screen.mDataBinding.cropScanView, 180, 362, 180, 340);
        Host.later();
        ShadowToast.reset();
        start.performClick();
        // The button is disabled while the request runs and enabled again when it fails.
        assertFalse(start.isEnabled());
        assertTrue(Host.idleUntil(start::isEnabled));
        // The error toast names the local address it could not reach, and no result screen opens.
        assertTrue(Host.toast(), Host.toast().contains("127.0.0.1"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nineGridFromToolsRowSavesNineTilesOfTheChosenArea() throws Exception {
        // A brown border of 50 x 40 px left and top, then nine 100 x 80 blocks of known colours.
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK,
                Color.WHITE, Color.GRAY};
        // 350 x 280 is a 50 x 40 border plus a 3 x 3 grid of 100 x 80 blocks.
        Bitmap bitmap = Bitmap.createBitmap(350, 280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF804000);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(colours[i]);
            // Block i sits at column i % 3 and row i / 3. For example, i = 4 fills 150,120 to
            // 250,200 in cyan.
            canvas.drawRect(50 + i % 3 * 100, 40 + i / 3 * 80, 150 + i % 3 * 100, 120 + i / 3 * 80, paint);
        }
        PicNineActivity screen = (PicNineActivity) pick("Picture:Tool_nine", save(bitmap, "grid.png"));
        // The crop rectangle is empty until the image has been fitted, so the test waits for it.
        assertTrue(Host.idleUntil(() -> !screen.mDataBinding.cropView.getCropRect().isEmpty()));
        // Shown fitted: 350 x 280 at 360/350, from y 152; the top-left corner is dragged onto the blocks.
        RectF shown = screen.mDataBinding.zoomImage.getBitmapRect();
        assertEquals(shown, screen.mDataBinding.cropView.getCropRect());
        assertEquals(360, shown.width(), 0.01);
        // The border scaled by 360/350 is about 51.4 x 41.1 on screen. Dragging the top-left
        // corner by that amount puts it on the first block.
        drag(screen.mDataBinding.cropView, shown.left, shown.top, shown.left + 50 * 360 / 350f,
                shown.top + 40 * 360 / 350f);

        ShadowToast.reset();
        // This button cuts the chosen area into nine tiles and saves them to the album, then
        // toasts.
        screen.findViewById(R.id.ivVideoNineCut).performClick();
        assertTrue(Host.idleUntil(() -> Host.toast() != null));
        assertEquals(screen.getString(R.string.toast_pic_save_album), Host.toast());
        File dir = new File(MediaStoreProvider.root(), "DCIM/wech.mdsp.zkterw");
        String[] names = dir.list();
        // The names are sorted so that tile i lines up with colours[i]. This relies on the saved
        // names sorting in grid order.
        Arrays.sort(names);
        assertEquals(9, names.length);
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(new File(dir, names[i]).getPath());
            // Width and height are allowed 1 px either way for rounding in the scaled crop.
            assertEquals(100, tile.getWidth(), 1);
            assertEquals(80, tile.getHeight(), 1);
            // Sampling 1 px inside opposite corners shows each tile holds its block and none of
            // its neighbours or the border.
            assertEquals(names[i], colours[i], tile.getPixel(1, 1));
            assertEquals(names[i], colours[i], tile.getPixel(tile.getWidth() - 2, tile.getHeight() - 2));
        }
    }

    /** A 600 x 300 picture with "HELLO" in its top half and "WORLD" in its bottom half. */
    private static String textPicture() throws Exception {
        // Black text of size 60 on white, with baselines at y 100 and 220, one word in each half.
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(60);
        canvas.drawText("HELLO", 40, 100, paint);
        canvas.drawText("WORLD", 40, 220, paint);
        return save(bitmap, "text.png");
    }

    private static String save(Bitmap bitmap, String name) throws Exception {
        // Saved under Pictures in the provider root, where the picker looks for images.
        File file = new File(MediaStoreProvider.root(), "Pictures/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** From the Tools row, picks the picture in the picker and starts the tool's screen. */
    private static Activity pick(String tag, String path) throws Exception {
        // The tag selects which tool in the Tools row is opened. That tool decides which screen
        // the picker starts after the confirm button.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTools).performClick();
        ((ViewGroup) home.findViewById(R.id.llHomeTools)).findViewWithTag(tag).performClick();
        SelectPicOrVideoActivity select = Robolectric.buildActivity(SelectPicOrVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = select.mDataBinding.rvFirst;
        // The picker grid fills only after the looper runs, so the test waits for a first child.
        assertTrue(Host.idleUntil(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        select.findViewById(R.id.tvSelectRight).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        // The picker passes the chosen picture as a NineItem list under "List".
        assertEquals(path, ((List<NineItem>) intent.getSerializableExtra("List")).get(0).path);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Presses start and waits for the result screen's intent. */
    private static Intent start(TextExtractionActivity screen) throws Exception {
        // The clock is moved first, so a press soon after the previous one is not dropped as a
        // fast click.
        Host.later();
        screen.findViewById(R.id.ivTextExtraStart).performClick();
        // peek leaves the intent in place, so the later getNextStartedActivity still returns it.
        assertTrue(Host.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        // After a successful request the start button is enabled again.
        assertTrue(screen.findViewById(R.id.ivTextExtraStart).isEnabled());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // All three events carry the same time, so the view sees an instant drag from the first
        // point to the second.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
