/*
 * Single-field body carrying a client uuid, fixed at construction and written by Gson under the
 * key uuid.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClientPayload {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    public DeleteClientPayload(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
