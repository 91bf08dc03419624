package cn.dradanor.utils.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/**
 * The broadcasts of [action] as a stream; the receiver is unregistered when the stream is disposed.
 */
fun Context.rxReceiver(action: String): Observable<Intent> = Observable.create { emitter ->
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            emitter.onNext(intent)
        }
    }
    ContextCompat.registerReceiver(this, receiver, IntentFilter(action), ContextCompat.RECEIVER_EXPORTED)
    emitter.setCancellable { unregisterReceiver(receiver) }
}
