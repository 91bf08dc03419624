package cn.ralravik.util;

import android.app.Application;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a file (the SDK log of AboutActivity) to the object store: an HTTP PUT of the file to
 * {@code <store>/<bucket>/<name>}. The store address goes through {@link HTTPConstant#resolve}.
 */
public class CosServiceUtils {

    private static final String STORE_URL = HTTPConstant.resolve("https://cos.example/");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public interface UpLoadCallBack {
        /** @param msg the address of the stored object */
        void onSuccess(String msg);

        void onFail();

        /** @param progress 0..100 */
        void onProgress(int progress);
    }

    /**
     * Callbacks come on a network thread. A missing file fails at once.
     */
    public void upLoadFile(Application application, String bucket, String name, String path, final UpLoadCallBack callBack) {
        final File file = new File(path);
        if (!file.isFile()) {
            callBack.onFail();
            return;
        }
        final String url = STORE_URL + (STORE_URL.endsWith("/") ? "" : "/") + bucket + "/" + name;
        Request request = new Request.Builder()
                .url(url)
                .put(new ProgressBody(file, callBack))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                if (ok) {
                    callBack.onSuccess(url);
                } else {
                    callBack.onFail();
                }
            }
        });
    }

    /** The file as the request body, reporting how much of it was written. */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final UpLoadCallBack callBack;

        ProgressBody(File file, UpLoadCallBack callBack) {
            this.file = file;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("text/plain");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            int lastProgress = -1;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                long read;
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    written += read;
                    int progress = total == 0 ? 100 : (int) (written * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callBack.onProgress(progress);
                    }
                }
            }
        }
    }
}
