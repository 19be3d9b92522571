/*
 * Assigns a FitFragment's dependencies one field at a time: the camera permission check, the cart
 * feature configuration and the try-on navigator. Each setter overwrites its field with no null
 * check, so a null argument is stored as is.
 */
package eu.welsalor.mobile.features.tryon;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission;
import eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator;

public final class FitFragmentInjector {

  public static void setPermissionsUseCase(FitFragment fragment, CheckCameraPermission checkCameraPermission) {
    fragment.checkCameraPermission = checkCameraPermission;
  }

  public static void setConfigApi(FitFragment fragment, CartFeatureSet api) {
    fragment.config = api;
  }

  public static void setNavigator(FitFragment fragment, TryOnExternalNavigator navigator) {
    fragment.navigator = navigator;
  }
}
