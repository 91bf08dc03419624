/*
 * Reports a profile switch outcome to the outer callback, always with the profile captured at
 * construction. An exception is logged and turned into an error code by
 * EuiccSessionBase.toErrorCode using outer.owner. Any result, whatever its value, is reported as
 * 0.
 */
package com.bradator.lpad;

import android.util.Log;

import android_.service.euicc.EuiccProfileInfo;

public class SwitchProfileCallback
        extends ResultCallback
{
    public final EuiccSessionBase.Outer outer;

    public final EuiccProfileInfo profileInfo;

    public SwitchProfileCallback(EuiccSessionBase.Outer outer, EuiccProfileInfo profileInfo)
    {
        this.outer = outer;
        this.profileInfo = profileInfo;
    }

    @Override
    public void onException(Throwable e)
    {
        Log.e("EuiccCardController", "switchToProfile callback onException: ", e);
        int errorCode = EuiccSessionBase.toErrorCode(outer.owner, e);
        ((ProfileInfoDispatcherFlag)outer.callback).dispatch(errorCode, profileInfo);
    }

    @Override
    public void onResult(Object result)
    {
        ((ProfileInfoDispatcherFlag)outer.callback).dispatch(0, profileInfo);
    }
}
