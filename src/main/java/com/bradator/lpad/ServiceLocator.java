/*
 * Hands out the EuiccCardController stored in EuiccSessionBase.instance. The two-argument
 * constructor initialises that session with the given service and Handler. getInstance then
 * returns the stored controller, and throws IllegalStateException while it is still null,
 * rechecking under the class lock.
 */
package com.bradator.lpad;

import android.os.Handler;

public class ServiceLocator {

    public interface ResultCallback<T> {
        void onResult(int resultCode, T data);
    }

    public ServiceLocator() {
    }

    public ServiceLocator(EuiccService euiccService, Handler handler) {
        EuiccSessionBase.init(euiccService, handler);
    }

    public EuiccCardController getInstance() {
        // The controller only exists once the session has been initialised
        if (EuiccSessionBase.instance == null) {
            synchronized (EuiccSessionBase.class) {
                if (EuiccSessionBase.instance == null) {
                    throw new IllegalStateException("get() called before init()");
                }
            }
        }
        return EuiccSessionBase.instance;
    }
}
