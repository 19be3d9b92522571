package com.ixlera.sdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;

import java.util.Date;

import okhttp3.Cache;

public class ApiConfig2 implements SdkConfig, Cloneable {

    private static SdkConfig instance;

    protected ApiConfig2() {
    }

    /**
     * getDateFormat runs while this field is initialised, before the constructor body. A subclass
     * override would run before that subclass's own fields are set.
     */
    private final Gson gson = new GsonBuilder()
            .setDateFormat(getDateFormat())
            .e(Date.class, new UtcDateTypeAdapter())
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .i()
            .create();

    /**
     * The first call creates the instance, and later calls return the same object.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig2();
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
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        long size = 10 * 1024 * 1024; // 10 MiB
        return new Cache(Ixlera.getApplicationContext().getCacheDir(), size);
    }

    public String getDateFormat() {
        // The quoted T and Z are literal text in the pattern.
        return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    }
}
