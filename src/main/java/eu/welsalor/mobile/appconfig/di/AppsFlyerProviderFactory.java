package eu.welsalor.mobile.appconfig.di;

import dagger.internal.e;

import eu.welsalor.mobile.data.appsflyer.AppsFlyerIdSource;

public final class AppsFlyerProviderFactory implements e {
    /**
     * Takes no inputs. Each call runs provideAppsFlyerKeyProvider again.
     */
    public static AppsFlyerIdSource provideAppsFlyer() {
        return dagger.internal.d.d(AppsFlyerModule.instance.provideAppsFlyerKeyProvider());
    }
}
