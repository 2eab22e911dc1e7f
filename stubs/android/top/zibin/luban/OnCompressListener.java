// Stand-in for Luban's OnCompressListener: start once, then one success (compressed file) or error per picture.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
