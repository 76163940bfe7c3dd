/*
 * Fetches a URL with a blocking OkHttp call and streams the body into a named file, making the
 * folder first if it is missing. Any failure, whether the folder, the HTTP status or the I/O,
 * reaches the caller as IOException.
 */
package im.zico.fancy.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Downloads the url into dir/fileName, making dir when needed, and answers the file.
     */
    public static File download(String url, File dir, String fileName) throws IOException {
        // If mkdirs fails, the method stops here before any request is made.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("无法创建目录 " + dir);
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        // execute blocks the calling thread until the response arrives. try-with-resources closes
        // the response even when the error below is thrown.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("下载失败 (" + response.code() + ")");
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read reports the end of the stream. An existing
                // file of that name is overwritten.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
