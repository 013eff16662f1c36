/*
 * Displays the string passed in the "Text" extra, with one button that copies it to the clipboard
 * and one that closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ClipboardUtils;

import flc.ast.BaseAc;

import app.databinding.ShowTextBinding;

import stark.common.basic.event.EventStatProxy;

import wech.mdsp.zkterw.R;

public class ShowTextActivity extends BaseAc<ShowTextBinding> {

    /**
     * Kept from the intent so the copy action uses the same string that is shown.
     */
    public String text;

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_show_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivReidentification.setOnClickListener(this);
        // getStringExtra returns null when the "Text" extra is absent.
        text = getIntent().getStringExtra("Text");
        mDataBinding.tvText.setText(text);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShowTextReidentification:
                // Closing this screen returns to the one below it in the back stack.
                finish();
                break;
            case R.id.ivShowTextCopy:
                // Copies the stored string, then confirms with a short toast.
                ClipboardUtils.copyText(text);
                ToastUtils.showShort(getResources().getString(R.string.toast_text_copy));
                break;
        }
    }
}
