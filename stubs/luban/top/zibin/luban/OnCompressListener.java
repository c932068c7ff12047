/*
 * Stands in for top.zibin.luban.OnCompressListener of the Luban library (not served by any registry
 * reachable here): hears the start, the compressed file or the error, on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
