/*
 * Wires the drawing screen's views to public fields once, in the constructor, for the screen to
 * read. The root itself is cast to StkLinearLayout, and every other view is found by an app id
 * whose name mostly differs from the field, such as ivBack from ivProDrawBack. Each panel layout
 * is followed by its back button and then its control.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.ProDrawView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import wech.mdsp.zkterw.R;

/**
 * Binds the drawing screen: the board, the tool menu and its three panels (width, paint colour,
 * board colour), each with its back button.
 */
public class ActivityProDrawBinding extends ViewsBinding {
    public final StkLinearLayout rootLayout;
    public final ImageView ivBack;
    public final TextView tvProDraw;
    public final ProDrawView proDrawView;
    public final StkLinearLayout llMenu;
    public final ImageView ivSize;
    public final ImageView ivColor;
    public final ImageView ivColorBg;
    public final ImageView ivClear;
    public final StkLinearLayout llSize;
    public final ImageView ivSizeBack;
    public final SeekBar sbWidth;
    public final StkLinearLayout llColor;
    public final ImageView ivColorBack;
    public final StkRecycleView rvPaint;
    public final StkLinearLayout llColorBg;
    public final ImageView ivColorBgBack;
    public final StkRecycleView rvBoard;

    public ActivityProDrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root view itself must be a StkLinearLayout, or construction fails with a
        // ClassCastException.
        rootLayout = (StkLinearLayout) root;
        // findViewById returns null for an id that is absent under this root, and a view of the
        // wrong type fails the cast that the field's type implies.
        ivBack = root.findViewById(R.id.ivProDrawBack);
        tvProDraw = root.findViewById(R.id.tvProDrawPro);
        proDrawView = root.findViewById(R.id.proDrawView);
        llMenu = root.findViewById(R.id.llProDrawMenu);
        ivSize = root.findViewById(R.id.ivProDrawSize);
        ivColor = root.findViewById(R.id.ivProDrawColor);
        ivColorBg = root.findViewById(R.id.ivProDrawColorBg);
        ivClear = root.findViewById(R.id.ivProDrawClear);
        llSize = root.findViewById(R.id.llProDrawSize);
        ivSizeBack = root.findViewById(R.id.ivProDrawSizeBack);
        // sbWidth is the only SeekBar; the two colour panels hold lists instead, rvPaint for the
        // paint and rvBoard for the board.
        sbWidth = root.findViewById(R.id.sbProDrawWidth);
        llColor = root.findViewById(R.id.llProDrawColor);
        ivColorBack = root.findViewById(R.id.ivProDrawColorBack);
        rvPaint = root.findViewById(R.id.rvProDrawPaint);
        llColorBg = root.findViewById(R.id.llProDrawColorBg);
        ivColorBgBack = root.findViewById(R.id.ivProDrawColorBgBack);
        rvBoard = root.findViewById(R.id.rvProDrawBoard);
    }
}
