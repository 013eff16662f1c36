// Stand-in for BRVAH 3 (not served): an adapter whose rows are laid out and bound by item providers,
// one per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    @SuppressWarnings("unchecked")
    public void addItemProvider(BaseItemProvider provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // An unregistered view type fails here with a NullPointerException, while BRVAH 3 throws
        // an IllegalStateException that names the missing provider.
        return providers.get(viewType).getLayoutId();
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        providers.get(viewType).context = view.getContext();
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
