/*
 * Supplies an AppsFlyerIdSource from AppsFlyerModule's key provider, and throws a
 * NullPointerException if that call returns null.
 */
package eu.welsalor.mobile.appconfig.di;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.appsflyer.AppsFlyerIdSource;

public final class AppsFlyerProviderFactory {
    public static AppsFlyerIdSource provideAppsFlyer() {
        return Preconditions.checkNotNullFromProvides(AppsFlyerModule.INSTANCE.provideAppsFlyerKeyProvider());
    }
}
