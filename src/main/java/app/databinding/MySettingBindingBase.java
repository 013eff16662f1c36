/*
 * Stores the settings screen's container and six buttons, passed in by a subclass, in final fields
 * once the base ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the settings screen's container and its six entry buttons.
 */
public abstract class MySettingBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final ImageView ivMyAbout;
    public final ImageView ivMyOpinion;
    public final ImageView ivMyPassword;
    public final ImageView ivMyPrivacy;
    public final ImageView ivMySetting;
    public final ImageView ivMyShare;

    /**
     * The six ImageView parameters share one type and are matched by position, in alphabetical
     * order of name, so a caller that swaps two still compiles and wires the wrong button.
     */
    public MySettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , ImageView ivMyAbout
        , ImageView ivMyOpinion
        , ImageView ivMyPassword
        , ImageView ivMyPrivacy
        , ImageView ivMySetting
        , ImageView ivMyShare
    ) {
        // The root goes to the base constructor and is not kept in a field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivMyAbout = ivMyAbout;
        this.ivMyOpinion = ivMyOpinion;
        this.ivMyPassword = ivMyPassword;
        this.ivMyPrivacy = ivMyPrivacy;
        this.ivMySetting = ivMySetting;
        this.ivMyShare = ivMyShare;
    }
}
