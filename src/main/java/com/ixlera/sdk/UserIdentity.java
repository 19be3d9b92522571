package com.ixlera.sdk;

/**
 * Data class used to identify a user.
 */
public final class UserIdentity {

    private String phone;
    private String email;
    private String deviceId;
    private String externalId;

    /**
     * Constructor for UserIdentity data class used to identify a user.
     *
     * @param externalId - user identifier used in your system.
     */
    public UserIdentity(String externalId) {
        // externalId is the only value set at construction. The others stay null until their
        // setters run, and no setter validates or rejects null.
        this.externalId = externalId;
    }

    /**
     * @param phone - user phone number used to identify user.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @param email - user email address used to identify user.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param deviceId - application device ID used to identify user.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param externalId - user identifier used to identify user.
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * @return bolean informing if phone is set.
     */
    public boolean hasPhone() {
        // Only null counts as unset, so an empty string is reported as a phone being present. The
        // same rule applies to hasEmail.
        return getPhone() != null;
    }

    /**
     * @return bolean informing if email is set.
     */
    public boolean hasEmail() {
        return getEmail() != null;
    }

    /**
     * @return phone set as user identity.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @return email set as user identity.
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return device ID set as user identity.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return external ID set as user identity.
     */
    public String getExternalId() {
        return externalId;
    }

}
