/*
 * Layouts for the three error bindings: simple for ErrorViewBinding, toolbar for
 * ErrorToolbarBinding, full for ErrorContentBinding.
 */
package eu.welsalor.mobile.ui.view.error;

public final class ErrorLayouts {

    public static int simpleLayoutId = R.layout.view_error_simple;
    public static int toolbarLayoutId = R.layout.view_error_toolbar;

    public static int fullLayoutId = R.layout.view_error_full;
}
