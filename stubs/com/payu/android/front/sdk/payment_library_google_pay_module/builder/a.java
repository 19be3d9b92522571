// Stand-in for the PayU SDK's Google Pay payment request (com.payu.android.front.sdk, not served; the
// code names it only as payment_library_google_pay_module.builder.a): the total price in the
// currency's smallest unit, and the currency.
package com.payu.android.front.sdk.payment_library_google_pay_module.builder;

public final class a {

    private final int totalPrice;
    private final com.payu.android.front.sdk.payment_library_google_pay_module.model.a currency;

    private a(int totalPrice, com.payu.android.front.sdk.payment_library_google_pay_module.model.a currency) {
        this.totalPrice = totalPrice;
        this.currency = currency;
    }

    public static Builder b() {
        return new Builder();
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public com.payu.android.front.sdk.payment_library_google_pay_module.model.a getCurrency() {
        return currency;
    }

    public static final class Builder {

        private int totalPrice;
        private com.payu.android.front.sdk.payment_library_google_pay_module.model.a currency;

        private Builder() {
        }

        public Builder c(int totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public Builder b(com.payu.android.front.sdk.payment_library_google_pay_module.model.a currency) {
            this.currency = currency;
            return this;
        }

        public a a() {
            if (currency == null) {
                throw new IllegalStateException("A Google Pay request needs a currency");
            }
            return new a(totalPrice, currency);
        }
    }
}
