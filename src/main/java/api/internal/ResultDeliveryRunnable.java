/*
 * Worker-thread task that runs a handler's transform on a result and posts the outcome to the
 * handler's Handler. Message code 0 carries the resulting PendingResult, and code 1 carries a
 * RuntimeException thrown by the transform. Afterward it releases the result and, if the client is
 * still reachable, tells the client the handler finished.
 */
package api.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

public final class ResultDeliveryRunnable implements Runnable {

    public final Result result;
    public final PendingResultHandler handler;

    public ResultDeliveryRunnable(PendingResultHandler handler, Result result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    @WorkerThread
    public final void run() {
        try {
            // The flag on BasePendingResult is set for the duration of the transform and cleared
            // in finally, even when the transform throws.
            BasePendingResult.a_4.set(Boolean.TRUE);
            PendingResult consumableResult = Preconditions.checkNotNull(PendingResultHandler.getTransform(this.handler)).onSuccess(this.result);
            PendingResultHandler.getHandler(this.handler).sendMessage(PendingResultHandler.getHandler(this.handler).obtainMessage(0, consumableResult));
        } catch (RuntimeException e) {
            PendingResultHandler.getHandler(this.handler).sendMessage(PendingResultHandler.getHandler(this.handler).obtainMessage(1, e));
        } finally {
            BasePendingResult.a_4.set(Boolean.FALSE);
            PendingResultHandler.releaseResult(this.handler, this.result);
            // The reference can yield null, and then no finish notice is sent.
            GoogleApiClient apiClient = (GoogleApiClient) PendingResultHandler.getClientRef(this.handler).get();
            if (apiClient != null) {
                apiClient.onHandlerFinished(this.handler);
            }
        }
    }
}
