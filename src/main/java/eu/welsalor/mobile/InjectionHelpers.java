/*
 * Static setters that write injected values straight into BaseApplication fields, which therefore
 * must stay reachable from this package. Two of them take dagger.Lazy wrappers, so the lifecycle
 * delegate and the screen tracker are only created when get is called.
 */
package eu.welsalor.mobile;

import eu.welsalor.mobile.analytics.ScreenViewTracker;

/**
 * Assigns injected dependencies to the fields of {@link BaseApplication}.
 */
public final class InjectionHelpers {
  public static void injectLifecycleDelegate(
      BaseApplication instance,
      dagger.Lazy<eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleDelegate> applicationLifecycleDelegate) {
    instance.applicationLifecycleDelegate = applicationLifecycleDelegate
;
  }

  public static void injectImageLoader(
      BaseApplication instance, coil.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader
;
  }

  /**
   * Despite its name, this stores an ImageLoaderConfig into the imageLoaderConfig field.
   */
  public static void injectGlideLoader(
      BaseApplication instance,
      eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderConfig imageLoaderConfig) {
    instance.imageLoaderConfig = imageLoaderConfig
;
  }

  public static void injectScreenViewTracker(
      BaseApplication instance, dagger.Lazy<ScreenViewTracker> screenViewTracker) {
    instance.screenViewTracker = screenViewTracker
;
  }
}
