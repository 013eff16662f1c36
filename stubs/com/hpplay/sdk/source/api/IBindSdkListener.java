// Stand-in for the Lelink casting SDK (a device and its cloud sign-in): the bind result callback.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
