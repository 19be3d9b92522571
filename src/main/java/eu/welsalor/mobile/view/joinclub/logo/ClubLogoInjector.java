/*
 * Declares the injection call that ClubLogoImageViewBase.inject makes with itself.
 */
package eu.welsalor.mobile.view.joinclub.logo;

public interface ClubLogoInjector {
  void inject(ClubLogoImageView view);
}
