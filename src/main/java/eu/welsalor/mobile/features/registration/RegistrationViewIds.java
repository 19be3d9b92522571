/*
 * Holds the registration screen's view IDs as public static int fields read from the module's R
 * class. They are not final, so any code may reassign one, and every later reader sees the new
 * value.
 */
package eu.welsalor.mobile.features.registration;

import androidx.annotation.IdRes;

/**
 * IDs of views which can be updated in the registration screen.
 */
public final class RegistrationViewIds {
    @IdRes public static int progressView = R.id.progressView;
    @IdRes public static int errorView = R.id.errorView;

    @IdRes public static int toolbar = R.id.toolbar;
    @IdRes public static int backButton = R.id.backButton;

    /**
     * The footer, title, name, email and password fields, the submit button, the country spinner
     * and both checkboxes.
     */
    @IdRes public static int footerView = R.id.footerView;
    @IdRes public static int titleView = R.id.titleView;
    @IdRes public static int nameField = R.id.nameField;
    @IdRes public static int emailField = R.id.emailField;
    @IdRes public static int passwordField = R.id.passwordField;
    @IdRes public static int submitButton = R.id.submitButton;
    @IdRes public static int countrySpinner = R.id.countrySpinner;
    @IdRes public static int termsCheckbox = R.id.termsCheckbox;
    @IdRes public static int newsletterCheckbox = R.id.newsletterCheckbox;
}
