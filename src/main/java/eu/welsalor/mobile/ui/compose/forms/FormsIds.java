/*
 * Holds integer ids for a form's title, field and submit button.
 */
package eu.welsalor.mobile.ui.compose.forms;

public final class FormsIds {
    public static int titleId = 2131362023;
    public static int fieldId = 2131363207;
    public static int submitButtonId = 2131363245;
}
