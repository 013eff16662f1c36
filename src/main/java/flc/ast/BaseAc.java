/*
 * Base for the data-bound screens: onCreate(Bundle) binds the layout id returned by the subclass's
 * onCreate(), keeps the binding and the context, then calls initView() and initData() in that
 * order. Clicks and row clicks pass to onClickCallback and onItemClickCallback, which subclasses
 * override. One ProgressDialog is made on first use and reused after that.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the screens: binds the layout that onCreate() names, routes clicks and row clicks to the
 * callbacks, and shows a loading dialog.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog dialog;

    /**
     * Returns the layout resource id to bind; it shares only the name with the lifecycle
     * onCreate(Bundle).
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs first so views and adapters exist before initData fills them;
        // VideoFilterActivity's initData calls setList on the adapter made in its initView.
        initView();
        initData();
    }

    public void onClickCallback(View view) {
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * The same dialog is reused, so repeated calls just replace its message, as the save progress
     * updates do.
     */
    public void showDialog(String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void hideDialog() {
        dismissDialog();
    }
}
