// Working replacement for OkGo 3: writes the response body to destDir/fileName (creating the folder),
// reports downloadProgress on the main Looper as bytes arrive (each whole percent), then onSuccess(file).
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destDir;
    private final String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destDir);
        dir.mkdirs();
        File file = new File(dir, fileName);
        Handler main = new Handler(Looper.getMainLooper());
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                float fraction = total > 0 ? Math.min(1f, (float) current / total) : 0f;
                // Posts progress on each change of whole percent. OkGo instead throttles its
                // progress callbacks by elapsed time and also fills in sizes and speed, not only
                // the fraction.
                if ((int) (fraction * 100) != lastPercent) {
                    lastPercent = (int) (fraction * 100);
                    postProgress(main, fraction);
                }
            }
        }
        if (lastPercent != 100) {
            postProgress(main, 1f);
        }
        return file;
    }

    private void postProgress(Handler main, float fraction) {
        final Progress progress = new Progress();
        progress.fraction = fraction;
        main.post(() -> downloadProgress(progress));
    }
}
