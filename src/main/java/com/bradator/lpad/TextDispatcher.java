package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Same delivery as {@link SmdpAddressDispatcher}, under the name the blocking calls use.
 */
public class TextDispatcher extends SmdpAddressDispatcher {
    public TextDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        super(context, executor, callback);
    }
}
