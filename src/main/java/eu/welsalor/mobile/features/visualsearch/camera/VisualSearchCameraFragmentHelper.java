/*
 * Sets the device field of a VisualSearchCameraFragment directly, so callers outside that class
 * can assign a DeviceInfo.
 */
package eu.welsalor.mobile.features.visualsearch.camera;

import eu.welsalor.mobile.platform.api.DeviceInfo;

public final class VisualSearchCameraFragmentHelper {
  public static void setPlatformApi(VisualSearchCameraFragment injectedInstance, DeviceInfo value) {
    injectedInstance.device = value;
  }
}
