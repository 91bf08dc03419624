/*
 * Ends or answers the phone's current call by trying several routes: the hidden ITelephony
 * interface reached by reflection, a shell command run on a background thread, and the public
 * TelecomManager calls that need the ANSWER_PHONE_CALLS permission. endCall1 chains these routes.
 * It calls endCall, then repeats the reflection route itself, then calls TelecomManager.endCall on
 * API 28 and above, and it runs every step whatever the earlier ones did. getTelephonyService
 * supplies the ITelephony object to endCall and answerCall, while killCall and asdf reach it on
 * their own. No state is kept between calls.
 */
package cn.ralravik.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import ce.com.cenewbluesdk.uitl.Lg;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

//来电挂断与接听。
public class HangUpTelephonyUtil {
    /**
     * Errors and exceptions from the first two attempts are logged and swallowed, so a failure
     * there does not stop the TelecomManager step.
     */
    public static void endCall1(Context context) throws Exception {
        try {
            endCall(context);
        } catch (Error e) {
            Lg.e("endcall error=" + e.getMessage());
        } catch (Exception e) {
            Lg.e("endcall Exception=" + e.getMessage());
        }


        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service or a null ITelephony returns at once and skips the
            // TelecomManager step as well.
            if (telephonyManager == null) return;
            Method method_getITelephony = Class.forName(telephonyManager.getClass().getName()).getDeclaredMethod("getITelephony");
            method_getITelephony.setAccessible(true);

            Object obj_ITelephony = method_getITelephony.invoke(telephonyManager);
            if (obj_ITelephony == null) return;
            Class clz_ITelephony = Class.forName(obj_ITelephony.getClass().getName());
            Method method_endCall = clz_ITelephony.getMethod("endCall");
            method_endCall.setAccessible(true);
            method_endCall.invoke(obj_ITelephony);
        } catch (Error e) {
            Lg.e("endcall1 error=" + e.getMessage());
        } catch (Exception e) {
            Lg.e("endcall1 Exception=" + e.getMessage());
        }

        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);

        // Without ANSWER_PHONE_CALLS the method returns silently; on devices below API 28 the
        // TelecomManager call is skipped too.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限
            return;
        }
        Lg.e("权限正确 调用打电话方法");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            telecomManager.endCall();
        }
    }

    /**
     * Returns true in every case. Either ITelephony.endCall reported success, or, when the service
     * is missing, throws or returns false, the shell fallback is queued on a new single-thread
     * executor and success is assumed without waiting for it.
     */
    public static boolean endCall(Context context) {
        ITelephony telephonyService = getTelephonyService(context);
        boolean result = false;
        if (telephonyService != null) {
            try {
                result = telephonyService.endCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!result) {
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    disconnectCall();
                }
            });
            result = true;
        }
        return result;
    }

    /**
     * Looks up the binder registered under "phone" through the hidden ServiceManager and ends the
     * call through its ITelephony proxy; any exception is only printed.
     */
    public static void asdf() {
        try {
            Class<?> forName = Class.forName("android.os.ServiceManager");
            Method method = forName.getMethod("getService", new Class[]{String.class});
            IBinder invoke = (IBinder) method.invoke(null, new Object[]{"phone"});
            ITelephony it = ITelephony.Stub.asInterface(invoke);
            it.endCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when any step throws, for example when the ITelephony object is null, and true
     * only after endCall was invoked; Errors are not caught here.
     */
    public static boolean killCall(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<TelephonyManager> c = TelephonyManager.class;
            //获取getITelephony方法
            Method getITelephonyMethod = c.getDeclaredMethod("getITelephony");
            //由于此方法为private，必须设置可访问为true
            getITelephonyMethod.setAccessible(true);
            //获取ITelephony对象，由此对象我们可以调用endCall方法
            Object iTelephony = getITelephonyMethod.invoke(telephonyManager);
            //获取ITelephony对应的类对象
            Class<?> iTelephonyClass = Class.forName(iTelephony.getClass().getName());
            //获取endCall方法
            Method endCallMethod = iTelephonyClass.getDeclaredMethod("endCall");
            //调用endCall方法
            endCallMethod.invoke(iTelephony);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the lookup, the invoke or the cast to ITelephony fails, including when the
     * telephony service is unavailable, because the exception is printed and swallowed.
     */
    private static ITelephony getTelephonyService(Context context) {
        ITelephony iTelephony = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> c = Class.forName(telephonyManager.getClass().getName());
            Method method = c.getDeclaredMethod("getITelephony");
            method.setAccessible(true);
            iTelephony = (ITelephony) method.invoke(telephonyManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iTelephony;
    }

    /**
     * Only reports whether the process could be started; the command's outcome is not awaited, and
     * endCall's Runnable discards this value.
     */
    private static boolean disconnectCall() {
        boolean result = true;
        Runtime runtime = Runtime.getRuntime();
        try {
            // 通过 shell 命令挂断电话
            runtime.exec("service call phone 5 \n");
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }


    /**
     * True only when an ITelephony object was found and answerRingingCall returned without
     * throwing.
     */
    public static boolean answerCall(Context context) {
        try {
            ITelephony telephonyService = getTelephonyService(context);
            if (null != telephonyService) {
                telephonyService.answerRingingCall();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false when the telecom service is missing or ANSWER_PHONE_CALLS is not granted;
     * otherwise returns true, even below API 26 where acceptRingingCall is not called.
     */
    public static boolean answerCallWithTelecomManager(Context context) {
        TelecomManager telecommanager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (null == telecommanager) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Android8.0以上的接听方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telecommanager.acceptRingingCall();
        }
        return true;
    }

}
