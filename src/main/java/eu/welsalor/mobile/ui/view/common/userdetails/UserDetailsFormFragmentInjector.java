/*
 * Contract that the user-details base casts its component to before injecting the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails;

public interface UserDetailsFormFragmentInjector {
    void inject(UserDetailsFormFragment userDetailsFormFragment);
}
