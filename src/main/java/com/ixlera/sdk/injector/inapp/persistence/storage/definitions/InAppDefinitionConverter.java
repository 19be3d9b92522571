/*
 * Turns an InAppDefinition into JSON text and back with the shared Gson from ApiConfig, so a whole
 * definition fits in one text column of the definitions table.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import com.google.gson.Gson;
import com.ixlera.sdk.ApiConfig;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

public class InAppDefinitionConverter {

    protected final Gson gson = ApiConfig.getInstance().getGson();

    public String inAppDetailsToString(InAppDefinition inAppDefinition) {
        return gson.toJson(inAppDefinition);
    }

    public InAppDefinition stringToInAppDetails(String inAppDefinitionString) {
        return gson.fromJson(inAppDefinitionString, InAppDefinition.class);
    }
}
