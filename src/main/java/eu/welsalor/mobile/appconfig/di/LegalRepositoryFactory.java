/*
 * Builds the OneTrustConfig from the market config store and the Laboratory instance through
 * LegalModule.provideLegalConfig. Despite the method name, no repository is created, and a null
 * result throws a NullPointerException.
 */
package eu.welsalor.mobile.appconfig.di;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.legal.OneTrustConfig;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;

import io.mehow.laboratory.Laboratory;

public final class LegalRepositoryFactory {
    public static OneTrustConfig provideLegalRepository(MarketConfigStore marketConfigStore, Laboratory laboratory) {
        return Preconditions.checkNotNullFromProvides(LegalModule.INSTANCE.provideLegalConfig(marketConfigStore, laboratory));
    }
}
