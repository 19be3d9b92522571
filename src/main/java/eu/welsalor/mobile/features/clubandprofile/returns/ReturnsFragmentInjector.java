/*
 * Contract that Hilt_ReturnsFragment casts its component to, so it can pass ReturnsFragment in for
 * injection.
 */
package eu.welsalor.mobile.features.clubandprofile.returns;

public interface ReturnsFragmentInjector {

   void inject(ReturnsFragment fragment);
}
