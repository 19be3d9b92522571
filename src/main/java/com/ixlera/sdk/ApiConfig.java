/*
 * Supplies the SDK's network settings through SdkConfig: fixed version numbers, API key and
 * timeout, a base URL that Ixlera can override, a date format, a 10 MiB HTTP cache and one shared
 * Gson. One instance lives in a static field. getInstance creates a plain ApiConfig on first use,
 * and init replaces it with whatever object init is called on.
 */
package com.ixlera.sdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;

import java.util.Date;

import okhttp3.Cache;

public class ApiConfig implements SdkConfig, Cloneable {

    private static ApiConfig instance;

    protected ApiConfig() {
    }

    /**
     * Built once per instance during construction. getDateFormat is called at that point, so a
     * subclass override of it runs before the subclass's own fields are set.
     */
    private final Gson gson = new GsonBuilder()
            .setDateFormat(getDateFormat())
            .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .disableHtmlEscaping()
            .create();

    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    @Override
    public int getMajorVersion() {
        return 60;
    }

    @Override
    public int getMinorVersion() {
        return 60;
    }

    @Override
    public String getApiKey() {
        return "4.4";
    }

    @Override
    public String getBaseUrl() {
        // A base URL set on Ixlera wins. Null falls back to the default host.
        String baseUrl = Ixlera.getBaseUrl();
        if (baseUrl == null) {
            baseUrl = "https://api.snrapi.com/";
        }
        return baseUrl;
    }

    @Override
    public long getTimeout() {
        return 60L;
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public Cache getCache() {
        long size = 10 * 1024 * 1024; // 10 MiB
        // Needs the Ixlera application context to be set. Each call returns a new Cache object
        // over the app's cache directory.
        return new Cache(Ixlera.getApplicationContext().getCacheDir(), size);
    }

    /**
     * The key that tells this device apart: the Android id.
     */
    public String getDeviceKey() {
        return DeviceUtils.getAndroidId();
    }

    /**
     * Makes this configuration the shared one.
     */
    public void init() {
        // After this, getInstance returns this object.
        instance = this;
    }

    public String getDateFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    }
}
