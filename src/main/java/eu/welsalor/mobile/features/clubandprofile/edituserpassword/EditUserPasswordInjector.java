/*
 * Contract the fragment component must implement to inject EditUserPasswordFragment.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserpassword;

public interface EditUserPasswordInjector {

    void inject(EditUserPasswordFragment editUserPasswordFragment);

}
