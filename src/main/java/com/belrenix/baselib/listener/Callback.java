/*
 * Listener for one request's outcome, with hooks for success, error (with an isOnCallback flag),
 * cancellation and finish.
 */
package com.belrenix.baselib.listener;

public interface Callback {
    interface RequestCallback<ResultType> {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(Throwable cex);

        void onFinished();
    }
}
