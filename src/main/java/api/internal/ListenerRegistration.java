/*
 * Base for registering a listener identified by a ListenerHolder key. Subclasses implement
 * register against the client and receive a Boolean completion source to report through. The key
 * is set once in the constructor and returned unchanged.
 */
package api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

@KeepForSdk
public abstract class ListenerRegistration<A extends Api.AnyClient, L> {

    private final ListenerHolder.ListenerKey<L> listenerKey;

    @KeepForSdk
    public ListenerRegistration(@NonNull ListenerHolder.ListenerKey<L> key) {
        this.listenerKey = key;
    }

    /**
     * Declared to throw RemoteException, which calls to the client may raise.
     */
    @KeepForSdk
    public abstract void register(@NonNull A client, @NonNull TaskCompletionSource<Boolean> hasCompleted) throws RemoteException;

    @NonNull
    @KeepForSdk
    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }
}
