/*
 * Keeps a client's fields in a wrapped UserIdentity, and every accessor forwards to it under a
 * different name. For example, the custom identifier is read and written as the identity's email,
 * the custom email as its device id, the login as its external id and the uuid as its phone.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

public class ClientRecord {
    private final long id;
    private final UserIdentity data;

    public ClientRecord(long id, UserIdentity data) {
        this.id = id;
        this.data = data;
    }

    @NonNull
    public UserIdentity getData() {
        return data;
    }

    public void setCustomIdentifier(String customIdentifier) {
        data.setEmail(customIdentifier);
    }

    public String getCustomIdentifier() {
        return data.getEmail();
    }

    public String getCustomEmail() {
        return data.getDeviceId();
    }

    public String getLogin() {
        return data.getExternalId();
    }

    /**
     * isEnabled reports the identity's hasPhone(), and isDeleted below reports its hasEmail().
     */
    public boolean isEnabled() {
        return data.hasPhone();
    }

    public boolean isDeleted() {
        return data.hasEmail();
    }

    public void setUuid(String uuid) {
        data.setPhone(uuid);
    }

    public String getUuid() {
        return data.getPhone();
    }

    public void setCustomEmail(String customEmail) {
        data.setDeviceId(customEmail);
    }

    public void setLogin(String login) {
        data.setExternalId(login);
    }
}
