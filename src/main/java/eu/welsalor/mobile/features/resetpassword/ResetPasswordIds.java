/*
 * Holds the view ids of the reset-password title, email field and send button.
 */
package eu.welsalor.mobile.features.resetpassword;

public final class ResetPasswordIds {
    // R.id.title
    public static int titleViewId = 2131362149;

    // R.id.emailInputEditText
    public static int emailFieldId = 2131363161;

    // R.id.sendButton
    public static int submitButtonId = 2131363350;
}
