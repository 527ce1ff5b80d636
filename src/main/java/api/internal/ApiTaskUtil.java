package api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Helpers that complete a {@link TaskCompletionSource} from a {@link Status}.
 */
@KeepForSdk
public class ApiTaskUtil {

    /**
     * Completes a Void source, where the only possible result is null.
     */
    @KeepForSdk
    public static void setResultOrApiException(
        @NonNull Status status, @NonNull TaskCompletionSource<Void> completionSource) {
        ApiTaskUtil.setResultOrApiException(status, null, completionSource);
    }

    /**
     * Turns a Boolean task into a Void task: true succeeds with null, and false fails with an
     * ApiException.
     */
    @Deprecated
    @NonNull
    @KeepForSdk
    public static Task<Void> toVoidTaskThatFailsOnFalse(@NonNull Task<Boolean> booleanTask) {
        return booleanTask.continueWith(new UnregisterContinuation());
    }

    /**
     * Tries to set the result in the given {@link TaskCompletionSource} or an ApiException based on
     * the given {@link Status}.
     *
     * @param status the status for the ApiException.
     * @param result the result of the task.
     * @param hasResultSource the TaskCompletionSource to complete.
     * @param <ResultT> the type of the result of the task.
     * @return the value returned by trySetResult or trySetException.
     */
    @KeepForSdk
    public static <ResultT> boolean trySetResultOrApiException(
        @NonNull Status status,
        @Nullable ResultT result,
        @NonNull TaskCompletionSource<ResultT> hasResultSource) {
        // Unlike setResultOrApiException, this returns whether this call was the one that
        // completed the source.
        return status.isSuccess()
            ? hasResultSource.trySetResult(result)
            : hasResultSource.trySetException(new ApiException(status));
    }

    /**
     * Sets the result in the given {@link TaskCompletionSource} or an ApiException based on the
     * given {@link Status}.
     *
     * @param status the status for the ApiException.
     * @param result the result of the task.
     * @param hasResultSource the TaskCompletionSource to complete.
     * @param <ResultT> the type of the result of the task.
     */
    @KeepForSdk
    public static <ResultT> void setResultOrApiException(
        @NonNull Status status,
        @Nullable ResultT result,
        @NonNull TaskCompletionSource<ResultT> hasResultSource) {
        // Success status yields the result, which may be null; any other status fails the source
        // with an ApiException wrapping that status.
        if (status.isSuccess()) {
            hasResultSource.setResult(result);
        } else {
            hasResultSource.setException(new ApiException(status));
        }
    }
}
