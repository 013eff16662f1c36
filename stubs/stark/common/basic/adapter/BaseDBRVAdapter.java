// Stand-in for the maker's framework (stark.common.basic): an adapter whose rows are data-bound
// layouts.
package stark.common.basic.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<BD>> {
    private final int layoutId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    protected BaseDataBindingHolder<BD> createViewHolder(View view, int viewType) {
        return new BaseDataBindingHolder<>(view, layoutId);
    }
}
