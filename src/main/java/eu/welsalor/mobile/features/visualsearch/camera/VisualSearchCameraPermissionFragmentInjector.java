/*
 * Declares the component method that injects dependencies into a
 * VisualSearchCameraPermissionFragment.
 */
package eu.welsalor.mobile.features.visualsearch.camera;

public interface VisualSearchCameraPermissionFragmentInjector {
  void injectVisualSearchCameraPermissionFragment(VisualSearchCameraPermissionFragment visualSearchCameraPermissionFragment);
}
