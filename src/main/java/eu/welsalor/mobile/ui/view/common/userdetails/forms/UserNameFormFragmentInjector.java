/*
 * Contract that the user-name form's base casts its component to, passing the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public interface UserNameFormFragmentInjector {
    void inject(UserNameFormFragment userNameFormFragment);
}
