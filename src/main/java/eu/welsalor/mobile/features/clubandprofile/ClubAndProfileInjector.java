/*
 * Injection entry point: Hilt_ClubAndProfileFragment casts its generated component to this type
 * and passes itself in.
 */
package eu.welsalor.mobile.features.clubandprofile;

public interface ClubAndProfileInjector {
  void injectFragment(ClubAndProfileFragment clubAndProfileFragment);
}
