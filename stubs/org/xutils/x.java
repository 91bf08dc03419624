// Stand-in for xUtils 3's x: the entry point. Ext.init keeps the application; http() gives the
// download manager, which works over the served OkHttp.
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;
    private static HttpManager httpManager;

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static synchronized HttpManager http() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }
    }
}
