/*
 * Layout resource that DateEditTextBinding.inflate adds to the parent it is given.
 */
package eu.welsalor.mobile.ui.view.dateedittext;

public final class DateEditTextLayouts {

    public static int layoutId = R.layout.view_date_edit_text;
}
