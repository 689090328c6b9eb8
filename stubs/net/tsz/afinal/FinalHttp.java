// Stand-in for afinal's FinalHttp: POST and download on HttpURLConnection, callbacks on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int timeout = 30 * 1000;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 提交表单；放了文件时用 multipart/form-data
     */
    public void post(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
        execute(callBack, new Task<String>() {
            @Override
            public String run(HttpURLConnection conn) throws IOException {
                String boundary = "----" + Long.toHexString(System.nanoTime());
                byte[] body = params.getBody(boundary);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", !params.hasFile()
                        ? "application/x-www-form-urlencoded; charset=UTF-8"
                        : "multipart/form-data; boundary=" + boundary);
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    copy(new ByteArrayInputStream(body), out, body.length, callBack);
                }
                check(conn);
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    copy(in, result, -1, null);
                }
                return result.toString(charset(conn.getContentType()));
            }
        }, url);
    }

    /**
     * 从头下载到 target（调用方不续传）
     */
    public void download(final String url, final String target, final boolean isResume, final AjaxCallBack<File> callBack) {
        // isResume is ignored, where afinal asks only for the rest of an existing partial file.
        execute(callBack, new Task<File>() {
            @Override
            public File run(HttpURLConnection conn) throws IOException {
                check(conn);
                File file = new File(target);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out, conn.getContentLengthLong(), callBack);
                }
                return file;
            }
        }, url);
    }

    private interface Task<T> {
        T run(HttpURLConnection conn) throws IOException;
    }

    private <T> void execute(final AjaxCallBack<T> callBack, final Task<T> task, final String url) {
        MAIN.post(callBack::onStart);
        // Each request gets its own thread rather than afinal's shared pool, so nothing limits how
        // many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    final T t = task.run(conn);
                    MAIN.post(() -> callBack.onSuccess(t));
                } catch (final StatusException e) {
                    MAIN.post(() -> callBack.onFailure(e, e.code, e.getMessage()));
                } catch (final Exception e) {
                    MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "FinalHttp").start();
    }

    //非 2xx 的返回算失败，错误码即状态码
    private static class StatusException extends IOException {
        final int code;

        StatusException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void check(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code < 200 || code > 299) {
            throw new StatusException(code, conn.getResponseMessage());
        }
    }

    //复制流，按回调的 isProgress()/getRate() 报告进度
    private static void copy(InputStream in, OutputStream out, final long count, final AjaxCallBack<?> callBack) throws IOException {
        byte[] buffer = new byte[8192];
        long current = 0;
        long last = 0;
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
            current += len;
            long now = SystemClock.uptimeMillis();
            if (callBack != null && callBack.isProgress() && (now - last >= callBack.getRate() || current == count)) {
                last = now;
                final long loaded = current;
                MAIN.post(() -> callBack.onLoading(count, loaded));
            }
        }
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring(8).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }
}
