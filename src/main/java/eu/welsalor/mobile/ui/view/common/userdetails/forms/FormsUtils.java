/*
 * Declares an empty final class with no fields or methods.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public final class FormsUtils {
}
