// Stand-in for the PayU SDK's Google Pay service (com.payu.android.front.sdk, not served; the code
// names it only as payment_library_google_pay_module.service.d). Google Pay counts as available when
// Google Play services are installed; d() opens the Google Pay sheet for result REQUEST_CODE and the
// payment stays pending until a result arrives. b() reads the payment token from the result data,
// a() the error message; resultOf()/errorOf() build such result data (for a test, or a sheet that
// reports back).
package com.payu.android.front.sdk.payment_library_google_pay_module.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.payu.android.front.sdk.payment_library_google_pay_module.builder.a;
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.b;
import com.payu.android.front.sdk.payment_library_google_pay_module.model.ErrorStatus;
import com.payu.android.front.sdk.payment_library_google_pay_module.model.PaymentData;

public final class d {

    public static final int REQUEST_CODE = 1236;
    public static final String ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA";
    public static final String EXTRA_TOKEN = "com.payu.android.front.sdk.google_pay_token";
    public static final String EXTRA_ERROR = "com.payu.android.front.sdk.google_pay_error";
    public static final String EXTRA_TOTAL_PRICE = "com.payu.android.front.sdk.total_price";
    public static final String EXTRA_CURRENCY = "com.payu.android.front.sdk.currency";
    public static final String EXTRA_MERCHANT_ID = "com.payu.android.front.sdk.merchant_id";
    public static final String EXTRA_GATEWAY_ID = "com.payu.android.front.sdk.gateway_id";

    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private final Activity activity;

    public d(Activity activity) {
        this.activity = activity;
    }

    public void c(com.payu.android.front.sdk.payment_library_google_pay_module.listener.a listener) {
        try {
            activity.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            listener.b(b.SUCCESS);
        } catch (PackageManager.NameNotFoundException e) {
            listener.b(b.NOT_AVAILABLE);
        }
    }

    public void d(a request, String merchantId, String gatewayId) {
        Intent intent = new Intent(ACTION_LOAD_PAYMENT_DATA)
            .putExtra(EXTRA_TOTAL_PRICE, request.getTotalPrice())
            .putExtra(EXTRA_CURRENCY, request.getCurrency().name())
            .putExtra(EXTRA_MERCHANT_ID, merchantId)
            .putExtra(EXTRA_GATEWAY_ID, gatewayId);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Nothing can show the sheet: the payment stays pending.
        }
    }

    public PaymentData b(Intent data) {
        String token = data.getStringExtra(EXTRA_TOKEN);
        return token != null ? new PaymentData(token) : null;
    }

    public ErrorStatus a(Intent data) {
        return new ErrorStatus(data != null ? data.getStringExtra(EXTRA_ERROR) : null);
    }

    public static Intent resultOf(String googlePayToken) {
        return new Intent().putExtra(EXTRA_TOKEN, googlePayToken);
    }

    public static Intent errorOf(String message) {
        return new Intent().putExtra(EXTRA_ERROR, message);
    }
}
