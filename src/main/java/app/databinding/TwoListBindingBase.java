/*
 * Holds final references to the views of a two-list screen: a container, a back icon, a content
 * layout, two lists and four text views. Each is set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TwoListBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final ImageView ivTwoListBack;
    /**
     * llContent is a StkLinearLayout, distinct from the StkRelativeLayout container.
     */
    public final StkLinearLayout llContent;
    /**
     * Both lists share one type, so the argument order alone decides which becomes rvFirst and
     * which rvSecond.
     */
    public final StkRecycleView rvFirst;
    public final StkRecycleView rvSecond;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;

    /**
     * Parameters are stored under shorter names, for example rvTwoListFirst as rvFirst. The four
     * TextView parameters come in the order first, fourth, second, third, and callers must pass
     * them in that order or the fields swap silently.
     */
    public TwoListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , ImageView ivTwoListBack
        , StkLinearLayout llTwoListContent
        , StkRecycleView rvTwoListFirst
        , StkRecycleView rvTwoListSecond
        , TextView tvTwoListFirst
        , TextView tvTwoListFourth
        , TextView tvTwoListSecond
        , TextView tvTwoListThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivTwoListBack = ivTwoListBack;
        this.llContent = llTwoListContent;
        this.rvFirst = rvTwoListFirst;
        this.rvSecond = rvTwoListSecond;
        this.tvFirst = tvTwoListFirst;
        this.tvFourth = tvTwoListFourth;
        this.tvSecond = tvTwoListSecond;
        this.tvThird = tvTwoListThird;
    }
}
