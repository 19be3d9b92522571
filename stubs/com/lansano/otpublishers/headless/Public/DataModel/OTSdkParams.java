// Stand-in for the consent SDK's OTSdkParams (com.lansano.otpublishers.headless.Public, not in the
// tree): what the SDK is started with.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {

    private final OTUXParams otUxParams;
    private final String createProfile;
    private final String otCountryCode;
    private final OTProfileSyncParams profileSyncParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otUxParams = builder.otUxParams;
        this.createProfile = builder.createProfile;
        this.otCountryCode = builder.otCountryCode;
        this.profileSyncParams = builder.profileSyncParams;
    }

    public OTUXParams getOTUXParams() {
        return otUxParams;
    }

    public String getCreateProfile() {
        return createProfile;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public OTProfileSyncParams getOtProfileSyncParams() {
        return profileSyncParams;
    }

    public static class SdkParamsBuilder {

        private OTUXParams otUxParams;
        private String createProfile;
        private String otCountryCode;
        private OTProfileSyncParams profileSyncParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams otUxParams) {
            this.otUxParams = otUxParams;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.otCountryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
