/*
 * Resource IDs of the date field's child views, which DateEditTextBinding.bind looks up one by
 * one.
 */
package eu.welsalor.mobile.ui.view.dateedittext;

public final class DateEditTextIds {

    public static int infoViewId = R.id.date_edit_text_info_view;

    public static int layoutId = R.id.date_edit_text_layout;

    public static int editTextId = R.id.date_edit_text_edit_text;
}
