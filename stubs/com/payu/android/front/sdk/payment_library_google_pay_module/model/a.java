// Stand-in for the PayU SDK's Google Pay currencies (com.payu.android.front.sdk, not served; the code
// names it only as payment_library_google_pay_module.model.a): ISO 4217 codes PayU takes.
package com.payu.android.front.sdk.payment_library_google_pay_module.model;

public enum a {
    PLN, CZK, EUR, USD, GBP, HUF, RON, BGN, HRK, DKK, NOK, SEK, CHF, UAH,
}
