// Part of the PayU SDK stand-in (com.payu.android.front.sdk, not served): the token a completed
// Google Pay payment returned.
package com.payu.android.front.sdk.payment_library_google_pay_module.model;

public final class PaymentData {

    private final String googlePayToken;

    public PaymentData(String googlePayToken) {
        this.googlePayToken = googlePayToken;
    }

    public String getGooglePayToken() {
        return googlePayToken;
    }
}
