/*
 * Drives a casting screen with two parts. Buttons open a media picker or a drawing screen once the
 * projection SDK is initialised and a device is marked connected. A bottom dialog lists the
 * devices found by browsing. initView wires the clicks, registers a broadcast receiver and sets up
 * the singleton ProjectionManager with a callback. It also shows a network label and builds the
 * dialog. The device rows live in listDevice and connectname, and the manager's callbacks rewrite
 * each row's connect flag by name and refresh the adapter. Static GlobalFlags values, read and
 * written here, decide whether a button proceeds, shows a toast or re-runs init.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;

import com.blankj.utilcode.util.PermissionUtils;

import app.util.GlobalFlags;
import app.adapter.DeviceAdapter;
import app.databinding.ProjectionBinding;
import app.projection.ProjectionManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import wech.mdsp.zkterw.R;

/**
 * Screen with the cast buttons and a bottom device-search dialog. GlobalFlags.sdkInitialized
 * follows ProjectionManager's bind result; GlobalFlags.deviceConnected follows the user's connect or
 * disconnect tap and ProjectionManager's connect and disconnect events.
 */
public class ProjectionFragment extends BaseNoModelFragment<ProjectionBinding> {
    /**
     * The callback type ProjectionManager casts to; it carries the fragment whose views the manager updates.
     */
    public abstract static class ProjectionFragmentWrapper extends ProjectionManager.ProjectionHost {
        /**
         * Set once by the constructor; registerScreen passes this fragment.
         */
        public final ProjectionFragment fragment;

        public ProjectionFragmentWrapper(ProjectionFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * recyclerView, deviceAdapter, myEditDialog and dialog_nodate are all assigned in
     * initSearchDialog, so they are null until initView has run.
     */
    public RecyclerView recyclerView;
    public DeviceAdapter deviceAdapter;
    public Dialog myEditDialog;
    /**
     * Reused for every activity this fragment starts; each launch overwrites it.
     */
    public Intent intent;
    public LinearLayout dialog_nodate;
    /**
     * The one list handed to deviceAdapter; browse and connection callbacks change it in place and
     * then refresh the adapter.
     */
    public List<LelinkServiceInfo> listDevice = new ArrayList<>();
    /**
     * Obtained from ProjectionManager.getInstance() in registerScreen; its sdk and
     * connectedService are used directly by clicks.
     */
    public ProjectionManager mCastScreenManager;
    /**
     * Empty means no connection has been reported yet or the last one ended, so browse results
     * are all shown as not connected.
     */
    public String connectname = "";

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View v) {
        // The last two ids belong to views inside the search dialog, whose listeners
        // initSearchDialog also points at this method.
        switch (v.getId()) {
            // Opens the dialog first so browse results fill an already visible list; a browse is
            // started on every open.
            case R.id.ivProjectionSearch:
                myEditDialog.show();
                searchDevice();
                break;
            case R.id.ivProjectionPicture:
                toProjection("Picture", "Pro_picture");
                break;
            case R.id.ivProjectionVideo:
                toProjection("Video", "Pro_video");
                break;
            case R.id.ivProjectionMusic:
                toProjection("Music", "Pro_music");
                break;
            // Same gating as toProjection, but it opens ProDrawActivity directly with no storage
            // permission request.
            case R.id.ivProjectionDraw:
                if (GlobalFlags.sdkInitialized) {
                    if (GlobalFlags.deviceConnected) {
                        intent = new Intent(mContext, ProDrawActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_device_connect));
                    }
                } else {
                    // A progress dialog covers the re-init; onSuccess, onFailure or onConnect
                    // dismisses it.
                    showDialog(getString(R.string.toast_device_init));
                    mCastScreenManager.init();
                }
                break;
            case R.id.ivDialogClose:
                myEditDialog.dismiss();
                break;
            case R.id.ivDialogReSearch:
                searchDevice();
                break;
        }
    }

    /**
     * If sdkInitialized is false, the SDK is initialised again. If it is true but no device was
     * tapped, only a toast is shown. Otherwise it goes to the picker.
     */
    private void toProjection(String type, String className) {
        if (GlobalFlags.sdkInitialized) {
            if (GlobalFlags.deviceConnected) {
                gotoSelect(type, className);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.toast_device_connect));
            }
        } else {
            showDialog(getResources().getString(R.string.toast_device_init));
            mCastScreenManager.init();
        }
    }

    @Override
    public void initView() {
        // Clicks use mCastScreenManager and myEditDialog, which are assigned by registerScreen and
        // initSearchDialog. Keep both calls in initView.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivProjectionSearch.setOnClickListener(this);
        mDataBinding.ivProjectionPicture.setOnClickListener(this);
        mDataBinding.ivProjectionVideo.setOnClickListener(this);
        mDataBinding.ivProjectionMusic.setOnClickListener(this);
        mDataBinding.ivProjectionDraw.setOnClickListener(this);
        registerBroadcastReceiver();
        registerScreen();
        // Runs once per view creation, so the label is not refreshed if the network changes later.
        getNetwork();
        initSearchDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_projection;
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Whenever the manager holds a connected service, a tap disconnects that service whatever
        // row was tapped. Only the tapped row is unmarked here; onDisconnect later clears every
        // row and the name.
        if (mCastScreenManager.connectedService != null) {
            mDataBinding.tvDevice.setText(getResources().getString(R.string.pro_not_connected_device));
            GlobalFlags.deviceConnected = false;
            deviceAdapter.getItem(position).setConnect(false);
            deviceAdapter.notifyDataSetChanged();
            LelinkServiceInfo tvDevice = mCastScreenManager.connectedService;
            if (tvDevice != null) {
                mCastScreenManager.sdk.disconnect(tvDevice);
            }
        } else {
            // The flag and the row mark are set before the SDK reports a result, so the cast
            // buttons unlock at tap time; onConnect later re-marks rows by the reported name.
            GlobalFlags.deviceConnected = true;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyDataSetChanged();
            LelinkServiceInfo device = deviceAdapter.getItem(position);
            mCastScreenManager.sdk.connect(device);
            // The dialog closes only on a connect tap; after a disconnect tap it stays open for
            // another choice.
            myEditDialog.dismiss();
        }
    }

    /**
     * 创建dialog
     */
    private void initSearchDialog() {
        //填充对话框的布局
        myEditDialog = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_search, null);

        //将布局设置给Dialog
        myEditDialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = myEditDialog.getWindow();
        // Bottom-aligned, as wide as the screen in pixels, with no vertical offset.
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        p.y = SizeUtils.dp2px(0.0F);
        dialogWindow.setAttributes(p);

        ImageView ivDialogClose = inflate.findViewById(R.id.ivDialogClose);
        ImageView ivDialogReSearch = inflate.findViewById(R.id.ivDialogReSearch);
        // Shown from the layout until the first non-empty browse result hides it.
        dialog_nodate = inflate.findViewById(R.id.llDialogNoData);
        recyclerView = inflate.findViewById(R.id.rvDialogDeviceList);
        ivDialogClose.setOnClickListener(this);
        ivDialogReSearch.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceAdapter();
        recyclerView.setAdapter(deviceAdapter);
        // Row taps reach onItemClickCallback with the adapter position.
        deviceAdapter.setOnItemClickListener(this);
    }

    /**
     * @param flag 页面传承标记
     */
    private void gotoSelect(String flag, String className) {
        // Granted and denied both open the same picker; the only difference is the static
        // hasPermission flag the picker is left to read.
        String[] p = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils request = PermissionUtils.permission(p);
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (flag.equals("Music")) {
                    SelectMusicActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                    startActivity(intent);
                } else {
                    SelectPicOrVideoActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    // Example: the video button gives Flag "Video" and Class "Pro_video"; the
                    // music picker gets no extras.
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", className);
                    startActivity(intent);
                }
            }

            @Override
            public void onDenied() {
                if (flag.equals("Music")) {
                    SelectMusicActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                    startActivity(intent);
                } else {
                    SelectPicOrVideoActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", className);
                    startActivity(intent);
                }
            }
        });
        // The callback above runs after the user answers, or at once if the result is already
        // known.
        request.request();
    }

    /**
     * 注册乐播广播
     */
    private void registerScreen() {
        // Set on the class before the instance is fetched and init is called.
        ProjectionManager.appId = "YOUR_APP_ID";
        ProjectionManager.appKey = "YOUR_APP_KEY";
        mCastScreenManager = ProjectionManager.getInstance();
        // The callback is assigned before init so that init's results can reach it.
        mCastScreenManager.callback = new ProjectionFragmentWrapper(this) {
            @Override
            public void onBrowse(int i, List<LelinkServiceInfo> list) {
                // An empty result is ignored, so the previous rows and the no-data view stay as
                // they were.
                if (list.size() != 0) {
                    dialog_nodate.setVisibility(View.GONE);
                    // Each result is the whole list found so far, so it replaces the rows.
                    listDevice.clear();
                    listDevice.addAll(list);

                    // Example: with connectname "TV-A" and results [TV-A, TV-B], TV-A is marked
                    // connected and TV-B not; matching is by name only, so two devices with that
                    // name would both be marked.
                    for (int j = 0; j < listDevice.size(); j++) {
                        if (!("").equals(connectname)) {
                            if (connectname.equals(listDevice.get(j).getName())) {
                                listDevice.get(j).setConnect(true);
                            } else {
                                listDevice.get(j).setConnect(false);
                            }
                        } else {
                            listDevice.get(j).setConnect(false);
                        }
                    }

                    // The adapter is given listDevice itself, which later callbacks edit before
                    // calling notifyDataSetChanged.
                    deviceAdapter.setList(listDevice);
                }
            }

            // Left empty: connect, disConnect, onError and onInfo change nothing on screen.
            @Override
            public void connect(LelinkServiceInfo lelinkServiceInfo) {

            }

            @Override
            public void disConnect(LelinkServiceInfo lelinkServiceInfo) {

            }

            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                // Closes the progress dialog that init or a search opened.
                dismissDialog();
                mDataBinding.tvDevice.setText(lelinkServiceInfo.getName());
                // sdkInitialized, not deviceConnected, is changed by this event; deviceConnected
                // was already set true at tap time.
                GlobalFlags.sdkInitialized = true;
                ToastUtils.showShort(getResources().getString(R.string.toast_device_connect_success));
                // Stored so later browse results keep this device marked; rows are first all
                // cleared, then any with an equal name are marked.
                connectname = lelinkServiceInfo.getName();
                for (int j = 0; j < listDevice.size(); j++) {
                    listDevice.get(j).setConnect(false);
                    if (listDevice.get(j).getName().equals(connectname)) {
                        listDevice.get(j).setConnect(true);
                    }
                }
                deviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
                mDataBinding.tvDevice.setText(getResources().getString(R.string.pro_not_connected_device));
                // With sdkInitialized false, the next cast or draw tap re-runs init instead of
                // proceeding; deviceConnected is left as it was.
                GlobalFlags.sdkInitialized = false;
                ToastUtils.showShort(getResources().getString(R.string.toast_device_connect_stop));
                // Reset so the next browse shows every row as not connected.
                connectname = "";
                for (int j = 0; j < listDevice.size(); j++) {
                    listDevice.get(j).setConnect(false);
                }
                deviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
            }

            @Override
            public void onInfo(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {

            }

            @Override
            public void onSuccess() {
                // Success only closes the progress dialog; sdkInitialized is not changed here.
                dismissDialog();
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.toast_device_init_error));
            }
        };
        // Shown before init so that onSuccess or onFailure has a dialog to dismiss.
        showDialog("初始化中...");
        mCastScreenManager.init();
    }

    /**
     * Shows "WIFI" when the active network is Wi‑Fi. For any other connected network it shows the
     * operator's name plus "5G" when the subtype is NR, else "4G". With no connection it shows the
     * not-connected text.
     */
    private void getNetwork() {
        // If the connectivity service or active info is missing, info is null and the else branch
        // gives operator name plus "4G".
        if (NetworkUtils.isConnected()) {
            ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            boolean wifiStatus = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
            if (wifiStatus) {
                mDataBinding.tvNetwork.setText("WIFI");
            } else {
                // Example: a mobile network with subtype NR gives operator name plus "5G"; LTE or
                // any other subtype gives "4G".
                if (info != null && info.isAvailable() && info.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) {
                    mDataBinding.tvNetwork.setText(NetworkUtils.getNetworkOperatorName() + "5G");
                } else {
                    mDataBinding.tvNetwork.setText(NetworkUtils.getNetworkOperatorName() + "4G");
                }
            }
        } else {
            mDataBinding.tvNetwork.setText("暂未连接网络");
        }
    }

    /**
     * 开始搜索设备
     */
    private void searchDevice() {
        // The progress dialog stays up while browsing; results arrive through the callback's
        // onBrowse.
        showDialog(getResources().getString(R.string.toast_device_search));
        mCastScreenManager.sdk.startBrowse();
    }

    /**
     * 注册显示Dialog的广播事件
     */
    public BroadcastReceiver mBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "ACTION_DIALOG" broadcast only reopens the search dialog; it starts no new
            // browse.
            myEditDialog.show();
        }
    };

    /**
     * The receiver is registered on mContext rather than on the fragment, with only the
     * "ACTION_DIALOG" action, and unregistered when the view is destroyed.
     */
    public void registerBroadcastReceiver() {
        // Registered before initSearchDialog runs, so a broadcast arriving in between would find
        // myEditDialog still null.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("ACTION_DIALOG");
        //注册广播
        mContext.registerReceiver(mBr, myIntentFilter);
    }

    @Override
    public void onDestroyView() {
        // Receiver and view have the same lifetime, so each registration in initView is matched by
        // one unregistration here.
        super.onDestroyView();
        // initView registers the receiver each time the view is created.
        mContext.unregisterReceiver(mBr);
    }
}
