/*
 * Stores a JoinClubBannerController in a JoinClubBannerView's viewModel field.
 */
package eu.welsalor.mobile.view.joinclub.banner;

public final class JoinClubBannerBindings {
  public static void injectPresenter(JoinClubBannerView instance,
      JoinClubBannerController presenter) {
    instance.viewModel = presenter;
  }
}
