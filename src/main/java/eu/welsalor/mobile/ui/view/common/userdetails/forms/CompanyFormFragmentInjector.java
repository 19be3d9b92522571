/*
 * Contract that the company form's base casts its component to, passing the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public interface CompanyFormFragmentInjector {
    void inject(CompanyFormFragment companyFormFragment);
}
