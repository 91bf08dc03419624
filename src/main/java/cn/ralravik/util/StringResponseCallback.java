package cn.ralravik.util;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Callback of the record up/download requests (HttpUtils.postGsonFromUrl): the response body as
 * text, or the error.
 */
public abstract class StringResponseCallback extends StringCallback {
}
