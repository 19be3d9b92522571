/*
 * Holds the phone number layout's three child view ids, which PhoneNumberViewBinding.bind looks
 * up.
 */
package eu.welsalor.mobile.view.phonenumberview;

public final class PhoneNumberViewIds {
    public static int editTextId = R.id.cccl_edit_text_id;
    public static int ruledEditTextId = R.id.cccl_rule_edit_text_id;
    public static int textInputLayoutId = R.id.cccl_text_input_layout_id;
}
