/*
 * Supplies the major and minor version numbers, API key, base URL, timeout, a Gson instance and an
 * OkHttp cache.
 */
package com.ixlera.sdk;

import com.google.gson.Gson;

public interface SdkConfig {

    int getMajorVersion();

    int getMinorVersion();

    String getApiKey();

    String getBaseUrl();

    long getTimeout();

	Gson getGson();

	okhttp3.Cache getCache();
}
