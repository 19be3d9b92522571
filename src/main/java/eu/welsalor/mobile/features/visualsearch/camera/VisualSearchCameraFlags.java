/*
 * Reports the camera feature as on, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.visualsearch.camera;

public final class VisualSearchCameraFlags {
  public static boolean isEnabled() {
    return true;
  }
}
