package com.ixlera.sdk;

/**
 * The configuration the SDK was started with by the start-up initializer.
 */
public class ConfigRegistry {

    private android.app.Application application;

    void register(android.app.Application application) {
        this.application = application;
    }

    public android.app.Application getApplication() {
        return application;
    }
}
