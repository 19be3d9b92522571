// Stand-in for the PayU SDK's Google Pay availability listener (com.payu.android.front.sdk, not
// served; the code names it only as payment_library_google_pay_module.listener.a).
package com.payu.android.front.sdk.payment_library_google_pay_module.listener;

public interface a {

    void b(b status);

    void a(Exception exception);
}
