/*
 * Answers ConnectionStatusProvider queries by forwarding isConnected to the wrapped
 * GoogleApiClientImpl, so callers see the client's current state.
 */
package api.internal;

import api.internal.ConnectionStatusProvider;

public final class ConnectionStatusDelegate implements ConnectionStatusProvider {

    public final GoogleApiClientImpl client;

    public ConnectionStatusDelegate(GoogleApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.isConnected();
    }
}
