/*
 * Offers a static hook that adds no extensions to the given protobuf registry.
 */
package app.transaction;

import com.google.protobuf.ExtensionRegistryLite;

public final class TransactionExtensions {
  private TransactionExtensions() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
