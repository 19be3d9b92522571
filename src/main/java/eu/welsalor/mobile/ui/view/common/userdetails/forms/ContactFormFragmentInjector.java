/*
 * Contract that the contact form's base casts its component to, passing the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public interface ContactFormFragmentInjector {
    void inject(ContactFormFragment contactFormFragment);
}
