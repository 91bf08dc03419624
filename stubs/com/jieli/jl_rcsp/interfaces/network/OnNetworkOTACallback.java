// Stand-in for the Jieli RCSP SDK's OnNetworkOTACallback: the events of a network-module upgrade.
package com.jieli.jl_rcsp.interfaces.network;

public interface OnNetworkOTACallback {
    void onStart();

    void onProgress(int progress);

    void onStop();

    void onError(int code, String message);

    void onCancel();
}
