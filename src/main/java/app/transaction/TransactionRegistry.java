/*
 * Offers a static hook whose empty body leaves the passed extension registry unchanged.
 */
package app.transaction;

import com.google.protobuf.ExtensionRegistryLite;

public final class TransactionRegistry {
  private TransactionRegistry() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
