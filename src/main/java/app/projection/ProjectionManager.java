/*
 * Wraps the Lelink source SDK in a lazily created singleton. The constructor registers browse and
 * connection listeners, and init binds the SDK with the app id and key. Each SDK event first
 * updates this object's own fields, then posts its UI work through mainHandler. That work reaches
 * the screen by casting callback to the fragment wrapper. The fragment's fields, such as
 * connectname, the device label and the device adapter, are written here, along with the flags in
 * GlobalFlags.
 */
package app.projection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import com.blankj.utilcode.util.Utils;

import flc.ast.fragment.ProjectionFragment;

import app.util.GlobalFlags;

import java.util.List;

import wech.mdsp.zkterw.R;

public class ProjectionManager {

    /**
     * Of these methods, only onSuccess is ever called here, on init's early-return path. The SDK
     * listeners skip the others and work on the wrapped fragment directly.
     */
    public abstract static class ProjectionHost {
        public abstract void onBrowse(int resultCode, List<LelinkServiceInfo> list);

        public abstract void connect(LelinkServiceInfo info);

        public abstract void disConnect(LelinkServiceInfo info);

        public abstract void onConnect(LelinkServiceInfo info, int protocol);

        public abstract void onDisconnect(LelinkServiceInfo info, int what, int extra);

        public abstract void onError(LelinkServiceInfo info, int what, int extra);

        public abstract void onInfo(LelinkServiceInfo info, int what, int extra);

        public abstract void onSuccess();

        public abstract void onFailure();
    }

    /**
     * When null, SDK events update only the fields below and GlobalFlags.sdkInitialized, and show
     * nothing. The listeners cast it to ProjectionFragment.ProjectionFragmentWrapper, so any other
     * subclass throws ClassCastException.
     */
    public ProjectionHost callback;

    /**
     * Created on first getInstance call. The field is public and not final, so other code can
     * replace it.
     */
    public static ProjectionManager instance;

    /**
     * App id and key passed to bindSdk in init.
     */
    public static String appId = "YOUR_LELINK_APP_ID";
    public static String appKey = "YOUR_LELINK_APP_KEY";

    /**
     * Means the SDK bind succeeded, not that a device is connected. It is written on the SDK
     * callback thread and read by init.
     */
    public boolean connected = false;
    public Context context;
    public LelinkSourceSDK sdk;
    public Handler mainHandler;
    /**
     * Holds the last device reported by onConnect until onDisconnect clears it. It is updated
     * before any UI work is posted, so it changes even with no callback attached.
     */
    public LelinkServiceInfo connectedService;

    public ProjectionManager() {
        // The handler is bound to the main looper so the posted runnables can touch views.
        mainHandler = new Handler(Looper.getMainLooper());
        // Uses the application context, so the long-lived singleton does not hold an activity.
        context = Utils.getApp();
        sdk = new LelinkSourceSDK();

        sdk.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, final List<LelinkServiceInfo> lelinkServiceInfos) {
                runOnMainThread(ProjectionManager.this, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentWrapper) callback).fragment;
                            fragment.dismissDialog();
                            // Code 1 fills the list, 3 shows a search timeout toast, and -1 or -2
                            // show an authentication failure toast. Any other code only dismisses
                            // the dialog.
                            if (resultCode == 1) {
                                // When the fragment has no device adapter, the results are dropped
                                // and the no-data view is shown.
                                if (fragment.deviceAdapter != null) {
                                    fragment.dialog_nodate.setVisibility(View.GONE);
                                    fragment.deviceAdapter.setList(lelinkServiceInfos);
                                    // 标记当前已连接的设备
                                    for (int i = 0; i < lelinkServiceInfos.size(); i++) {
                                        // Matching is by name, so every listed device sharing the
                                        // connected name is marked. The marks are set after
                                        // setList, which is why the notifyDataSetChanged below is
                                        // needed to redraw them.
                                        if (lelinkServiceInfos.get(i).getName().equals(fragment.connectname)) {
                                            lelinkServiceInfos.get(i).setConnect(true);
                                        }
                                    }
                                    fragment.deviceAdapter.notifyDataSetChanged();
                                } else {
                                    fragment.dialog_nodate.setVisibility(View.VISIBLE);
                                }
                            } else if (resultCode == 3) {
                                ToastUtils.showShort("搜索超时");
                            } else if (resultCode == -1 || resultCode == -2) {
                                ToastUtils.showShort("认证失败");
                            }
                        }
                    }
                });
            }
        });

        sdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(final LelinkServiceInfo lelinkServiceInfo, final int i) {
                // Stored on the SDK thread before posting, so the value is current even if no
                // fragment is attached.
                connectedService = lelinkServiceInfo;

                runOnMainThread(ProjectionManager.this, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentWrapper) callback).fragment;
                            // Maps the protocol code to a label: 1 Lelink, 3 DLNA, 4 IM, anything
                            // else unknown. For example, i = 3 yields "DLNA 协议".
                            String protocol = i != 1
                                    ? i != 3 ? i != 4 ? "未知协议" : "IM协议"
                                    : "DLNA 协议" : "乐联协议";
                            // An empty name counts as not connected: the flag is cleared and the
                            // label reset. The success toast below is still shown in that case.
                            if (lelinkServiceInfo.getName() != null && !TextUtils.isEmpty(lelinkServiceInfo.getName())) {
                                GlobalFlags.deviceConnected = true;
                                fragment.connectname = lelinkServiceInfo.getName();
                                fragment.mDataBinding.tvDevice.setText(lelinkServiceInfo.getName());
                            } else {
                                GlobalFlags.deviceConnected = false;
                                fragment.mDataBinding.tvDevice
                                        .setText(fragment.getResources().getString(R.string.pro_not_connected_device));
                            }
                            ToastUtils.showShort("已连接设备" + lelinkServiceInfo.getName() + ",连接协议为：" + protocol);
                        }
                    }
                });
            }

            @Override
            public void onDisconnect(final LelinkServiceInfo lelinkServiceInfo, final int i, final int i1) {
                connectedService = null;

                runOnMainThread(ProjectionManager.this, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // The device is no longer connected: clear the flag, the stored name and
                            // the row marks, so a new search does not flag it again.
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentWrapper) callback).fragment;
                            GlobalFlags.deviceConnected = false;
                            fragment.connectname = "";
                            fragment.mDataBinding.tvDevice
                                    .setText(fragment.getResources().getString(R.string.pro_not_connected_device));
                            for (LelinkServiceInfo info : fragment.deviceAdapter.getData()) {
                                info.setConnect(false);
                            }
                            fragment.deviceAdapter.notifyDataSetChanged();
                            // This default message is replaced for specific codes. What 212012
                            // means waiting for confirmation. What 212000 picks rejected, response
                            // timeout or blacklisted for extra 212013, 212014 or 212015, and plain
                            // disconnected otherwise. What 212010 gives offline for extra 212018
                            // and connection failed otherwise. For example, i = 212010 and i1 =
                            // 212018 show the name followed by "不在线".
                            String message = "已断开设备" + lelinkServiceInfo.getName();
                            if (i == 212012) {
                                message = lelinkServiceInfo.getName() + "等待用户确认";
                            } else if (i == 212000) {
                                switch (i1) {
                                    case 212013:
                                        message = lelinkServiceInfo.getName() + "连接被拒绝";
                                        break;
                                    case 212014:
                                        message = lelinkServiceInfo.getName() + "防骚扰响应超时";
                                        break;
                                    case 212015:
                                        message = lelinkServiceInfo.getName() + "已被加入投屏黑名单";
                                        break;
                                    default:
                                        message = lelinkServiceInfo.getName() + "连接断开";
                                        break;
                                }
                            } else if (i == 212010) {
                                message = i1 != 212018 ? lelinkServiceInfo.getName() + "连接失败"
                                        : lelinkServiceInfo.getName() + "不在线";
                            }
                            ToastUtils.showShort(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Always posts, even when already on the main thread, so the runnable runs on a later loop
     * pass and never inline.
     */
    public static void runOnMainThread(ProjectionManager manager, Runnable r) {
        manager.mainHandler.post(r);
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two managers, each with
     * its own SDK and listeners.
     */
    public synchronized static ProjectionManager getInstance() {
        if (instance == null) {
            instance = new ProjectionManager();
        }
        return instance;
    }

    public void init() {
        // Skips rebinding after a successful bind, telling the host so it ends its loading dialog.
        // A failed bind leaves connected false, so calling init again retries.
        if (connected) {
            if (callback != null) callback.onSuccess();
            return;
        }

        // 初始化sdk
        //SDK初始化回调
        sdk.bindSdk(context, appId, appKey, new IBindSdkListener() {
            @Override
            public void onBindCallback(final boolean success) {
                // Until this callback arrives, connected stays false, so another init call in the
                // meantime calls bindSdk again.
                connected = success;

                runOnMainThread(ProjectionManager.this, new Runnable() {
                    @Override
                    public void run() {
                        // Follows connected even with no callback attached, since a later init
                        // returns early once bound.
                        GlobalFlags.sdkInitialized = success;
                        if (callback != null) {
                            ProjectionFragment fragment = ((ProjectionFragment.ProjectionFragmentWrapper) callback).fragment;
                            // On this path the host's onSuccess and onFailure are not called. The
                            // fragment's dialog is dismissed directly and a success or failure
                            // toast is shown.
                            fragment.dismissDialog();
                            ToastUtils.showShort(success ? "初始化成功" : "初始化失败");
                        }
                    }
                });
            }
        });

    }

}
