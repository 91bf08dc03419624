package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Same delivery as {@link PrepareDownloadDispatcher}, under the name the blocking calls use.
 */
public class FourBlobDispatcher extends PrepareDownloadDispatcher {
    public FourBlobDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        super(context, executor, callback);
    }
}
