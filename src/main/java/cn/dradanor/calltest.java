/*
 * Telecom call-redirection service whose onPlaceCall hook only writes an info log entry and makes
 * no redirection decision.
 */
package cn.dradanor;

import android.net.Uri;
import android.telecom.CallRedirectionService;
import android.telecom.PhoneAccountHandle;
import android.util.Log;

public class calltest extends CallRedirectionService {

    @Override
    public void onPlaceCall(Uri handle, PhoneAccountHandle initialPhoneAccount, boolean allowInteractiveResponse) {
        Log.i("onPlaceCall", "onPlaceCall");

    }



}
