// Stand-in for the PayU SDK's AuthorizationDetails (com.payu.android.front.sdk, not served): what the
// payment page is opened with (kind, payment link, and the address PayU returns to).
package com.payu.android.front.sdk.payment_library_core_android.events;

public final class AuthorizationDetails {

    private final a type;
    private final String continueUrl;
    private final String link;

    private AuthorizationDetails(a type, String continueUrl, String link) {
        this.type = type;
        this.continueUrl = continueUrl;
        this.link = link;
    }

    public static Builder b() {
        return new Builder();
    }

    public a getType() {
        return type;
    }

    public String getContinueUrl() {
        return continueUrl;
    }

    public String getLink() {
        return link;
    }

    public static final class Builder {

        private a type;
        private String continueUrl;
        private String link;

        private Builder() {
        }

        /** The payment kind. */
        public Builder b(a type) {
            this.type = type;
            return this;
        }

        /** The address PayU returns to once the payment is done. */
        public Builder c(String continueUrl) {
            this.continueUrl = continueUrl;
            return this;
        }

        /** The payment page. */
        public Builder d(String link) {
            this.link = link;
            return this;
        }

        public AuthorizationDetails a() {
            if (type == null || link == null) {
                throw new IllegalStateException("AuthorizationDetails need a type and a link");
            }
            return new AuthorizationDetails(type, continueUrl, link);
        }
    }
}
