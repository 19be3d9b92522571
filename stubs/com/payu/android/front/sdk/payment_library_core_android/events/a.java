// Stand-in for the PayU SDK's payment kinds (com.payu.android.front.sdk, not served; the code names
// it only as payment_library_core_android.events.a).
package com.payu.android.front.sdk.payment_library_core_android.events;

public enum a {
    PAY_BY_LINK,
    CARD,
}
