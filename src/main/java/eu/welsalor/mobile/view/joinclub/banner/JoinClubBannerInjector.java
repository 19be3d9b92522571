/*
 * Declares the injection call that JoinClubBannerViewBase.inject makes with itself.
 */
package eu.welsalor.mobile.view.joinclub.banner;

public interface JoinClubBannerInjector {
  void inject(JoinClubBannerView view);
}
