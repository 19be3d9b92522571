// Stand-in for the PayU SDK's Google Pay availability status (com.payu.android.front.sdk, not served;
// the code names it only as payment_library_google_pay_module.listener.b).
package com.payu.android.front.sdk.payment_library_google_pay_module.listener;

public enum b {
    SUCCESS,
    NOT_AVAILABLE,
}
