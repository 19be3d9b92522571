/*
 * Contract the fragment component must implement to inject UserProfileFormFragment.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata;

public interface UserProfileFormInjector {

    void inject(UserProfileFormFragment userProfileFormFragment);

}
