/*
 * Receives a download's progress as total and current, its typed result, an error, and a finish
 * call.
 */
package app.callback;

public interface DownloadProgressCallback<T> {
    void onLoading(long total, long current, boolean isDownloading);

    void onSuccess(T result);

    void onError(Throwable ex, boolean isOnCallback);

    void onFinished();
}
