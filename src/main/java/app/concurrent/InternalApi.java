/*
 * Empty marker interface carrying gRPC's Internal annotation; it declares no methods.
 */
package app.concurrent;

import io.grpc.Internal;

@Internal
public interface InternalApi {
}
