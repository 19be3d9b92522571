/*
 * Contract that the birth-date form's base casts its component to, passing the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public interface BirthDateFormFragmentInjector {
    void inject(BirthDateFormFragment birthDateFormFragment);
}
