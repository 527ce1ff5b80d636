/*
 * Offers one static method whose body is empty and performs no action.
 */
package app.drm;

public final class DrmStub {

  public static void doNothing() {
  }
}
