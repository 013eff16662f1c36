/*
 * Maps twelve views of a video split screen into ActivityVideoSplitBinding and tracks rebinds with
 * one dirty flag. These are the header, a VideoView, play controls, a seek bar with two time
 * labels, and two thumbnails with an exchange icon. The static table decides each view's slot in a
 * thirteen-entry array from mapBindings. The constructor casts each slot to the superclass
 * parameter type before registering on the root and marking itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

public class VideoSplitBinding extends ActivityVideoSplitBinding {

    /**
     * Twelve ids use slots 1 to 12. The container id is from stark.common.api.R and the rest from
     * the app's R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSplitBack, 1);
        sViewsWithIds.put(R.id.tvVideoSplitTitle, 2);
        sViewsWithIds.put(R.id.tvVideoSplitSave, 3);
        sViewsWithIds.put(stark.common.api.R.id.container, 4);
        sViewsWithIds.put(R.id.videoViewSplit, 5);
        sViewsWithIds.put(R.id.ivVideoSplitPlay, 6);
        sViewsWithIds.put(R.id.tvVideoSplitSbLeft, 7);
        sViewsWithIds.put(R.id.sbVideoSplit, 8);
        sViewsWithIds.put(R.id.tvVideoSplitSbRight, 9);
        sViewsWithIds.put(R.id.ivVideoSplitV1, 10);
        sViewsWithIds.put(R.id.ivVideoSplitExchange, 11);
        sViewsWithIds.put(R.id.ivVideoSplitV2, 12);
    }
    // views
    public final StkLinearLayout rootLayout;

    public VideoSplitBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VideoSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: container 4, back 1, exchange 11, play 6,
        // the two RoundImageViews 10 and 12, seek bar 8, then TextViews save 3, left label 7,
        // right label 9 and title 2, and finally the VideoView 5.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[10]
            , (RoundImageView) bindings[12]
            , (SeekBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (VideoView) bindings[5]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Clears the mapping tag on the root view; setRootTag below then attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, after which executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only clears the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
