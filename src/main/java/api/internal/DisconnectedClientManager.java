/*
 * Client state handler for the disconnected state. It reports not connected, ignores connect and
 * connection events, and parks requests in the hub's pending queue instead of running them.
 * Disconnecting tells every client in the hub to disconnect and clears the tracked client keys;
 * reset delegates to the hub.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

public final class DisconnectedClientManager implements ClientStateHandler {

    @NotOnlyInitialized
    private final ClientHub hub;

    public DisconnectedClientManager(ClientHub clients) {
        this.hub = clients;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void connect() {}

    @Override
    public final void disconnect() {
        for (Api.Client client : this.hub.clients.values()) {
            client.disconnect();
        }

        // An empty set replaces the keys, so no client stays recorded after the loop.
        this.hub.state.clientKeys = Collections.emptySet();
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.a<? extends Result, A>> T fail(T request) {
        // Any request routed through fail throws immediately while in this state.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.a<R, A>> T enqueue(T request) {
        // Queued requests stay in pendingRequests, and the same object is returned so callers can
        // keep using it.
        this.hub.state.pendingRequests.add(request);
        return request;
    }

    @Override
    public final void reset() {
        this.hub.resetState();
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api<?> api, boolean fromPendingCallbacks) {
    }
}
