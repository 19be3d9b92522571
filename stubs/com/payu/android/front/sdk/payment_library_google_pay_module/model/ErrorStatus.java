// Part of the PayU SDK stand-in (com.payu.android.front.sdk, not served): why a Google Pay payment
// failed; b() is its message, null when the result named none.
package com.payu.android.front.sdk.payment_library_google_pay_module.model;

public final class ErrorStatus {

    private final String message;

    public ErrorStatus(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
