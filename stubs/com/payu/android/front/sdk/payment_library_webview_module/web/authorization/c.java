// Stand-in for the PayU SDK's web payment outcome (com.payu.android.front.sdk, not served; the code
// names it only as payment_library_webview_module.web.authorization.c).
package com.payu.android.front.sdk.payment_library_webview_module.web.authorization;

public enum c {
    SUCCESS,
    WARNING_CONTINUE_CVV,
    CANCEL_PAYMENT,
    PAYMENT_ERROR,
}
