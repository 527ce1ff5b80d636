package net.jalvovia;

import java.io.File;

import app.callback.DownloadProgressCallback;

/**
 * 文件下载回调的空实现，按需覆写
 */
public class DownloadCallback implements DownloadProgressCallback<File> {

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override
    public void onSuccess(File result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    public void onCancelled(Throwable cex) {
    }

    @Override
    public void onFinished() {
    }
}
