// Stand-in for the PayU SDK's style configuration (com.payu.android.front.sdk, not served; the code
// names it only as payment_library_core_android.configuration.a): the app names the theme PayU's
// screens use.
package com.payu.android.front.sdk.payment_library_core_android.configuration;

public abstract class a {

    public abstract int payuStyle();
}
