package cn.ralravik.ota.jieli.watch;

import com.jieli.jl_rcsp.impl.RcspOpImpl;

/**
 * The app's one RCSP operator for the watch. It learns which watch is linked from OTAManager, so
 * the network-module upgrade (NetworkOpImpl) runs on the link the upgrade screen opened.
 */
public class WatchManager extends RcspOpImpl {
    private static volatile WatchManager instance;

    private WatchManager() {
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    instance = new WatchManager();
                }
            }
        }
        return instance;
    }
}
