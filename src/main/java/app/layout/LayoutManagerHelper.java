/*
 * Forwards a few size and child queries to a wrapped RecyclerView.LayoutManager held in a public
 * field that can be replaced at any time.
 */
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 对 LayoutManager 的简单包装
 */
public class LayoutManagerHelper {

    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    /**
     * Counts only the views currently attached, while getItemCount counts every adapter item: with
     * 5 visible rows out of 100, this returns 5 and getItemCount returns 100.
     */
    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

}
