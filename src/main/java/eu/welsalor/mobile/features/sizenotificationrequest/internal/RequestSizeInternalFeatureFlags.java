/*
 * Reports the internal feature as on; the method always returns true.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal;

public final class RequestSizeInternalFeatureFlags {
  public static boolean isInternalEnabled() {
    return true;
  }
}
