package com.ixlera.sdk;

/**
 * Records the host application's version code the SDK now runs under.
 */
public class StartupTask extends TaskBase {

    private final int appCode;

    public StartupTask(int appCode) {
        this.appCode = appCode;
    }

    @Override
    public void run() {
        AppVersionPrefs.getInstance().saveAppCode(appCode);
    }
}
