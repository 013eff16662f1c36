/*
 * Home screen with three tabs: Cast and Player each own a fragment in one container, and Tools
 * swaps that container for a row of buttons. Both fragments are added once at start and afterwards
 * only shown or hidden, so each keeps its state across tab switches. A tool button first requests
 * the storage permission and, granted or not, opens SelectPicOrVideoActivity with the two parts of
 * its tag.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.ProjectionFragment;

import wech.mdsp.zkterw.R;

/**
 * Launcher: the Cast tab, the Player tab and the Tools row. Each tool opens the picker with the
 * "Flag" and "Class" its android:tag names ("Video:Tool_Cut" ...).
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {
    private static final int[] TABS = {R.id.tvHomeCast, R.id.tvHomePlayer, R.id.tvHomeTools};
    private final Fragment projection = new ProjectionFragment();
    private final Fragment player = new PlayerFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // commitNow adds both fragments at once, with the player hidden, so the later show and
        // hide transactions always find them attached.
        getSupportFragmentManager().beginTransaction().add(R.id.flHomeContainer, projection)
                .add(R.id.flHomeContainer, player).hide(player).commitNow();
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        findViewById(R.id.tvHomeCast).setSelected(true);
        ViewGroup tools = findViewById(R.id.llHomeTools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            tools.getChildAt(i).setOnClickListener(this::openTool);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        for (int tab : TABS) {
            findViewById(tab).setSelected(tab == id);
        }
        boolean cast = id == R.id.tvHomeCast;
        boolean tools = id == R.id.tvHomeTools;
        // On Tools the cast test is false, so the player fragment is shown, but the whole
        // container is hidden by the next line.
        getSupportFragmentManager().beginTransaction().show(cast ? projection : player).hide(cast ? player : projection)
                .commitNow();
        findViewById(R.id.flHomeContainer).setVisibility(tools ? View.GONE : View.VISIBLE);
        findViewById(R.id.llHomeTools).setVisibility(tools ? View.VISIBLE : View.GONE);
    }

    private void openTool(View v) {
        // A tag such as "Video:Tool_Cut" splits into "Video" for Flag and "Tool_Cut" for Class;
        // each tool's tag needs the colon, or extras[1] is out of range.
        String[] extras = ((String) v.getTag()).split(":");
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                start(true);
            }

            @Override
            public void onDenied() {
                start(false);
            }

            private void start(boolean granted) {
                // The permission result goes into this static field rather than the intent, and it
                // is set before the picker starts.
                SelectPicOrVideoActivity.hasPermission = granted;
                Intent intent = new Intent(HomeActivity.this, SelectPicOrVideoActivity.class);
                intent.putExtra("Flag", extras[0]);
                intent.putExtra("Class", extras[1]);
                startActivity(intent);
            }
        }).request();
    }
}
