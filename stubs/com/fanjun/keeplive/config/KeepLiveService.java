// Stand-in for KeepLive's KeepLiveService: told when the foreground work starts and when it stops.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
