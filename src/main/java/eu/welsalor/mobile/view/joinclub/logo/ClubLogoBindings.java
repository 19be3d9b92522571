/*
 * Stores a ClubLogoUrlProvider in a ClubLogoImageView's clubLogoUrlProvider field.
 */
package eu.welsalor.mobile.view.joinclub.logo;

public final class ClubLogoBindings {
  public static void injectPresenter(ClubLogoImageView instance, ClubLogoUrlProvider presenter) {
    instance.clubLogoUrlProvider = presenter;
  }
}
