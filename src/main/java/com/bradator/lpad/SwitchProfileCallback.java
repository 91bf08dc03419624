package com.bradator.lpad;

import android.util.Log;

import android_.service.euicc.EuiccProfileInfo;

/**
 * Relays the outcome of a profile switch to the outer session's callback, always passing the
 * profile it was created with, on success or failure.
 */
public class SwitchProfileCallback
        extends ResultCallback
{
    public final EuiccSessionBase.Outer outer;

    public final EuiccProfileInfo profileInfo;

    public SwitchProfileCallback(EuiccSessionBase.Outer paramOuter, EuiccProfileInfo paramEuiccProfileInfo)
    {
        this.outer = paramOuter;
        this.profileInfo = paramEuiccProfileInfo;
    }

    @Override
    public void onException(Throwable paramThrowable)
    {
        Log.e("EuiccCardController", "switchToProfile callback onException: ", paramThrowable);
        // The throwable is mapped to an error code through the session owner, so failures reach
        // the callback as a non-zero code rather than as an exception.
        int i = EuiccSessionBase.toErrorCode(outer.owner, paramThrowable);
        ((ProfileInfoDispatcherFlag)outer.callback).dispatch(i, profileInfo);
    }

    @Override
    public void onResult(Object paramObject)
    {
        ((ProfileInfoDispatcherFlag)outer.callback).dispatch(0, profileInfo);
    }
}
