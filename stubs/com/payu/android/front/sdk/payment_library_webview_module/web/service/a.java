// Stand-in for the PayU SDK's web payment service (com.payu.android.front.sdk, not served; the code
// names it only as payment_library_webview_module.web.service.a). b() opens the payment link for
// result REQUEST_CODE; a() reads the outcome from the result data. The payment stays pending until a
// result arrives; result data without an outcome reads as cancelled. resultOf() builds the result
// data of a given outcome (for a test, or a page that reports back).
package com.payu.android.front.sdk.payment_library_webview_module.web.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.c;
import com.payu.android.front.sdk.payment_library_webview_module.web.event.PaymentDetails;

public final class a {

    public static final int REQUEST_CODE = 501;
    public static final String EXTRA_STATUS = "com.payu.android.front.sdk.payment_status";

    private a() {
    }

    public static PaymentDetails a(Intent data) {
        String status = data.getStringExtra(EXTRA_STATUS);
        return new PaymentDetails(status != null ? c.valueOf(status) : c.CANCEL_PAYMENT);
    }

    public static void b(Activity activity, AuthorizationDetails details) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(details.getLink()));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Nothing can show the page: the payment stays pending.
        }
    }

    public static Intent resultOf(c status) {
        return new Intent().putExtra(EXTRA_STATUS, status.name());
    }
}
