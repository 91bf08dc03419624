// Stand-in for Luban 1.x's OnCompressListener: hears the start, the compressed file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
