package app.transaction;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Transaction2 extends GeneratedMessageLite<
    Transaction2, Transaction2.TransactionBuilder> implements
    TransactionOrBuilder {
  private Transaction2() {
  }
  public static final int TRANSACTION_FIELD_NUMBER = 1;
  private ByteString transaction_ = ByteString.EMPTY;

  /**
   * Returns the shared default instance; used by the builder.
   */
  public static Transaction2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>bytes transaction = 1;</code>
   * @return The transaction.
   */
  @Override
  public ByteString getTransaction() {
    return transaction_;
  }
  /**
   * <code>bytes transaction = 1;</code>
   * @param value The transaction to set.
   */
  private void storeTransaction(ByteString value) {
    java.lang.Class<?> valueClass = value.getClass();
  transaction_ = value;
  }
  /**
   * <code>bytes transaction = 1;</code>
   */
  private void resetTransaction() {
    transaction_ = getDefaultInstance().getTransaction();
  }
  /**
   * <code>bytes transaction = 1;</code>
   * @param value The transaction to set.
   */
  public static void applySetTransaction(
      Transaction2 instance, ByteString value) {
    instance.storeTransaction(value);
  }

  /**
   * <code>bytes transaction = 1;</code>
   */
  public static void applyClearTransaction(
      Transaction2 instance) {
    instance.resetTransaction();
  }

  public static Transaction2 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Transaction2 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction2 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Transaction2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction2 parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Transaction2 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Transaction2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static Transaction2 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Transaction2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Transaction2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction2 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction2 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TransactionBuilder newBuilder() {
    return (TransactionBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TransactionBuilder newBuilder(Transaction2 prototype) {
    return (TransactionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class TransactionBuilder extends
      GeneratedMessageLite.Builder<
        Transaction2, TransactionBuilder> implements
      TransactionOrBuilder {
    // Construct using Transaction2.newBuilder()
    private TransactionBuilder() {
      super(Transaction2.defaultInstance());
    }


    /**
     * <code>bytes transaction = 1;</code>
     * @return The transaction.
     */
    @Override
    public ByteString getTransaction() {
      return instance.getTransaction();
    }
    /**
     * <code>bytes transaction = 1;</code>
     * @param value The transaction to set.
     * @return This builder for chaining.
     */
    public TransactionBuilder setTransaction(ByteString value) {
      copyOnWrite();
      Transaction2.applySetTransaction(instance, value);
      return this;
    }
    /**
     * <code>bytes transaction = 1;</code>
     * @return This builder for chaining.
     */
    public TransactionBuilder clearTransaction() {
      copyOnWrite();
      Transaction2.applyClearTransaction(instance);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Transaction2();
      }
      case NEW_BUILDER: {
        return new TransactionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "transaction_",
          };
          String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Transaction2> parser = PARSER;
        if (parser == null) {
          synchronized (Transaction2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Transaction2>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Transaction2 DEFAULT_INSTANCE;
  static {
    Transaction2 defaultInstance = new Transaction2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Transaction2.class, defaultInstance);
  }

  public static Transaction2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Transaction2> PARSER;

  public static Parser<Transaction2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
