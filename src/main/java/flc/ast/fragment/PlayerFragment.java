/*
 * Drives a screen of entry buttons that open the video album, the shooting screen, the public
 * album and a password-protected private album. Album entries request storage permission and open
 * the target activity whether or not it is granted, passing Flag and Title extras and setting a
 * static permission flag. The private album is gated by a password kept in SPUtil preferences
 * under isHavePassword, userPassword, userMB and userAnswer. Three bottom dialogs handle entering
 * the password, creating it with a security question, and resetting it by answering that question;
 * all their buttons route to onClickCallback.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;

import com.blankj.utilcode.util.PermissionUtils;

import app.databinding.PlayerAlbumBindingBase;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import wech.mdsp.zkterw.R;

public class PlayerFragment extends BaseNoModelFragment<PlayerAlbumBindingBase> {

    /**
     * The three security questions offered in the create-password dialog; their indices 0 to 2 are
     * the range that click cycles through.
     */
    public List<String> listMb = new ArrayList<>();
    public Dialog myEditDialog1;
    public Dialog myEditDialog2;
    public Dialog myEditDialog3;
    public EditText dialog_inputpassword;
    public EditText dialog_setpassword;
    public EditText dialog_setAgain;
    public EditText dialog_setAnswer;
    public TextView dialog_setMb;
    public TextView dialog_secretprotection;
    public EditText dialog_answer;
    public EditText dialog_newpassword;
    public EditText dialog_again;
    /**
     * Index of the question shown in the create-password dialog; it is not reset when the dialog
     * is rebuilt, so cycling resumes where it left off.
     */
    public int click = 0;
    /**
     * Shared by every navigation path, and each path assigns a fresh Intent before using it.
     */
    public Intent intent;

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayerAlbumPlay.setOnClickListener(this);
        mDataBinding.ivPlayerAlbumImport.setOnClickListener(this);
        mDataBinding.ivPlayerShotImport.setOnClickListener(this);
        mDataBinding.ivPlayerPublicAlbum.setOnClickListener(this);
        mDataBinding.ivPlayerPrivateAlbum.setOnClickListener(this);
        // Loads the three question texts that the ivDialogSetMb case picks by the click index.
        listMb.add(getResources().getString(R.string.toast_set_mb_1));
        listMb.add(getResources().getString(R.string.toast_set_mb_2));
        listMb.add(getResources().getString(R.string.toast_set_mb_3));
    }

    @Override
    public void initData() {

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and opens the album either way; the outcome only decides the
     * static hasPermission flag on the chosen activity. The flags Private_album and Public_album
     * select PublicAndPrivateAlbumActivity, and any other flag selects VideoAlbumActivity.
     */
    private void gotoAlbum(String flag, String title) {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils permissionRequest = PermissionUtils.permission(permission);
        permissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (flag.equals("Private_album") || flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                } else {
                    VideoAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                if (flag.equals("Private_album") || flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                } else {
                    VideoAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });
        permissionRequest.request();
    }

    /**
     * Builds a new password-entry dialog on each call, pinned to the bottom of the screen and as
     * wide as it. Its close, confirm and forget views use this fragment as their click listener,
     * and the input field is kept for the confirm check.
     */
    private void inputPassword() {
        myEditDialog1 = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_password, null);
        myEditDialog1.setContentView(view);
        Window window = myEditDialog1.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        attributes.y = SizeUtils.dp2px(0);
        window.setAttributes(attributes);
        ImageView ivDialogInputClose = view.findViewById(R.id.ivDialogInputClose);
        ImageView ivDialogInputRight = view.findViewById(R.id.ivDialogInputRight);
        TextView tvDialogInputForget = view.findViewById(R.id.tvDialogInputForget);
        dialog_inputpassword = view.findViewById(R.id.etDialogInputPassword);
        ivDialogInputClose.setOnClickListener(this);
        ivDialogInputRight.setOnClickListener(this);
        tvDialogInputForget.setOnClickListener(this);
        myEditDialog1.show();
    }

    /**
     * Builds the create-password dialog and keeps its fields in the dialog_set members that the
     * ivDialogSetRight case validates; the question arrow cycles the text in dialog_setMb.
     */
    private void setPassword() {
        myEditDialog2 = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_password, null);
        myEditDialog2.setContentView(view);
        Window window = myEditDialog2.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        attributes.y = SizeUtils.dp2px(0);
        window.setAttributes(attributes);
        ImageView ivDialogSetClose = view.findViewById(R.id.ivDialogSetClose);
        ImageView ivDialogSetRight = view.findViewById(R.id.ivDialogSetRight);
        ImageView ivDialogSetMb = view.findViewById(R.id.ivDialogSetMb);
        dialog_setpassword = view.findViewById(R.id.etDialogSetPassword);
        dialog_setAgain = view.findViewById(R.id.etDialogSetAgain);
        dialog_setMb = view.findViewById(R.id.tvDialogSetMb);
        dialog_setAnswer = view.findViewById(R.id.etDialogSetAnswer);
        ivDialogSetClose.setOnClickListener(this);
        ivDialogSetRight.setOnClickListener(this);
        ivDialogSetMb.setOnClickListener(this);
        myEditDialog2.show();
    }

    /**
     * Builds the reset dialog, which shows the stored question from userMB, or an empty string if
     * none was saved.
     */
    private void updatePassword() {
        myEditDialog3 = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_password, null);
        myEditDialog3.setContentView(view);
        Window window = myEditDialog3.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        attributes.y = SizeUtils.dp2px(0);
        window.setAttributes(attributes);
        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        ImageView ivDialogRight = view.findViewById(R.id.ivDialogRight);
        dialog_secretprotection = view.findViewById(R.id.tvDialogSecretProtection);
        dialog_secretprotection.setText(SPUtil.getString(mContext, "userMB", ""));
        dialog_answer = view.findViewById(R.id.etDialogAnswer);
        dialog_newpassword = view.findViewById(R.id.etDialogNewPassword);
        dialog_again = view.findViewById(R.id.etDialogAgain);
        ivDialogClose.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
        myEditDialog3.show();
    }

    /**
     * Handles clicks from the fragment layout and from any open dialog. The dialog cases need the
     * matching dialog to have been built first, because the dialog fields are set only in the
     * builder methods.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayerAlbumPlay:
                gotoAlbum("Album_play", getResources().getString(R.string.title_album_play));
                break;
            case R.id.ivPlayerAlbumImport:
                gotoAlbum("Album_import", getResources().getString(R.string.title_album_import));
                break;
            case R.id.ivPlayerShotImport:
                intent = new Intent(mContext, ShotActivity.class);
                intent.putExtra("Flag", "Shot_import");
                startActivity(intent);
                break;
            case R.id.ivPlayerPublicAlbum:
                gotoAlbum("Public_album", getResources().getString(R.string.title_public_album));
                break;
            case R.id.ivPlayerPrivateAlbum:
                // Only the exact value "1" counts as a password being set; any other value,
                // including a missing key (which reads as empty), leads to creating one.
                if (SPUtil.getString(mContext, "isHavePassword", "").equals("1")) {
                    inputPassword();
                } else {
                    setPassword();
                }
                break;
            case R.id.ivDialogInputClose:
                myEditDialog1.dismiss();
                break;
            case R.id.ivDialogInputRight:
                if (TextUtils.isEmpty(dialog_inputpassword.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                } else {
                    // A plain string comparison with the stored password; a match closes the
                    // dialog and opens the private album through the permission flow.
                    if (!dialog_inputpassword.getText().toString().equals(SPUtil.getString(mContext, "userPassword", ""))) {
                        ToastUtils.showShort(getResources().getString(R.string.toast_input_password));
                    } else {
                        myEditDialog1.dismiss();
                        gotoAlbum("Private_album", getResources().getString(R.string.title_private_album));
                    }
                }
                break;
            case R.id.tvDialogInputForget:
                // Forgetting the password switches straight to the reset dialog, which relies on
                // the question and answer saved when the password was created.
                myEditDialog1.dismiss();
                updatePassword();
                break;
            case R.id.ivDialogSetClose:
                myEditDialog2.dismiss();
                break;
            case R.id.ivDialogSetRight:
                // Checks run in order and stop at the first failure with a toast: password filled,
                // confirmation filled, both equal, answer filled. Only after all of them pass are
                // the four keys written together, which marks a password as set.
                if (TextUtils.isEmpty(dialog_setpassword.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                } else {
                    if (TextUtils.isEmpty(dialog_setAgain.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                    } else {
                        if (!dialog_setpassword.getText().toString().equals(dialog_setAgain.getText().toString())) {
                            ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                        } else {
                            if (TextUtils.isEmpty(dialog_setAnswer.getText().toString())) {
                                ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                            } else {
                                SPUtil.putString(mContext, "isHavePassword", "1");
                                SPUtil.putString(mContext, "userPassword", dialog_setpassword.getText().toString());
                                // Saves whatever question text is shown at that moment, either
                                // from the last cycle or the layout's initial text.
                                SPUtil.putString(mContext, "userMB", dialog_setMb.getText().toString());
                                SPUtil.putString(mContext, "userAnswer", dialog_setAnswer.getText().toString());
                                myEditDialog2.dismiss();
                            }
                        }
                    }
                }
                break;
            case R.id.ivDialogSetMb:
                // Cycles click through 0, 1, 2 and back to 0: starting from 0, taps show question
                // 1, then 2, then 0.
                if (click == 2) {
                    click = 0;
                } else {
                    click++;
                }
                dialog_setMb.setText(listMb.get(click));
                break;
            case R.id.ivDialogClose:
                myEditDialog3.dismiss();
                break;
            case R.id.ivDialogRight:
                // Same first-failure order: answer filled, new password filled, confirmation
                // filled, both equal, and answer matching userAnswer. Only userPassword changes;
                // the stored question and answer are kept.
                if (TextUtils.isEmpty(dialog_answer.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                } else {
                    if (TextUtils.isEmpty(dialog_newpassword.getText().toString())) {
                        ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                    } else {
                        if (TextUtils.isEmpty(dialog_again.getText().toString())) {
                            ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                        } else {
                            if (!dialog_newpassword.getText().toString().equals(dialog_again.getText().toString())) {
                                ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                            } else {
                                if (!dialog_answer.getText().toString().equals(SPUtil.getString(mContext, "userAnswer", ""))) {
                                    ToastUtils.showShort(getResources().getString(R.string.toast_update_mb));
                                } else {
                                    SPUtil.putString(mContext, "userPassword", dialog_newpassword.getText().toString());
                                    myEditDialog3.dismiss();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
