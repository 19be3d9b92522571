/*
 * Holds the phone number layout resource id that PhoneNumberViewBinding.inflate uses.
 */
package eu.welsalor.mobile.view.phonenumberview;

public final class PhoneNumberViewLayout {
    public static int layoutId = R.layout.cccl_phone_number_view_layout;
}
