/*
 * Continuation that turns a Boolean task into a Void one: true yields null, false throws an
 * ApiException with status code 13, and getResult throws if the source task failed.
 */
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class UnregisterContinuation implements Continuation<Boolean, Void> {

    public UnregisterContinuation() {
    }

    @Override
    public final Void then(@NonNull Task<Boolean> task) throws Exception {
        boolean successful = task.getResult();
        if (successful) {
            return null;
        }

        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
