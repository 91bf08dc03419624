/*
 * Delivers a result code and an EuiccRulesAuthTable to a ResultCallback on the given executor.
 */
package com.bradator.lpad;

import android_.telephony.euicc.EuiccRulesAuthTable;

import java.util.concurrent.Executor;

public class RulesAuthTableDispatcher implements RulesAuthTableCallback {
    public final Executor executor;
    public final ServiceLocator.ResultCallback callback;

    public RulesAuthTableDispatcher(ServiceLocator locator, Executor executor, ServiceLocator.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void dispatchRulesAuthTable(int resultCode, EuiccRulesAuthTable rulesAuthTable) {
        // Posted rather than called inline, so SyncCardController can wait on its latch while this
        // runs on the pool. The table passes through even when the code is nonzero.
        this.executor.execute(() -> callback.onResult(resultCode, rulesAuthTable));
    }
}
