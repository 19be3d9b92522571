// Stand-in for the PayU SDK's PaymentDetails (com.payu.android.front.sdk, not served): the outcome a
// web payment returned with; b() is its status.
package com.payu.android.front.sdk.payment_library_webview_module.web.event;

import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.c;

public final class PaymentDetails {

    private final c status;

    public PaymentDetails(c status) {
        this.status = status;
    }

    public c b() {
        return status;
    }
}
