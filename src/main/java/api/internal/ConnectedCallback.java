/*
 * Connection callback that, once the client connects, passes the client held in the shared
 * reference to GoogleApiClientImpl.bindClient, along with the result callbacks and a true flag;
 * suspension is ignored.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectedCallback implements GoogleApiClient.ConnectionCallbacks {

    public final AtomicReference clientRef;
    public final ResultCallbacks callbacks;
    public final GoogleApiClientImpl client;

    public ConnectedCallback(
            GoogleApiClientImpl client, AtomicReference clientRef, ResultCallbacks callbacks) {
        this.client = client;
        this.clientRef = clientRef;
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // checkNotNull throws if the shared reference has not been filled by the time the
        // connection completes.
        GoogleApiClientImpl.bindClient(
                this.client,
                Preconditions.checkNotNull((GoogleApiClient) this.clientRef.get()),
                this.callbacks,
                true);
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
