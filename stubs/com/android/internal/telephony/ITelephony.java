// Stand-in for the platform's hidden com.android.internal.telephony.ITelephony, for compiling only:
// the interface with the two calls the app makes through reflection (endCall, answerRingingCall)
// and Stub.asInterface. At run time the platform's own class is loaded first (the boot class path on
// a device, android-all in Robolectric's sandbox), so this body never runs and the app's reflection
// meets whatever the platform has (recent platforms have neither call).
package com.android.internal.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITelephony extends IInterface {
    boolean endCall() throws RemoteException;

    void answerRingingCall() throws RemoteException;

    abstract class Stub extends Binder implements ITelephony {
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";

        public static ITelephony asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITelephony ? (ITelephony) local : null;
        }
    }
}
