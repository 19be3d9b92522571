/*
 * Static setters, nine in total, each writing one dependency straight into a package-visible
 * RootActivity field, with no null check. Field names do not follow the parameter types, so find a
 * dependency by its type here. For example, StoreDeepLink goes into saveDeferredDeeplink,
 * ProcessDeepLinkIntent into tryResolveAppsFlyerIntent, and DeepLinkIntentHandler into
 * handleAppsflyerOneLinkIfPossible.
 */
package eu.welsalor.mobile.screens.root;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.domain.usecase.appsflyer.DeepLinkIntentHandler;
import eu.welsalor.mobile.domain.usecase.appsflyer.ProcessDeepLinkIntent;
import eu.welsalor.mobile.domain.usecase.deeplinks.StoreDeepLink;
import eu.welsalor.mobile.domain.usecase.tryon.CheckTryOnGpuUseCase;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSplashScreenUseCase;
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator;
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleDelegate;

public final class RootActivityMembers {

  public static void injectTryOnUseCase(RootActivity instance,
      CheckTryOnGpuUseCase tryOnUseCase) {
    instance.checkTryOnCompatibility = tryOnUseCase;
  }

  public static void injectConfigApi(RootActivity instance, CartFeatureSet configApi) {
    instance.config = configApi;
  }

  public static void injectAppsFlyerUseCase(RootActivity instance,
      DeepLinkIntentHandler useCase) {
    instance.handleAppsflyerOneLinkIfPossible = useCase;
  }

  public static void injectNavigationUseCase(RootActivity instance,
      OpenSplashScreenUseCase useCase) {
    instance.openSplashScreen = useCase;
  }

  /**
   * ResetPasswordScreenWorkaround is resolved from this package, because it has no import.
   */
  public static void injectRootDependency(RootActivity instance,
      ResetPasswordScreenWorkaround rootDependency) {
    instance.resetPasswordScreenWorkaround = rootDependency;
  }

  public static void injectLifecycleDelegate(RootActivity instance,
      ActivityLifecycleDelegate lifecycleDelegate) {
    instance.rootActivityLifecycleDelegate = lifecycleDelegate;
  }

  public static void injectRootNavigator(RootActivity instance, RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  public static void injectDeepLinkUseCase(RootActivity instance,
      StoreDeepLink deepLinkUseCase) {
    instance.saveDeferredDeeplink = deepLinkUseCase;
  }

  public static void injectAppsFlyerTracker(RootActivity instance,
      ProcessDeepLinkIntent appsFlyerTracker) {
    instance.tryResolveAppsFlyerIntent = appsFlyerTracker;
  }
}
