/*
 * Callbacks for connection success with an optional hint, suspension with a reason and a
 * pending-callbacks flag, or failure.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionStateCallbacks {

    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended2(int reason, boolean fromPendingCallbacks);

    void onConnectionFailed(ConnectionResult result);
}
