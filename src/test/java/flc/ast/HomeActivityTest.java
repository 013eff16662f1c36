/*
 * Opens HomeActivity and walks its three tabs. The Cast tab shows its five buttons, the
 * not-connected label and a non-empty network label. Player shows the album play button and hides
 * the Cast buttons. Tools shows a row of six entries and hides Player.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import wech.mdsp.zkterw.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void homeShowsCastTabThenPlayerAndTools() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the Cast tab's posted work finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.ivProjectionSearch, R.id.ivProjectionPicture, R.id.ivProjectionVideo,
                R.id.ivProjectionMusic, R.id.ivProjectionDraw}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertEquals(home.getString(R.string.pro_not_connected_device),
                ((TextView) home.findViewById(R.id.tvProjectionDevice)).getText().toString());
        // Only checks that the network label has some text, not its content.
        assertFalse(((TextView) home.findViewById(R.id.tvProjectionNetwork)).getText().toString().isEmpty());

        home.findViewById(R.id.tvHomePlayer).performClick();
        assertTrue(home.findViewById(R.id.ivPlayerAlbumPlay).isShown());
        assertFalse(home.findViewById(R.id.ivProjectionSearch).isShown());

        home.findViewById(R.id.tvHomeTools).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llHomeTools).getVisibility());
        assertFalse(home.findViewById(R.id.ivPlayerAlbumPlay).isShown());
        // The Tools row holds exactly six entries. PictureToolsTest finds two of them by tag.
        assertEquals(6, ((android.view.ViewGroup) home.findViewById(R.id.llHomeTools)).getChildCount());
    }
}
