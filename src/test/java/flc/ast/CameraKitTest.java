/*
 * Robolectric tests that put each camera-kit adapter into a RecyclerView on a bare activity, force
 * a 1080 x 1920 layout and check the bound row views through the resource ids. A further test
 * checks the pivots that TransformConfig and PivotSpec set on a plain 200 x 100 view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.camera.kit.height.AltimeterRetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.camera.altimeter.AltimeterHelpAdapter;
import app.camera.altimeter.AltimeterHelpItem;
import app.camera.altimeter.AltimeterRetAdapter;
import app.camera.filter.CameraFilterAdapter;
import app.camera.filter.CameraFilterItem;
import app.layout.transform.PivotSpec;
import app.layout.transform.TransformConfig;
import wech.mdsp.zkterw.R;

/** The camera-kit list rows in a RecyclerView, and pivots. */
@RunWith(RobolectricTestRunner.class)
public class CameraKitTest {
    /**
     * One activity supplies the window for the RecyclerView and the context for the test View.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void altimeterHelpRowZeroHasTwoStepsOthersThree() {
        AltimeterHelpAdapter adapter = new AltimeterHelpAdapter();
        RecyclerView rv = show(adapter);
        adapter.setList(Arrays.asList(help("测高", R.drawable.iv_select_on), help("测距", R.drawable.iv_select_off)));
        // Rows exist only after measure and layout, so findViewHolderForAdapterPosition would
        // return null before this call.
        layout(rv);

        View row0 = rv.findViewHolderForAdapterPosition(0).itemView;
        View row1 = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("测高", ((TextView) row0.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(R.drawable.iv_select_off, shadowOf(((ImageView) row1.findViewById(R.id.ivTip)).getDrawable()).getCreatedFromResId());
        // The spacer is expected to be visible only on the first row.
        assertEquals(View.VISIBLE, row0.findViewById(R.id.viewSpace).getVisibility());
        assertEquals(View.GONE, row1.findViewById(R.id.viewSpace).getVisibility());

        Spanned steps0 = (Spanned) ((TextView) row0.findViewById(R.id.tvStepTip)).getText();
        // Row 0 is expected to list two steps and later rows three, the extra first step aiming at
        // the ground below the object.
        assertEquals("1、将准星对准物体底部, 然后点击 \n\n2、将准星对准物体顶部, 再点击 ", steps0.toString());
        ForegroundColorSpan red = steps0.getSpans(0, steps0.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        // The single red span is expected to cover just the word for bottom in the first step.
        assertEquals("底部", steps0.subSequence(steps0.getSpanStart(red), steps0.getSpanEnd(red)).toString());
        Spanned steps1 = (Spanned) ((TextView) row1.findViewById(R.id.tvStepTip)).getText();
        assertEquals("1、将准星对准物体下方的地面, 点击 \n\n2、将准星对准物体底部, 然后点击 \n\n3、将准星对准物体顶部, 再点击 ",
                steps1.toString());
        ImageSpan[] icons = steps1.getSpans(0, steps1.length(), ImageSpan.class);
        assertEquals(3, icons.length);
        assertEquals(2, steps0.getSpans(0, steps0.length(), ImageSpan.class).length);
        // The done icon is read through the hard-coded id 2131231001.
        assertEquals(2131231001, R.drawable.ic_ck_measure_done_s);
        // The third icon of row 1 is expected to come from that drawable.
        assertEquals(2131231001, shadowOf(icons[2].getDrawable()).getCreatedFromResId());
    }

    @Test
    public void altimeterRetAndCameraFilterRows() {
        AltimeterRetAdapter retAdapter = new AltimeterRetAdapter();
        RecyclerView rv = show(retAdapter);
        AltimeterRetItem ret = new AltimeterRetItem();
        ret.name = "高度";
        ret.value = "12.5m";
        retAdapter.setList(Arrays.asList(ret));
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("高度", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("12.5m", ((TextView) row.findViewById(R.id.tvValue)).getText().toString());

        CameraFilterAdapter filterAdapter = new CameraFilterAdapter();
        // The second adapter reuses the same RecyclerView, so layout must run again before its
        // rows are read.
        rv.setAdapter(filterAdapter);
        filterAdapter.setList(Arrays.asList(new CameraFilterItem("原图", R.drawable.iv_select_off, null),
                new CameraFilterItem("黑白", R.drawable.iv_select_on, null)));
        // selectedPosition is set before layout, so the bind step marks row 1 selected and row 0
        // not.
        filterAdapter.selectedPosition = 1;
        layout(rv);
        View row0 = rv.findViewHolderForAdapterPosition(0).itemView;
        View row1 = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("黑白", ((TextView) row1.findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.drawable.iv_select_on, shadowOf(((ImageView) row1.findViewById(R.id.ivImg)).getDrawable()).getCreatedFromResId());
        assertFalse(row0.isSelected());
        assertTrue(row1.isSelected());
    }

    @Test
    public void transformPivots() {
        View v = new View(activity);
        v.layout(0, 0, 200, 100);
        TransformConfig config = new TransformConfig();
        // With no changes, the config's pivots are expected at the centre of the 200 x 100 view,
        // 100 and 50.
        config.pivotX.applyPivot(v);
        config.pivotY.applyPivot(v);
        assertEquals(100f, v.getPivotX(), 0f);
        assertEquals(50f, v.getPivotY(), 0f);
        new PivotSpec(0, -2).applyPivot(v);
        new PivotSpec(1, 7).applyPivot(v);
        new PivotSpec(2, -2).applyPivot(v);
        // After the three specs, pivotX is expected at 200, the view's width, and pivotY at 7, the
        // second argument of the middle spec.
        assertEquals(200f, v.getPivotX(), 0f);
        assertEquals(7f, v.getPivotY(), 0f);
    }

    /**
     * Setting the list as the content view attaches it to the activity's window.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        return rv;
    }

    private static void layout(RecyclerView rv) {
        // EXACTLY specs force a 1080 x 1920 size, tall enough for every test row to be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Builds a help row from a title and an icon resource, the only fields these tests set.
     */
    private static AltimeterHelpItem help(String title, int icon) {
        AltimeterHelpItem item = new AltimeterHelpItem();
        item.title = title;
        item.iconRes = icon;
        return item;
    }
}
