/*
 * Relays connection events into a ConnectionManager and takes the manager's lock around each one,
 * so recording a result and dispatching happen as one step. Success and failure both store a
 * result and then call dispatchIfReady. Suspension alternates between reporting to the manager's
 * callbacks and resuming the connection.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectedCallbacks implements ConnectionStateCallbacks {

    public final ConnectionManager manager;

    public ConnectedCallbacks(ConnectionManager connectionManager, ConnectionCallbacksSource callbacksSource) {
        this.manager = connectionManager;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        // The unlock in finally releases the lock even when a call inside throws.
        ConnectionManager.getLock(this.manager).lock();
        try {
            ConnectionManager.setResult(this.manager, ConnectionResult.RESULT_SUCCESS);
            ConnectionManager.dispatchIfReady(this.manager);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended2(int cause, boolean fromPendingCallbacks) {
        ConnectionManager.getLock(this.manager).lock();
        try {
            // The resuming flag toggles. The first suspension sets it and only notifies the
            // callbacks. The next suspension clears it and calls resumeConnection with the cause
            // and origin flag.
            if (!ConnectionManager.isResuming(this.manager)) {
                ConnectionManager.setResuming(this.manager, true);
                ConnectionManager.getCallbacks(this.manager).onConnectionSuspended(cause);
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
            ConnectionManager.setResult(this.manager, result);
            ConnectionManager.dispatchIfReady(this.manager);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }
}
