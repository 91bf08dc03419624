/*
 * Adapts a download callback to the Rx emitter of FotOtaActivity.downloadOtaFile. Failures are
 * forwarded as stream errors; on success it logs a JSON summary of the path and versions, then
 * emits the saved file path.
 */
package cn.ralravik.ota

import android.util.Log

import cn.ralravik.listener.OnDownLoadListener

import io.reactivex.ObservableEmitter

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class OtaDownloadListener (private val otaFilePath: String, private val otaActivity: FotOtaActivity, private val devVer: String, private val emitter: ObservableEmitter<String>): OnDownLoadListener {
    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        emitter.onError(ex)
    }

    /**
     * The emitted value is the path given at construction, not the path of result. Any exception
     * while building the summary becomes a stream error.
     */
    override fun onSuccess(result: File) {
        try {
            val map = JSONObject()
            map.put("url", otaFilePath)
            map.put("netVer", otaActivity.mOtaUpdateModel.version)
            map.put("devVer", devVer)
            Log.e(otaActivity.TAG, map.toString())
            Log.e(otaActivity.TAG, "Ota下载成功后===>>>$map")
            otaActivity.saveLog("Ota下载成功后===>>>$map")
            emitter.onNext(otaFilePath)
        } catch (e: JSONException) {
            e.printStackTrace()
            emitter.onError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(e)
        }
    }
}
