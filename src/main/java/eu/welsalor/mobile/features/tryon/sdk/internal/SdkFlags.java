/*
 * Reports the SDK feature as on, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal;

public final class SdkFlags {

  public static boolean isEnabled() {
    return true;
  }
}
