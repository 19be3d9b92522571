/*
 * Called by Hilt_ContactFragment.inject on the generated component to fill a ContactFragment.
 */
package eu.welsalor.mobile.features.settings.contact;

public interface ContactFragmentInjector {
    void injectContactFragment(ContactFragment contactFragment);
}
