/*
 * Relays connection events into a ConnectionManager under its lock: each outcome is stored with
 * setConnectionResult and then dispatchIfReady is called. On success the connection hint bundle is
 * saved before the result is recorded. Suspension either notifies the resuming callbacks or
 * resumes the connection, depending on the resuming flag and the stored result.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ResumingConnectionCallbacks implements ConnectionStateCallbacks {

    public final ConnectionManager manager;

    public ResumingConnectionCallbacks(ConnectionManager connectionManager, ConnectionCallbacksFactory factory) {
        this.manager = connectionManager;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        ConnectionManager.getLock(this.manager).lock();
        try {
            // The hint is saved before the result is set, so it is already stored when
            // dispatchIfReady runs.
            ConnectionManager.saveBundle(this.manager, connectionHint);
            ConnectionManager.setConnectionResult(this.manager, ConnectionResult.RESULT_SUCCESS);
            ConnectionManager.dispatchIfReady(this.manager);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended2(int cause, boolean fromPendingCallbacks) {
        ConnectionManager.getLock(this.manager).lock();
        try {
            // Notification happens only when the flag is clear and a stored result exists and
            // succeeded. Otherwise, for instance when no result is stored yet, the flag is cleared
            // and resumeConnection runs.
            if (!ConnectionManager.isResuming(this.manager) && ConnectionManager.getConnectionResult(this.manager) != null && ConnectionManager.getConnectionResult(this.manager).isSuccess()) {
                ConnectionManager.setResuming(this.manager, true);
                ConnectionManager.getResumingCallbacks(this.manager).onConnectionSuspended(cause);
                return;
            }

            ConnectionManager.setResuming(this.manager, false);
            ConnectionManager.resumeConnection(this.manager, cause, fromPendingCallbacks);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        ConnectionManager.getLock(this.manager).lock();
        try {
            ConnectionManager.setConnectionResult(this.manager, result);
            ConnectionManager.dispatchIfReady(this.manager);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }
}
