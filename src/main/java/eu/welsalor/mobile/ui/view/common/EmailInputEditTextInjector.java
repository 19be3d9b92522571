/*
 * Implemented by the component that EmailInputEditTextBase casts and calls to inject each email
 * field.
 */
package eu.welsalor.mobile.ui.view.common;

public interface EmailInputEditTextInjector {

    void injectEmailInputEditText(EmailInputEditText emailInputEditText);

}
