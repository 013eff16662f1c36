// Plain stand-in for the Lelink casting SDK, which needs its cloud sign-in and real receivers: binding
// succeeds for non-empty credentials, the receivers found are the names listed (comma-separated) in the
// system property "lelink.receivers", and connect, disconnect and play call the listeners and record
// the media cast last.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    public static final String RECEIVERS = "lelink.receivers";
    /** The media of the last startPlayMedia call, for runs and tests to read. */
    public static LelinkPlayerInfo lastPlayed;

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private boolean bound;
    private LelinkServiceInfo connected;

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void bindSdk(Context context, String appId, String appKey, IBindSdkListener listener) {
        bound = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        listener.onBindCallback(bound);
    }

    /** Reports the listed receivers (code 1), a search timeout (code 3) when there are none, or -1 unbound. */
    public void startBrowse() {
        List<LelinkServiceInfo> list = new ArrayList<>();
        for (String name : System.getProperty(RECEIVERS, "").split(",")) {
            if (!name.trim().isEmpty()) {
                list.add(new LelinkServiceInfo(name.trim()));
            }
        }
        browseListener.onBrowse(!bound ? -1 : list.isEmpty() ? 3 : 1, list);
    }

    /** Connects over the Lelink protocol (1). */
    public void connect(LelinkServiceInfo info) {
        connected = info;
        connectListener.onConnect(info, 1);
    }

    /** Reports a disconnect the user asked for (no error code). */
    public void disconnect(LelinkServiceInfo info) {
        connected = null;
        connectListener.onDisconnect(info, 0, 0);
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected != null) {
            lastPlayed = info;
        }
    }
}
