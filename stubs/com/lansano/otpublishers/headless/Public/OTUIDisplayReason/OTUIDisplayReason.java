// Stand-in for the consent SDK's OTUIDisplayReason (com.lansano.otpublishers.headless.Public, not in
// the tree): why a consent screen is shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {

    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
