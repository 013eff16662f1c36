/*
 * Maps thirteen views of a video text-overlay screen into VideoTextBindingBase and tracks rebinds
 * with one dirty flag. These are the header, a VideoView with image and text sticker views, play
 * controls, a seek bar with time labels, a text input and a list. The static table assigns each id
 * a slot in the fourteen-entry array from mapBindings. The constructor casts each slot into the
 * superclass arguments, registers itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

public class VideoTextBinding extends VideoTextBindingBase {

    /**
     * Thirteen ids use slots 1 to 13. The container id comes from stark.common.api.R, and slot 0
     * is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoTextBack, 1);
        sViewsWithIds.put(R.id.tvVideoTextTitle, 2);
        sViewsWithIds.put(R.id.tvVideoTextSave, 3);
        sViewsWithIds.put(stark.common.api.R.id.container, 4);
        sViewsWithIds.put(R.id.videoViewText, 5);
        sViewsWithIds.put(R.id.ivStickerView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.ivVideoTextPlay, 8);
        sViewsWithIds.put(R.id.tvVideoTextSbLeft, 9);
        sViewsWithIds.put(R.id.sbVideoText, 10);
        sViewsWithIds.put(R.id.tvVideoTextSbRight, 11);
        sViewsWithIds.put(R.id.etVideoText, 12);
        sViewsWithIds.put(R.id.rvVideoTextList, 13);
    }
    // views
    public final StkLinearLayout rootLayout;

    public VideoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private VideoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: container 4, edit text 12, sticker view 6,
        // back 1, play 8, list 13, seek bar 10, TextViews save 3, left 9, right 11 and title 2,
        // text sticker 7 and VideoView 5. Slot 6 is cast to StickerView and slot 7 to
        // TextStickerView.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (EditText) bindings[12]
            , (StickerView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (StkRecycleView) bindings[13]
            , (SeekBar) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextStickerView) bindings[7]
            , (VideoView) bindings[5]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Clears the plain tag left from mapping; the binding itself is attached to the root by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag 1 and requests a rebind, so hasPendingBindings reports
        // true until then.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change is ever reported as requiring a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work on rebind is resetting the flag, since no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
