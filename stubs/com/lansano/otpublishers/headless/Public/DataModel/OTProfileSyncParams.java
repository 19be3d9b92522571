// Stand-in for the consent SDK's OTProfileSyncParams (com.lansano.otpublishers.headless.Public, not
// in the tree): the profile whose consents are kept, and its sync settings.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {

    private final String syncProfile;
    private final String identifier;
    private final String syncProfileAuth;

    private OTProfileSyncParams(String syncProfile, String identifier, String syncProfileAuth) {
        this.syncProfile = syncProfile;
        this.identifier = identifier;
        this.syncProfileAuth = syncProfileAuth;
    }

    public String getSyncProfile() {
        return syncProfile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public static class OTProfileSyncParamsBuilder {

        private String syncProfile;
        private String identifier;
        private String syncProfileAuth;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            this.syncProfileAuth = syncProfileAuth;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(syncProfile, identifier, syncProfileAuth);
        }
    }
}
