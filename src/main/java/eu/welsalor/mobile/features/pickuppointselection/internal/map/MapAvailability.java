/*
 * Reports map availability; isAvailable() returns true on every call.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map;

public final class MapAvailability {

  public static boolean isAvailable() {
    return true;
  }
}
