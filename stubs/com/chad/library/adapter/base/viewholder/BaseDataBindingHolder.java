// Stand-in for BRVAH 3 (not served): a row holder that carries the row's data binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(View view, int layoutId) {
        super(view);
        dataBinding = DataBindingUtil.bind(view, layoutId);
    }

    public BD getDataBinding() {
        return dataBinding;
    }
}
