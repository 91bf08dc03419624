// Stand-in for xUtils 3's HttpManager, for file downloads: get() fetches the URL with OkHttp on a
// background thread into params' save path (written to "<path>.tmp" first, then renamed; with
// auto-rename the name from the response's Content-Disposition is used in the same folder). The
// callback hears, on the main thread, onWaiting, onStarted, onLoading (at most every 300 ms and
// once at the end), then onSuccess(File) or onError(ex, isOnCallback), then onFinished.
package org.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpManager {
    private static final long LOADING_SPAN_MS = 300;
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=\\s*(?:UTF-8'')?\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    HttpManager() {
    }

    @SuppressWarnings("unchecked")
    public <T> void get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        final Callback.ProgressCallback<T> progress =
                callback instanceof Callback.ProgressCallback ? (Callback.ProgressCallback<T>) callback : null;
        if (progress != null) main.post(progress::onWaiting);
        executor.execute(() -> {
            File result;
            try {
                result = download(params, progress);
            } catch (Throwable ex) {
                main.post(() -> {
                    callback.onError(ex, false);
                    callback.onFinished();
                });
                return;
            }
            final File file = result;
            main.post(() -> {
                try {
                    callback.onSuccess((T) file);
                } catch (Throwable ex) {
                    callback.onError(ex, true);
                }
                callback.onFinished();
            });
        });
    }

    private <T> File download(RequestParams params, Callback.ProgressCallback<T> progress) throws IOException {
        Request request = new Request.Builder().url(params.getUri()).get().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("response code " + response.code() + " for " + params.getUri());
            }
            if (progress != null) main.post(progress::onStarted);
            File target = new File(params.getSaveFilePath());
            if (params.isAutoRename()) {
                String name = fileName(response.header("Content-Disposition"));
                if (name != null) {
                    target = new File(target.getParentFile(), name);
                }
            }
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            File temp = new File(target.getPath() + ".tmp");
            ResponseBody body = response.body();
            final long total = body.contentLength();
            long current = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long now = SystemClock.uptimeMillis();
                    if (progress != null && now - lastReport >= LOADING_SPAN_MS) {
                        lastReport = now;
                        final long c = current;
                        main.post(() -> progress.onLoading(total, c, true));
                    }
                }
            }
            if (progress != null) {
                final long c = current;
                main.post(() -> progress.onLoading(total < 0 ? c : total, c, true));
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            return target;
        }
    }

    private static String fileName(String disposition) {
        if (disposition == null) return null;
        Matcher m = FILE_NAME.matcher(disposition);
        if (!m.find()) return null;
        String name = new File(m.group(1).trim()).getName();
        return name.isEmpty() ? null : name;
    }
}
