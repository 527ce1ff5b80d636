package app.transaction;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by Transaction2 and its builder, so reads work on either.
 */
public interface TransactionOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bytes transaction = 1;</code>
   * @return The transaction.
   */
  ByteString getTransaction();
}
