package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Same delivery as {@link NicknameStatusDispatcher}, under the name the blocking calls use.
 */
public class TripleStatusDispatcher extends NicknameStatusDispatcher {
    public TripleStatusDispatcher(ServiceLocator context, Executor executor, ServiceLocator.ResultCallback callback) {
        super(context, executor, callback);
    }
}
