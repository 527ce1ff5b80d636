package app.helper;

/**
 * 占位
 */
public class EmptyStub {
}
